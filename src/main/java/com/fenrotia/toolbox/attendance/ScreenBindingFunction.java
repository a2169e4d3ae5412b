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

import app.ui.c6;

import g0.l_2;
import g0.w0_2;
import g0.x0_2;

import p.a1_2;
import p.s0_2;
import p.t_2;

import java.util.ArrayList;
import java.util.List;

import x4.f_2;

/**
 * Holds up to twelve captured values for five screens. The Object fields change type with kind, so
 * each case casts them back. A value built for one kind but invoked as another fails the cast.
 */
public final class ScreenBindingFunction implements f_2 {
    public final int kind;
    public final Object second;
    public final x0_2 firstState;
    public final x0_2 secondState;
    public final Object third;
    public final x0_2 thirdState;
    public final Object first;
    public final Object fourth;
    public final Object fifth;
    public final x0_2 fourthState;
    public final x0_2 fifthState;
    public final Object sixth;

    /**
     * Always sets kind 3, the schedule case. Second and fifth are w0_2 and third is a List,
     * matching the casts in case 3.
     */
    public ScreenBindingFunction(w0_2 second, x0_2 firstState, x0_2 secondState, List third, x0_2 thirdState, h5.a0_2 first, Context fourth, w0_2 fifth, x0_2 fourthState, x0_2 fifthState, c6 sixth) {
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

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changed) {
        switch (this.kind) {
            case 0: {
                h5.a0_2 first = (h5.a0_2) this.first;
                AttendanceApi second = (AttendanceApi) this.second;
                x0_2 third = (x0_2) this.third;
                x0_2 fourth = (x0_2) this.fourth;
                x0_2 fifth = (x0_2) this.fifth;
                x0_2 sixth = (x0_2) this.sixth;
                a1_2 scope = (a1_2) scopeArg;
                l_2 composer = (l_2) composerArg;
                int flags = ((Integer) changed).intValue();
                return AttendanceScreenKt.attendanceCardContent(first, second, firstState, secondState, thirdState, fourthState, fifthState, third, fourth, fifth, sixth, scope, composer, flags);
            }
            case 1: {
                ArrayList first = (ArrayList) this.first;
                ArrayList second = (ArrayList) this.second;
                m5.e_2 third = (m5.e_2) this.third;
                GsteJudgeApi fourth = (GsteJudgeApi) this.fourth;
                w0_2 fifth = (w0_2) this.fifth;
                w0_2 sixth = (w0_2) this.sixth;
                s0_2 scope = (s0_2) scopeArg;
                l_2 composer = (l_2) composerArg;
                int flags = ((Integer) changed).intValue();
                return GsteJudgeScreenKt.gsteJudgeCardContent(first, second, firstState, secondState, thirdState, third, fourth, fourthState, fifth, sixth, fifthState, scope, composer, flags);
            }
            case 2: {
                h5.a0_2 first = (h5.a0_2) this.first;
                LibraryApi second = (LibraryApi) this.second;
                x0_2 third = (x0_2) this.third;
                x0_2 fourth = (x0_2) this.fourth;
                x0_2 fifth = (x0_2) this.fifth;
                x0_2 sixth = (x0_2) this.sixth;
                t_2 scope = (t_2) scopeArg;
                l_2 composer = (l_2) composerArg;
                int flags = ((Integer) changed).intValue();
                return LibraryScreenKt.libraryCardContent(first, second, firstState, secondState, thirdState, fourthState, fifthState, third, fourth, fifth, sixth, scope, composer, flags);
            }
            case 3: {
                w0_2 second = (w0_2) this.second;
                List third = (List) this.third;
                h5.a0_2 first = (h5.a0_2) this.first;
                Context fourth = (Context) this.fourth;
                w0_2 fifth = (w0_2) this.fifth;
                c6 sixth = (c6) this.sixth;
                a1_2 scope = (a1_2) scopeArg;
                l_2 composer = (l_2) composerArg;
                int flags = ((Integer) changed).intValue();
                // The schedule call takes the captured values in its own order, unlike the other
                // cases. Keep it aligned with the kind-3 constructor.
                return ScheduleScreenKt.scheduleCardContent(second, firstState, secondState, third, thirdState, first, fourth, fifth, fourthState, fifthState, sixth, scope, composer, flags);
            }
            // Any kind other than 0 to 3 is treated as the score report. Only the kind-4
            // constructor fills the fields with the types cast here.
            default: {
                h5.a0_2 first = (h5.a0_2) this.first;
                String second = (String) this.second;
                DataCache fourth = (DataCache) this.fourth;
                Gson fifth = (Gson) this.fifth;
                ScoreReportApi sixth = (ScoreReportApi) this.sixth;
                x0_2 third = (x0_2) this.third;
                a1_2 scope = (a1_2) scopeArg;
                l_2 composer = (l_2) composerArg;
                int flags = ((Integer) changed).intValue();
                return ScoreReportScreenKt.scoreReportCardContent(first, second, fourth, fifth, firstState, sixth, secondState, thirdState, fourthState, fifthState, third, scope, composer, flags);
            }
        }
    }

    /**
     * General constructor for kinds 0 and 2. Second must be an AttendanceApi for kind 0 or a
     * LibraryApi for kind 2. Passing 1, 3 or 4 here stores fields that those cases cast to other
     * types.
     */
    public ScreenBindingFunction(h5.a0_2 first, Object second, x0_2 firstState, x0_2 secondState, x0_2 thirdState, x0_2 fourthState, x0_2 fifthState, x0_2 third, x0_2 fourth, x0_2 fifth, x0_2 sixth, int kind) {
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
     * Always sets kind 4, the score report case. Second holds the String and sixth the
     * ScoreReportApi.
     */
    public ScreenBindingFunction(h5.a0_2 first, x0_2 firstState, x0_2 secondState, x0_2 thirdState, String second, DataCache fourth, Gson fifth, x0_2 fourthState, x0_2 fifthState, x0_2 third, ScoreReportApi sixth) {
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
     * Always sets kind 1. Case 1 reads back the two lists, the GsteJudgeApi and the two w0_2
     * values.
     */
    public ScreenBindingFunction(ArrayList first, ArrayList second, x0_2 firstState, x0_2 secondState, x0_2 thirdState, m5.e_2 third, GsteJudgeApi fourth, x0_2 fourthState, w0_2 fifth, w0_2 sixth, x0_2 fifthState) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.third = third;
        this.fourth = fourth;
        this.fourthState = fourthState;
        this.fifth = fifth;
        this.sixth = sixth;
        this.fifthState = fifthState;
    }
}
