package com.fenrotia.toolbox.emptyroom;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition entry for composables that take a single action.
public final class RoomPairLambda implements Function2 {
    public final int kind;
    public final Function0 action;
    public final int index;

    public RoomPairLambda(Function0 action, int index, int kind) {
        this.kind = kind;
        this.action = action;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        Composer composer = (Composer) p1;
        // The second argument must be a boxed Integer; a null or any other type throws here before
        // dispatch.
        int changed = ((Integer) p2).intValue();
        switch (i) {
            case 0:
                return EmptyRoomScreenKt.emptyRoomScreenRestart(this.action, this.index, composer, changed);
            // Any kind other than 0 shows the GPA mapping dialog with the same action and index.
            default:
                return JwappScoreScreenKt.gpaMappingDialogRestart(this.action, this.index, composer, changed);
        }
    }
}
