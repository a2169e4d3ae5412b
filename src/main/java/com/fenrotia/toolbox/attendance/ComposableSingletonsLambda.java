package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.ComposableSingletons$LoginScreenKt;
import com.fenrotia.toolbox.browser.ComposableSingletons$BrowserScreenKt;
import com.fenrotia.toolbox.card.ComposableSingletons$CampusCardScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

// Stateless composable lambda; the index selects the singleton body.
public final class ComposableSingletonsLambda implements Function2 {
    /**
     * Ranges by source: 0 to 13 AttendanceScreenKt, 14 to 16 LoginScreenKt, 17 to 21
     * BrowserScreenKt, and 22 onward CampusCardScreenKt.
     */
    public final int index;

    public ComposableSingletonsLambda(int index) {
        this.index = index;
    }

    /**
     * obj2 is cast to Integer but not unboxed, so a null value reaches the callee instead of
     * failing here. obj must be a Composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                return ComposableSingletons$AttendanceScreenKt.showTitle((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$AttendanceScreenKt.showBackIcon((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$AttendanceScreenKt.showRefreshIcon((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$AttendanceScreenKt.showBarChartIcon((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$AttendanceScreenKt.showOverviewTabText((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$AttendanceScreenKt.showBulletedListIcon((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$AttendanceScreenKt.showRecordsTabText((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$AttendanceScreenKt.showSearchCoursesPlaceholder((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$AttendanceScreenKt.showCourseSearchIcon((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$AttendanceScreenKt.showCourseSearchSideIcon((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$AttendanceScreenKt.showSearchRecordsPlaceholder((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$AttendanceScreenKt.showRecordSearchIcon((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$AttendanceScreenKt.showRecordSearchSideIcon((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$AttendanceScreenKt.showFilterIcon((Composer) obj, (Integer) obj2);
            case 14:
                return ComposableSingletons$LoginScreenKt.b((Composer) obj, (Integer) obj2);
            case 15:
                return ComposableSingletons$LoginScreenKt.a((Composer) obj, (Integer) obj2);
            case 16:
                return ComposableSingletons$LoginScreenKt.c((Composer) obj, (Integer) obj2);
            case 17:
                return ComposableSingletons$BrowserScreenKt.c((Composer) obj, (Integer) obj2);
            case 18:
                return ComposableSingletons$BrowserScreenKt.d((Composer) obj, (Integer) obj2);
            case 19:
                return ComposableSingletons$BrowserScreenKt.a((Composer) obj, (Integer) obj2);
            case 20:
                return ComposableSingletons$BrowserScreenKt.e((Composer) obj, (Integer) obj2);
            case 21:
                return ComposableSingletons$BrowserScreenKt.b((Composer) obj, (Integer) obj2);
            case 22:
                return ComposableSingletons$CampusCardScreenKt.i((Composer) obj, (Integer) obj2);
            case 23:
                return ComposableSingletons$CampusCardScreenKt.f((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$CampusCardScreenKt.p((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$CampusCardScreenKt.h((Composer) obj, (Integer) obj2);
            case 26:
                return ComposableSingletons$CampusCardScreenKt.j((Composer) obj, (Integer) obj2);
            case 27:
                return ComposableSingletons$CampusCardScreenKt.n((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$CampusCardScreenKt.k((Composer) obj, (Integer) obj2);
            // 29 and every unmatched value, negative ones included, run o. An out-of-range index
            // silently renders this body rather than failing.
            default:
                return ComposableSingletons$CampusCardScreenKt.o((Composer) obj, (Integer) obj2);
        }
    }
}
