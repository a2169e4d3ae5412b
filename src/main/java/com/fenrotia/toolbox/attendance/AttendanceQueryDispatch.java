package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls attendanceRecordList and any other kind calls gpaStatRestart, both with identical
 * argument order.
 */
public final class AttendanceQueryDispatch implements Function2 {
    public final int kind;

    public final int page;
    public final int size;
    public final String term;
    public final String studentId;
    public final long timestamp;
    public final Modifier store;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AttendanceScreenKt.attendanceRecordList(term, studentId, timestamp, store, page, size, composer, intValue);
            default:
                return JwappScoreScreenKt.gpaStatRestart(term, studentId, timestamp, store, page, size, composer, intValue);
        }
    }

    /**
     * kind is the last parameter, and x and y become page and size. For example, (t, s, 5L, r, 2,
     * 20, 1) calls gpaStatRestart with page 2 and size 20.
     */
    public AttendanceQueryDispatch(String version, String client, long tag, Modifier route, int x, int y, int baseline) {
        this.kind = baseline;
        this.term = version;
        this.studentId = client;
        this.timestamp = tag;
        this.store = route;
        this.page = x;
        this.size = y;
    }
}
