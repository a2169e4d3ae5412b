package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves three restart callbacks. kind picks the target, and any kind other than 0 or 1
 * falls through to ywtbItemRestart. Kinds 0 and 1 hold the login in target, the back callback in
 * extra and the student id in text; the others the icon, the value and the label.
 */
public final class JudgeScreenRouter implements Function2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final String text;
    public final int changed;

    /**
     * The argument order differs from the field order. The first int becomes changed and the
     * second becomes kind.
     */
    public JudgeScreenRouter(int changed, int kind, Object target, Object extra, String text) {
        this.kind = kind;
        this.target = target;
        this.text = text;
        this.extra = extra;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                return JudgeScreenKt.judgeScreenRestart((JwxtLogin)this.target, this.text, (Function0)this.extra, this.changed, (Composer)composerArg, (Integer)changedArg);
            }
            case 1: {
                return ScoreReportScreenKt.scoreReportScreenRestart((JwxtLogin)this.target, this.text, (Function0)this.extra, this.changed, (Composer)composerArg, (Integer)changedArg);
            }
        }
        // In this case target and extra are cast to ImageVector and String. An instance built with
        // other types throws ClassCastException here.
        return YwtbScreenKt.ywtbItemRestart((ImageVector)this.target, this.text, (String)this.extra, this.changed, (Composer)composerArg, (Integer)changedArg);
    }
}
