package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 calls restartStatItem and any other kind calls gpaStatRestart, both with identical
 * argument order.
 */
public final class AttendanceQueryDispatch implements Function2 {
    public final int kind;

    public final int flags;
    public final int defaults;
    public final String label;
    public final String value;
    public final long color;
    public final Modifier modifier;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.restartStatItem(label, value, color, modifier, flags, defaults, composer, changed);
            default:
                return JwappScoreScreenKt.gpaStatRestart(label, value, color, modifier, flags, defaults, composer, changed);
        }
    }

    /**
     * kind is the last parameter, and changed and defaults become flags and defaults. For example, (l, v, 5L, m, 2,
     * 20, 1) calls gpaStatRestart with flags 2 and defaults 20.
     */
    public AttendanceQueryDispatch(String label, String value, long color, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.color = color;
        this.modifier = modifier;
        this.flags = changed;
        this.defaults = defaults;
    }
}
