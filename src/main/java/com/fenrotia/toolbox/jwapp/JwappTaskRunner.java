/*
 * Each kind's action casts the two slots to the types it takes and returns that action's result.
 * Kinds 0 to 5 and 7 forward to screen handlers. Every other kind, including 6, builds a browser
 * route from a URL held in a state and passes it to a navigate callback. All throwables are caught
 * and rethrown unchanged.
 */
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
 * Click actions picked by kind. first and second are two generic slots that hold the two values
 * each kind's action takes.
 */
public final class JwappTaskRunner implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public JwappTaskRunner(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The try also wraps the handler calls, so a ClassCastException from a mismatched slot
        // escapes as is.
        try {
            switch (this.kind) {
                case 0: {
                    return JwappScoreScreenKt.onSelectAllClick((List)this.first, (MutableState)this.second);
                }
                case 1: {
                    return LibraryScreenKt.onDismissClick((Function0)this.first, (MutableState)this.second);
                }
                case 2: {
                    return NotificationScreenKt.onCategoryClick((SourceCategory)this.first, (MutableState)this.second);
                }
                case 3: {
                    return NotificationScreenKt.onNotificationClick((Function1)this.first, (Notification)this.second);
                }
                case 4: {
                    return ScoreReportScreenKt.onReportActionClick((UriHandler)this.first, (MutableState)this.second);
                }
                case 5: {
                    return ScheduleComponentsKt.onSlotClick((Function1)this.first, (ScheduleSlot)this.second);
                }
                case 7: {
                    Destination destination = (Destination)this.first;
                    MutableIntState selectedTab = (MutableIntState)this.second;
                    // Stores the enum constant's ordinal in the int state. Reordering Destination's
                    // constants changes the stored value.
                    HomeScreensKt.setPageIndex(destination.ordinal(), selectedTab);
                    return Unit.INSTANCE;
                }
            }
            // Kind 6 has no case and ends here, along with any value outside 0 to 7. first must be
            // a Function1, and second a MutableState holding a String.
            Function1 navigate = (Function1)this.first;
            String url = (String)((MutableState)this.second).getValue();
            // The URL is percent-encoded so it stays one query value. For example "a b&c" becomes
            // "a+b%26c", giving the route "browser?url=a+b%26c".
            navigate.invoke("browser?url=" + URLEncoder.encode(url, "UTF-8"));
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // rethrowChecked always throws. The leading throw only lets the method end without a
            // return statement.
            throw JwappTaskRunner.rethrowChecked(throwable);
        }
    }

    // Rethrows checked exceptions (such as from URLEncoder) without declaring them.
    private static <T extends Throwable> RuntimeException rethrowChecked(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        throw (T) throwable;
    }
}
