package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.browser.BrowserScreenKt;
import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import app.login.HomeScreensKt;

import app.ui.n1;

import g0.l_2;
import g0.p_2;
import g0.q_2;

import j4.m_2;

import v.d;
import v.e_2;

import x4.a_2;

/**
 * Dispatches on kind to one of twenty-five content functions, all given the same action. Kinds 0
 * to 19 forward the incoming changed flags unchanged.
 */
public final class ScreenContentFunction implements x4.e_2 {
    public final int kind;
    public final a_2 action;

    // The middle argument is not used.
    public ScreenContentFunction(a_2 action, int ignored, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.attendanceActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 1:
                return LoginScreenKt.loginActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 2:
                return BrowserScreenKt.browserActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 3:
                return CampusCardScreenKt.cardActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 4:
                return EmptyRoomScreenKt.emptyRoomActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 5:
                return EmptyRoomScreenKt.emptyRoomButtonContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 6:
                return GmisScreenKt.gmisActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 7:
                return GsteJudgeScreenKt.gsteJudgeActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 8:
                return JudgeScreenKt.judgeActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 9:
                return CurriculumScreenKt.curriculumActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 10:
                return JwappScoreScreenKt.renderGpaMappingDialog(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 11:
                return LibraryScreenKt.libraryActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 12:
                return SeatGrabDialogKt.seatGrabActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 13:
                return NotificationScreenKt.notificationActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 14:
                return CustomCourseDialogKt.customCourseActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 15:
                return ScheduleScreenKt.scheduleActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 16:
                return ScheduleScreenKt.scheduleButtonContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 17:
                return ScoreReportScreenKt.scoreReportActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 18:
                return YwtbScreenKt.ywtbActionContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 19:
                return YwtbScreenKt.ywtbButtonContent(this.action, (l_2) composerArg, ((Integer) changed).intValue());
            case 20: {
                l_2 composer = (l_2) composerArg;
                ((Integer) changed).getClass();
                // The getClass() call above only makes a null changed value throw. Its bits are
                // then discarded, and q_2.Q(1) supplies the flags passed on instead.
                int flags = q_2.Q(1);
                HomeScreensKt.homeActionContent(this.action, composer, flags);
                return m_2.a;
            }
            case 21: {
                l_2 composer = (l_2) composerArg;
                ((Integer) changed).getClass();
                // Cases 20 and 21 make the same call, so either kind gives the same result.
                int flags = q_2.Q(1);
                HomeScreensKt.homeActionContent(this.action, composer, flags);
                return m_2.a;
            }
            case 22: {
                l_2 composer = (l_2) composerArg;
                // Nothing is drawn only when the low two bits of changed are exactly 2 and E()
                // returns true; R() is called in that case. Any other bit pattern always draws.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    p_2 composerImpl = (p_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.R();
                        return m_2.a;
                    }
                }
                // Argument positions matter for n1.a. The action goes first and
                // HomeScreensKt.navLambda tenth, and the slots between them are null or false.
                d shape = e_2.a(12);
                n1.a(this.action, null, false, shape, null, null, null, null, null, HomeScreensKt.navLambda, composer, 805306368, 502);
                return m_2.a;
            }
            case 23: {
                l_2 composer = (l_2) composerArg;
                ((Integer) changed).getClass();
                int flags = q_2.Q(1);
                HomeScreensKt.homeButtonContent(this.action, composer, flags);
                return m_2.a;
            }
            // Every kind above 23, and any negative kind, falls through to the home panel content.
            default: {
                l_2 composer = (l_2) composerArg;
                ((Integer) changed).getClass();
                int flags = q_2.Q(1);
                HomeScreensKt.homePanelContent(this.action, composer, flags);
                return m_2.a;
            }
        }
    }

    /**
     * Builds the same object as the three-argument constructor without its unused argument. Here
     * kind comes first, while there it comes last.
     */
    public ScreenContentFunction(int kind, a_2 action) {
        this.kind = kind;
        this.action = action;
    }
}
