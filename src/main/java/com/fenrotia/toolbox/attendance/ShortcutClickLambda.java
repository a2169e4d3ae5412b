package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;

import x4.a_2;
import x4.c_2;

// Click handler that forwards to the navigation callback; the variant picks the target.
public final class ShortcutClickLambda implements a_2 {
    public final int variant;
    public final c_2 onNavigate;

    public ShortcutClickLambda(c_2 onNavigate, int i) {
        this.variant = i;
        this.onNavigate = onNavigate;
    }

    @Override // x4.a_2
    public final Object invoke() {
        int i = this.variant;
        c_2 onNavigate = this.onNavigate;
        // Variants 0 to 3 return their helper's result. The others call onNavigate directly and
        // return m_2.a, discarding what onNavigate returns.
        switch (i) {
            case 0:
                return AttendanceScreenKt.onPrimaryShortcutClick(onNavigate);
            case 1:
                return AttendanceScreenKt.onSecondaryShortcutClick(onNavigate);
            case 2:
                return AttendanceScreenKt.onExtraShortcutClick(onNavigate);
            case 3:
                return CampusCardScreenKt.onCardShortcutClick(onNavigate);
            case 4:
                // Variants 4, 5 and 7 share the "notification" route. Variant 6 and every value
                // above 7 or below 0 go to "empty_room".
                onNavigate.invoke("notification");
                break;
            case 5:
                onNavigate.invoke("notification");
                break;
            case 6:
                onNavigate.invoke("empty_room");
                break;
            case 7:
                onNavigate.invoke("notification");
                break;
            default:
                onNavigate.invoke("empty_room");
                break;
        }
        return j4.m_2.a;
    }
}
