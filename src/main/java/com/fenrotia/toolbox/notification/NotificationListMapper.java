package com.fenrotia.toolbox.notification;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

public final class NotificationListMapper implements kotlin.jvm.functions.Function1 {
    public final List list;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public NotificationListMapper(List list, int selector) {
        this.selector = selector;
        this.list = list;
    }

    @Override
    public final Object invoke(Object p1) {
        // Selector 0 uses the Integer argument with list to produce an item key. Any other
        // selector hands list to the schedule screen's examRows, so the argument must then be
        // the lazy list scope.
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.noticeKey((Integer) p1, this.list);
            default:
                return ScheduleScreenKt.examRows(this.list, (LazyListScope) p1);
        }
    }
}
