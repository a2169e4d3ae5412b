package com.fenrotia.toolbox.library;

import androidx.compose.material3.ButtonKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import app.login.HomeScreensKt;

import com.fenrotia.toolbox.ui.Bridges;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 delegates to the library's 刷新座位 button, which is off while enabledState (there the
 * loading flag) holds true. Any other value draws the button inline, with an icon and rounded shape.
 */
public final class LibraryDialogContent implements Function2 {
    public final int variant;
    public final Function0 onClick;
    public final MutableState enabledState;

    public LibraryDialogContent(Function0 onClick, MutableState enabledState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                return LibraryScreenKt.libraryButtonContent(this.onClick, this.enabledState, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                Composer composer = (Composer) composerArg;
                // Skip recomposition when nothing changed.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The enabled flag is read on every composition, so the button follows the
                    // current value of enabledState.
                    boolean enabled = ((Boolean) this.enabledState.getValue()).booleanValue();
                    RoundedCornerShape shape = Bridges.RoundedCornerShape(12);
                    ButtonKt.Button(this.onClick, null, enabled, shape, null, null, null, null, null, HomeScreensKt.iconContent, composer, 805306368, 498);
                }
                return Unit.INSTANCE;
        }
    }
}
