/*
 * Supplies small text bodies for Compose dialogs and a badge, plus a folding step for coroutine
 * context descriptions, selected by the kind fixed at construction. Cases 0 to 4 each emit one
 * fixed text label through Bridges.Text. Case 5 emits a padded small label styled from the current
 * theme, and the default branch acts as the accumulator step of a fold over context elements. Each
 * case casts its two arguments to the types it needs, so a kind paired with the wrong argument
 * types fails with a ClassCastException.
 */
package app.login;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import com.fenrotia.toolbox.ui.Bridges;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One class backs several lambdas chosen by kind. Cases 0 to 5 are composable bodies taking a
 * Composer and a changed-flags int. Any other kind joins coroutine context elements into a
 * string.
 */
public final class DialogContent implements Function2 {
    /**
     * Set once in the constructor; it picks the branch in invoke and never changes afterwards.
     */
    public final int kind;

    public DialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                // Skips only when the low two bits of the changed flags equal 2 and the composer
                // allows skipping. For example, flags 6 give 6 & 3 = 2 and may skip, while flags 1
                // give 1 and force the text to be emitted.
                if ((((Integer) second).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Bridges.Text("两步验证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Bridges.Text("验证码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Bridges.Text("学号 / 手机号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Bridges.Text("确认退出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    Bridges.Text("退出登录后需要重新输入凭据。确定要退出吗？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) first;
                if ((((Integer) second).intValue() & 3) == 2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                } else {
                    Modifier modifier = Bridges.padding(Modifier.Companion, 8, 4);
                    // Typography and color scheme are read from the composition locals, so the
                    // label follows whichever theme encloses it.
                    TextStyle textStyle = ((Typography) composer6.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                    Bridges.Text("已登录", modifier, Bridges.onTertiaryContainer((ColorScheme) composer6.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer6, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            default:
                // Joins context elements into a comma-separated string.
                String joined = (String) first;
                CoroutineContext.Element element = (CoroutineContext.Element) second;
                // The first element gets no leading separator. With an empty accumulator and
                // element A the result is "A", and folding element B next gives "A, B".
                if (joined.length() == 0) {
                    return element.toString();
                }
                return joined + ", " + element;
        }
    }
}
