package app.login;

import app.base.Unit;
import app.form.FormState;
import app.functions.ComposableBlock3;
import app.functions.ComposeFunction0;
import app.functions.ComposeFunction1;
import app.graphics.ImageVector;
import app.iconpack.CelebrationIcons;
import app.iconset.GavelIcons;
import app.runtime.Composer;
import app.runtime.ComposerImpl;
import app.runtime.EmptySlot;
import app.ui.ContentColors;
import app.ui.LocalContentColorKeys;

import com.fenrotia.toolbox.attendance.ShortcutClickLambda;

/**
 * Card body. Kind 0 uses GavelIcons and roomTint with click lambda kind 8. Any other kind uses
 * CelebrationIcons and noticeTint with lambda kind 4.
 */
public final class ServiceCardContent implements ComposableBlock3 {
    public final int kind;
    public final ComposeFunction1 callback;

    public ServiceCardContent(ComposeFunction1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                FormState formState = (FormState) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                formState.getClass();
                // Bits 1-2 (mask 6) hold formState's change state. When they are still unset, the
                // composer is asked, and 4 is recorded for changed or 2 for unchanged.
                if ((intValue & 6) == 0) {
                    intValue |= ((ComposerImpl) composer).changed(formState) ? 4 : 2;
                }
                // Skip only when no argument changed and the composer allows skipping
                if ((intValue & 19) != 18 || !((ComposerImpl) composer).isSkipping()) {
                    ImageVector icon = GavelIcons.icon();
                    long tint = ((ContentColors) ((ComposerImpl) composer).consume(LocalContentColorKeys.KEY)).roomTint;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Both kinds use the same group key. The group wraps only the remembered click
                    // lambda.
                    composerImpl.startReplaceGroup(5004770);
                    ComposeFunction1 onOpen = this.callback;
                    boolean changed = composerImpl.changed(onOpen);
                    Object remembered = composerImpl.rememberedValue();
                    // The click lambda is rebuilt only when the callback changed or the slot is
                    // empty, so recompositions reuse one instance.
                    if (changed || remembered == EmptySlot.VALUE) {
                        remembered = new ShortcutClickLambda(onOpen, 8);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    ComposeFunction0 onClick = (ComposeFunction0) remembered;
                    composerImpl.end(false);
                    // Shifting by 12 moves formState's bits into the fifth argument's slot (4 <<
                    // 12 = 16384, inside mask 57344). 432 = 48 + 384 puts state 3 in the title and
                    // subtitle slots.
                    HomeScreensKt.ServiceCard(icon, "\u7a7a\u95f2\u6559\u5ba4", "\u6559\u5ba4\u67e5\u8be2", tint, formState, onClick, composerImpl, (intValue << 12) & 57344 | 432);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                break;
            default:
                FormState formState2 = (FormState) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                formState2.getClass();
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((ComposerImpl) composer2).changed(formState2) ? 4 : 2;
                }
                // Same rules as kind 0. Only the icon, tint, texts and lambda kind differ.
                if ((intValue2 & 19) != 18 || !((ComposerImpl) composer2).isSkipping()) {
                    ImageVector icon2 = CelebrationIcons.icon();
                    long tint2 = ((ContentColors) ((ComposerImpl) composer2).consume(LocalContentColorKeys.KEY)).noticeTint;
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    composerImpl2.startReplaceGroup(5004770);
                    ComposeFunction1 onOpen2 = this.callback;
                    boolean changed2 = composerImpl2.changed(onOpen2);
                    Object remembered2 = composerImpl2.rememberedValue();
                    if (changed2 || remembered2 == EmptySlot.VALUE) {
                        remembered2 = new ShortcutClickLambda(onOpen2, 4);
                        composerImpl2.updateRememberedValue(remembered2);
                    }
                    ComposeFunction0 onClick2 = (ComposeFunction0) remembered2;
                    composerImpl2.end(false);
                    HomeScreensKt.ServiceCard(icon2, "\u901a\u77e5\u516c\u544a", "\u6821\u56ed\u901a\u77e5", tint2, formState2, onClick2, composerImpl2, (intValue2 << 12) & 57344 | 432);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
