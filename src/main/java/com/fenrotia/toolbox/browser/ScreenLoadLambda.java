/*
 * Defers three restart calls until the composer supplies its composition and flags. Each
 * constructor captures one call's arguments in the shared slots, and invoke casts them back. The
 * stored ints are passed before the composer, and the second invoke argument is passed last.
 */
package com.fenrotia.toolbox.browser;

import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.auth.XJTULogin;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.PyfaSummary;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.Composer;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Two-argument composable content: the restart of the browser screen (variant 0), the curriculum
 * summary (1) or the schedule screen (2). Each constructor fixes the variant and reuses primary,
 * secondary and extra for different types, which invoke casts back.
 */
public final class ScreenLoadLambda implements Function2 {
    public final int variant;
    public final Object secondary;
    public final Object primary;
    public final Object extra;
    /**
     * paramA holds the out-of-plan count in variant 1 and the changed flags in variants 0 and 2.
     * paramB holds the changed flags in variant 1 and the default flags in the other two.
     */
    public final int paramA;
    public final int paramB;

    public ScreenLoadLambda(PyfaSummary summary, int outOfPlanCount, List groups, Map scores, int changed) {
        this.variant = 1;
        this.primary = summary;
        this.paramA = outOfPlanCount;
        this.secondary = groups;
        this.extra = scores;
        this.paramB = changed;
    }

    public ScreenLoadLambda(String url, XJTULogin login, Function0 onBack, int changed, int defaultFlags) {
        this.variant = 0;
        this.primary = url;
        this.secondary = login;
        this.extra = onBack;
        this.paramA = changed;
        this.paramB = defaultFlags;
    }

    /**
     * Unlike the browser constructor, this one puts the login into secondary and the string into
     * primary. As a result, primary is a String in variants 0 and 2 but a PyfaSummary in variant
     * 1.
     */
    public ScreenLoadLambda(JwxtLogin jwxtLogin, String studentId, Function0 onBack, int changed, int defaultFlags) {
        this.variant = 2;
        this.secondary = jwxtLogin;
        this.primary = studentId;
        this.extra = onBack;
        this.paramA = changed;
        this.paramB = defaultFlags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object forceArg) {
        Composer composer = (Composer) composerArg;
        // The second invoke argument is unboxed here and handed to each restart function as its
        // last argument, after the composer.
        int force = ((Integer) forceArg).intValue();
        switch (variant) {
            case 0:
                String url = (String) this.primary;
                XJTULogin login = (XJTULogin) this.secondary;
                Function0 onBack = (Function0) this.extra;
                return BrowserScreenKt.browserScreenRestart(url, login, onBack, this.paramA, this.paramB, composer, force);
            case 1:
                // The out-of-plan count sits between the summary and the groups, so paramA comes
                // before secondary in this call.
                return CurriculumScreenKt.curriculumSummaryRestart((PyfaSummary) this.primary, this.paramA, (List) this.secondary, (Map) this.extra, this.paramB, composer, force);
            default:
                JwxtLogin jwxtLogin = (JwxtLogin) this.secondary;
                String studentId = (String) this.primary;
                Function0 onBack2 = (Function0) this.extra;
                int changed = this.paramA;
                int defaultFlags = this.paramB;
                return ScheduleScreenKt.scheduleScreenRestart(jwxtLogin, studentId, onBack2, changed, defaultFlags, composer, force);
        }
    }
}
