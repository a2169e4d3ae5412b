package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.m8;
import app.ui.p8;
import app.ui.q8;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * One class backs several lambdas chosen by kind. Cases 0 to 5 are composable bodies taking a
 * Composer and a changed-flags int. Any other kind joins coroutine context elements into a
 * string.
 */
public final class DialogContent implements Function2 {
    public final int kind;

    public DialogContent(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits equal 2 and the composer is skipping, the text is not
                // emitted again and the group is skipped.
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    m8.b("两步验证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    m8.b("验证码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    m8.b("学号 / 手机号", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer4).getSkipping()) {
                    ((ComposerImpl) composer4).skipToGroupEnd();
                } else {
                    m8.b("确认退出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer5).getSkipping()) {
                    ((ComposerImpl) composer5).skipToGroupEnd();
                } else {
                    m8.b("退出登录后需要重新输入凭据。确定要退出吗？", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                }
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer6).getSkipping()) {
                    ((ComposerImpl) composer6).skipToGroupEnd();
                } else {
                    // Only this case passes a modifier, a colour and a style read from composition
                    // locals. That is why its trailing ints (54, 65528) differ from the 6 and
                    // 131070 used elsewhere, so change them together with the argument list.
                    s0.o_2 modifier = androidx.compose.foundation.layout.b_2.j(s0.l_2.a, 8, 4);
                    t1.x_2 textStyle = ((p8) ((ComposerImpl) composer6).consume(q8.a)).o;
                    m8.b("已登录", modifier, ((d0.c1_2) ((ComposerImpl) composer6).consume(d0.e1_2.a)).m, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer6, 54, 0, 65528);
                }
                return Unit.INSTANCE;
            default:
                // Joins context elements into a comma-separated string.
                String str = (String) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // The first element gets no leading separator: "" then A gives "A", and "A" then B
                // gives "A, B".
                if (str.length() == 0) {
                    return element.toString();
                }
                return str + ", " + element;
        }
    }
}
