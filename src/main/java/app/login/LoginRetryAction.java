package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes QuickAction with captured arguments. The field named scope holds the icon.
 */
public final class LoginRetryAction implements Function2 {
    public final ImageVector scope;
    public final int key;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;

    public LoginRetryAction(ImageVector icon, String title, String subtitle, boolean enabled, Function0 onClick, int key) {
        this.scope = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        ((Integer) intValue).intValue();
        // OR-ing 1 sets bit 0 whatever the captured key is. The incoming int is read and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
        HomeScreensKt.QuickAction(this.scope, this.title, this.subtitle, this.enabled, this.onClick, composer2, flags);
        return Unit.INSTANCE;
    }
}
