package com.fenrotia.toolbox.attendance;

import g0.x0_2;

/**
 * Holds eleven captured values. Kind 0 calls attendanceFilterBar and any other kind calls
 * attendanceDetailPanel, both with the same argument order.
 */
public final class AttendanceNoArgDispatch implements x4.a_2 {
    public final int kind;

    public final h5.a0_2 scope;
    public final x0_2 state;
    public final x0_2 flag;
    public final x0_2 tag;
    public final x0_2 weekState;
    public final x0_2 courseState;
    public final x0_2 roomState;
    public final x0_2 timeState;
    public final x0_2 firstState;
    public final x0_2 secondState;
    public final AttendanceApi api;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.attendanceFilterBar(state, scope, flag, tag, api, weekState, courseState, roomState, timeState, firstState, secondState);
            default:
                return AttendanceScreenKt.attendanceDetailPanel(state, scope, flag, tag, api, weekState, courseState, roomState, timeState, firstState, secondState);
        }
    }

    /**
     * Kind 0 takes the h5.a0_2 first and the AttendanceApi fourth, while the kind-1 constructor
     * takes an x0_2 first and the AttendanceApi fifth. The static types passed therefore decide
     * the kind.
     */
    public AttendanceNoArgDispatch(h5.a0_2 contact, x0_2 state, x0_2 coroutineScope, AttendanceApi mutableState, x0_2 api, x0_2 state2, x0_2 loading, x0_2 error, x0_2 result, x0_2 listener, x0_2 dateRangeStart) {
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
    public AttendanceNoArgDispatch(x0_2 state, h5.a0_2 contact, x0_2 attendanceState, x0_2 api, AttendanceApi apiKey, x0_2 isRefreshing, x0_2 errorMessage, x0_2 courses, x0_2 dateRangeStart, x0_2 dateRangeEnd, x0_2 displayMode) {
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
