package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

// Handles a selected index with an int state.
public final class GmisIntLambda implements Function1 {
    public final int kind;
    public final MutableIntState state;

    public GmisIntLambda(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object indexArg) {
        // indexArg must be a boxed Integer; kind 0 selects a tab and any other kind a week, both
        // given the same int state.
        int index = ((Integer) indexArg).intValue();
        switch (this.kind) {
            case 0:
                return GmisScreenKt.onTabSelected(index, this.state);
            default:
                return ScheduleScreenKt.onWeekSelected(index, this.state);
        }
    }
}
