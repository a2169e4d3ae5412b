package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.ComposableSingletons$CampusCardScreenKt;
import com.fenrotia.toolbox.emptyroom.ComposableSingletons$EmptyRoomScreenKt;
import com.fenrotia.toolbox.judge.ComposableSingletons$GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.ComposableSingletons$JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.ComposableSingletons$CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.ComposableSingletons$JwappScoreScreenKt;
import com.fenrotia.toolbox.library.ComposableSingletons$LibraryScreenKt;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

// Stateless scoped composable lambda; the index selects the singleton body.
public final class ComposableSingletonsLambda3 implements Function3 {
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
     * Each case casts obj to its own scope type (LazyItemScope, ColumnScope, RowScope or AnimatedVisibilityScope), so callers must pass
     * the scope their index expects or get ClassCastException. obj3 is cast but not unboxed, so
     * null reaches the callee.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$AttendanceScreenKt.j((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 1:
                return ComposableSingletons$AttendanceScreenKt.g((ColumnScope) obj, (Composer) obj2, (Integer) obj3);
            case 2:
                return ComposableSingletons$AttendanceScreenKt.h((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 3:
                return ComposableSingletons$AttendanceScreenKt.i((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 4:
                return ComposableSingletons$AttendanceScreenKt.m((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 5:
                return ComposableSingletons$CampusCardScreenKt.a((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 6:
                return ComposableSingletons$CampusCardScreenKt.q((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 7:
                return ComposableSingletons$CampusCardScreenKt.l((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 8:
                return ComposableSingletons$CampusCardScreenKt.b((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 9:
                return ComposableSingletons$EmptyRoomScreenKt.c((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 10:
                return ComposableSingletons$EmptyRoomScreenKt.d((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 11:
                return ComposableSingletons$GsteJudgeScreenKt.retryContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 12:
                return ComposableSingletons$GsteJudgeScreenKt.submitConfirmContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 13:
                return ComposableSingletons$GsteJudgeScreenKt.cancelContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 14:
                return ComposableSingletons$GsteJudgeScreenKt.pendingHeaderContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 15:
                return ComposableSingletons$GsteJudgeScreenKt.evaluatedHeaderContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 16:
                return ComposableSingletons$JudgeScreenKt.cancelContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 17:
                return ComposableSingletons$JudgeScreenKt.confirmContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 18:
                return ComposableSingletons$JudgeScreenKt.withdrawContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 19:
                return ComposableSingletons$CurriculumScreenKt.groupsHeaderContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 20:
                return ComposableSingletons$CurriculumScreenKt.listEndContent((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 21:
                return ComposableSingletons$JwappScoreScreenKt.listFoot((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 22:
                return ComposableSingletons$JwappScoreScreenKt.referenceNotice((LazyItemScope) obj, (Composer) obj2, (Integer) obj3);
            case 23:
                return ComposableSingletons$JwappScoreScreenKt.calculateLabel((RowScope) obj, (Composer) obj2, (Integer) obj3);
            // This is the only case taking an AnimatedVisibilityScope.
            case 24:
                return ComposableSingletons$JwappScoreScreenKt.detailLoading((AnimatedVisibilityScope) obj, (Composer) obj2, (Integer) obj3);
            case 25:
                return ComposableSingletons$LibraryScreenKt.a((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 26:
                return ComposableSingletons$LibraryScreenKt.b((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 27:
                return ComposableSingletons$LibraryScreenKt.e((RowScope) obj, (Composer) obj2, (Integer) obj3);
            case 28:
                return ComposableSingletons$LibraryScreenKt.i((RowScope) obj, (Composer) obj2, (Integer) obj3);
            // 29 and every unmatched value, negative ones included, run LibraryScreenKt j and
            // require a RowScope.
            default:
                return ComposableSingletons$LibraryScreenKt.j((RowScope) obj, (Composer) obj2, (Integer) obj3);
        }
    }
}
