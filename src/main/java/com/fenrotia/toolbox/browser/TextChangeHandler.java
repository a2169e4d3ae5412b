package com.fenrotia.toolbox.browser;

import g0.x0_2;

import j4.m_2;

import w.j0_2;

import x4.c_2;

// Stores the new text and resets the companion state (to null, or to "" for variant 2).
public final class TextChangeHandler implements c_2 {
    public final int variant;
    public final x0_2 textState;
    public final x0_2 clearableState;

    public TextChangeHandler(x0_2 mutableState, x0_2 mutableState2, int i) {
        this.variant = i;
        this.textState = mutableState;
        this.clearableState = mutableState2;
    }

    @Override // x4.c_2
    public final Object invoke(Object obj) {
        // Variant 0 takes a j0_2 rather than a String and delegates. The other variants write both
        // states themselves, with the text first.
        switch (this.variant) {
            case 0:
                j0_2 CxVersions = (j0_2) obj;
                return BrowserScreenKt.handleBrowserAction(this.textState, this.clearableState, CxVersions);
            case 1:
                String it = (String) obj;
                // getClass() throws NullPointerException on null text before either state is
                // written, so a null input leaves both states untouched.
                it.getClass();
                this.textState.setValue(it);
                this.clearableState.setValue(null);
                return m_2.a;
            case 2:
                String it2 = (String) obj;
                it2.getClass();
                this.textState.setValue(it2);
                this.clearableState.setValue("");
                return m_2.a;
            case 3:
                String it3 = (String) obj;
                it3.getClass();
                this.textState.setValue(it3);
                this.clearableState.setValue(null);
                return m_2.a;
            default:
                String it4 = (String) obj;
                it4.getClass();
                this.textState.setValue(it4);
                this.clearableState.setValue(null);
                return m_2.a;
        }
    }
}
