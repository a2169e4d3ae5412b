/*
 * Packs the many values a screen's top bar or scaffold body needs into one three-argument
 * composable lambda. On invoke it casts them back and calls one screen function, with the scope,
 * Composer and flags appended. Five fields are typed MutableState and are passed as they are,
 * while six Object slots named first to sixth are cast to whatever the kind's target expects.
 * Three constructors fix kind 3, 4 or 1, and the one taking an explicit kind fits cases 0 and 2.
 * An instance built with one shape but given a kind that expects another throws ClassCastException
 * at invoke.
 */
package com.fenrotia.toolbox.attendance;

import android.content.Context;

import com.google.gson.Gson;
import com.fenrotia.toolbox.judge.GsteJudgeApi;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.score.ScoreReportApi;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.util.DataCache;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class ScreenBindingFunction implements Function3 {
    public final int kind;
    /**
     * Slot names do not follow the target's argument order. Case 3 passes second before first, and
     * case 4 passes fourth and fifth before firstState.
     */
    public final Object second;
    public final MutableState firstState;
    public final MutableState secondState;
    public final Object third;
    public final MutableState thirdState;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final Object sixth;

    /**
     * Always sets kind 3, the schedule case. Second and fifth are MutableIntState and third is a List,
     * matching the casts in case 3.
     */
    public ScreenBindingFunction(MutableIntState second, MutableState firstState, MutableState secondState, List third, MutableState thirdState, CoroutineScope first, Context fourth, MutableIntState fifth, MutableState fourthState, MutableState fifthState, SnackbarHostState sixth) {
        this.kind = 3;
        this.second = second;
        this.firstState = firstState;
        this.secondState = secondState;
        this.third = third;
        this.thirdState = thirdState;
        this.first = first;
        this.fourth = fourth;
        this.fifth = fifth;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixth = sixth;
    }

    /**
     * The scope must be a RowScope for kinds 0, 3 and 4, a PaddingValues for kind 1 and a
     * ColumnScope for kind 2. A wrong scope type throws on the cast.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                CoroutineScope first = (CoroutineScope) this.first;
                AttendanceApi second = (AttendanceApi) this.second;
                MutableState third = (MutableState) this.third;
                MutableState fourth = (MutableState) this.fourth;
                MutableState fifth = (MutableState) this.fifth;
                MutableState sixth = (MutableState) this.sixth;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changed).intValue();
                // The five typed states sit between the API and the state slots, so the order here
                // is firstState to fifthState, then third to sixth.
                return AttendanceScreenKt.attendanceTopBarActions(first, second, firstState, secondState, thirdState, fourthState, fifthState, third, fourth, fifth, sixth, scope, composer, flags);
            }
            case 1: {
                ArrayList first = (ArrayList) this.first;
                ArrayList second = (ArrayList) this.second;
                CoroutineScope third = (CoroutineScope) this.third;
                GsteJudgeApi fourth = (GsteJudgeApi) this.fourth;
                MutableIntState fifth = (MutableIntState) this.fifth;
                MutableIntState sixth = (MutableIntState) this.sixth;
                PaddingValues scope = (PaddingValues) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changed).intValue();
                // Unlike case 0, the states are interleaved here: three typed states, then the
                // scope and API slots, then fourthState, the two int states and fifthState last.
                return GsteJudgeScreenKt.gsteJudgeScaffoldContent(first, second, firstState, secondState, thirdState, third, fourth, fourthState, fifth, sixth, fifthState, scope, composer, flags);
            }
            case 2: {
                CoroutineScope first = (CoroutineScope) this.first;
                LibraryApi second = (LibraryApi) this.second;
                MutableState third = (MutableState) this.third;
                MutableState fourth = (MutableState) this.fourth;
                MutableState fifth = (MutableState) this.fifth;
                MutableState sixth = (MutableState) this.sixth;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changed).intValue();
                // Same argument order as case 0, with a LibraryApi in place of the AttendanceApi.
                // That shared shape is why the general constructor serves both kinds.
                return LibraryScreenKt.libraryCardContent(first, second, firstState, secondState, thirdState, fourthState, fifthState, third, fourth, fifth, sixth, scope, composer, flags);
            }
            case 3: {
                MutableIntState second = (MutableIntState) this.second;
                List third = (List) this.third;
                CoroutineScope first = (CoroutineScope) this.first;
                Context fourth = (Context) this.fourth;
                MutableIntState fifth = (MutableIntState) this.fifth;
                SnackbarHostState sixth = (SnackbarHostState) this.sixth;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changed).intValue();
                // Arguments follow the kind-3 constructor's own parameter order, not the order the
                // fields are declared in.
                return ScheduleScreenKt.scheduleTopBarActions(second, firstState, secondState, third, thirdState, first, fourth, fifth, fourthState, fifthState, sixth, scope, composer, flags);
            }
            // Reached by kind 4 and by any kind other than 0 to 3. It expects the kind-4
            // constructor's shape: a String, a DataCache, a Gson and a ScoreReportApi in their
            // slots.
            default: {
                CoroutineScope first = (CoroutineScope) this.first;
                String second = (String) this.second;
                DataCache fourth = (DataCache) this.fourth;
                Gson fifth = (Gson) this.fifth;
                ScoreReportApi sixth = (ScoreReportApi) this.sixth;
                MutableState third = (MutableState) this.third;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) changed).intValue();
                // The String, cache and Gson slots come before firstState, and sixth sits between
                // firstState and secondState, matching the kind-4 constructor.
                return ScoreReportScreenKt.scoreReportActions(first, second, fourth, fifth, firstState, sixth, secondState, thirdState, fourthState, fifthState, third, scope, composer, flags);
            }
        }
    }

    /**
     * General constructor, with kind taken last. second is untyped so that it can hold either an
     * AttendanceApi or a LibraryApi, and the four remaining slots must all be MutableStates for
     * cases 0 and 2 to cast them.
     */
    public ScreenBindingFunction(CoroutineScope first, Object second, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState third, MutableState fourth, MutableState fifth, MutableState sixth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Fixes kind 4, which reaches the default case. It is the only constructor that stores a
     * String, a DataCache, a Gson and a ScoreReportApi.
     */
    public ScreenBindingFunction(CoroutineScope first, MutableState firstState, MutableState secondState, MutableState thirdState, String second, DataCache fourth, Gson fifth, MutableState fourthState, MutableState fifthState, MutableState third, ScoreReportApi sixth) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.firstState = firstState;
        this.sixth = sixth;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.third = third;
    }

    /**
     * Always sets kind 1. Case 1 reads back the two lists, the GsteJudgeApi and the two MutableIntState
     * values.
     */
    public ScreenBindingFunction(ArrayList first, ArrayList second, MutableState firstState, MutableState secondState, MutableState thirdState, CoroutineScope third, GsteJudgeApi fourth, MutableState fourthState, MutableIntState fifth, MutableIntState sixth, MutableState fifthState) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        // In this shape third holds the CoroutineScope, while first and second hold the two lists.
        this.third = third;
        this.fourth = fourth;
        this.fourthState = fourthState;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fifthState = fifthState;
    }
}
