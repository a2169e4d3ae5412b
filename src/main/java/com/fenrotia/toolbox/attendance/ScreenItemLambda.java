package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import app.ui.u1_2;

import g0.l_2;
import g0.x0_2;

import java.util.List;

import p.t_2;

import x4.c_2;
import x4.f_2;

// Scoped composable lambda holding two captured values and an int key; the index selects the target.
public final class ScreenItemLambda implements f_2 {
    public final int index;
    public final Object first;
    public final Object second;
    public final int key;

    /**
     * The types of first and second depend on index: 0 needs WaterType and c_2, 1 needs List and
     * x0_2, and any other needs x0_2 then c_2. A mismatch throws ClassCastException only when
     * invoked.
     */
    public ScreenItemLambda(int key, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                WaterType waterType = (WaterType) this.first;
                c_2 composeFunction = (c_2) this.second;
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer = (l_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                return AttendanceScreenKt.m0(waterType, composeFunction, this.key, itemScope, composer, intValue);
            case 1:
                List list = (List) this.first;
                x0_2 mutableState = (x0_2) this.second;
                t_2 rowScope = (t_2) obj;
                l_2 composer2 = (l_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.o0(list, mutableState, this.key, rowScope, composer2, intValue2);
            default:
                x0_2 mutableState2 = (x0_2) this.first;
                c_2 composeFunction2 = (c_2) this.second;
                u1_2 boxScope = (u1_2) obj;
                l_2 composer3 = (l_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Here key is the first argument, while the other targets take it after the
                // captured values.
                return CustomCourseDialogKt.A(this.key, mutableState2, composeFunction2, boxScope, composer3, intValue3);
        }
    }

    /**
     * Fixes index at 2 and takes the function before the state, the reverse of the order in which
     * first and second hold them.
     */
    public ScreenItemLambda(c_2 composeFunction, int key, x0_2 mutableState) {
        this.index = 2;
        this.key = key;
        this.first = mutableState;
        this.second = composeFunction;
    }
}
