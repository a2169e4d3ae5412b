package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.ui.ScheduleComponentsKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Composable lambda bound to an int value; the index selects the target.
public final class ScreenIntLambda implements Function2 {
    public final int index;
    public final int value;

    /**
     * Parameters are value then index. Swapping them at a call site still compiles but selects the
     * wrong body.
     */
    public ScreenIntLambda(int value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        int value = this.value;
        // 8 and any other unmatched index fall to ScheduleComponentsKt.a. value is passed
        // unchanged to every target.
        switch (index) {
            case 0:
                return AttendanceScreenKt.weekMenuItem(value, composer, intValue);
            case 1:
                return AttendanceScreenKt.weekButtonContent(value, composer, intValue);
            case 2:
                return EmptyRoomScreenKt.H(value, composer, intValue);
            case 3:
                return EmptyRoomScreenKt.K(value, composer, intValue);
            case 4:
                return EmptyRoomScreenKt.o(value, composer, intValue);
            case 5:
                return LibraryScreenKt.w(value, composer, intValue);
            case 6:
                return CustomCourseDialogKt.q(value, composer, intValue);
            case 7:
                return CustomCourseDialogKt.o(value, composer, intValue);
            default:
                return ScheduleComponentsKt.a(value, composer, intValue);
        }
    }
}
