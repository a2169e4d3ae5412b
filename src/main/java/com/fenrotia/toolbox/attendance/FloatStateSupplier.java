/*
 * Reads a Compose State as a boxed Float on each call. Kind 0 passes the state to
 * AttendanceScreenKt.readAttendanceFloat, and any other kind unboxes getValue() as a Number.
 */
package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class FloatStateSupplier implements Function0 {
    public final int kind;
    public final State state;

    public FloatStateSupplier(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        State state = this.state;
        switch (kind) {
            case 0:
                return Float.valueOf(AttendanceScreenKt.readAttendanceFloat(state));
            default:
                // A value that is not a Number throws ClassCastException here.
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
