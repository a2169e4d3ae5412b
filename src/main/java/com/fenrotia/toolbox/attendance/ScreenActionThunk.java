/*
 * Turns a kind number and a MutableIntState into a no-argument callback for tab, week and page
 * switches. On invoke it hands the state to the helper the kind selects and returns that helper's
 * result. Two thunks built on the same state, such as kinds 12 and 13 for previous and next week,
 * receive the same state object.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import app.login.Destination;
import app.login.HomeScreensKt;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ScreenActionThunk implements Function0 {
    public final int kind;
    /**
     * Stored by reference, so a change a helper makes to it is visible to every other holder of
     * the same state.
     */
    public final MutableIntState state;

    public ScreenActionThunk(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kinds 0 to 13 map one to one onto helpers from six screen files. The mapping is by
        // number only, so a caller passing a different kind silently selects a different helper.
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.selectOverviewTab(this.state);
            case 1:
                return AttendanceScreenKt.selectRecordsTab(this.state);
            case 2:
                return CampusCardScreenKt.selectOverviewTab(this.state);
            case 3:
                return CampusCardScreenKt.selectTransactionsTab(this.state);
            case 4:
                return CampusCardScreenKt.selectAnalysisTab(this.state);
            case 5:
                return GmisScreenKt.showGmisScores(this.state);
            case 6:
                return GmisScreenKt.showGmisTimetable(this.state);
            case 7:
                return JudgeScreenKt.selectPendingTab(this.state);
            case 8:
                return JudgeScreenKt.selectFinishedTab(this.state);
            case 9:
                return JwappScoreScreenKt.resetTermIndex(this.state);
            case 10:
                return PaymentCodeScreenKt.selectBarcode(this.state);
            case 11:
                return PaymentCodeScreenKt.selectQrCode(this.state);
            case 12:
                return ScheduleScreenKt.previousWeek(this.state);
            case 13:
                return ScheduleScreenKt.nextWeek(this.state);
            // Any kind above 13, or a negative kind, sets the page index on the state to the
            // ordinal of Destination.PROFILE and returns Unit.INSTANCE. Reordering that enum changes which
            // page is chosen.
            default:
                HomeScreensKt.setPageIndex(Destination.PROFILE.ordinal(), this.state);
                return Unit.INSTANCE;
        }
    }
}
