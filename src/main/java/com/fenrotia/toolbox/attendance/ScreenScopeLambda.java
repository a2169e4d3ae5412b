package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import app.ui.t5;

import g0.l_2;
import g0.w0_2;

import x4.f_2;

// Scoped composable lambda with a state holder; the index selects the target.
public final class ScreenScopeLambda implements f_2 {
    public final int index;
    public final w0_2 state;

    public ScreenScopeLambda(int index, w0_2 mutableIntState) {
        this.index = index;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l_2 composer = (l_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The cast happens before the switch, so a non-t5 scope fails for every index, not just
        // one.
        t5 screenScope = (t5) obj;
        w0_2 mutableIntState = this.state;
        // Only 0 and 1 are matched. Any other index runs CustomCourseDialogKt.H.
        switch (this.index) {
            case 0:
                return AttendanceScreenKt.a0(mutableIntState, screenScope, composer, intValue);
            case 1:
                return GmisScreenKt.r(mutableIntState, screenScope, composer, intValue);
            default:
                return CustomCourseDialogKt.H(mutableIntState, screenScope, composer, intValue);
        }
    }
}
