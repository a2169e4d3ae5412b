/*
 * Supplies the composable body for a title used by four screens: an attendance list item, a GMIS
 * list item, a library row or, by default, a full-width surface under an animated visibility
 * scope. Each instance keeps the title string and a variant. invoke casts the scope and composer
 * for that variant before handing the title on.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.gmis.GmisTextContent;
import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import com.fenrotia.toolbox.ui.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

// Composable content block; the variant picks which screen body runs.
public final class ScreenContentLambda2 implements Function3 {
    public final int variant;
    public final String title;

    /**
     * The title comes first, then the variant; both are stored unchanged, and every branch reads
     * the title.
     */
    public ScreenContentLambda2(String title, int variant) {
        this.variant = variant;
        this.title = title;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each branch casts scopeArg to its own receiver type, so the variant must match the call site
        // or the cast throws ClassCastException. Any variant other than 0, 1 or 2 lands in the
        // default branch.
        switch (this.variant) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AttendanceScreenKt.titleItemContent(this.title, itemScope, composer, changed);
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return GmisScreenKt.gmisTitleItem(this.title, itemScope2, composer2, changed2);
            case 2:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return LibraryScreenKt.libraryTitleContent(this.title, rowScope, composer3, changed3);
            default:
                AnimatedVisibilityScope scope = (AnimatedVisibilityScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Calling getClass on the scope throws NullPointerException if it is null, so a
                // null receiver fails here before anything is drawn; the scope is not used
                // otherwise.
                scope.getClass();
                // The width fill is built first and then passed into Bridges.padding, so the
                // padding is applied on top of a full-width modifier with a fraction of 1.0.
                Modifier modifier = Bridges.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 16, 8);
                RoundedCornerShape shape = Bridges.RoundedCornerShape(12);
                // The container colour is read from the current ColorScheme through
                // composer4.consume, so it follows the theme in force where this block is
                // composed. The title reaches the nested content only through the GmisTextContent
                // lambda, which composableLambda wraps under a fixed group key.
                Bridges.Surface(modifier, shape, Bridges.primaryContainer((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme())), 0L, 2, 0.0f, null, ComposableLambdaKt.composableLambda(composer4, 2075910555, true, new GmisTextContent(this.title, 7, (byte) 0)), composer4, 12607494, 104);
                return Unit.INSTANCE;
        }
    }
}
