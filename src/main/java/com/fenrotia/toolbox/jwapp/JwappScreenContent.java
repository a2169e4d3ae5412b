package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * length 0 restarts the curriculum screen, and any other value restarts the score screen. Both
 * constructors fill the same fields.
 */
public final class JwappScreenContent implements Function2 {
    public final int length;
    public final JwxtLogin error;
    public final JwappLogin pageIndex;
    public final String visited;
    public final Function0 attempts;
    public final int expected;
    public final int flag;

    public JwappScreenContent(JwxtLogin jwxtLogin, JwappLogin jwappLogin, String string, Function0 composeFunction0, int n, int n2) {
        this.length = 0;
        this.error = jwxtLogin;
        this.pageIndex = jwappLogin;
        this.visited = string;
        this.attempts = composeFunction0;
        this.expected = n;
        this.flag = n2;
    }

    /**
     * The login parameters come in swapped order, which keeps this signature distinct and is what
     * selects the score screen.
     */
    public JwappScreenContent(JwappLogin jwappLogin, JwxtLogin jwxtLogin, String string, Function0 composeFunction0, int n, int n2) {
        this.length = 1;
        this.pageIndex = jwappLogin;
        this.error = jwxtLogin;
        this.visited = string;
        this.attempts = composeFunction0;
        this.expected = n;
        this.flag = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.length) {
            case 0: {
                // Both targets take the JwappLogin before the JwxtLogin, whichever order the
                // constructor received them in.
                return CurriculumScreenKt.curriculumScreenRestart(this.pageIndex, this.error, this.visited, this.attempts, this.expected, this.flag, (Composer)object, (Integer)object2);
            }
        }
        return JwappScoreScreenKt.jwappScoreScreenRestart(this.pageIndex, this.error, this.visited, this.attempts, this.expected, this.flag, (Composer)object, (Integer)object2);
    }
}
