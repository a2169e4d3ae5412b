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

/**
 * Kind selects one of fourteen screen actions, 0 to 13. Each action is handed the same state, and
 * its result is returned unchanged.
 */
public final class ScreenActionThunk implements Function0 {
    public final int kind;
    public final MutableIntState state;

    public ScreenActionThunk(int kind, MutableIntState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.selectAttendanceIndex(this.state);
            case 1:
                return AttendanceScreenKt.changeAttendanceIndex(this.state);
            case 2:
                return CampusCardScreenKt.selectCardIndex(this.state);
            case 3:
                return CampusCardScreenKt.changeCardIndex(this.state);
            case 4:
                return CampusCardScreenKt.updateCardIndex(this.state);
            case 5:
                return GmisScreenKt.selectGmisIndex(this.state);
            case 6:
                return GmisScreenKt.changeGmisIndex(this.state);
            case 7:
                return JudgeScreenKt.selectPendingTab(this.state);
            case 8:
                return JudgeScreenKt.selectFinishedTab(this.state);
            case 9:
                return JwappScoreScreenKt.resetTermIndex(this.state);
            case 10:
                return PaymentCodeScreenKt.selectPaymentIndex(this.state);
            case 11:
                return PaymentCodeScreenKt.changePaymentIndex(this.state);
            case 12:
                return ScheduleScreenKt.selectScheduleIndex(this.state);
            case 13:
                return ScheduleScreenKt.changeScheduleIndex(this.state);
            // Any kind above 13, or a negative kind, sets the page index on the state to the
            // ordinal of Destination.PROFILE and returns Unit.INSTANCE. Reordering that enum changes which
            // page is chosen.
            default:
                HomeScreensKt.setPageIndex(Destination.PROFILE.ordinal(), this.state);
                return Unit.INSTANCE;
        }
    }
}
