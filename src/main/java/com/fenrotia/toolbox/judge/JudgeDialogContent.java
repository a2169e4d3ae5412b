package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.notification.Notification;
import com.fenrotia.toolbox.notification.NotificationScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws a questionnaire card, and every other kind draws a notification card. notification
 * must therefore hold a Questionnaire or a Notification to match the kind.
 */
public final class JudgeDialogContent implements Function2 {
    public final int kind;
    public final Object notification;
    public final boolean flag;
    public final Function0 action;
    public final int level;
    public final int count;

    /**
     * The last int is kind. n and n2 pass through unchanged as level and count.
     */
    public JudgeDialogContent(Object object, boolean bl, Function0 composeFunction0, int n, int n2, int n3) {
        this.kind = n3;
        this.notification = object;
        this.flag = bl;
        this.action = composeFunction0;
        this.level = n;
        this.count = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return JudgeScreenKt.questionnaireCardRestart((Questionnaire)this.notification, this.flag, this.action, this.level, this.count, (Composer)object, (Integer)object2);
            }
        }
        return NotificationScreenKt.notificationCardRestart((Notification)this.notification, this.flag, this.action, this.level, this.count, (Composer)object, (Integer)object2);
    }
}
