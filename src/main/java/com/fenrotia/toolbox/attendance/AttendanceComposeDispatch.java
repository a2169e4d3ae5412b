package com.fenrotia.toolbox.attendance;

import android.content.Context;

import com.google.gson.Gson;
import com.fenrotia.toolbox.judge.JudgeApi;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.score.ScoreReportApi;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.util.DataCache;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.Set;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Holds twelve values for one of six composables, kinds 0 to 5, each set by its own constructor.
 * Every constructor must assign all twelve final fields, or Java rejects it.
 */
public final class AttendanceComposeDispatch implements Function2 {
    public final int kind;

    // Slots shared by all kinds; what each one holds depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final Object fifth;
    public final Object sixth;

    /**
     * Each case passes the slots in its own order. After changing a constructor, check the
     * matching case here, since a wrong type only fails as ClassCastException at this point.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 passes fifth, sixth and then fourth as the last three states, so the
                // constructor's twelfth argument ends up last.
                return AttendanceScreenKt.attendanceRecordPanel((Function0) this.first, (CoroutineScope) this.second, (AttendanceApi) this.third, firstState, secondState, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, composer, intValue);
            case 1:
                // Kind 1 casts sixth and fourth to MutableIntState, not MutableState.
                return JudgeScreenKt.oneClickDialogConfirm((CoroutineScope) this.first, (JudgeApi) this.second, (String) this.third, firstState, secondState, thirdState, (MutableIntState) this.sixth, (MutableIntState) this.fourth, fourthState, fifthState, sixthState, (MutableState) this.fifth, composer, intValue);
            case 2:
                return LibraryScreenKt.libraryBookingPanel(firstState, secondState, (CoroutineScope) this.first, (LibraryApi) this.second, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, (MutableState) this.third, composer, intValue);
            case 3:
                // Kind 3 stores LibraryApi in first, while kind 2 stores it in second; both calls
                // still pass it as the fourth argument.
                return LibraryScreenKt.librarySeatPanel(firstState, secondState, (CoroutineScope) this.second, (LibraryApi) this.first, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, (MutableState) this.third, composer, intValue);
            case 4:
                // Kind 4 uses fourth for a String, not a state.
                return SeatGrabDialogKt.seatGrabDialog((ManagedActivityResultLauncher) this.first, (Context) this.second, (Set) this.third, (String) this.fourth, firstState, secondState, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, composer, intValue);
            default:
                // Kind 5 stores a DataCache in fifth, Gson in sixth and ScoreReportApi in fourth,
                // and passes firstState ahead of the ScoreReportApi.
                return ScoreReportScreenKt.scoreReportTopBar((Function0) this.first, (CoroutineScope) this.second, (String) this.third, (DataCache) this.fifth, (Gson) this.sixth, firstState, (ScoreReportApi) this.fourth, secondState, thirdState, fourthState, fifthState, sixthState, composer, intValue);
        }
    }

    public AttendanceComposeDispatch(Function0 startCallback, CoroutineScope attendanceCount, AttendanceApi attendanceState, MutableState api, MutableState error, MutableState sections, MutableState sessions, MutableState submitState, MutableState expanded, MutableState records, MutableState displayed, MutableState selectedWeek) {
        this.kind = 0;
        this.first = startCallback;
        this.second = attendanceCount;
        this.third = attendanceState;
        this.firstState = api;
        this.secondState = error;
        this.thirdState = sections;
        this.fourthState = sessions;
        this.fifthState = submitState;
        this.sixthState = expanded;
        this.fifth = records;
        this.sixth = displayed;
        this.fourth = selectedWeek;
    }

    /**
     * Kind 2. Parameter order does not follow slot order: the third argument goes to first and the
     * seventh to second.
     */
    public AttendanceComposeDispatch(MutableState state, MutableState info, CoroutineScope contact, MutableState apiKey, MutableState error, MutableState spacing, LibraryApi errorMessage, MutableState pendingAction, MutableState busy, MutableState request, MutableState loading, MutableState api) {
        this.kind = 2;
        this.first = contact;
        this.second = errorMessage;
        this.third = api;
        this.firstState = state;
        this.secondState = info;
        this.thirdState = apiKey;
        this.fourthState = error;
        this.fifthState = spacing;
        this.sixthState = pendingAction;
        this.fifth = busy;
        this.sixth = request;
        this.fourth = loading;
    }

    public AttendanceComposeDispatch(MutableState request, MutableState error, CoroutineScope contact, LibraryApi state, MutableState selectedSeat, MutableState loading, MutableState message, MutableState spacing, MutableState confirmAction, MutableState confirmedSeat, MutableState featuredSeat, MutableState roomStates) {
        this.kind = 3;
        this.first = state;
        this.second = contact;
        this.third = roomStates;
        this.firstState = request;
        this.secondState = error;
        this.thirdState = selectedSeat;
        this.fourthState = loading;
        this.fifthState = message;
        this.sixthState = spacing;
        this.fifth = confirmAction;
        this.sixth = confirmedSeat;
        this.fourth = featuredSeat;
    }

    /**
     * Kind 1. The two MutableIntState arguments land in sixth and fourth, matching the casts in case 1.
     */
    public AttendanceComposeDispatch(CoroutineScope scope, MutableState attendanceState, MutableState isLoading, MutableState courses, MutableIntState sections, MutableIntState startWeek, MutableState endWeek, JudgeApi err, String filteredCourses, MutableState list, MutableState error, MutableState message) {
        this.kind = 1;
        this.first = scope;
        this.second = err;
        this.third = filteredCourses;
        this.firstState = attendanceState;
        this.secondState = isLoading;
        this.thirdState = courses;
        this.sixth = sections;
        this.fourth = startWeek;
        this.fourthState = endWeek;
        this.fifthState = list;
        this.sixthState = error;
        this.fifth = message;
    }

    public AttendanceComposeDispatch(Context visible, ManagedActivityResultLauncher dismissAction, MutableState refreshing, MutableState date, MutableState loading, MutableState hours, MutableState me, MutableState error, MutableState seatState, MutableState floor, String errorMessage, Set context) {
        this.kind = 4;
        this.first = dismissAction;
        this.second = visible;
        this.third = context;
        this.fourth = errorMessage;
        this.firstState = refreshing;
        this.secondState = date;
        this.thirdState = loading;
        this.fourthState = hours;
        this.fifthState = me;
        this.sixthState = error;
        this.fifth = seatState;
        this.sixth = floor;
    }

    public AttendanceComposeDispatch(Function0 startCallback, CoroutineScope attendanceCount, String attendanceState, DataCache gpaContent, Gson data, MutableState state, ScoreReportApi rank, MutableState value, MutableState score, MutableState sheet, MutableState gpa, MutableState info) {
        this.kind = 5;
        this.first = startCallback;
        this.second = attendanceCount;
        this.third = attendanceState;
        this.fifth = gpaContent;
        this.sixth = data;
        this.firstState = state;
        this.fourth = rank;
        this.secondState = value;
        this.thirdState = score;
        this.fourthState = sheet;
        this.fifthState = gpa;
        this.sixthState = info;
    }
}
