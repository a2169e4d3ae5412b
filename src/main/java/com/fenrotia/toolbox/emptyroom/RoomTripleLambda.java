package com.fenrotia.toolbox.emptyroom;

import g0.l_2;
import g0.w0_2;
import g0.x0_2;

import p.t_2;

import x4.f_2;

// Scoped composable content for the two period pickers.
public final class RoomTripleLambda implements f_2 {
    public final int kind;
    public final w0_2 action;
    public final w0_2 target;
    public final x0_2 state;

    public RoomTripleLambda(int kind, w0_2 action, w0_2 target, x0_2 state) {
        this.kind = kind;
        this.action = action;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Both kinds unpack the same arguments: a box scope, the composer and a boxed
        // changed-flags int.
        switch (this.kind) {
            case 0:
                {
                    t_2 boxScope = (t_2) p1;
                    l_2 composer = (l_2) p2;
                    int changed = ((Integer) p3).intValue();
                    return EmptyRoomScreenKt.startPeriodPickerContent(this.action, this.target, this.state, boxScope, composer, changed);
                }
            // Any kind other than 0 draws the end-period picker with the same action, target and
            // state.
            default:
                {
                    t_2 boxScope = (t_2) p1;
                    l_2 composer = (l_2) p2;
                    int changed = ((Integer) p3).intValue();
                    return EmptyRoomScreenKt.endPeriodPickerContent(this.action, this.target, this.state, boxScope, composer, changed);
                }
        }
    }
}
