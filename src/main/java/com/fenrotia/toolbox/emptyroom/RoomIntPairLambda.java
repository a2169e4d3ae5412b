/*
 * Implements Kotlin's two-argument function type so that a composable taking two ints can be run
 * again with a composer and a boxed changed-flags value. The two ints are fixed at construction.
 * The composer and the flags arrive with each call, and kind picks which of three targets gets
 * them.
 */
package com.fenrotia.toolbox.emptyroom;

import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.ui.ScheduleComponentsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Recomposition entry for composables that take two int values.
public final class RoomIntPairLambda implements Function2 {
    /**
     * Kind 0 and kind 1 each name a target; any other value falls through to the week indicator.
     */
    public final int kind;
    public final int left;
    public final int right;

    public RoomIntPairLambda(int left, int right, int kind) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a boxed Integer: any other type throws ClassCastException, and null
        // throws NullPointerException on unboxing.
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return EmptyRoomScreenKt.roomCountBadgeRestart(this.left, this.right, composer, changed);
            case 1:
                return LibraryScreenKt.seatCountRestart(this.left, this.right, composer, changed);
            default:
                return ScheduleComponentsKt.weekIndicatorRestart(this.left, this.right, composer, changed);
        }
    }
}
