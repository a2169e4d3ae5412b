/*
 * Restart body for ServiceCard. It keeps the icon, texts, packed colour, modifier, click handler
 * and change flags from construction, and calls HomeScreensKt.ServiceCard with those values each
 * time the composer invokes it.
 */
package app.login;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Re-invokes ServiceCard with captured arguments; color is the fourth argument, the one
 * ServiceCardContent fills with a tint.
 */
public final class ServiceCardAction implements Function2 {
    public final ImageVector icon;
    public final int changed;
    public final String title;
    public final String subtitle;
    /**
     * Colour packed into a long, handed on unchanged.
     */
    public final long color;
    public final Modifier modifier;
    public final Function0 onClick;

    public ServiceCardAction(ImageVector icon, String title, String subtitle, long color, Modifier modifier, Function0 onClick, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.color = color;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on in the stored flags. The caller's int is unboxed but not used, so the
        // stored flags, not the caller's, reach ServiceCard.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HomeScreensKt.ServiceCard(this.icon, this.title, this.subtitle, this.color, this.modifier, this.onClick, composer, flags);
        return Unit.INSTANCE;
    }
}
