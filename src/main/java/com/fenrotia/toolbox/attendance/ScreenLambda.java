package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function2;

// Composable lambda taking a state holder; the index selects which screen body runs.
public final class ScreenLambda implements Function2 {
    public final int index;
    public final MutableIntState state;

    public ScreenLambda(int index, MutableIntState mutableIntState) {
        this.index = index;
        this.state = mutableIntState;
    }

    /**
     * Both arguments are cast without checks. obj must be a Composer and obj2 a non-null Integer, or
     * the call throws ClassCastException or a NullPointerException from unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        MutableIntState mutableIntState = this.state;
        // Only 0 through 8 are matched exactly. 9 and every other value, negative ones included,
        // run ScheduleScreenKt.H.
        switch (index) {
            case 0:
                return AttendanceScreenKt.m(mutableIntState, composer, intValue);
            case 1:
                return AttendanceScreenKt.k(mutableIntState, composer, intValue);
            case 2:
                return CampusCardScreenKt.p0(mutableIntState, composer, intValue);
            case 3:
                return GmisScreenKt.s(mutableIntState, composer, intValue);
            case 4:
                return GmisScreenKt.j(mutableIntState, composer, intValue);
            case 5:
                return JudgeScreenKt.pendingTabIcon(mutableIntState, composer, intValue);
            case 6:
                return JudgeScreenKt.finishedTabIcon(mutableIntState, composer, intValue);
            case 7:
                return ScheduleScreenKt.b0(mutableIntState, composer, intValue);
            case 8:
                return ScheduleScreenKt.v(mutableIntState, composer, intValue);
            default:
                return ScheduleScreenKt.H(mutableIntState, composer, intValue);
        }
    }
}
