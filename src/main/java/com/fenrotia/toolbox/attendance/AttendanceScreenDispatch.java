/*
 * Maps a kind number to one of thirty single-state helpers, so one Function0 class can serve every
 * small action that needs only one MutableState. The constructor stores the state and kind, and
 * invoke switches on kind and returns whatever the chosen helper returns for that state.
 */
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

public final class AttendanceScreenDispatch implements Function0 {
    /**
     * Kinds are grouped by target. 0 to 2 go to AttendanceScreenKt, 3 to LoginScreenKt, 4 to 6 to
     * BrowserScreenKt, 7 to 11 to EmptyRoomScreenKt, 12 and 13 to GsteJudgeScreenKt and 14 to 16
     * to JudgeScreenKt. 17 to 20 go to CurriculumScreenKt, 21 to 27 to JwappScoreScreenKt and 28
     * to LibraryScreenKt.
     */
    public final int kind;

    public final MutableState state;

    @Override
    public final Object invoke() {
        MutableState state = this.state;
        // Each of the kinds 0 through 28 has a case, in no numeric order. Every case returns, so
        // the position of default in the middle does not matter, and any value outside 0 to 28,
        // such as 29 or -1, reaches openSeatGrab.
        switch (this.kind) {
            case 28:
                return LibraryScreenKt.dismissPendingAction(state);
            case 17:
                return CurriculumScreenKt.toggleOnlyUnfinished(state);
            case 22:
                return JwappScoreScreenKt.toggleCategoryGpa(state);
            case 9:
                return EmptyRoomScreenKt.toggleDateMenu(state);
            case 15:
                return JudgeScreenKt.closeJudgeDialog(state);
            case 12:
                return GsteJudgeScreenKt.openGsteConfirm(state);
            case 1:
                return AttendanceScreenKt.closeMenu(state);
            case 24:
                return JwappScoreScreenKt.openGpaMapping(state);
            case 11:
                return EmptyRoomScreenKt.toggleEndMenu(state);
            case 21:
                return JwappScoreScreenKt.hideTermDropdown(state);
            case 7:
                return EmptyRoomScreenKt.toggleCampusMenu(state);
            case 3:
                return LoginScreenKt.togglePasswordVisible(state);
            case 19:
                return CurriculumScreenKt.toggleTopGroup(state);
            case 4:
                return BrowserScreenKt.goBack(state);
            case 16:
                return JudgeScreenKt.toggleJudgeInfo(state);
            case 18:
                return CurriculumScreenKt.toggleNestedGroup(state);
            case 23:
                return JwappScoreScreenKt.switchScoreSource(state);
            case 10:
                return EmptyRoomScreenKt.toggleStartMenu(state);
            default:
                return LibraryScreenKt.openSeatGrab(state);
            case 8:
                return EmptyRoomScreenKt.toggleBuildingMenu(state);
            case 20:
                return CurriculumScreenKt.toggleOutOfPlan(state);
            case 14:
                return JudgeScreenKt.openJudgeDialog(state);
            case 6:
                return BrowserScreenKt.reload(state);
            case 27:
                return JwappScoreScreenKt.toggleTermMenu(state);
            case 26:
                return JwappScoreScreenKt.toggleGpaSelectMode(state);
            case 0:
                return AttendanceScreenKt.openMenu(state);
            case 25:
                return JwappScoreScreenKt.openSelectionGpa(state);
            case 13:
                return GsteJudgeScreenKt.closeGsteConfirm(state);
            case 5:
                return BrowserScreenKt.goForward(state);
            case 2:
                return AttendanceScreenKt.toggleMenu(state);
        }
    }

    /**
     * The state comes first and kind second; the stored state goes as is to whichever helper kind
     * selects.
     */
    public AttendanceScreenDispatch(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }
}
