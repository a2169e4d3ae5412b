package com.fenrotia.toolbox.jwapp;

import androidx.compose.ui.platform.UriHandler;

import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.notification.Notification;
import com.fenrotia.toolbox.notification.NotificationScreenKt;
import com.fenrotia.toolbox.notification.SourceCategory;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ui.ScheduleComponentsKt;
import com.fenrotia.toolbox.ui.ScheduleSlot;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.login.Destination;
import app.login.HomeScreensKt;

import java.net.URLEncoder;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * errorMessage and isError are two generic slots that hold whatever each kind needs, whatever
 * their names say.
 */
public final class JwappTaskRunner implements Function0 {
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
                    return JwappScoreScreenKt.onSelectAllClick((List)this.errorMessage, (MutableState)this.isError);
                }
                case 1: {
                    return LibraryScreenKt.onDismissClick((Function0)this.errorMessage, (MutableState)this.isError);
                }
                case 2: {
                    return NotificationScreenKt.onCategoryClick((SourceCategory)this.errorMessage, (MutableState)this.isError);
                }
                case 3: {
                    return NotificationScreenKt.onNotificationClick((Function1)this.errorMessage, (Notification)this.isError);
                }
                case 4: {
                    return ScoreReportScreenKt.onReportActionClick((UriHandler)this.errorMessage, (MutableState)this.isError);
                }
                case 5: {
                    return ScheduleComponentsKt.onSlotClick((Function1)this.errorMessage, (ScheduleSlot)this.isError);
                }
                case 7: {
                    Destination destination = (Destination)this.errorMessage;
                    MutableIntState mutableIntState = (MutableIntState)this.isError;
                    // Stores the enum constant's ordinal in the int state. Reordering Destination's
                    // constants changes the stored value.
                    HomeScreensKt.setPageIndex(destination.ordinal(), mutableIntState);
                    return Unit.INSTANCE;
                }
            }
            // The default kind reads the current string from the state and passes it URL-encoded
            // into a browser route. For example, "a b" becomes "browser?url=a+b".
            Function1 composeFunction1 = (Function1)this.errorMessage;
            String string = (String)((MutableState)this.isError).getValue();
            composeFunction1.invoke("browser?url=" + URLEncoder.encode(string, "UTF-8"));
            return Unit.INSTANCE;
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
