/*
 * Dispatches an integer index to one of thirty fixed composable bodies that each run inside a
 * layout or animation scope. The bodies come from the attendance, campus card, empty room, judge,
 * curriculum, score and library screens. An instance holds only its index. invoke casts the scope
 * to the type the chosen body needs, casts the composer and change flags, and returns the body's
 * result. Callers must pair each index with the matching scope kind, because the casts are checked
 * only when invoke runs.
 */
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
     * Fixed per instance, it decides both which body runs and which scope type the first argument
     * must be.
     */
    public final int index;

    /**
     * Any int is stored as given, and unmatched values are not rejected here; they reach the
     * default branch on invoke.
     */
    public ComposableSingletonsLambda3(int index) {
        this.index = index;
    }

    /**
     * Each case casts scopeArg to its own scope type (LazyItemScope, ColumnScope, RowScope or AnimatedVisibilityScope), so callers must pass
     * the scope their index expects or get ClassCastException. changedArg is cast but not unboxed, so
     * null reaches the callee.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Scope kinds by index are LazyItemScope for 0, 2 to 5, 7, 8, 14, 15 and 19 to 22, and
        // RowScope for every other case and the default. For example, index 9 needs a RowScope and
        // calls EmptyRoomScreenKt.queryButtonContent.
        switch (this.index) {
            case 0:
                // Each case passes its three arguments through in the same order (scope, composer,
                // flags) and returns the callee's value directly.
                return ComposableSingletons$AttendanceScreenKt.showCourseStatsHeader((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 1:
                // Index 1 is the only case that needs a ColumnScope; its neighbours 0 and 2 take a
                // LazyItemScope.
                return ComposableSingletons$AttendanceScreenKt.showAllGoodText((ColumnScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 2:
                return ComposableSingletons$AttendanceScreenKt.showAllGoodCard((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return ComposableSingletons$AttendanceScreenKt.showEmptyStats((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 4:
                return ComposableSingletons$AttendanceScreenKt.showEmptyRecords((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 5:
                return ComposableSingletons$CampusCardScreenKt.recentTransactionsHeader((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 6:
                // Index 6 is the only campus-card body that needs a RowScope, while its neighbours
                // 5, 7 and 8 take a LazyItemScope, so a caller cannot assume one scope per screen.
                return ComposableSingletons$CampusCardScreenKt.loadMoreLabel((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 7:
                return ComposableSingletons$CampusCardScreenKt.emptyTransactionsContent((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 8:
                return ComposableSingletons$CampusCardScreenKt.emptyAnalysisContent((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 9:
                return ComposableSingletons$EmptyRoomScreenKt.queryButtonContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 10:
                return ComposableSingletons$EmptyRoomScreenKt.retryButtonContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 11:
                // Indices 11 to 15 belong to GsteJudgeScreenKt. The first three take a RowScope,
                // and 14 and 15 take a LazyItemScope.
                return ComposableSingletons$GsteJudgeScreenKt.retryContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 12:
                return ComposableSingletons$GsteJudgeScreenKt.submitConfirmContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 13:
                return ComposableSingletons$GsteJudgeScreenKt.cancelContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 14:
                return ComposableSingletons$GsteJudgeScreenKt.pendingHeaderContent((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 15:
                return ComposableSingletons$GsteJudgeScreenKt.evaluatedHeaderContent((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 16:
                // GsteJudgeScreenKt and JudgeScreenKt both define a cancelContent. Index 13 picks
                // the first and 16 the second, so the two indices are not interchangeable even
                // though the names match.
                return ComposableSingletons$JudgeScreenKt.cancelContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 17:
                return ComposableSingletons$JudgeScreenKt.confirmContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 18:
                return ComposableSingletons$JudgeScreenKt.withdrawContent((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 19:
                // Indices 19 to 22 take a LazyItemScope. After them, 23 needs a RowScope before
                // the single animation-scoped case.
                return ComposableSingletons$CurriculumScreenKt.groupsHeaderContent((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 20:
                return ComposableSingletons$CurriculumScreenKt.listEndContent((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 21:
                return ComposableSingletons$JwappScoreScreenKt.listFoot((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 22:
                return ComposableSingletons$JwappScoreScreenKt.referenceNotice((LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 23:
                return ComposableSingletons$JwappScoreScreenKt.calculateLabel((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            // This is the only case taking an AnimatedVisibilityScope.
            case 24:
                return ComposableSingletons$JwappScoreScreenKt.detailLoading((AnimatedVisibilityScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 25:
                // Indices 25 to 28, together with the default, form the library block, and all
                // five take a RowScope.
                return ComposableSingletons$LibraryScreenKt.confirmButton((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 26:
                return ComposableSingletons$LibraryScreenKt.grabSeatButton((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 27:
                return ComposableSingletons$LibraryScreenKt.retryButton((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 28:
                return ComposableSingletons$LibraryScreenKt.cancelButton((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            // 29 and every unmatched value, negative ones included, run LibraryScreenKt j and
            // require a RowScope.
            default:
                return ComposableSingletons$LibraryScreenKt.refreshSeatButton((RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
        }
    }
}
