/*
 * Wraps one Function0 action as a two-argument composable lambda and, on invoke, routes it by kind
 * to one screen's button or icon content. Kinds 0 to 19 pass the incoming changed flags straight
 * through and return the callee's result. Kinds 20, 21, 23 and the default instead call a
 * HomeScreensKt function with flags from updateChangedFlags(1) and return Unit.INSTANCE. Kind 22
 * draws a Material3 Button directly, using Bridges.RoundedCornerShape(12) as its shape.
 */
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

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.fenrotia.toolbox.ui.Bridges;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentFunction implements Function2 {
    public final int kind;
    /**
     * The click callback, handed unchanged to every target and to Button in kind 22. The class
     * itself never calls it.
     */
    public final Function0 action;

    // The middle argument is not used.
    public ScreenContentFunction(Function0 action, int ignored, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // Any kind above 23 or below 0 goes to homePanelContent.
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.attendanceBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 1:
                return LoginScreenKt.loginBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 2:
                return BrowserScreenKt.closeButtonContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 3:
                return CampusCardScreenKt.cardBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 4:
                return EmptyRoomScreenKt.emptyRoomActionContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 5:
                return EmptyRoomScreenKt.emptyRoomButtonContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 6:
                return GmisScreenKt.gmisBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 7:
                return GsteJudgeScreenKt.gsteJudgeBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 8:
                return JudgeScreenKt.judgeBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 9:
                return CurriculumScreenKt.curriculumBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 10:
                return JwappScoreScreenKt.gpaMappingConfirmButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 11:
                return LibraryScreenKt.libraryNavigationIcon(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 12:
                return SeatGrabDialogKt.seatGrabActionContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 13:
                return NotificationScreenKt.backButtonContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 14:
                return CustomCourseDialogKt.customCourseActionContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 15:
                return ScheduleScreenKt.scheduleActionContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 16:
                return ScheduleScreenKt.scheduleButtonContent(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 17:
                return ScoreReportScreenKt.scoreReportBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 18:
                return YwtbScreenKt.ywtbBackButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 19:
                return YwtbScreenKt.ywtbRefreshButton(this.action, (Composer) composerArg, ((Integer) changed).intValue());
            case 20: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                // The getClass() call above only makes a null changed value throw. Its bits are
                // then discarded, and updateChangedFlags(1) supplies the flags passed on instead.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.homeActionContent(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            // Same body as kind 20, so kinds 20 and 21 produce identical content.
            case 21: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.homeActionContent(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                // Nothing is drawn only when the low two bits of changed are exactly 2 and getSkipping()
                // returns true; skipToGroupEnd() is called in that case. Any other bit pattern always draws.
                if ((((Integer) changed).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        // The skip path returns before the shape is built, so a skipped pass
                        // creates nothing.
                        return Unit.INSTANCE;
                    }
                }
                // Argument positions matter for Button. The action goes first and
                // HomeScreensKt.navLambda tenth, and the slots between them are null or false.
                RoundedCornerShape shape = Bridges.RoundedCornerShape(12);
                // The two trailing int constants are fixed and do not depend on the incoming
                // changed value.
                ButtonKt.Button(this.action, null, false, shape, null, null, null, null, null, HomeScreensKt.navLambda, composer, 805306368, 502);
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.homeButtonContent(this.action, composer, flags);
                return Unit.INSTANCE;
            }
            // Like kinds 20, 21 and 23, this ignores the incoming flags apart from the null check.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changed).getClass();
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                HomeScreensKt.homePanelContent(this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes kind first and stores the same two fields as the three-argument constructor, minus its
     * unused int.
     */
    public ScreenContentFunction(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
