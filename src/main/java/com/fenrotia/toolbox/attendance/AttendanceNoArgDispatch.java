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
    public final MutableState isLoading;
    public final MutableState error;
    public final MutableState currentTermBh;
    public final MutableState studentName;
    public final MutableState termList;
    public final MutableState selectedTermBh;
    public final MutableState selectedTermName;
    public final MutableState records;
    public final MutableState courseStats;
    public final AttendanceApi api;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.refreshAttendance(isLoading, scope, error, currentTermBh, api, studentName, termList, selectedTermBh, selectedTermName, records, courseStats);
            default:
                return AttendanceScreenKt.retryAttendance(isLoading, scope, error, currentTermBh, api, studentName, termList, selectedTermBh, selectedTermName, records, courseStats);
        }
    }

    /**
     * Kind 0 takes the CoroutineScope first and the AttendanceApi fourth, while the kind-1 constructor
     * takes a MutableState first and the AttendanceApi fifth. The static types passed therefore decide
     * the kind.
     */
    public AttendanceNoArgDispatch(CoroutineScope scope, MutableState isLoading, MutableState error, AttendanceApi api, MutableState currentTermBh, MutableState studentName, MutableState termList, MutableState selectedTermBh, MutableState selectedTermName, MutableState records, MutableState courseStats) {
        this.kind = 0;
        this.scope = scope;
        this.isLoading = isLoading;
        this.error = error;
        this.api = api;
        this.currentTermBh = currentTermBh;
        this.studentName = studentName;
        this.termList = termList;
        this.selectedTermBh = selectedTermBh;
        this.selectedTermName = selectedTermName;
        this.records = records;
        this.courseStats = courseStats;
    }

    /**
     * Kind 1. The last six parameters fill studentName through courseStats in the same order as kind
     * 0.
     */
    public AttendanceNoArgDispatch(MutableState isLoading, CoroutineScope scope, MutableState error, MutableState currentTermBh, AttendanceApi api, MutableState studentName, MutableState termList, MutableState selectedTermBh, MutableState selectedTermName, MutableState records, MutableState courseStats) {
        this.kind = 1;
        this.isLoading = isLoading;
        this.scope = scope;
        this.error = error;
        this.currentTermBh = currentTermBh;
        this.api = api;
        this.studentName = studentName;
        this.termList = termList;
        this.selectedTermBh = selectedTermBh;
        this.selectedTermName = selectedTermName;
        this.records = records;
        this.courseStats = courseStats;
    }
}
