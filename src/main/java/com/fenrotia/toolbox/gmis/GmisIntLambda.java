package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

// Handles a selected index with an int state.
public final class GmisIntLambda implements Function1 {
    public final int kind;
    public final MutableIntState value;

    public GmisIntLambda(int kind, MutableIntState value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1) {
        int i2 = this.kind;
        // p1 must be a boxed Integer; kind 0 selects a tab and any other kind a week, both given
        // the same int state.
        int intValue = ((Integer) p1).intValue();
        MutableIntState intState = this.value;
        switch (i2) {
            case 0:
                return GmisScreenKt.onTabSelected(intValue, intState);
            default:
                return ScheduleScreenKt.onWeekSelected(intValue, intState);
        }
    }
}
