package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders the attendance content. Any other kind, not only 1, falls through to the campus
 * card content with the same index and value.
 */
public final class IndexedScreenFunction implements Function2 {
    public final int kind;
    public final int index;
    public final long value;

    public IndexedScreenFunction(int index, int kind, long value) {
        this.kind = kind;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.abnormalCountBadge(this.index, this.value, (Composer) composer, ((Integer) changed).intValue());
            default:
                return CampusCardScreenKt.cardIndexedContent(this.index, this.value, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
