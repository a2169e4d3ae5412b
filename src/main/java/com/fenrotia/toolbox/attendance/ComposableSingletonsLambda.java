/*
 * Maps an integer index to one of thirty fixed, stateless composable bodies, so one class can
 * stand in for many two-argument composable lambdas. The bodies come from the attendance, login,
 * browser and campus-card singleton classes. Each instance carries only its index, which is set
 * once in the constructor. invoke switches on that index, casts the composer and change flags, and
 * returns whatever the selected body returns. No state is shared between instances or between
 * calls.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.ComposableSingletons$LoginScreenKt;
import com.fenrotia.toolbox.browser.ComposableSingletons$BrowserScreenKt;
import com.fenrotia.toolbox.card.ComposableSingletons$CampusCardScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Stateless composable lambda; the index selects the singleton body.
public final class ComposableSingletonsLambda implements Function2 {
    /**
     * Chooses the body on every invoke, and is final, so an instance always renders the same
     * content. Values 0 to 13 go to the attendance screen, 14 to 16 to login, 17 to 21 to the
     * browser, and 22 upward to the campus card screen.
     */
    public final int index;

    /**
     * There is no range check here. Any int is stored, and a bad value only shows its effect when
     * invoke falls through to the default branch.
     */
    public ComposableSingletonsLambda(int index) {
        this.index = index;
    }

    /**
     * changedArg is cast to Integer but not unboxed, so a null value reaches the callee instead of
     * failing here. composerArg must be a Composer.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The switch reads the field, not an argument, so the same two arguments produce different
        // content per instance. For example, an instance built with 17 calls
        // BrowserScreenKt.refreshContent, and one built with 3 calls showBarChartIcon.
        switch (this.index) {
            case 0:
                // Every case casts its arguments the same way and returns the callee's result
                // unchanged, so callers get whatever that body produces.
                return ComposableSingletons$AttendanceScreenKt.showTitle((Composer) composerArg, (Integer) changedArg);
            case 1:
                return ComposableSingletons$AttendanceScreenKt.showBackIcon((Composer) composerArg, (Integer) changedArg);
            case 2:
                return ComposableSingletons$AttendanceScreenKt.showRefreshIcon((Composer) composerArg, (Integer) changedArg);
            case 3:
                return ComposableSingletons$AttendanceScreenKt.showBarChartIcon((Composer) composerArg, (Integer) changedArg);
            case 4:
                return ComposableSingletons$AttendanceScreenKt.showOverviewTabText((Composer) composerArg, (Integer) changedArg);
            case 5:
                return ComposableSingletons$AttendanceScreenKt.showBulletedListIcon((Composer) composerArg, (Integer) changedArg);
            case 6:
                return ComposableSingletons$AttendanceScreenKt.showRecordsTabText((Composer) composerArg, (Integer) changedArg);
            case 7:
                return ComposableSingletons$AttendanceScreenKt.showSearchCoursesPlaceholder((Composer) composerArg, (Integer) changedArg);
            case 8:
                return ComposableSingletons$AttendanceScreenKt.showCourseSearchIcon((Composer) composerArg, (Integer) changedArg);
            case 9:
                return ComposableSingletons$AttendanceScreenKt.showCourseSearchSideIcon((Composer) composerArg, (Integer) changedArg);
            case 10:
                return ComposableSingletons$AttendanceScreenKt.showSearchRecordsPlaceholder((Composer) composerArg, (Integer) changedArg);
            case 11:
                return ComposableSingletons$AttendanceScreenKt.showRecordSearchIcon((Composer) composerArg, (Integer) changedArg);
            case 12:
                return ComposableSingletons$AttendanceScreenKt.showRecordSearchSideIcon((Composer) composerArg, (Integer) changedArg);
            case 13:
                return ComposableSingletons$AttendanceScreenKt.showFilterIcon((Composer) composerArg, (Integer) changedArg);
            case 14:
                // Indices 14 to 16 select the three login-screen bodies. The numbering is
                // positional, so existing constructor arguments depend on this exact order.
                return ComposableSingletons$LoginScreenKt.loginUsernameLabel((Composer) composerArg, (Integer) changedArg);
            case 15:
                return ComposableSingletons$LoginScreenKt.loginPasswordLabel((Composer) composerArg, (Integer) changedArg);
            case 16:
                return ComposableSingletons$LoginScreenKt.loginAccountIcon((Composer) composerArg, (Integer) changedArg);
            case 17:
                return ComposableSingletons$BrowserScreenKt.refreshContent((Composer) composerArg, (Integer) changedArg);
            case 18:
                return ComposableSingletons$BrowserScreenKt.closeContent((Composer) composerArg, (Integer) changedArg);
            case 19:
                return ComposableSingletons$BrowserScreenKt.forwardContent((Composer) composerArg, (Integer) changedArg);
            case 20:
                return ComposableSingletons$BrowserScreenKt.placeholderContent((Composer) composerArg, (Integer) changedArg);
            case 21:
                return ComposableSingletons$BrowserScreenKt.backContent((Composer) composerArg, (Integer) changedArg);
            case 22:
                // From 22 on, default included, every body comes from CampusCardScreenKt, a block
                // of eight after attendance's fourteen.
                return ComposableSingletons$CampusCardScreenKt.overviewTabLabel((Composer) composerArg, (Integer) changedArg);
            case 23:
                return ComposableSingletons$CampusCardScreenKt.transactionsTabLabel((Composer) composerArg, (Integer) changedArg);
            case 24:
                return ComposableSingletons$CampusCardScreenKt.analysisTabLabel((Composer) composerArg, (Integer) changedArg);
            case 25:
                return ComposableSingletons$CampusCardScreenKt.receiptIcon((Composer) composerArg, (Integer) changedArg);
            case 26:
                return ComposableSingletons$CampusCardScreenKt.analyticsIcon((Composer) composerArg, (Integer) changedArg);
            case 27:
                return ComposableSingletons$CampusCardScreenKt.dashboardIcon((Composer) composerArg, (Integer) changedArg);
            case 28:
                return ComposableSingletons$CampusCardScreenKt.clearIcon((Composer) composerArg, (Integer) changedArg);
            // 29 and every unmatched value, negative ones included, run searchIcon. An out-of-range
            // index silently renders this body rather than failing.
            default:
                return ComposableSingletons$CampusCardScreenKt.searchIcon((Composer) composerArg, (Integer) changedArg);
        }
    }
}
