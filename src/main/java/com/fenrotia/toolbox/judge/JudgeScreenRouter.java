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
 * falls through to ywtbItemRestart.
 */
public final class JudgeScreenRouter implements Function2 {
    public final int kind;
    public final Object target;
    public final Object extra;
    public final String telescopingDirectives;
    public final int columnMajor;

    /**
     * The argument order differs from the field order. The first int becomes columnMajor and the
     * second becomes kind.
     */
    public JudgeScreenRouter(int i, int n, Object o, Object o2, String string) {
        this.kind = n;
        this.target = o;
        this.telescopingDirectives = string;
        this.extra = o2;
        this.columnMajor = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                return JudgeScreenKt.judgeScreenRestart((JwxtLogin)this.target, this.telescopingDirectives, (Function0)this.extra, this.columnMajor, (Composer)object, (Integer)object2);
            }
            case 1: {
                return ScoreReportScreenKt.scoreReportScreenRestart((JwxtLogin)this.target, this.telescopingDirectives, (Function0)this.extra, this.columnMajor, (Composer)object, (Integer)object2);
            }
        }
        // In this case target and extra are cast to ImageVector and String. An instance built with
        // other types throws ClassCastException here.
        return YwtbScreenKt.ywtbItemRestart((ImageVector)this.target, this.telescopingDirectives, (String)this.extra, this.columnMajor, (Composer)object, (Integer)object2);
    }
}
