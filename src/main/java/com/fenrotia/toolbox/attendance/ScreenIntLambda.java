/*
 * Renders one of nine labels or menu items, each taking the captured int, chosen by a fixed index.
 * The targets are on the attendance, empty room, library, custom course dialog and schedule
 * screens.
 */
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
     * Arguments are value then index, the opposite of the field order. For example,
     * ScreenIntLambda(3, 0) calls AttendanceScreenKt.weekMenuItem with 3.
     */
    public ScreenIntLambda(int value, int index) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        // changedArg is unboxed before the switch, so a null flag throws NullPointerException for
        // every index.
        int changed = ((Integer) changedArg).intValue();
        // Copied to locals once, so each branch passes the same three values in value, composer,
        // flags order and returns the callee's result.
        int value = this.value;
        // 8 and any other unmatched index fall to ScheduleComponentsKt.sectionNumber. value is
        // passed unchanged to every target.
        switch (index) {
            case 0:
                return AttendanceScreenKt.weekMenuItem(value, composer, changed);
            case 1:
                return AttendanceScreenKt.weekButtonContent(value, composer, changed);
            case 2:
                return EmptyRoomScreenKt.startPeriodLabel(value, composer, changed);
            case 3:
                return EmptyRoomScreenKt.endPeriodLabel(value, composer, changed);
            case 4:
                return EmptyRoomScreenKt.periodButtonLabel(value, composer, changed);
            case 5:
                return LibraryScreenKt.dayChipLabel(value, composer, changed);
            case 6:
                return CustomCourseDialogKt.weekdayLabel(value, composer, changed);
            case 7:
                return CustomCourseDialogKt.sectionItemLabel(value, composer, changed);
            default:
                return ScheduleComponentsKt.sectionNumber(value, composer, changed);
        }
    }
}
