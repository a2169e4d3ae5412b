package com.fenrotia.toolbox.card;

import app.login.s_2;

import j4.Unit;

import x4.Function0;

public final class CampusCardSyncLambda implements x4.Function2 {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final c1.e_2 icon;
    public final long color;
    public final String title;
    public final Object payload;

    /**
     * Always kind 0, storing the DayTypeStats as the payload.
     */
    public CampusCardSyncLambda(c1.e_2 icon, long color, String title, DayTypeStats dayTypeStats) {
        this.kind = 0;
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.payload = dayTypeStats;
    }

    /**
     * Always kind 1, with the payload holding the action passed on to s_2.d.
     */
    public CampusCardSyncLambda(c1.e_2 icon, String title, long color, Function0 action, int flags) {
        this.kind = 1;
        this.icon = icon;
        this.title = title;
        this.color = color;
        this.payload = action;
    }

    @Override // x4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0:
                return CampusCardScreenKt.dayTypeStatsRow(this.icon, this.color, this.title, (DayTypeStats) this.payload, (g0.Composer) obj, ((Integer) obj2).intValue());
            default:
                Function0 action = (Function0) this.payload;
                g0.Composer composer = (g0.Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = g0.q_2.Q(49);
                s_2.d(this.icon, this.title, this.color, action, composer, changedFlags);
                return unit;
        }
    }
}
