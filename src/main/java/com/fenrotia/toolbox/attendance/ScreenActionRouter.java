package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.browser.BrowserScreenKt;
import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

// Single-argument callback bound to one state; the variant picks the handler.
public final class ScreenActionRouter implements Function1 {
    public final int variant;
    public final MutableState state;

    /**
     * State comes first and variant second. Both fields are final, so one router instance serves a
     * single handler for its whole life.
     */
    public ScreenActionRouter(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the variant: WaterType for 2, AttendanceWaterRecord for 3
        // to 5, Boolean for 10, 13, 20 and 28, Integer for 22 and 24, CustomCourseEntity for the
        // default, and String for the rest. A mismatch throws ClassCastException. Every value
        // outside 0 to 28, negatives included, reaches the default.
        switch (this.variant) {
            case 0:
                return AttendanceScreenKt.onPrimaryInputChanged(this.state, (String) obj);
            case 1:
                return AttendanceScreenKt.onSecondaryInputChanged(this.state, (String) obj);
            case 2:
                WaterType it = (WaterType) obj;
                return AttendanceScreenKt.onWaterTypeSelected(this.state, it);
            case 3:
                AttendanceWaterRecord activeRecord = (AttendanceWaterRecord) obj;
                return AttendanceScreenKt.onActiveRecordChanged(this.state, activeRecord);
            case 4:
                AttendanceWaterRecord batchItem = (AttendanceWaterRecord) obj;
                return AttendanceScreenKt.onBatchItemSelected(this.state, batchItem);
            case 5:
                AttendanceWaterRecord batchItem2 = (AttendanceWaterRecord) obj;
                return AttendanceScreenKt.onBatchItemAction(this.state, batchItem2);
            case 6:
                String it2 = (String) obj;
                return LoginScreenKt.onLoginInputChanged(this.state, it2);
            case 7:
                String nextField = (String) obj;
                return LoginScreenKt.onLoginFieldChanged(this.state, nextField);
            case 8:
                String credential = (String) obj;
                return BrowserScreenKt.onCredentialChanged(this.state, credential);
            case 9:
                String td = (String) obj;
                return CampusCardScreenKt.onCardInputChanged(this.state, td);
            case 10:
                // Unboxing a null Boolean throws NullPointerException here. The same holds for
                // variants 13, 20 and 28.
                boolean selected = ((Boolean) obj).booleanValue();
                return JwappScoreScreenKt.setTermMenuExpanded(this.state, selected);
            case 11:
                String id = (String) obj;
                return JwappScoreScreenKt.setQuery(this.state, id);
            case 12:
                String d = (String) obj;
                return LibraryScreenKt.onLibraryInputChanged(this.state, d);
            case 13:
                boolean enabled = ((Boolean) obj).booleanValue();
                return SeatGrabDialogKt.onEnabledChanged(this.state, enabled);
            case 14:
                String libId = (String) obj;
                return SeatGrabDialogKt.onLibIdChanged(this.state, libId);
            case 15:
                String systemId2 = (String) obj;
                return SeatGrabDialogKt.onSystemIdChanged(this.state, systemId2);
            case 16:
                String dayId = (String) obj;
                return SeatGrabDialogKt.onDayIdChanged(this.state, dayId);
            case 17:
                String nextDayId = (String) obj;
                return SeatGrabDialogKt.onNextDayIdChanged(this.state, nextDayId);
            case 18:
                String mode = (String) obj;
                return SeatGrabDialogKt.onModeChanged(this.state, mode);
            case 19:
                String startLabel2 = (String) obj;
                return SeatGrabDialogKt.onStartLabelChanged(this.state, startLabel2);
            case 20:
                boolean optionEnabled = ((Boolean) obj).booleanValue();
                return SeatGrabDialogKt.onOptionToggled(this.state, optionEnabled);
            case 21:
                String id2 = (String) obj;
                return NotificationScreenKt.onNotificationIdChanged(this.state, id2);
            case 22:
                // The Integer stays boxed, so a null day reaches the handler unchanged. Here and
                // in variant 24 the value comes before the state, unlike the String handlers.
                Integer dayOfWeek = (Integer) obj;
                return CustomCourseDialogKt.onDayOfWeekSelected(dayOfWeek, this.state);
            case 23:
                String nextValue = (String) obj;
                return CustomCourseDialogKt.onCourseValueChanged(this.state, nextValue);
            case 24:
                Integer period2 = (Integer) obj;
                return CustomCourseDialogKt.onPeriodSelected(period2, this.state);
            case 25:
                String nextValue2 = (String) obj;
                return CustomCourseDialogKt.onCourseValueEdited(this.state, nextValue2);
            case 26:
                String weeks = (String) obj;
                return CustomCourseDialogKt.onWeeksChanged(this.state, weeks);
            case 27:
                String weeks2 = (String) obj;
                return CustomCourseDialogKt.onWeeksEdited(this.state, weeks2);
            case 28:
                boolean checked = ((Boolean) obj).booleanValue();
                return CustomCourseDialogKt.onCheckedChanged(this.state, checked);
            default:
                CustomCourseEntity customCourseEntity = (CustomCourseEntity) obj;
                return ScheduleScreenKt.onCustomCourseSelected(this.state, customCourseEntity);
        }
    }
}
