package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.notification.Notification;
import com.fenrotia.toolbox.notification.NotificationScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 draws a questionnaire card, and every other kind draws a notification card. item must
 * therefore hold a Questionnaire or a Notification to match the kind, and flag is whether the
 * questionnaire is finished or whether the notice shows its source.
 */
public final class JudgeDialogContent implements Function2 {
    public final int kind;
    public final Object item;
    public final boolean flag;
    public final Function0 action;
    public final int changed;
    public final int defaults;

    /**
     * The last int is kind. changed and defaults pass through unchanged as $changed and $default.
     */
    public JudgeDialogContent(Object item, boolean flag, Function0 action, int changed, int defaults, int kind) {
        this.kind = kind;
        this.item = item;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                return JudgeScreenKt.questionnaireCardRestart((Questionnaire)this.item, this.flag, this.action, this.changed, this.defaults, (Composer)composerArg, (Integer)changedArg);
            }
        }
        return NotificationScreenKt.notificationCardRestart((Notification)this.item, this.flag, this.action, this.changed, this.defaults, (Composer)composerArg, (Integer)changedArg);
    }
}
