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
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The casts run before the switch, so both kinds need the same argument types.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AttendanceScreenKt.courseSearchClearButton(label, callback, composer, intValue);
            default:
                return AttendanceScreenKt.recordSearchClearButton(label, callback, composer, intValue);
        }
    }

    public AttendanceTwoArgDispatch(String text, Function1 listener, int value) {
        this.kind = value;
        this.label = text;
        this.callback = listener;
    }
}
