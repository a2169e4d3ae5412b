package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Four constructors share one set of fields, and each sets kind as the selector for invoke. The
 * same field holds a different type under each constructor, so the fields are named by slot and
 * invoke must cast according to the kind that the constructor assigned.
 */
public final class JudgeScreenSupplier implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;
    public final MutableState fifthState;

    /**
     * kind 2 is the library load click. fifth holds the LibraryApi, and second holds the last
     * state.
     */
    public JudgeScreenSupplier(MutableState myBooking, MutableState selectedArea, CoroutineScope scope, MutableState isLoading, MutableState errorMessage, MutableState seats, LibraryApi api, MutableState areaStatsMap, MutableState bookingResult, MutableState isBooking, MutableState confirmDialog, MutableState showGrab) {
        this.kind = 2;
        this.firstState = myBooking;
        this.secondState = selectedArea;
        this.first = scope;
        this.thirdState = isLoading;
        this.fourthState = errorMessage;
        this.fifthState = seats;
        this.fifth = api;
        this.third = areaStatsMap;
        this.fourth = bookingResult;
        this.sixth = isBooking;
        this.seventh = confirmDialog;
        this.second = showGrab;
    }

    /**
     * kind 0 is the one-click evaluation's confirm. fifth and sixth hold the int states, seventh
     * holds the JudgeApi, and second holds the username.
     */
    public JudgeScreenSupplier(CoroutineScope scope, MutableState showConfirm, MutableState isAutoJudging, MutableState unfinished, MutableIntState autoJudgeTotal, MutableIntState autoJudgeProgress, MutableState autoJudgeMessage, JudgeApi api, String username, MutableState isLoading, MutableState errorMessage, MutableState finished) {
        this.kind = 0;
        this.first = scope;
        this.firstState = showConfirm;
        this.secondState = isAutoJudging;
        this.thirdState = unfinished;
        this.fifth = autoJudgeTotal;
        this.sixth = autoJudgeProgress;
        this.fourthState = autoJudgeMessage;
        this.seventh = api;
        this.second = username;
        this.fifthState = isLoading;
        this.third = errorMessage;
        this.fourth = finished;
    }

    /**
     * kind 1 is the library request click. second and fifth are the two strings, and
     * sixth holds the LibraryApi.
     */
    public JudgeScreenSupplier(String seatNumber, String area, CoroutineScope scope, MutableState myBooking, LibraryApi api, MutableState bookingResult, MutableState isBooking, MutableState isLoading, MutableState errorMessage, MutableState seats, MutableState areaStatsMap, MutableState confirmDialog) {
        this.kind = 1;
        this.second = seatNumber;
        this.fifth = area;
        this.first = scope;
        this.firstState = myBooking;
        this.sixth = api;
        this.secondState = bookingResult;
        this.thirdState = isBooking;
        this.fourthState = isLoading;
        this.fifthState = errorMessage;
        this.third = seats;
        this.fourth = areaStatsMap;
        this.seventh = confirmDialog;
    }

    /**
     * kind 3 is the custom course confirm. first holds the entity, third and fourth hold the
     * callbacks, and fifth, sixth and seventh hold the three int states.
     */
    public JudgeScreenSupplier(CustomCourseEntity course, String termCode, Function1 onSave, Function0 onDismiss, MutableState name, MutableState teacher, MutableState location, MutableState note, MutableIntState day, MutableIntState start, MutableIntState end, MutableState weeks) {
        this.kind = 3;
        this.first = course;
        this.second = termCode;
        this.third = onSave;
        this.fourth = onDismiss;
        this.firstState = name;
        this.secondState = teacher;
        this.thirdState = location;
        this.fourthState = note;
        this.fifth = day;
        this.sixth = start;
        this.seventh = end;
        this.fifthState = weeks;
    }

    @Override
    public final Object invoke() {
        // If a constructor's assignments are reordered without changing the matching case here,
        // the casts fail with ClassCastException only when the click fires.
        switch (this.kind) {
            case 0: {
                return JudgeScreenKt.startAutoJudge((CoroutineScope)this.first, this.firstState, this.secondState, this.thirdState, (MutableIntState)this.fifth, (MutableIntState)this.sixth, this.fourthState, (JudgeApi)this.seventh, (String)this.second, this.fifthState, (MutableState)this.third, (MutableState)this.fourth);
            }
            case 1: {
                return LibraryScreenKt.libraryRequestClick((String)this.second, (String)this.fifth, (CoroutineScope)this.first, this.firstState, (LibraryApi)this.sixth, this.secondState, this.thirdState, this.fourthState, this.fifthState, (MutableState)this.third, (MutableState)this.fourth, (MutableState)this.seventh);
            }
            case 2: {
                return LibraryScreenKt.libraryLoadClick(this.firstState, this.secondState, (CoroutineScope)this.first, this.thirdState, this.fourthState, this.fifthState, (LibraryApi)this.fifth, (MutableState)this.third, (MutableState)this.fourth, (MutableState)this.sixth, (MutableState)this.seventh, (MutableState)this.second);
            }
        }
        // Any kind outside 0 to 2 lands here. Of the constructors, only the kind 3 constructor
        // produces such a value.
        return CustomCourseDialogKt.onConfirmClick((CustomCourseEntity)this.first, (String)this.second, (Function1)this.third, (Function0)this.fourth, this.firstState, this.secondState, this.thirdState, this.fourthState, (MutableIntState)this.fifth, (MutableIntState)this.sixth, (MutableIntState)this.seventh, this.fifthState);
    }
}
