/*
 * Compose content lambdas for an app's tab screens, keyed by a Destination and a kind. Kind 0
 * draws a semibold title chosen by the tab's ordinal; kind 1 draws the tab's own label; any other
 * kind draws the top app bar. The bar path builds a kind 0 TabContent for the same tab as its
 * title, so the three kinds work together. Each kind skips when its changed bits are 2 and the
 * composer allows skipping.
 */
package app.login;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TopAppBarColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.Unit;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.font.FontWeight;
import com.fenrotia.toolbox.ui.Bridges;

public final class TabContent implements Function2 {
    public final int kind;
    /**
     * Read on every call; kind 0 calls tab.ordinal(), so tab must not be null on that path.
     */
    public final Destination tab;

    public TabContent(Destination tab, int kind) {
        this.kind = kind;
        this.tab = tab;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Destination tab = this.tab;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // When the low two bits of changed equal 2 and getSkipping() is true,
                // skipToGroupEnd() is called and nothing is drawn. Every other combination draws.
                if ((changed & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return unit;
                    }
                }
                String tabTitle = "";
                // Only ordinals 1, 2 and 3 set a title; ordinal 0 and any higher ordinal keep the
                // initial value of tabTitle.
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
                // Unlike the kind 1 call, this one passes a SemiBold font weight together with
                // different trailing int arguments; keep those arguments in step with the weight
                // if the style changes.
                Bridges.Text(tabTitle, null, 0L, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 196608, 0, 131038);
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                if ((changed2 & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return unit;
                    }
                }
                // The text is tab.label, with no ordinal lookup, so any Destination works here.
                Bridges.Text(tab.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                return unit;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((3 & ((Integer) changedArg).intValue()) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return unit;
                    }
                }
                // HOME gets no bar. On both paths every startReplaceGroup call is closed by exactly
                // one endReplaceGroup(), so keep them paired when editing either branch.
                if (tab == Destination.HOME) {
                    composer3.startReplaceGroup(-291203883);
                    composer3.endReplaceGroup();
                } else {
                    composer3.startReplaceGroup(-232571444);
                    // The bar's title is a kind 0 TabContent for the same tab, wrapped with
                    // composableLambda so the composer can track it.
                    ComposableLambda titleContent = ComposableLambdaKt.composableLambda(composer3, -938946547, true, new TabContent(tab, 0));
                    ProvidableCompositionLocal localColorScheme = ColorSchemeKt.getLocalColorScheme();
                    // The container colour is the surface role of the scheme currently provided
                    // through LocalColorScheme.
                    long containerColor = Bridges.surface((ColorScheme) composer3.consume(localColorScheme));
                    composer3.startReplaceGroup(1896017784);
                    // TopAppBarDefaults.topAppBarColors with the scheme's surface as the container
                    // colour; the other four colours are the bar's defaults.
                    TopAppBarColors colors = Bridges.topAppBarColors(containerColor, composer3, 0);
                    composer3.endReplaceGroup();
                    // Only the title and colours are set; the other slots are null, so the bar
                    // uses its defaults for them.
                    Bridges.TopAppBar(titleContent, null, null, null, null, colors, composer3, 6);
                    composer3.endReplaceGroup();
                }
                return unit;
        }
    }
}
