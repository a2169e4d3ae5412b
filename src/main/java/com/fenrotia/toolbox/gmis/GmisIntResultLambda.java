package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

// Maps an int to an int offset for transitions.
public final class GmisIntResultLambda implements Function1 {
    public final int kind;
    public final AnimatedContentTransitionScope source;

    public GmisIntResultLambda(AnimatedContentTransitionScope source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object p1) {
        int i2 = this.kind;
        int intValue = ((Integer) p1).intValue();
        AnimatedContentTransitionScope source = this.source;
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
