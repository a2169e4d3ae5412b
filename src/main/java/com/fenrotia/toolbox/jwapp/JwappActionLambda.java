/*
 * Runs as a zero-argument click handler that passes a captured index and MutableState to a select
 * function. Kind 0 calls the score screen's selectOption, kind 1 calls the custom-course dialog's
 * selectOption, and any other kind calls EmptyRoomScreenKt.selectPeriod. target holds a Function1
 * callback for the first two kinds and a MutableIntState for the last, so the constructor used
 * decides how target is read.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class JwappActionLambda implements Function0 {
    public final int kind;
    public final int index;
    public final Object target;
    public final MutableState state;

    public JwappActionLambda(Function1 callback, int index, MutableState state, int kind) {
        this.kind = kind;
        this.target = callback;
        this.index = index;
        this.state = state;
    }

    /**
     * Fixes kind 2, so invoke reads target as the selected-period state and not as a callback.
     */
    public JwappActionLambda(int index, MutableIntState selected, MutableState state) {
        kind = 2;
        this.index = index;
        this.target = selected;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JwappScoreScreenKt.selectOption((Function1) this.target, index, this.state);
            case 1:
                return CustomCourseDialogKt.selectOption((Function1) this.target, index, this.state);
            default: {
                MutableIntState selected = (MutableIntState) this.target;
                return EmptyRoomScreenKt.selectPeriod(index, selected, this.state);
            }
        }
    }
}
