package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import g0.w0_2;
import g0.x0_2;

import x4.a_2;

// No-argument lambda bound to an offset and a state holder; the kind selects the target.
public final class ScreenFactoryLambda implements a_2 {
    public final int kind;
    public final int offset;
    public final x0_2 state;

    /**
     * Parameters are offset, state, kind, which is not the field order.
     */
    public ScreenFactoryLambda(int offset, x0_2 mutableState, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.h(this.offset, this.state);
            // Every kind other than 0 casts the state to w0_2, so an x0_2 that is not a w0_2
            // throws ClassCastException here.
            default:
                int offset = this.offset;
                w0_2 mutableIntState = (w0_2) this.state;
                return CustomCourseDialogKt.d(offset, mutableIntState);
        }
    }
}
