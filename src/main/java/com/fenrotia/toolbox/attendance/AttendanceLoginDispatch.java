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

/**
 * Holds two values and an int for one of nine form composables. Kind picks the target, and login
 * and callback are cast to that target's types.
 */
public final class AttendanceLoginDispatch implements Function2 {
    public final int kind;

    public final Object login;
    public final Object callback;
    public final int flags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A value of the wrong type for the kind fails here as ClassCastException, not at
        // construction.
        switch (this.kind) {
            case 0:
                AttendanceLogin attendanceLogin = (AttendanceLogin) this.login;
                Function0 composeFunction0 = (Function0) this.callback;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // In every kind, flags goes between the callback and the composer.
                return AttendanceScreenKt.attendanceLoginForm(attendanceLogin, composeFunction0, flags, composer, intValue);
            case 1:
                GmisLogin gmisLogin = (GmisLogin) this.login;
                Function0 composeFunction02 = (Function0) this.callback;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return GmisScreenKt.gmisLoginForm(gmisLogin, composeFunction02, flags, composer2, intValue2);
            case 2:
                GsteLogin gsteLogin = (GsteLogin) this.login;
                Function0 composeFunction03 = (Function0) this.callback;
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return GsteJudgeScreenKt.gsteJudgeScreenRestart(gsteLogin, composeFunction03, flags, composer3, intValue3);
            case 3:
                // Kind 3 takes two Strings and kind 6 takes a Set with a Function1; every other kind
                // takes a value plus a Function0.
                String str = (String) this.login;
                String str2 = (String) this.callback;
                Composer composer4 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                return JwappScoreScreenKt.detailChipRestart(str, str2, flags, composer4, intValue4);
            case 4:
                LibraryLogin libraryLogin = (LibraryLogin) this.login;
                Function0 composeFunction04 = (Function0) this.callback;
                Composer composer5 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                return LibraryScreenKt.libraryLoginForm(libraryLogin, composeFunction04, flags, composer5, intValue5);
            case 5:
                OkHttpClient okHttpClient = (OkHttpClient) this.login;
                Function0 composeFunction05 = (Function0) this.callback;
                Composer composer6 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                return PaymentCodeScreenKt.paymentCodeForm(okHttpClient, composeFunction05, flags, composer6, intValue6);
            case 6:
                Set set = (Set) this.login;
                Function1 composeFunction1 = (Function1) this.callback;
                Composer composer7 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                return CustomCourseDialogKt.courseSelectionDialog(set, composeFunction1, flags, composer7, intValue7);
            case 7:
                CourseItem courseItem = (CourseItem) this.login;
                Function0 composeFunction06 = (Function0) this.callback;
                Composer composer8 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                return ScheduleScreenKt.scheduleItemForm(courseItem, composeFunction06, flags, composer8, intValue8);
            // Kind 8, any kind above it, and any negative kind build the Ywtb login form.
            default:
                YwtbLogin ywtbLogin = (YwtbLogin) this.login;
                Function0 composeFunction07 = (Function0) this.callback;
                Composer composer9 = (Composer) obj;
                int intValue9 = ((Integer) obj2).intValue();
                return YwtbScreenKt.ywtbLoginForm(ywtbLogin, composeFunction07, flags, composer9, intValue9);
        }
    }

    /**
     * flags comes first and kind second: new AttendanceLoginDispatch(f, 3, a, b) calls
     * detailChipRestart(a, b, f, ...).
     */
    public AttendanceLoginDispatch(int count, int scope, Object sender, Object value) {
        this.kind = scope;
        this.login = sender;
        this.callback = value;
        this.flags = count;
    }
}
