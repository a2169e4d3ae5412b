package app.login;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes ServiceCard with captured arguments. scope holds the icon, and timestamp fills the
 * fourth argument, the one ServiceCardContent fills with a tint.
 */
public final class ServiceCardAction implements Function2 {
    public final ImageVector scope;
    public final int key;
    public final String title;
    public final String subtitle;
    public final long timestamp;
    public final Modifier pageState;
    public final Function0 onClick;

    public ServiceCardAction(ImageVector icon, String title, String subtitle, long timestamp, Modifier formState, Function0 onClick, int key) {
        this.scope = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.timestamp = timestamp;
        this.pageState = formState;
        this.onClick = onClick;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composer, Object intValue) {
        Composer composer2 = (Composer) composer;
        ((Integer) intValue).intValue();
        // Bit 0 is always set in the flags passed on. The incoming int is discarded.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.key | 1);
        HomeScreensKt.ServiceCard(this.scope, this.title, this.subtitle, this.timestamp, this.pageState, this.onClick, composer2, flags);
        return Unit.INSTANCE;
    }
}
