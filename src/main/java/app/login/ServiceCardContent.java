/*
 * Composable card body called with a Modifier, with kind fixed at construction choosing the card.
 * Each pass records whether the modifier changed. It skips when nothing changed and the composer
 * allows skipping. Otherwise it gets the icon, takes a tint from the current colour scheme, reuses
 * or builds a click handler remembered per callback, and calls ServiceCard with fixed title and
 * subtitle strings and the shifted flags.
 */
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
        // Passed into ShortcutClickLambda and checked with composer.changed, so a new callback
        // replaces the cached handler.
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) modifierArg;
                Composer composer = (Composer) composerArg;
                int dirty = ((Integer) changedArg).intValue();
                // Acts as a null check: a null modifier throws NullPointerException before any
                // composer work.
                modifier.getClass();
                // Bits 1-2 (mask 6) hold modifier's change state. When they are still unset, the
                // composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((dirty & 6) == 0) {
                    dirty |= composer.changed(modifier) ? 4 : 2;
                }
                // Skip only when no argument changed and the composer allows skipping
                if ((dirty & 19) != 18 || !composer.getSkipping()) {
                    // The drawing path is reached when the skip test fails. For example, dirty 20
                    // (20 & 19 = 16), or any value with bit 0 set, draws, while dirty 18 with
                    // skipping allowed goes to skipToGroupEnd.
                    ImageVector icon = MeetingRoomKt.getMeetingRoom(Icons.Filled.INSTANCE);
                    // Tint is read from LocalColorScheme on each draw, so a theme change gives a
                    // new colour. Bridges.tertiary picks the value.
                    long tint = Bridges.tertiary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme()));
                    // The group gives the cached handler a fixed slot. Both branches use the same
                    // key, which is fine because kind is final and only one branch ever runs for
                    // an instance.
                    composer.startReplaceGroup(5004770);
                    Function1 onOpen = this.callback;
                    boolean changed = composer.changed(onOpen);
                    Object remembered = composer.rememberedValue();
                    // A new ShortcutClickLambda is built only when the callback changed or nothing
                    // is cached yet. Otherwise the same handler instance is reused, and
                    // ServiceCard sees an unchanged onClick.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ShortcutClickLambda(onOpen, 8);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Shifting by 12 moves modifier's bits into the fifth argument's slot (4 <<
                    // 12 = 16384, inside mask 57344). 432 = 48 + 384 puts state 3 in the title and
                    // subtitle slots.
                    HomeScreensKt.ServiceCard(icon, "\u7a7a\u95f2\u6559\u5ba4", "\u6559\u5ba4\u67e5\u8be2", tint, modifier, onClick, composer, (dirty << 12) & 57344 | 432);
                } else {
                    // Skipping keeps what this group drew last time without calling ServiceCard.
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Modifier modifier2 = (Modifier) modifierArg;
                Composer composer2 = (Composer) composerArg;
                int dirty2 = ((Integer) changedArg).intValue();
                modifier2.getClass();
                // Same modifier bookkeeping as kind 0. An incoming 0 becomes 4 if the composer
                // reports a changed modifier, and 2 otherwise.
                if ((dirty2 & 6) == 0) {
                    dirty2 |= composer2.changed(modifier2) ? 4 : 2;
                }
                if ((dirty2 & 19) != 18 || !composer2.getSkipping()) {
                    ImageVector icon2 = CelebrationKt.getCelebration(Icons.Filled.INSTANCE);
                    // Same as kind 0 except that the tint comes from Bridges.secondary.
                    long tint2 = Bridges.secondary((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme()));
                    composer2.startReplaceGroup(5004770);
                    Function1 onOpen2 = this.callback;
                    boolean changed2 = composer2.changed(onOpen2);
                    Object remembered2 = composer2.rememberedValue();
                    if (changed2 || remembered2 == Composer.Companion.getEmpty()) {
                        remembered2 = new ShortcutClickLambda(onOpen2, 4);
                        composer2.updateRememberedValue(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer2.endReplaceGroup();
                    // Flags are shifted as in kind 0. For example, dirty2 of 4 gives 16384 | 432 =
                    // 16816, and dirty2 of 2 gives 8192 | 432 = 8624.
                    HomeScreensKt.ServiceCard(icon2, "\u901a\u77e5\u516c\u544a", "\u6821\u56ed\u901a\u77e5", tint2, modifier2, onClick2, composer2, (dirty2 << 12) & 57344 | 432);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
