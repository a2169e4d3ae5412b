/*
 * Builds the main activity's composable entry content in two layers from the same class. Kind 0
 * wraps the app theme around a composable lambda that is another instance of this class with kind
 * 1. Any other kind renders the app entry screen with a remembered exit callback bound to the
 * activity. Both layers skip their work when Compose reports nothing changed and skipping is
 * allowed.
 */
package app.login;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.fenrotia.toolbox.MainActivity;
import com.fenrotia.toolbox.ui.theme.ThemeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MainContentLambda implements Function2 {
    public final int kind;
    public final MainActivity activity;

    public MainContentLambda(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer.getSkipping()) {
                    // The nested content is wrapped with composableLambda under a fixed key, so
                    // Compose can track it across recompositions.
                    ThemeKt.XJTUToolBoxTheme(false, false, (Function2) ComposableLambdaKt.composableLambda(composer, 875336309, true, new MainContentLambda(activity, 1)), composer, 384, 3);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer2 = (Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // The group brackets the remembered callback so its slot is found in the same
                    // place on each recomposition. The group is closed before renderAppEntry runs.
                    composer2.startReplaceGroup(5004770);
                    // The callback is rebuilt only when the check on activity reports true or the
                    // remembered value is Composer.Empty. Otherwise the same instance is passed to
                    // renderAppEntry.
                    boolean changed = composer2.changedInstance(activity);
                    Object callback = composer2.rememberedValue();
                    if (changed || callback == Composer.Companion.getEmpty()) {
                        callback = new ExitAction(activity);
                        composer2.updateRememberedValue(callback);
                    }
                    composer2.endReplaceGroup();
                    HomeScreensKt.renderAppEntry((Function0) callback, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
