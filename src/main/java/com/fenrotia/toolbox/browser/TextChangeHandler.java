/*
 * Handles a text field's change or keyboard action by writing the new text to one state and
 * resetting a second one. Variant 0 hands both states and the keyboard scope to the browser's
 * address loader, while the other variants do the writes directly.
 */
package com.fenrotia.toolbox.browser;

import androidx.compose.foundation.text.KeyboardActionScope;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Stores the new text and resets the companion state (to null, or to "" for variant 2).
public final class TextChangeHandler implements Function1 {
    public final int variant;
    public final MutableState textState;
    public final MutableState clearableState;

    public TextChangeHandler(MutableState textState, MutableState clearableState, int variant) {
        this.variant = variant;
        this.textState = textState;
        this.clearableState = clearableState;
    }

    @Override // Function1
    public final Object invoke(Object arg) {
        // Variant 0 takes a KeyboardActionScope rather than a String and delegates. The other
        // variants write both states themselves, with the text first.
        switch (this.variant) {
            case 0:
                KeyboardActionScope scope = (KeyboardActionScope) arg;
                return BrowserScreenKt.loadTypedAddress(this.textState, this.clearableState, scope);
            case 1:
                String it = (String) arg;
                // Calling getClass throws NullPointerException on a null string, so neither state
                // changes when the text is null.
                it.getClass();
                this.textState.setValue(it);
                this.clearableState.setValue(null);
                return Unit.INSTANCE;
            case 2:
                String it2 = (String) arg;
                it2.getClass();
                this.textState.setValue(it2);
                // Only this variant resets the companion to an empty string; variants 1 and 3 and
                // the default set it to null.
                this.clearableState.setValue("");
                return Unit.INSTANCE;
            case 3:
                String it3 = (String) arg;
                it3.getClass();
                this.textState.setValue(it3);
                this.clearableState.setValue(null);
                return Unit.INSTANCE;
            // Any variant other than 0 to 3 lands here and behaves exactly as variants 1 and 3 do.
            default:
                String it4 = (String) arg;
                it4.getClass();
                this.textState.setValue(it4);
                this.clearableState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
