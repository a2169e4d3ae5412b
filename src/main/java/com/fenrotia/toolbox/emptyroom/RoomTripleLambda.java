package com.fenrotia.toolbox.emptyroom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

// Scoped composable content for the two period pickers.
public final class RoomTripleLambda implements Function3 {
    public final int kind;
    public final MutableIntState period;
    public final MutableIntState bound;
    public final MutableState expanded;

    public RoomTripleLambda(int kind, MutableIntState period, MutableIntState bound, MutableState expanded) {
        this.kind = kind;
        this.period = period;
        this.bound = bound;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Both kinds unpack the same arguments: a column scope, the composer and a boxed
        // changed-flags int.
        switch (this.kind) {
            case 0:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return EmptyRoomScreenKt.startPeriodPickerContent(this.period, this.bound, this.expanded, columnScope, composer, changed);
                }
            // Any kind other than 0 draws the end-period picker with the same period, bound and
            // expanded state.
            default:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return EmptyRoomScreenKt.endPeriodPickerContent(this.period, this.bound, this.expanded, columnScope, composer, changed);
                }
        }
    }
}
