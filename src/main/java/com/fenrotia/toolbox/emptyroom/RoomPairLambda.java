package com.fenrotia.toolbox.emptyroom;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry for composables that take a single action.
public final class RoomPairLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int changed;

    public RoomPairLambda(Function0 action, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The second argument must be a boxed Integer; a null or any other type throws here before
        // dispatch.
        int force = ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                return EmptyRoomScreenKt.emptyRoomScreenRestart(this.action, this.changed, composer, force);
            // Any kind other than 0 shows the GPA mapping dialog with the same action and changed
            // flags.
            default:
                return JwappScoreScreenKt.gpaMappingDialogRestart(this.action, this.changed, composer, force);
        }
    }
}
