package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.score.ScoreReportScreenKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * kind 0 toggles a score course group, and any other kind toggles a report section by name. group
 * must be a CourseGroup or a String to match the kind.
 */
public final class JwappValueSupplier implements Function0 {
    public final int kind;
    public final boolean open;
    public final MutableState state;
    public final Object group;

    public JwappValueSupplier(boolean bl, Object object, MutableState mutableState, int n) {
        this.kind = n;
        this.open = bl;
        this.group = object;
        this.state = mutableState;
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
