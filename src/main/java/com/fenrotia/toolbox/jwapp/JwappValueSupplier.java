/*
 * Toggle action that forwards the stored open flag, a group key and a state to one of two
 * handlers. Kind 0 casts group to a CourseGroup for the score screen, and any other kind casts it
 * to a String for the score report's section.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.score.ScoreReportScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class JwappValueSupplier implements Function0 {
    public final int kind;
    public final boolean open;
    public final MutableState state;
    public final Object group;

    public JwappValueSupplier(boolean open, Object group, MutableState state, int kind) {
        this.kind = kind;
        this.open = open;
        this.group = group;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return JwappScoreScreenKt.onGroupToggle(this.open, (CourseGroup)this.group, this.state);
            }
        }
        return ScoreReportScreenKt.onSectionToggle(this.open, (String)this.group, this.state);
    }
}
