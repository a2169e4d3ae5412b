package com.fenrotia.toolbox.gmis;

import android.content.Context;

import com.fenrotia.toolbox.library.LibraryScreenKt;

import g0.x0_2;

import h5.a0_2;

import x4.a_2;

// Click actions; context and api hold different types per kind.
public final class GmisActionLambda implements a_2 {
    public final int kind;
    public final Object context;
    public final x0_2 onClick;
    public final x0_2 onDismiss;
    public final Object api;
    public final x0_2 stateA;
    public final x0_2 stateB;

    /**
     * kind comes from the caller: 0 loads scores and 1 the schedule, both with a coroutine scope
     * in context and the GmisApi in api.
     */
    public GmisActionLambda(a0_2 coroutineScope, x0_2 onClick, x0_2 onDismiss, GmisApi gmisApi, x0_2 stateA, x0_2 stateB, int kind) {
        this.kind = kind;
        this.context = coroutineScope;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.api = gmisApi;
        this.stateA = stateA;
        this.stateB = stateB;
    }

    /**
     * Always kind 2: context holds an Android Context and api an extra state, as the reserve click
     * expects.
     */
    public GmisActionLambda(x0_2 onClick, x0_2 onDismiss, Context context, x0_2 stateA, x0_2 stateB, x0_2 extraState) {
        this.kind = 2;
        this.onClick = onClick;
        this.onDismiss = onDismiss;
        this.context = context;
        this.stateA = stateA;
        this.stateB = stateB;
        this.api = extraState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GmisScreenKt.launchScoreLoad(
                        (a0_2) this.context,
                        onClick,
                        onDismiss,
                        (GmisApi) this.api,
                        stateA,
                        stateB);
            case 1:
                return GmisScreenKt.launchScheduleLoad(
                        (a0_2) this.context,
                        onClick,
                        onDismiss,
                        (GmisApi) this.api,
                        stateA,
                        stateB);
            // Any kind other than 0 or 1 runs the reserve click and casts context to Context.
            default:
                return LibraryScreenKt.onReserveClick(
                        onClick, onDismiss, (Context) this.context, stateA, stateB, (x0_2) this.api);
        }
    }
}
