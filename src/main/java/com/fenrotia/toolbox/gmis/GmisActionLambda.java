package com.fenrotia.toolbox.gmis;

import android.content.Context;

import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

// Click actions; context and api hold different types per kind.
public final class GmisActionLambda implements Function0 {
    public final int kind;
    public final Object context;
    public final MutableState onClick;
    public final MutableState onDismiss;
    public final Object api;
    public final MutableState stateA;
    public final MutableState stateB;

    /**
     * kind comes from the caller: 0 loads scores and 1 the schedule, both with a coroutine scope
     * in context and the GmisApi in api.
     */
    public GmisActionLambda(CoroutineScope coroutineScope, MutableState onClick, MutableState onDismiss, GmisApi gmisApi, MutableState stateA, MutableState stateB, int kind) {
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
    public GmisActionLambda(MutableState onClick, MutableState onDismiss, Context context, MutableState stateA, MutableState stateB, MutableState extraState) {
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
                        (CoroutineScope) this.context,
                        onClick,
                        onDismiss,
                        (GmisApi) this.api,
                        stateA,
                        stateB);
            case 1:
                return GmisScreenKt.launchScheduleLoad(
                        (CoroutineScope) this.context,
                        onClick,
                        onDismiss,
                        (GmisApi) this.api,
                        stateA,
                        stateB);
            // Any kind other than 0 or 1 runs the reserve click and casts context to Context.
            default:
                return LibraryScreenKt.onReserveClick(
                        onClick, onDismiss, (Context) this.context, stateA, stateB, (MutableState) this.api);
        }
    }
}
