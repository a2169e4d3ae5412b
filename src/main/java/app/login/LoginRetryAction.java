/*
 * Recomposition entry for QuickAction. It keeps the icon, texts, enabled flag, click handler and
 * change flags given at construction, and each invoke calls HomeScreensKt.QuickAction again with
 * exactly those values and the composer supplied.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes QuickAction with captured arguments.
 */
public final class LoginRetryAction implements Function2 {
    public final ImageVector icon;
    /**
     * The flags from the original call, reused unchanged on every invocation instead of being
     * recomputed.
     */
    public final int changed;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final Function0 onClick;

    public LoginRetryAction(ImageVector icon, String title, String subtitle, boolean enabled, Function0 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // OR-ing 1 sets bit 0 whatever the captured flags are. The incoming int is read and dropped.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // All values come from final fields, so a new title, subtitle or enabled state needs a new
        // instance.
        HomeScreensKt.QuickAction(this.icon, this.title, this.subtitle, this.enabled, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
