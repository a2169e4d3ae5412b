package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Kind 0 renders the attendance content. Any other kind, not only 1, falls through to the campus
 * card content with the same number and color.
 */
public final class IndexedScreenFunction implements Function2 {
    public final int kind;
    public final int number;
    public final long color;

    public IndexedScreenFunction(int number, int kind, long color) {
        this.kind = kind;
        this.number = number;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.abnormalCountBadge(this.number, this.color, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                return CampusCardScreenKt.cardIndexedContent(this.number, this.color, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
