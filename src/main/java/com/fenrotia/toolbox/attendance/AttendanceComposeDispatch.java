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

import g0.w0_2;
import g0.x0_2;

import java.util.Set;

/**
 * Holds twelve values for one of six composables, kinds 0 to 5, each set by its own constructor.
 * Every constructor must assign all twelve final fields, or Java rejects it.
 */
public final class AttendanceComposeDispatch implements x4.e_2 {
    public final int kind;

    // Slots shared by all kinds; what each one holds depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final x0_2 firstState;
    public final x0_2 secondState;
    public final x0_2 thirdState;
    public final x0_2 fourthState;
    public final x0_2 fifthState;
    public final x0_2 sixthState;
    public final Object fifth;
    public final Object sixth;

    /**
     * Each case passes the slots in its own order. After changing a constructor, check the
     * matching case here, since a wrong type only fails as ClassCastException at this point.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        g0.l_2 composer = (g0.l_2) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 passes fifth, sixth and then fourth as the last three states, so the
                // constructor's twelfth argument ends up last.
                return AttendanceScreenKt.attendanceRecordPanel((x4.a_2) this.first, (m5.e_2) this.second, (AttendanceApi) this.third, firstState, secondState, thirdState, fourthState, fifthState, sixthState, (x0_2) this.fifth, (x0_2) this.sixth, (x0_2) this.fourth, composer, intValue);
            case 1:
                // Kind 1 casts sixth and fourth to w0_2, not x0_2.
                return JudgeScreenKt.judgeListContent((h5.a0_2) this.first, (JudgeApi) this.second, (String) this.third, firstState, secondState, thirdState, (w0_2) this.sixth, (w0_2) this.fourth, fourthState, fifthState, sixthState, (x0_2) this.fifth, composer, intValue);
            case 2:
                return LibraryScreenKt.libraryBookingPanel(firstState, secondState, (h5.a0_2) this.first, (LibraryApi) this.second, thirdState, fourthState, fifthState, sixthState, (x0_2) this.fifth, (x0_2) this.sixth, (x0_2) this.fourth, (x0_2) this.third, composer, intValue);
            case 3:
                // Kind 3 stores LibraryApi in first, while kind 2 stores it in second; both calls
                // still pass it as the fourth argument.
                return LibraryScreenKt.librarySeatPanel(firstState, secondState, (m5.e_2) this.second, (LibraryApi) this.first, thirdState, fourthState, fifthState, sixthState, (x0_2) this.fifth, (x0_2) this.sixth, (x0_2) this.fourth, (x0_2) this.third, composer, intValue);
            case 4:
                // Kind 4 uses fourth for a String, not a state.
                return SeatGrabDialogKt.seatGrabDialog((b.i_2) this.first, (Context) this.second, (Set) this.third, (String) this.fourth, firstState, secondState, thirdState, fourthState, fifthState, sixthState, (x0_2) this.fifth, (x0_2) this.sixth, composer, intValue);
            default:
                // Kind 5 stores a DataCache in fifth, Gson in sixth and ScoreReportApi in fourth,
                // and passes firstState ahead of the ScoreReportApi.
                return ScoreReportScreenKt.scoreReportContent((x4.a_2) this.first, (m5.e_2) this.second, (String) this.third, (DataCache) this.fifth, (Gson) this.sixth, firstState, (ScoreReportApi) this.fourth, secondState, thirdState, fourthState, fifthState, sixthState, composer, intValue);
        }
    }

    public AttendanceComposeDispatch(x4.a_2 startCallback, m5.e_2 attendanceCount, AttendanceApi attendanceState, x0_2 api, x0_2 error, x0_2 sections, x0_2 sessions, x0_2 submitState, x0_2 expanded, x0_2 records, x0_2 displayed, x0_2 selectedWeek) {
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
    public AttendanceComposeDispatch(x0_2 state, x0_2 info, h5.a0_2 contact, x0_2 apiKey, x0_2 error, x0_2 spacing, LibraryApi errorMessage, x0_2 pendingAction, x0_2 busy, x0_2 request, x0_2 loading, x0_2 api) {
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

    public AttendanceComposeDispatch(x0_2 request, x0_2 error, m5.e_2 contact, LibraryApi state, x0_2 selectedSeat, x0_2 loading, x0_2 message, x0_2 spacing, x0_2 confirmAction, x0_2 confirmedSeat, x0_2 featuredSeat, x0_2 roomStates) {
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
     * Kind 1. The two w0_2 arguments land in sixth and fourth, matching the casts in case 1.
     */
    public AttendanceComposeDispatch(h5.a0_2 scope, x0_2 attendanceState, x0_2 isLoading, x0_2 courses, w0_2 sections, w0_2 startWeek, x0_2 endWeek, JudgeApi err, String filteredCourses, x0_2 list, x0_2 error, x0_2 message) {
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

    public AttendanceComposeDispatch(Context visible, b.i_2 dismissAction, x0_2 refreshing, x0_2 date, x0_2 loading, x0_2 hours, x0_2 me, x0_2 error, x0_2 seatState, x0_2 floor, String errorMessage, Set context) {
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

    public AttendanceComposeDispatch(x4.a_2 startCallback, m5.e_2 attendanceCount, String attendanceState, DataCache gpaContent, Gson data, x0_2 state, ScoreReportApi rank, x0_2 value, x0_2 score, x0_2 sheet, x0_2 gpa, x0_2 info) {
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
