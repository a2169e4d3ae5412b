package com.fenrotia.toolbox.jwapp;

import androidx.compose.ui.platform.m2_2;

import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.notification.Notification;
import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.notification.SourceCategory;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ui.ScheduleComponentsKt;
import com.fenrotia.toolbox.ui.ScheduleSlot;

import g0.w0_2;
import g0.x0_2;

import app.login.p_2;
import app.login.s_2;

import java.net.URLEncoder;
import java.util.List;

import x4.c_2;

/**
 * errorMessage and isError are two generic slots that hold whatever each kind needs, whatever
 * their names say.
 */
public final class JwappTaskRunner implements x4.a_2 {
    public final int length;
    public final Object errorMessage;
    public final Object isError;

    public JwappTaskRunner(Object object, int n, Object object2) {
        this.length = n;
        this.errorMessage = object;
        this.isError = object2;
    }

    @Override
    public final Object invoke() {
        // The whole dispatch sits inside try so that the checked exception declared by
        // URLEncoder.encode can leave invoke, which declares none.
        try {
            switch (this.length) {
                case 0: {
                    return JwappScoreScreenKt.onSelectAllClick((List)this.errorMessage, (x0_2)this.isError);
                }
                case 1: {
                    return LibraryScreenKt.onDismissClick((x4.a_2)this.errorMessage, (x0_2)this.isError);
                }
                case 2: {
                    return NotificationScreenKt.onCategoryClick((SourceCategory)this.errorMessage, (x0_2)this.isError);
                }
                case 3: {
                    return NotificationScreenKt.onNotificationClick((c_2)this.errorMessage, (Notification)this.isError);
                }
                case 4: {
                    return ScoreReportScreenKt.onReportActionClick((m2_2)this.errorMessage, (x0_2)this.isError);
                }
                case 5: {
                    return ScheduleComponentsKt.onSlotClick((c_2)this.errorMessage, (ScheduleSlot)this.isError);
                }
                case 7: {
                    p_2 destination = (p_2)this.errorMessage;
                    w0_2 mutableIntState = (w0_2)this.isError;
                    // Stores the enum constant's ordinal in the int state. Reordering p_2's
                    // constants changes the stored value.
                    s_2.i(destination.ordinal(), mutableIntState);
                    return j4.m_2.a;
                }
            }
            // The default kind reads the current string from the state and passes it URL-encoded
            // into a browser route. For example, "a b" becomes "browser?url=a+b".
            c_2 composeFunction1 = (c_2)this.errorMessage;
            String string = (String)((x0_2)this.isError).getValue();
            composeFunction1.invoke("browser?url=" + URLEncoder.encode(string, "UTF-8"));
            return j4.m_2.a;
        }
        catch (Throwable throwable) {
            throw JwappTaskRunner.rethrowChecked(throwable);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable throwable) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged and the return
        // type is never reached.
        throw (T) throwable;
    }
}
