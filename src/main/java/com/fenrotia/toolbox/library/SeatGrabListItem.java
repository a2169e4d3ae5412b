package com.fenrotia.toolbox.library;

import android.content.Context;

import g0.l_2;
import g0.x0_2;

import p.t_2;

/**
 * Variant 0 builds a row from a t_2 scope. Any other value builds a lazy list item and casts the
 * first argument to the lazy a_2 type. In both cases the third argument must be an Integer.
 */
public final class SeatGrabListItem implements x4.f_2 {
    public final int variant;
    public final b.i_2 launcher;
    public final Context context;
    public final x0_2 selectedState;
    public final x0_2 messageState;

    public SeatGrabListItem(b.i_2 launcher, Context context, x0_2 selectedState, x0_2 messageState, int variant) {
        this.variant = variant;
        this.launcher = launcher;
        this.context = context;
        this.selectedState = selectedState;
        this.messageState = messageState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                return SeatGrabDialogKt.seatGrabRowContent(this.launcher, this.context, this.selectedState, this.messageState, (t_2) obj, (l_2) obj2, ((Integer) obj3).intValue());
            default:
                return SeatGrabDialogKt.seatGrabLazyItem(this.launcher, this.context, this.selectedState, this.messageState, (androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
