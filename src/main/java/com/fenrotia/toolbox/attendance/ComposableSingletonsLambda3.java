package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.ComposableSingletons$CampusCardScreenKt;
import com.fenrotia.toolbox.emptyroom.ComposableSingletons$EmptyRoomScreenKt;
import com.fenrotia.toolbox.judge.ComposableSingletons$GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.ComposableSingletons$JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.ComposableSingletons$CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.ComposableSingletons$JwappScoreScreenKt;
import com.fenrotia.toolbox.library.ComposableSingletons$LibraryScreenKt;

import g0.l_2;

import j.s_2;

import p.a1_2;
import p.t_2;

import x4.f_2;

// Stateless scoped composable lambda; the index selects the singleton body.
public final class ComposableSingletonsLambda3 implements f_2 {
    /**
     * Ranges by source: 0 to 4 AttendanceScreenKt, 5 to 8 CampusCardScreenKt, 9 and 10
     * EmptyRoomScreenKt, 11 to 15 GsteJudgeScreenKt, 16 to 18 JudgeScreenKt, 19 and 20
     * CurriculumScreenKt, 21 to 24 JwappScoreScreenKt, and 25 onward LibraryScreenKt.
     */
    public final int index;

    public ComposableSingletonsLambda3(int index) {
        this.index = index;
    }

    /**
     * Each case casts obj to its own scope type (lazy a_2, t_2, a1_2 or s_2), so callers must pass
     * the scope their index expects or get ClassCastException. obj3 is cast but not unboxed, so
     * null reaches the callee.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$AttendanceScreenKt.j((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$AttendanceScreenKt.g((t_2) obj, (l_2) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$AttendanceScreenKt.h((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$AttendanceScreenKt.i((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$AttendanceScreenKt.m((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$CampusCardScreenKt.a((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$CampusCardScreenKt.q((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$CampusCardScreenKt.l((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$CampusCardScreenKt.b((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$EmptyRoomScreenKt.c((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$EmptyRoomScreenKt.d((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$GsteJudgeScreenKt.e((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$GsteJudgeScreenKt.h((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$GsteJudgeScreenKt.c((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$GsteJudgeScreenKt.a((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$GsteJudgeScreenKt.d((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$JudgeScreenKt.d((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$JudgeScreenKt.c((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$JudgeScreenKt.h((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$CurriculumScreenKt.b((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$CurriculumScreenKt.d((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$JwappScoreScreenKt.h((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$JwappScoreScreenKt.j((androidx.compose.foundation.lazy.a_2) obj, (l_2) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$JwappScoreScreenKt.m((a1_2) obj, (l_2) obj2, (Integer) obj3);
            // This is the only case taking an s_2 scope.
            case 24:
                return ComposableSingletons$JwappScoreScreenKt.g((s_2) obj, (l_2) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$LibraryScreenKt.a((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$LibraryScreenKt.b((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$LibraryScreenKt.e((a1_2) obj, (l_2) obj2, (Integer) obj3);
            case 28:
                return ComposableSingletons$LibraryScreenKt.i((a1_2) obj, (l_2) obj2, (Integer) obj3);
            // 29 and every unmatched value, negative ones included, run LibraryScreenKt j and
            // require an a1_2 scope.
            default:
                return ComposableSingletons$LibraryScreenKt.j((a1_2) obj, (l_2) obj2, (Integer) obj3);
        }
    }
}
