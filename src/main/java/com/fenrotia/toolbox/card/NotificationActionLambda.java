package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.jwapp.ScoreDetail;
import com.fenrotia.toolbox.notification.Notification;
import com.fenrotia.toolbox.notification.NotificationScreenKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * NotificationActionLambda外部门面闭包
 */
public final class NotificationActionLambda implements Function3 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public NotificationActionLambda(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    /**
     * This shortcut constructor fixes kind at 2, which invoke handles in its default branch.
     */
    public NotificationActionLambda(Notification target, boolean flag) {
        this.kind = 2;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Kinds 0 and 1 pass flag first, and the default passes the notification first. Each kind
     * expects its own receiver: LazyItemScope for 0, AnimatedVisibilityScope for 1, RowScope
     * otherwise.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: return CampusCardScreenKt.renderActionRow(
                flag, (Function0) target, (LazyItemScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            case 1: return JwappScoreScreenKt.scoreBreakdown(
                flag, (ScoreDetail) target, (AnimatedVisibilityScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            default: return NotificationScreenKt.renderNotificationAction(
                (Notification) target, flag, (RowScope) arg0, (Composer) arg1, (int) (Integer) arg2);
        }
    }
}
