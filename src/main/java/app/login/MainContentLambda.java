package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import com.fenrotia.toolbox.MainActivity;
import com.fenrotia.toolbox.ui.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 applies the app theme, and kind 1 is the content placed inside that theme.
 */
public final class MainContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
                    // The themed content is a new instance of this class with kind 1 and the same
                    // activity.
                    ThemeKt.XJTUToolBoxTheme(false, false, o0.f_2.b(composer, 875336309, new MainContentLambda(activity, 1)), composer, 384, 3);
                } else {
                    ((ComposerImpl) composer).skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !((ComposerImpl) composer2).getSkipping()) {
                    ComposerImpl composerImpl = (ComposerImpl) composer2;
                    composerImpl.W(5004770);
                    // The callback is rebuilt only when the check on activity reports true or the
                    // remembered value is g0.k_2.a. Otherwise the same instance is passed to
                    // renderAppEntry.
                    boolean changed = composerImpl.i(activity);
                    Object callback = composerImpl.rememberedValue();
                    if (changed || callback == g0.k_2.a) {
                        callback = new androidx.activity.d(14, activity);
                        composerImpl.updateRememberedValue(callback);
                    }
                    composerImpl.s(false);
                    HomeScreensKt.renderAppEntry((Function0) callback, composerImpl, 0);
                } else {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                }
                return unit;
        }
    }
}
