package app.login;

import app.ui.AppBarKt;
import app.ui.ColorScheme;
import app.ui.ColorSchemeKt;
import app.ui.TextKt;
import app.ui.TopAppBarColors;
import f0.a0_2;
import f0.b0;
import g0.Composer;
import g0.ComposerImpl;
import g0.ProvidableCompositionLocal;
import j4.Unit;
import o0.ComposableLambda;
import o0.ComposableLambdaKt;
import x4.Function2;
import y0.Color;
import y1.FontWeight;

/**
 * Draws one of three things for a tab, chosen by kind: 0 draws a title picked by the tab's
 * ordinal, 1 draws tab.label, and any other value draws a top app bar. No kind is rejected, so an
 * unexpected kind falls into the bar case.
 */
public final class TabContent implements Function2 {
    public final int kind;
    public final Destination tab;

    public TabContent(Destination tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override // x4.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int i = this.kind;
        Unit unit = Unit.a;
        Destination tab = this.tab;
        switch (i) {
            case 0:
                Composer composer = (Composer) arg1;
                int changed = ((Integer) arg2).intValue();
                // When the low two bits of changed equal 2 and E() is true, R() is called and
                // nothing is drawn. Every other combination draws.
                if ((changed & 3) == 2) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return unit;
                    }
                }
                // Ordinals 1 to 3 get a fixed title. Ordinal 0 and any later constant keep the
                // empty string.
                String tabTitle = "";
                switch (tab.ordinal()) {
                    case 1:
                        tabTitle = "\u6559\u52a1\u670d\u52a1";
                        break;
                    case 2:
                        tabTitle = "\u5b9e\u7528\u5de5\u5177";
                        break;
                    case 3:
                        tabTitle = "\u6211\u7684";
                        break;
                }
                TextKt.b(tabTitle, null, 0L, 0L, FontWeight.k, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                return unit;
            case 1:
                Composer composer2 = (Composer) arg1;
                int changed2 = ((Integer) arg2).intValue();
                if ((changed2 & 3) == 2) {
                    ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                    if (composerImpl2.E()) {
                        composerImpl2.R();
                        return unit;
                    }
                }
                TextKt.b(tab.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return unit;
            default:
                Composer composer3 = (Composer) arg1;
                if ((3 & ((Integer) arg2).intValue()) == 2) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                    if (composerImpl3.E()) {
                        composerImpl3.R();
                        return unit;
                    }
                }
                // HOME gets no bar. On both paths every W call is closed by exactly one s(false),
                // so keep them paired when editing either branch.
                if (tab == Destination.HOME) {
                    ((ComposerImpl) composer3).W(-291203883);
                    ((ComposerImpl) composer3).s(false);
                } else {
                    ComposerImpl composerImpl4 = (ComposerImpl) composer3;
                    composerImpl4.W(-232571444);
                    // The bar title is a kind-0 TabContent for the same tab. It therefore follows
                    // the ordinal mapping above, not tab.label.
                    ComposableLambda titleContent = ComposableLambdaKt.b(composerImpl4, -938946547, new TabContent(tab, 0));
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.a;
                    long containerColor = ((ColorScheme) composerImpl4.l(localColorScheme)).p;
                    composerImpl4.W(1896017784);
                    long unspecified = Color.i;
                    ColorScheme colorScheme = (ColorScheme) composerImpl4.l(localColorScheme);
                    TopAppBarColors defaults = colorScheme.U;
                    // U is filled on the first pass for a given color scheme and reused on every
                    // later pass.
                    if (defaults == null) {
                        // default bar colors are built once and cached on the color scheme
                        int colorToken = a0_2.a;
                        long defaultContainer = ColorSchemeKt.d(colorScheme, 35);
                        // The scrolled color equals the default container, unless that container
                        // matches the scheme's p color. In that case g(...) supplies the value
                        // instead.
                        long scrolledContainer = Color.c(ColorSchemeKt.d(colorScheme, 35), colorScheme.p) ? ColorSchemeKt.g(colorScheme, b0.e) : ColorSchemeKt.d(colorScheme, 35);
                        long navigationIconColor = ColorSchemeKt.d(colorScheme, a0_2.b);
                        long titleColor = ColorSchemeKt.d(colorScheme, a0_2.a);
                        long actionIconColor = ColorSchemeKt.d(colorScheme, a0_2.c);
                        defaults = colorScheme.U = new TopAppBarColors(defaultContainer, scrolledContainer, navigationIconColor, titleColor, actionIconColor);
                    }
                    // The scheme's p color wins unless it equals Color.i, in which case the cached
                    // default is used.
                    long color1 = containerColor == unspecified ? defaults.a : containerColor;
                    // unspecified is compared with itself, so colors two to five always come from
                    // the cached defaults.
                    long color2 = unspecified != unspecified ? unspecified : defaults.b;
                    long color3 = unspecified != unspecified ? unspecified : defaults.c;
                    long color4 = unspecified != unspecified ? unspecified : defaults.d;
                    long color5 = unspecified == unspecified ? defaults.e : unspecified;
                    TopAppBarColors colors = new TopAppBarColors(color1, color2, color3, color4, color5);
                    composerImpl4.s(false);
                    AppBarKt.a(titleContent, null, null, null, null, colors, composerImpl4, 6);
                    composerImpl4.s(false);
                }
                return unit;
        }
    }
}
