/*
 * Runs one no-argument action on a single captured MutableState, chosen by kind. Kinds 0 to 20
 * hand the state to a screen helper and return its result, while 21 and above set or flip a
 * Boolean in place and return Unit. Any kind above 24 or below 0 toggles, the same as kind 22.
 */
package com.fenrotia.toolbox.library;

import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 只捕获一个 MutableState 的无参 lambda：按 kind 转发到各界面的 lambda 方法，
 * 或直接设置、翻转其中的布尔值。
 */
public final class LibraryStateAction implements Function0 {
    public final MutableState state;
    public final int kind;

    /**
     * The state is not checked here; kinds 21 to 24 and default need it to hold a Boolean.
     */
    public LibraryStateAction(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
    // ----- LibraryScreenKt -----
    case 0: return LibraryScreenKt.dismissBookingResult(state);
    case 1: return LibraryScreenKt.dismissBookingDialog(state);

    // ----- SeatGrabDialogKt -----
    case 2: return SeatGrabDialogKt.closeSeatGrab(state);

    // ----- NotificationScreenKt -----
    case 3: return NotificationScreenKt.clearQuery(state);
    case 4: return NotificationScreenKt.showSearchField(state);

    // ----- CustomCourseDialogKt -----
    case 5: return CustomCourseDialogKt.openDeleteConfirm(state);
    case 6: return CustomCourseDialogKt.closePopup(state);
    case 7: return CustomCourseDialogKt.allWeeks(state);
    case 8: return CustomCourseDialogKt.oddWeeks(state);
    case 9: return CustomCourseDialogKt.evenWeeks(state);
    case 10: return CustomCourseDialogKt.clearWeeks(state);
    case 11: return CustomCourseDialogKt.openSectionMenu(state);
    case 12: return CustomCourseDialogKt.closeSectionMenu(state);

    // ----- ScheduleScreenKt -----
    case 13: return ScheduleScreenKt.openDialog(state);
    case 14: return ScheduleScreenKt.customCoursesChanged(state);
    case 15: return ScheduleScreenKt.clearError(state);
    case 16: return ScheduleScreenKt.closeCourseDetail(state);
    case 17: return ScheduleScreenKt.closeTextbook(state);
    case 18: return ScheduleScreenKt.clearMessage(state);
    case 19: return ScheduleScreenKt.requestRefresh(state);
    case 20: return ScheduleScreenKt.backOnline(state);

    // ----- 直接修改布尔状态 -----
    case 21:
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    case 22:
        // The value is unboxed before negation, so a null value throws NullPointerException and a
        // non-Boolean throws ClassCastException; true becomes false and false becomes true.
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
    case 23:
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    case 24:
        // Kinds 21 and 24 both write false whatever the current value, so repeating them changes
        // nothing.
        state.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    default:
        state.setValue(!(Boolean) state.getValue());
        return Unit.INSTANCE;
        }
    }
}
