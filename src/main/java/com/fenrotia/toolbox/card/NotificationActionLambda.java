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
 * Scoped content from a value and a flag: the load-more row, a score card, a notice's row.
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.loadMoreRow(
                flag, (Function0) target, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return JwappScoreScreenKt.scoreBreakdown(
                flag, (ScoreDetail) target, (AnimatedVisibilityScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            default: return NotificationScreenKt.cardFooterContent(
                (Notification) target, flag, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
