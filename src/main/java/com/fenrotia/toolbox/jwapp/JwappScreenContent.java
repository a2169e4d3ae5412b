/*
 * Carries the inputs of a screen's restart call. invoke receives the Composer and the $changed
 * Integer and forwards them after the stored logins, student id, back callback, and the $changed
 * and $default bits.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 restarts the curriculum screen, and any other value restarts the score screen. Both
 * constructors fill the same fields.
 */
public final class JwappScreenContent implements Function2 {
    public final int kind;
    public final JwxtLogin jwxtLogin;
    public final JwappLogin jwappLogin;
    public final String studentId;
    public final Function0 onBack;
    /**
     * changed and defaults pass through unchanged as the restart call's $changed and $default.
     */
    public final int changed;
    public final int defaults;

    public JwappScreenContent(JwxtLogin jwxtLogin, JwappLogin jwappLogin, String studentId, Function0 onBack, int changed, int defaults) {
        this.kind = 0;
        this.jwxtLogin = jwxtLogin;
        this.jwappLogin = jwappLogin;
        this.studentId = studentId;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The two constructors take the logins in opposite orders, and that order alone sets kind:
     * JwxtLogin first gives 0, JwappLogin first gives 1.
     */
    public JwappScreenContent(JwappLogin jwappLogin, JwxtLogin jwxtLogin, String studentId, Function0 onBack, int changed, int defaults) {
        this.kind = 1;
        this.jwappLogin = jwappLogin;
        this.jwxtLogin = jwxtLogin;
        this.studentId = studentId;
        this.onBack = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // Both targets take the JwappLogin before the JwxtLogin, whatever order the
                // constructor used.
                return CurriculumScreenKt.curriculumScreenRestart(this.jwappLogin, this.jwxtLogin, this.studentId, this.onBack, this.changed, this.defaults, (Composer)composerArg, (Integer)changedArg);
            }
        }
        return JwappScoreScreenKt.jwappScoreScreenRestart(this.jwappLogin, this.jwxtLogin, this.studentId, this.onBack, this.changed, this.defaults, (Composer)composerArg, (Integer)changedArg);
    }
}
