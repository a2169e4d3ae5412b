package com.fenrotia.toolbox.attendance;

import g0.i2_2;

import x4.a_2;

public final class FloatStateSupplier implements a_2 {
    public final int kind;
    public final i2_2 state;

    public FloatStateSupplier(i2_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        i2_2 state = this.state;
        // Kind 0 reads through the attendance helper. Otherwise the state's value must be a
        // Number, or the cast throws.
        switch (kind) {
            case 0:
                return Float.valueOf(AttendanceScreenKt.readAttendanceFloat(state));
            default:
                return Float.valueOf(((Number) state.getValue()).floatValue());
        }
    }
}
