package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AttendanceQueryLambda implements Function2 {
    public final String label;
    public final int kind;
    public final long timeMillis;
    public final int count;

    /**
     * The parameters are not in field order: i is kind, i2 is count, j is timeMillis and str is
     * label. Swapping the two ints still compiles.
     */
    public AttendanceQueryLambda(int i, int i2, long j, String str) {
        this.label = str;
        this.kind = i;
        this.timeMillis = j;
        this.count = i2;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Integer) obj2).intValue();
        return AttendanceScreenKt.restartCountLabel(this.label, this.kind, this.timeMillis, this.count, composer, changed);
    }
}
