/*
 * Turns a boxed int, named width here, into a slide offset for animated content transitions, using
 * the transition scope given at construction. Kinds 0 and 1 pick the Gmis screen's slide-in and
 * slide-out, kinds 2 and 3 the judge pair, and kind 4 the schedule slide-in. Any other value gets
 * the schedule slide-out.
 */
package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

// Maps an int to an int offset for transitions.
public final class GmisIntResultLambda implements Function1 {
    public final int kind;
    public final AnimatedContentTransitionScope scope;

    public GmisIntResultLambda(AnimatedContentTransitionScope scope, int kind) {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object widthArg) {
        // widthArg must be a boxed Integer, otherwise the cast throws before any branch runs.
        int width = ((Integer) widthArg).intValue();
        switch (this.kind) {
            case 0:
                return GmisScreenKt.slideInOffset(this.scope, width);
            case 1:
                return GmisScreenKt.slideOutOffset(this.scope, width);
            case 2:
                return JudgeScreenKt.slideInOffset(this.scope, width);
            case 3:
                return JudgeScreenKt.slideOutOffset(this.scope, width);
            case 4:
                return ScheduleScreenKt.slideInOffset(this.scope, width);
            default:
                return ScheduleScreenKt.slideOutOffset(this.scope, width);
        }
    }
}
