package com.fenrotia.toolbox.emptyroom;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

// Scoped composable content for the two period pickers.
public final class RoomTripleLambda implements Function3 {
    public final int kind;
    public final MutableIntState action;
    public final MutableIntState target;
    public final MutableState state;

    public RoomTripleLambda(int kind, MutableIntState action, MutableIntState target, MutableState state) {
        this.kind = kind;
        this.action = action;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both kinds unpack the same arguments: a column scope, the composer and a boxed
        // changed-flags int.
        switch (this.kind) {
            case 0:
                {
                    ColumnScope boxScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    return EmptyRoomScreenKt.startPeriodPickerContent(this.action, this.target, this.state, boxScope, composer, changed);
                }
            // Any kind other than 0 draws the end-period picker with the same action, target and
            // state.
            default:
                {
                    ColumnScope boxScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    return EmptyRoomScreenKt.endPeriodPickerContent(this.action, this.target, this.state, boxScope, composer, changed);
                }
        }
    }
}
