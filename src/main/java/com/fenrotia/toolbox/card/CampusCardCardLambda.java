/*
 * Renders a snackbar host for a given SnackbarHostState, and kind chooses which screen's helper
 * draws it. Kinds 0 to 2 delegate to helpers in three screen files, and any other kind draws a
 * Material3 SnackbarHost directly inside invoke.
 */
package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * A screen's snackbar host: kind 0 the campus card's, 1 the scores', 2 the schedule's.
 */
public final class CampusCardCardLambda implements Function2 {
    public final int kind;
    public final SnackbarHostState snackbarHostState;

    /**
     * kind is stored as given, with no range check, so any value outside 0 to 2 selects the inline
     * SnackbarHost.
     */
    public CampusCardCardLambda(SnackbarHostState snackbarHostState, int kind) {
        this.kind = kind;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.cardSnackbarHost(
                snackbarHostState, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return JwappScoreScreenKt.scoreSnackbarHost(
                snackbarHostState, (Composer) composerArg, (int) (Integer) changedArg);
            case 2: return ScheduleScreenKt.snackbarHostContent(
                snackbarHostState, (Composer) composerArg, (int) (Integer) changedArg);
            default: {
                Composer composer;
                // skip recomposition when the inputs are unchanged and the composer allows skipping
                if (((int) (Integer) changedArg & 3) == 2 && (composer = (Composer) composerArg).getSkipping()) {
                    // With changedArg 6, 6 & 3 is 2, so a composer that is skipping jumps past the
                    // group and keeps what it drew before. With 7 the result is 3, and the host is
                    // drawn again.
                    composer.skipToGroupEnd();
                } else {
                    SnackbarHostKt.SnackbarHost(snackbarHostState, null, null, (Composer) composerArg, 0, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
