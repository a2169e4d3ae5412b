/*
 * Adapts three one-argument callbacks by kind. Kind 0 builds lazy-list content through
 * gsteJudgeListsBuilder, kind 1 through curriculumProgressBuilder, and any other kind handles a
 * selected index through onScoreIndexSelected. The two captured Object fields are cast per kind.
 * primary must be a List, a CurriculumProgress or a MutableIntState for kind 0, kind 1 and any
 * other kind respectively.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.CurriculumProgress;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class JudgeValueLambda implements Function1 {

    // Selects which lambda body runs.
    public final int kind;

    public final Object primary;

    public final Object secondary;

    /**
     * kind sits between the two captured values. Swapping primary and secondary still compiles
     * because both are Object, and the mistake only fails at the casts in invoke.
     */
    public JudgeValueLambda(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeListsBuilder((List) this.primary, (List) this.secondary, (LazyListScope) argument);
            case 1:
                return CurriculumScreenKt.curriculumProgressBuilder((CurriculumProgress) this.primary, (MutableState) this.secondary, (LazyListScope) argument);
            default:
                // The default branch expects the argument to be an Integer and primary to be a
                // MutableIntState.
                return JwappScoreScreenKt.onScoreIndexSelected((Integer) argument, (MutableIntState) this.primary, (MutableState) this.secondary);
        }
    }
}
