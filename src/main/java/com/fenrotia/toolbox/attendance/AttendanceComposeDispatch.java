/*
 * Packs the captured values of one of six composable calls into twelve shared slots so that one
 * class can serve as the Compose Function2 for all of them. Each constructor fixes kind and
 * spreads its arguments across the Object and MutableState slots. invoke later receives the
 * Composer and the changed flags and switches on kind. It casts the slots back to the types that
 * kind stored and passes them, with the composer and flags, to the matching screen function,
 * returning that function's result. Every field is final and set only in a constructor, so an
 * instance never changes kind.
 */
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
 * The static types of the arguments decide which constructor runs, since each overload has a
 * distinct parameter list, and only that constructor sets kind. The casts in invoke therefore line
 * up only with the slot layout that same constructor wrote.
 */
public final class AttendanceComposeDispatch implements Function2 {
    /**
     * The six constructors set this to 0 through 5; invoke sends 5, and any value it does not
     * list, to the default branch.
     */
    public final int kind;

    // Slots shared by all kinds; what each one holds depends on kind.
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Every constructor fills all six states, but their meaning shifts with kind: firstState is
     * isLoading for kind 0 and showGrab for kind 4.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    /**
     * Kinds 0, 2, 3 and 4 cast fifth and sixth back to MutableState, but kind 5 keeps a DataCache
     * and a Gson here, and kind 1 keeps a MutableIntState in sixth.
     */
    public final Object fifth;
    public final Object sixth;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // A null changed argument throws NullPointerException on unboxing, and a first argument
        // that is not a Composer throws ClassCastException, both before any kind is dispatched.
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                // Kind 0 passes its values in the constructor's order; fourth holds courseStats,
                // so it goes last even though it is the fourth slot.
                return AttendanceScreenKt.attendanceTopBar((Function0) this.first, (CoroutineScope) this.second, (AttendanceApi) this.third, firstState, secondState, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, composer, changed);
            case 1:
                // Kind 1 casts sixth and fourth to MutableIntState, not MutableState.
                return JudgeScreenKt.oneClickDialogConfirm((CoroutineScope) this.first, (JudgeApi) this.second, (String) this.third, firstState, secondState, thirdState, (MutableIntState) this.sixth, (MutableIntState) this.fourth, fourthState, fifthState, sixthState, (MutableState) this.fifth, composer, changed);
            case 2:
                // The kind-2 constructor takes api seventh, but here it is passed fourth, right
                // after scope; the other eleven values keep the constructor's order.
                return LibraryScreenKt.bookingConfirmButton(firstState, secondState, (CoroutineScope) this.first, (LibraryApi) this.second, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, (MutableState) this.third, composer, changed);
            case 3:
                // Kind 3 stores api in first and scope in second, the reverse of kind 2, so these
                // casts are swapped; the resulting argument list matches the kind-3 constructor's
                // order exactly.
                return LibraryScreenKt.actionConfirmButton(firstState, secondState, (CoroutineScope) this.second, (LibraryApi) this.first, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.fourth, (MutableState) this.third, composer, changed);
            case 4:
                // Kind 4 passes the launcher before the context, the reverse of its constructor,
                // and moves favorites and areaName from the end of that list up to third and
                // fourth place.
                return SeatGrabDialogKt.seatGrabDialog((ManagedActivityResultLauncher) this.first, (Context) this.second, (Set) this.third, (String) this.fourth, firstState, secondState, thirdState, fourthState, fifthState, sixthState, (MutableState) this.fifth, (MutableState) this.sixth, composer, changed);
            default:
                // Kind 5 reads the ScoreReportApi from fourth, so it lands between report and
                // loading, just as the constructor orders it.
                return ScoreReportScreenKt.scoreReportTopBar((Function0) this.first, (CoroutineScope) this.second, (String) this.third, (DataCache) this.fifth, (Gson) this.sixth, firstState, (ScoreReportApi) this.fourth, secondState, thirdState, fourthState, fifthState, sixthState, composer, changed);
        }
    }

    /**
     * Kind 0 constructor; it differs from the kind-5 overload at the third parameter, an
     * AttendanceApi instead of a String.
     */
    public AttendanceComposeDispatch(Function0 onBack, CoroutineScope scope, AttendanceApi api, MutableState isLoading, MutableState error, MutableState currentTermBh, MutableState studentName, MutableState termList, MutableState selectedTermBh, MutableState selectedTermName, MutableState records, MutableState courseStats) {
        this.kind = 0;
        this.first = onBack;
        this.second = scope;
        this.third = api;
        this.firstState = isLoading;
        this.secondState = error;
        this.thirdState = currentTermBh;
        this.fourthState = studentName;
        this.fifthState = termList;
        this.sixthState = selectedTermBh;
        this.fifth = selectedTermName;
        this.sixth = records;
        this.fourth = courseStats;
    }

    /**
     * Kind 2 constructor; both library constructors take a CoroutineScope third, and this one is
     * chosen when the fourth argument is a MutableState rather than a LibraryApi.
     */
    public AttendanceComposeDispatch(MutableState myBooking, MutableState selectedArea, CoroutineScope scope, MutableState bookingResult, MutableState isBooking, MutableState isLoading, LibraryApi api, MutableState errorMessage, MutableState seats, MutableState areaStatsMap, MutableState confirmDialog, MutableState favorites) {
        this.kind = 2;
        this.first = scope;
        this.second = api;
        this.third = favorites;
        this.firstState = myBooking;
        this.secondState = selectedArea;
        this.thirdState = bookingResult;
        this.fourthState = isBooking;
        this.fifthState = isLoading;
        this.sixthState = errorMessage;
        this.fifth = seats;
        this.sixth = areaStatsMap;
        this.fourth = confirmDialog;
    }

    /**
     * Kind 3 constructor; it takes the LibraryApi fourth, where kind 2 takes it seventh, and that
     * is what separates the two overloads.
     */
    public AttendanceComposeDispatch(MutableState pendingAction, MutableState myBooking, CoroutineScope scope, LibraryApi api, MutableState bookingResult, MutableState selectedArea, MutableState isLoading, MutableState errorMessage, MutableState seats, MutableState areaStatsMap, MutableState isBooking, MutableState confirmDialog) {
        this.kind = 3;
        this.first = api;
        this.second = scope;
        this.third = confirmDialog;
        this.firstState = pendingAction;
        this.secondState = myBooking;
        this.thirdState = bookingResult;
        this.fourthState = selectedArea;
        this.fifthState = isLoading;
        this.sixthState = errorMessage;
        this.fifth = seats;
        this.sixth = areaStatsMap;
        this.fourth = isBooking;
    }

    /**
     * Kind 1. The two MutableIntState arguments land in sixth and fourth, matching the casts in case 1.
     */
    public AttendanceComposeDispatch(CoroutineScope scope, MutableState showConfirm, MutableState isAutoJudging, MutableState unfinished, MutableIntState autoJudgeTotal, MutableIntState autoJudgeProgress, MutableState autoJudgeMessage, JudgeApi api, String username, MutableState isLoading, MutableState errorMessage, MutableState finished) {
        this.kind = 1;
        this.first = scope;
        this.second = api;
        this.third = username;
        this.firstState = showConfirm;
        this.secondState = isAutoJudging;
        this.thirdState = unfinished;
        this.sixth = autoJudgeTotal;
        this.fourth = autoJudgeProgress;
        this.fourthState = autoJudgeMessage;
        this.fifthState = isLoading;
        this.sixthState = errorMessage;
        this.fifth = finished;
    }

    /**
     * Kind 4 constructor: a Context, then the launcher, eight MutableState values, the area name
     * and the favorites set.
     */
    public AttendanceComposeDispatch(Context context, ManagedActivityResultLauncher launcher, MutableState showGrab, MutableState exactGranted, MutableState notificationGranted, MutableState time, MutableState targets, MutableState counts, MutableState advanced, MutableState status, String areaName, Set favorites) {
        this.kind = 4;
        this.first = launcher;
        this.second = context;
        this.third = favorites;
        this.fourth = areaName;
        this.firstState = showGrab;
        this.secondState = exactGranted;
        this.thirdState = notificationGranted;
        this.fourthState = time;
        this.fifthState = targets;
        this.sixthState = counts;
        this.fifth = advanced;
        this.sixth = status;
    }

    /**
     * Kind 5 constructor; the DataCache and Gson land in fifth and sixth, and the ScoreReportApi
     * lands in fourth.
     */
    public AttendanceComposeDispatch(Function0 onBack, CoroutineScope scope, String studentId, DataCache cache, Gson gson, MutableState report, ScoreReportApi api, MutableState loading, MutableState error, MutableState fromCache, MutableState expanded, MutableState filter) {
        this.kind = 5;
        this.first = onBack;
        this.second = scope;
        this.third = studentId;
        this.fifth = cache;
        this.sixth = gson;
        this.firstState = report;
        this.fourth = api;
        this.secondState = loading;
        this.thirdState = error;
        this.fourthState = fromCache;
        this.fifthState = expanded;
        this.sixthState = filter;
    }
}
