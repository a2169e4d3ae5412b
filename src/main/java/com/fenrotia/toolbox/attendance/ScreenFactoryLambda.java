package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// No-argument lambda bound to a value and a state holder; the kind selects the target.
public final class ScreenFactoryLambda implements Function0 {
    public final int kind;
    public final int value;
    public final MutableState state;

    /**
     * Parameters are value, state, kind, which is not the field order.
     */
    public ScreenFactoryLambda(int value, MutableState state, int kind) {
        this.kind = kind;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.selectWeek(this.value, this.state);
            // Every kind other than 0 casts the state to MutableIntState, so a MutableState that is
            // not a MutableIntState throws ClassCastException here.
            default:
                int value = this.value;
                MutableIntState intState = (MutableIntState) this.state;
                return CustomCourseDialogKt.selectTab(value, intState);
        }
    }
}
