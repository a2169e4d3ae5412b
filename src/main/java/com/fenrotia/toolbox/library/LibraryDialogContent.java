package com.fenrotia.toolbox.library;

import app.ui.n1;

import g0.l_2;
import g0.x0_2;

import j4.m_2;

import app.login.HomeScreensKt;

import x4.e_2;

/**
 * Variant 0 delegates to the shared button content. Any other value draws the button inline, with
 * an icon and rounded shape.
 */
public final class LibraryDialogContent implements e_2 {
    public final int variant;
    public final x4.a_2 onClick;
    public final x0_2 enabledState;

    public LibraryDialogContent(x4.a_2 onClick, x0_2 enabledState, int variant) {
        this.variant = variant;
        this.onClick = onClick;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return LibraryScreenKt.libraryButtonContent(this.onClick, this.enabledState, (l_2) obj, ((Integer) obj2).intValue());
            default:
                l_2 composer = (l_2) obj;
                g0.p_2 composerImpl;
                // Skip recomposition when nothing changed.
                if ((((Integer) obj2).intValue() & 3) == 2 && (composerImpl = (g0.p_2) composer).E()) {
                    composerImpl.R();
                } else {
                    // The enabled flag is read on every composition, so the button follows the
                    // current value of enabledState.
                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    v.d shape = v.e_2.a(12);
                    n1.a(this.onClick, null, booleanValue, shape, null, null, null, null, null, HomeScreensKt.iconContent, composer, 805306368, 498);
                }
                return m_2.a;
        }
    }
}
