/*
 * Lets one Function2 class forward to any of nine screen functions that each take two captured
 * values plus an int of flags. The constructor records the flags, the kind and the two values.
 * When invoke is called with a Composer and a boxed Integer, the matching case casts the two
 * values to that kind's types. It then calls the target with the stored flags placed before the
 * composer and the fresh changed value, and returns that call's result.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.AttendanceLogin;
import com.fenrotia.toolbox.auth.GmisLogin;
import com.fenrotia.toolbox.auth.GsteLogin;
import com.fenrotia.toolbox.auth.LibraryLogin;
import com.fenrotia.toolbox.auth.YwtbLogin;
import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;
import com.fenrotia.toolbox.schedule.CourseItem;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import java.util.Set;

import okhttp3.OkHttpClient;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AttendanceLoginDispatch implements Function2 {
    /**
     * Cases 0 to 7 are listed; 8 or any other unlisted value goes to the YwtbLogin branch.
     */
    public final int kind;

    /**
     * Holds a login object only for kinds 0, 1, 2, 4 and the default; kind 3 keeps a String here,
     * kind 5 an OkHttpClient, kind 6 a Set and kind 7 a CourseItem.
     */
    public final Object login;
    public final Object callback;
    /**
     * Filled from the constructor's first parameter and passed to every target just before the
     * composer, separate from the changed value that invoke receives.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the Composer and the Integer itself, so a wrong argument type surfaces
        // as ClassCastException only when that kind runs, and a null Integer throws
        // NullPointerException on unboxing.
        switch (this.kind) {
            case 0:
                AttendanceLogin attendanceLogin = (AttendanceLogin) this.login;
                Function0 onBack = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // For example, new AttendanceLoginDispatch(7, 0, login, back).invoke(c, 1) calls
                // restartAttendanceScreen(login, back, 7, c, 1).
                return AttendanceScreenKt.restartAttendanceScreen(attendanceLogin, onBack, flags, composer, changed);
            case 1:
                GmisLogin gmisLogin = (GmisLogin) this.login;
                Function0 onBack2 = (Function0) this.callback;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return GmisScreenKt.gmisScreenRestart(gmisLogin, onBack2, flags, composer2, changed2);
            case 2:
                GsteLogin gsteLogin = (GsteLogin) this.login;
                Function0 onBack3 = (Function0) this.callback;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return GsteJudgeScreenKt.gsteJudgeScreenRestart(gsteLogin, onBack3, flags, composer3, changed3);
            case 3:
                // Kind 3 takes two Strings and kind 6 takes a Set with a Function1; every other kind
                // takes a value plus a Function0.
                String label = (String) this.login;
                String value = (String) this.callback;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                return JwappScoreScreenKt.detailChipRestart(label, value, flags, composer4, changed4);
            case 4:
                LibraryLogin libraryLogin = (LibraryLogin) this.login;
                Function0 onBack4 = (Function0) this.callback;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                return LibraryScreenKt.libraryScreenRestart(libraryLogin, onBack4, flags, composer5, changed5);
            case 5:
                OkHttpClient client = (OkHttpClient) this.login;
                Function0 onDismiss = (Function0) this.callback;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                // Kind 5 passes an OkHttpClient where the login kinds pass a login object; the
                // stored flags still sit between the callback and the composer.
                return PaymentCodeScreenKt.paymentCodeForm(client, onDismiss, flags, composer6, changed6);
            case 6:
                Set selected = (Set) this.login;
                Function1 onSelect = (Function1) this.callback;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                // A kind-6 instance must be built with a Function1 as its callback, or this cast
                // fails when invoke runs.
                return CustomCourseDialogKt.weeksPicker(selected, onSelect, flags, composer7, changed7);
            case 7:
                CourseItem courseItem = (CourseItem) this.login;
                Function0 onDismiss2 = (Function0) this.callback;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                return ScheduleScreenKt.courseDetailRestart(courseItem, onDismiss2, flags, composer8, changed8);
            default:
                YwtbLogin ywtbLogin = (YwtbLogin) this.login;
                Function0 onBack5 = (Function0) this.callback;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                // Any kind not matched above lands here, so an out-of-range kind is treated as a
                // YwtbLogin and fails the cast unless the values happen to fit.
                return YwtbScreenKt.ywtbScreenRestart(ywtbLogin, onBack5, flags, composer9, changed9);
        }
    }

    /**
     * flags comes first and kind second: new AttendanceLoginDispatch(f, 3, a, b) calls
     * detailChipRestart(a, b, f, ...).
     */
    public AttendanceLoginDispatch(int changed, int kind, Object login, Object callback) {
        this.kind = kind;
        this.login = login;
        this.callback = callback;
        this.flags = changed;
    }
}
