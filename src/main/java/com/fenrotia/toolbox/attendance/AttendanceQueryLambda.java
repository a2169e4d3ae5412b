package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/** The restart of the attendance screen's count label: its text, count and colour, and the changed flags. */
public final class AttendanceQueryLambda implements Function2 {
    public final String label;
    public final int count;
    public final long color;
    public final int flags;

    /**
     * The parameters are not in field order: count, the changed flags (kept in flags), color, then
     * label. Swapping the two ints still compiles.
     */
    public AttendanceQueryLambda(int count, int changed, long color, String label) {
        this.label = label;
        this.count = count;
        this.color = color;
        this.flags = changed;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return AttendanceScreenKt.restartCountLabel(this.label, this.count, this.color, this.flags, composer, changed);
    }
}
