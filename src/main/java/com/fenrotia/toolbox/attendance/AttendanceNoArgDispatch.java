package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds eleven captured values. Kind 0 calls refreshAttendance and any other kind calls
 * retryAttendance, both with the same argument order.
 */
public final class AttendanceNoArgDispatch implements Function0 {
    public final int kind;

    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState flag;
    public final MutableState tag;
    public final MutableState weekState;
    public final MutableState courseState;
    public final MutableState roomState;
    public final MutableState timeState;
    public final MutableState firstState;
    public final MutableState secondState;
    public final AttendanceApi api;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.refreshAttendance(state, scope, flag, tag, api, weekState, courseState, roomState, timeState, firstState, secondState);
            default:
                return AttendanceScreenKt.retryAttendance(state, scope, flag, tag, api, weekState, courseState, roomState, timeState, firstState, secondState);
        }
    }

    /**
     * Kind 0 takes the CoroutineScope first and the AttendanceApi fourth, while the kind-1 constructor
     * takes a MutableState first and the AttendanceApi fifth. The static types passed therefore decide
     * the kind.
     */
    public AttendanceNoArgDispatch(CoroutineScope contact, MutableState state, MutableState coroutineScope, AttendanceApi mutableState, MutableState api, MutableState state2, MutableState loading, MutableState error, MutableState result, MutableState listener, MutableState dateRangeStart) {
        this.kind = 0;
        this.scope = contact;
        this.state = state;
        this.flag = coroutineScope;
        this.api = mutableState;
        this.tag = api;
        this.weekState = state2;
        this.courseState = loading;
        this.roomState = error;
        this.timeState = result;
        this.firstState = listener;
        this.secondState = dateRangeStart;
    }

    /**
     * Kind 1. The last six parameters fill weekState through secondState in the same order as kind
     * 0.
     */
    public AttendanceNoArgDispatch(MutableState state, CoroutineScope contact, MutableState attendanceState, MutableState api, AttendanceApi apiKey, MutableState isRefreshing, MutableState errorMessage, MutableState courses, MutableState dateRangeStart, MutableState dateRangeEnd, MutableState displayMode) {
        this.kind = 1;
        this.state = state;
        this.scope = contact;
        this.flag = attendanceState;
        this.tag = api;
        this.api = apiKey;
        this.weekState = isRefreshing;
        this.courseState = errorMessage;
        this.roomState = courses;
        this.timeState = dateRangeStart;
        this.firstState = dateRangeEnd;
        this.secondState = displayMode;
    }
}
