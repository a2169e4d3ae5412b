package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.browser.BrowserScreenKt;
import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Maps kinds 0 to 28 to a no-argument call on the single captured state, one target per kind.
 */
public final class AttendanceScreenDispatch implements Function0 {
    public final int kind;

    public final MutableState state;

    @Override
    public final Object invoke() {
        int i = this.kind;
        MutableState mutableState = state;
        // The labels are unordered. The default placed mid-switch still matches only values
        // without a label, because Java matches by value, not by position.
        switch (i) {
            case 28:
                return LibraryScreenKt.libraryCardState(mutableState);
            case 17:
                return CurriculumScreenKt.toggleOnlyUnfinished(mutableState);
            case 22:
                return JwappScoreScreenKt.toggleCategoryGpa(mutableState);
            case 9:
                return EmptyRoomScreenKt.roomSearchState(mutableState);
            case 15:
                return JudgeScreenKt.closeJudgeDialog(mutableState);
            case 12:
                return GsteJudgeScreenKt.openGsteConfirm(mutableState);
            case 1:
                return AttendanceScreenKt.attendanceStateIndicator(mutableState);
            case 24:
                return JwappScoreScreenKt.openGpaMapping(mutableState);
            case 11:
                return EmptyRoomScreenKt.roomTimeState(mutableState);
            case 21:
                return JwappScoreScreenKt.hideTermDropdown(mutableState);
            case 7:
                return EmptyRoomScreenKt.roomFilterState(mutableState);
            case 3:
                return LoginScreenKt.loginFormState(mutableState);
            case 19:
                return CurriculumScreenKt.toggleTopGroup(mutableState);
            case 4:
                return BrowserScreenKt.browserPageState(mutableState);
            case 16:
                return JudgeScreenKt.toggleJudgeInfo(mutableState);
            case 18:
                return CurriculumScreenKt.toggleNestedGroup(mutableState);
            case 23:
                return JwappScoreScreenKt.switchScoreSource(mutableState);
            case 10:
                return EmptyRoomScreenKt.roomResultsState(mutableState);
            // Every value from 0 to 28 has its own label, so only kinds outside 0–28 reach this. A
            // new kind without its own case silently ends up here.
            default:
                return LibraryScreenKt.libraryEmptyState(mutableState);
            case 8:
                return EmptyRoomScreenKt.roomFilterSection(mutableState);
            case 20:
                return CurriculumScreenKt.toggleOutOfPlan(mutableState);
            case 14:
                return JudgeScreenKt.openJudgeDialog(mutableState);
            case 6:
                return BrowserScreenKt.browserTabState(mutableState);
            case 27:
                return JwappScoreScreenKt.toggleTermMenu(mutableState);
            case 26:
                return JwappScoreScreenKt.toggleGpaSelectMode(mutableState);
            case 0:
                return AttendanceScreenKt.attendanceStateLabel(mutableState);
            case 25:
                return JwappScoreScreenKt.openSelectionGpa(mutableState);
            case 13:
                return GsteJudgeScreenKt.closeGsteConfirm(mutableState);
            case 5:
                return BrowserScreenKt.browserToolbarState(mutableState);
            case 2:
                return AttendanceScreenKt.attendanceCountBadge(mutableState);
        }
    }

    /**
     * kind is not range-checked; an out-of-range value shows up only as the default call in
     * invoke.
     */
    public AttendanceScreenDispatch(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
