package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import j.k_2;

import x4.c_2;

// Maps an int to an int offset for transitions.
public final class GmisIntResultLambda implements c_2 {
    public final int kind;
    public final k_2 source;

    public GmisIntResultLambda(k_2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        int i2 = this.kind;
        int intValue = ((Integer) p1).intValue();
        k_2 source = this.source;
        // Even kinds give the slide-in offset and odd kinds the slide-out offset, per screen: 0-1
        // GMIS, 2-3 judge, 4 and above schedule.
        switch (i2) {
            case 0:
                return GmisScreenKt.slideInOffset(source, intValue);
            case 1:
                return GmisScreenKt.slideOutOffset(source, intValue);
            case 2:
                return JudgeScreenKt.slideInOffset(source, intValue);
            case 3:
                return JudgeScreenKt.slideOutOffset(source, intValue);
            case 4:
                return ScheduleScreenKt.slideInOffset(source, intValue);
            default:
                return ScheduleScreenKt.slideOutOffset(source, intValue);
        }
    }
}
