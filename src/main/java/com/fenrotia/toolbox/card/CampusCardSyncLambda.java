/*
 * Draws either a day-type statistics row or a home-screen quick-entry tile from a captured icon,
 * title and color. The constructor used decides the kind: the DayTypeStats constructor sets kind 0
 * and the action constructor sets kind 1. payload holds the matching object for invoke to cast
 * back.
 */
package com.fenrotia.toolbox.card;

import app.login.HomeScreensKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.jvm.functions.Function2;

public final class CampusCardSyncLambda implements Function2 {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final ImageVector icon;
    public final long color;
    public final String title;
    public final Object payload;

    public CampusCardSyncLambda(ImageVector icon, long color, String title, DayTypeStats dayTypeStats) {
        this.kind = 0;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.payload = dayTypeStats;
    }

    /**
     * Always kind 1, with the payload holding the action passed on to HomeScreensKt.QuickEntry.
     */
    public CampusCardSyncLambda(ImageVector icon, String title, long color, Function0 action, int flags) {
        this.kind = 1;
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.payload = action;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // This cast holds because only the DayTypeStats constructor sets kind 0.
                return CampusCardScreenKt.dayTypeStatsRow(this.icon, this.color, this.title, (DayTypeStats) this.payload, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                Function0 action = (Function0) this.payload;
                Composer composer = (Composer) composerArg;
                // Kind 1 ignores the change value given to invoke and passes QuickEntry a fixed
                // mask from updateChangedFlags(49), then returns Unit itself.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(49);
                HomeScreensKt.QuickEntry(this.icon, this.title, this.color, action, composer, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
