/*
 * Routes a one-argument UI callback to one of thirty handlers across the attendance, login,
 * browser, campus card, score, library, seat grab, notification, custom course and schedule
 * screens. Each instance holds one MutableState and a fixed variant. invoke casts the incoming
 * value to the type that variant's handler expects, passes it on with the state, and returns
 * whatever the handler returns. The variant chosen at construction must match both the handler
 * wanted and the value type the caller delivers, or the cast throws ClassCastException.
 */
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
    /**
     * Selects the branch in invoke. Values 0 to 28 each name one handler, and any other value,
     * including negatives or anything above 28, falls to the custom course selection branch.
     */
    public final int variant;
    /**
     * The single state shared with whichever handler the variant picks; that handler decides how
     * it is read or written.
     */
    public final MutableState state;

    /**
     * The state comes first and the variant second, the reverse of the field order; both are
     * stored unchanged.
     */
    public ScreenActionRouter(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override // Function1
    public final Object invoke(Object value) {
        // Every branch unboxes or casts the value first, so a value of the wrong type fails before
        // the handler runs. For example, variant 10 needs a Boolean, and a String there throws
        // ClassCastException.
        switch (this.variant) {
            case 0:
                return AttendanceScreenKt.onCourseQueryChange(this.state, (String) value);
            case 1:
                return AttendanceScreenKt.onRecordQueryChange(this.state, (String) value);
            case 2:
                WaterType type = (WaterType) value;
                return AttendanceScreenKt.onWaterTypeSelected(this.state, type);
            case 3:
                AttendanceWaterRecord record = (AttendanceWaterRecord) value;
                return AttendanceScreenKt.onActiveRecordChanged(this.state, record);
            case 4:
                AttendanceWaterRecord previous = (AttendanceWaterRecord) value;
                return AttendanceScreenKt.showPreviousRecord(this.state, previous);
            case 5:
                AttendanceWaterRecord next = (AttendanceWaterRecord) value;
                return AttendanceScreenKt.showNextRecord(this.state, next);
            case 6:
                String input = (String) value;
                return LoginScreenKt.onUsernameChanged(this.state, input);
            case 7:
                String nextField = (String) value;
                return LoginScreenKt.onPasswordChanged(this.state, nextField);
            case 8:
                String credential = (String) value;
                return BrowserScreenKt.onAddressChanged(this.state, credential);
            case 9:
                String cardInput = (String) value;
                return CampusCardScreenKt.onCardInputChanged(this.state, cardInput);
            case 10:
                // Unboxing a null Boolean here throws NullPointerException, as it also does in
                // variants 13, 20 and 28.
                boolean selected = ((Boolean) value).booleanValue();
                return JwappScoreScreenKt.setTermMenuExpanded(this.state, selected);
            case 11:
                String id = (String) value;
                return JwappScoreScreenKt.setQuery(this.state, id);
            case 12:
                String libraryInput = (String) value;
                return LibraryScreenKt.onLibraryInputChanged(this.state, libraryInput);
            case 13:
                boolean enabled = ((Boolean) value).booleanValue();
                return SeatGrabDialogKt.onEnabledChanged(this.state, enabled);
            case 14:
                String libId = (String) value;
                return SeatGrabDialogKt.onLibIdChanged(this.state, libId);
            case 15:
                String systemId = (String) value;
                return SeatGrabDialogKt.onSystemIdChanged(this.state, systemId);
            case 16:
                String dayId = (String) value;
                return SeatGrabDialogKt.onDayIdChanged(this.state, dayId);
            case 17:
                String nextDayId = (String) value;
                return SeatGrabDialogKt.onNextDayIdChanged(this.state, nextDayId);
            case 18:
                String mode = (String) value;
                return SeatGrabDialogKt.onModeChanged(this.state, mode);
            case 19:
                String startLabel = (String) value;
                return SeatGrabDialogKt.onStartLabelChanged(this.state, startLabel);
            case 20:
                boolean optionEnabled = ((Boolean) value).booleanValue();
                return SeatGrabDialogKt.onOptionToggled(this.state, optionEnabled);
            case 21:
                String notificationId = (String) value;
                return NotificationScreenKt.onQueryChanged(this.state, notificationId);
            case 22:
                // The Integer is passed boxed and ahead of the state, the reverse of the argument
                // order in the other branches; variant 24 does the same.
                Integer dayOfWeek = (Integer) value;
                return CustomCourseDialogKt.onDayOfWeekSelected(dayOfWeek, this.state);
            case 23:
                String nextValue = (String) value;
                return CustomCourseDialogKt.onCourseValueChanged(this.state, nextValue);
            case 24:
                Integer period = (Integer) value;
                return CustomCourseDialogKt.onWeekToggled(period, this.state);
            case 25:
                String nextValue2 = (String) value;
                return CustomCourseDialogKt.onCourseValueEdited(this.state, nextValue2);
            case 26:
                String weeks = (String) value;
                return CustomCourseDialogKt.onWeeksChanged(this.state, weeks);
            case 27:
                String weeks2 = (String) value;
                return CustomCourseDialogKt.onWeeksEdited(this.state, weeks2);
            case 28:
                boolean checked = ((Boolean) value).booleanValue();
                return CustomCourseDialogKt.onExpandedChange(this.state, checked);
            // Every variant outside 0 to 28 reaches this branch, so an unexpected variant still
            // runs this handler as long as the value is a CustomCourseEntity.
            default:
                CustomCourseEntity customCourseEntity = (CustomCourseEntity) value;
                return ScheduleScreenKt.onCustomCourseSelected(this.state, customCourseEntity);
        }
    }
}
