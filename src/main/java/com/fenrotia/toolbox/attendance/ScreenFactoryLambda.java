package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// No-argument lambda bound to an offset and a state holder; the kind selects the target.
public final class ScreenFactoryLambda implements Function0 {
    public final int kind;
    public final int offset;
    public final MutableState state;

    /**
     * Parameters are offset, state, kind, which is not the field order.
     */
    public ScreenFactoryLambda(int offset, MutableState mutableState, int kind) {
        this.kind = kind;
        this.offset = offset;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.selectWeek(this.offset, this.state);
            // Every kind other than 0 casts the state to MutableIntState, so a MutableState that is
            // not a MutableIntState throws ClassCastException here.
            default:
                int offset = this.offset;
                MutableIntState mutableIntState = (MutableIntState) this.state;
                return CustomCourseDialogKt.d(offset, mutableIntState);
        }
    }
}
