package app.login;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CelebrationKt;
import androidx.compose.material.icons.filled.MeetingRoomKt;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;

import com.fenrotia.toolbox.attendance.ShortcutClickLambda;
import com.fenrotia.toolbox.ui.Bridges;

/**
 * Card body. Kind 0 uses the MeetingRoom icon and the tertiary colour with click lambda kind 8. Any
 * other kind uses the Celebration icon and the secondary colour with lambda kind 4.
 */
public final class ServiceCardContent implements Function3 {
    public final int kind;
    public final Function1 callback;

    public ServiceCardContent(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                Modifier formState = (Modifier) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                formState.getClass();
                // Bits 1-2 (mask 6) hold formState's change state. When they are still unset, the
                // composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(formState) ? 4 : 2;
                }
                // Skip only when no argument changed and the composer allows skipping
                if ((intValue & 19) != 18 || !((Composer) composer).getSkipping()) {
                    ImageVector icon = MeetingRoomKt.getMeetingRoom(Icons.Filled.INSTANCE);
                    long tint = Bridges.tertiary((ColorScheme) ((Composer) composer).consume(ColorSchemeKt.getLocalColorScheme()));
                    Composer composerImpl = (Composer) composer;
                    // Both kinds use the same group key. The group wraps only the remembered click
                    // lambda.
                    composerImpl.startReplaceGroup(5004770);
                    Function1 onOpen = this.callback;
                    boolean changed = composerImpl.changed(onOpen);
                    Object remembered = composerImpl.rememberedValue();
                    // The click lambda is rebuilt only when the callback changed or the slot is
                    // empty, so recompositions reuse one instance.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ShortcutClickLambda(onOpen, 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composerImpl.endReplaceGroup();
                    // Shifting by 12 moves formState's bits into the fifth argument's slot (4 <<
                    // 12 = 16384, inside mask 57344). 432 = 48 + 384 puts state 3 in the title and
                    // subtitle slots.
                    HomeScreensKt.ServiceCard(icon, "\u7a7a\u95f2\u6559\u5ba4", "\u6559\u5ba4\u67e5\u8be2", tint, formState, onClick, composerImpl, (intValue << 12) & 57344 | 432);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                break;
            default:
                Modifier formState2 = (Modifier) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                formState2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((Composer) composer2).changed(formState2) ? 4 : 2;
                }
                // Same rules as kind 0. Only the icon, tint, texts and lambda kind differ.
                if ((intValue2 & 19) != 18 || !((Composer) composer2).getSkipping()) {
                    ImageVector icon2 = CelebrationKt.getCelebration(Icons.Filled.INSTANCE);
                    long tint2 = Bridges.secondary((ColorScheme) ((Composer) composer2).consume(ColorSchemeKt.getLocalColorScheme()));
                    Composer composerImpl2 = (Composer) composer2;
                    composerImpl2.startReplaceGroup(5004770);
                    Function1 onOpen2 = this.callback;
                    boolean changed2 = composerImpl2.changed(onOpen2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ShortcutClickLambda(onOpen2, 4);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composerImpl2.endReplaceGroup();
                    HomeScreensKt.ServiceCard(icon2, "\u901a\u77e5\u516c\u544a", "\u6821\u56ed\u901a\u77e5", tint2, formState2, onClick2, composerImpl2, (intValue2 << 12) & 57344 | 432);
                } else {
                    ((Composer) composer2).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
