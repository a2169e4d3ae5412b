/*
 * Holds a label and a Function1 so that one Function2 class can draw either of two clear-button
 * composables, forwarding both with the Composer and the unboxed changed flags.
 */
package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls courseSearchClearButton and any other kind calls recordSearchClearButton, both with the
 * same arguments.
 */
public final class AttendanceTwoArgDispatch implements Function2 {
    public final int kind;

    public final Function1 callback;
    public final String label;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changed argument throws NullPointerException on unboxing.
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.courseSearchClearButton(label, callback, composer, changed);
            default:
                return AttendanceScreenKt.recordSearchClearButton(label, callback, composer, changed);
        }
    }

    /**
     * kind is the last parameter, after the label and callback that both variants share.
     */
    public AttendanceTwoArgDispatch(String label, Function1 callback, int kind) {
        this.kind = kind;
        this.label = label;
        this.callback = callback;
    }
}
