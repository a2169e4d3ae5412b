package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * CampusCardCardLambda外部门面闭包
 */
public final class CampusCardCardLambda implements Function2 {
    public final int kind;
    public final SnackbarHostState content;

    public CampusCardCardLambda(SnackbarHostState content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    /**
     * Kinds 0 to 2 delegate with the snackbar host state, and any other kind draws a SnackbarHost
     * directly.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: return CampusCardScreenKt.renderCardContent(
                content, (Composer) arg0, (int) (Integer) arg1);
            case 1: return JwappScoreScreenKt.scoreSnackbarHost(
                content, (Composer) arg0, (int) (Integer) arg1);
            case 2: return ScheduleScreenKt.renderScheduleContent(
                content, (Composer) arg0, (int) (Integer) arg1);
            default: {
                // Only the low two bits of the flags count. For example, 6 & 3 = 2 can skip, while
                // 7 & 3 = 3 always draws.
                Composer composerImpl;
                // skip recomposition when the inputs are unchanged and the composer allows skipping
                if (((int) (Integer) arg1 & 3) == 2 && (composerImpl = (Composer) arg0).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost(content, null, null, (Composer) arg0, 0, 6);
                }
                // Both paths return Unit, so the caller sees the same result whether the body was
                // skipped or drawn.
                return Unit.INSTANCE;
            }
        }
    }
}
