package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

// Click handler that forwards to the navigation callback; the variant picks the target.
// Variants 0 to 3 are given a change callback in onNavigate instead: they clear a search or reset a
// filter.
public final class ShortcutClickLambda implements Function0 {
    public final int variant;
    public final Function1 onNavigate;

    public ShortcutClickLambda(Function1 onNavigate, int variant) {
        this.variant = variant;
        this.onNavigate = onNavigate;
    }

    @Override // Function0
    public final Object invoke() {
        int variant = this.variant;
        Function1 onNavigate = this.onNavigate;
        // Variants 0 to 3 return their helper's result. The others call onNavigate directly and
        // return Unit.INSTANCE, discarding what onNavigate returns.
        switch (variant) {
            case 0:
                return AttendanceScreenKt.clearCourseQuery(onNavigate);
            case 1:
                return AttendanceScreenKt.clearRecordQuery(onNavigate);
            case 2:
                return AttendanceScreenKt.showAllTypes(onNavigate);
            case 3:
                return CampusCardScreenKt.clearCardQuery(onNavigate);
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
        return Unit.INSTANCE;
    }
}
