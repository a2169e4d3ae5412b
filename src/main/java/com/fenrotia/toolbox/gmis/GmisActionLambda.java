/*
 * Packs the states and handle that a click needs and, on invoke, forwards them to one of three
 * targets: a score load, a schedule load or the library reserve click. The first constructor takes
 * kind from the caller for the two loads, with context holding the coroutine scope and api the
 * GmisApi. The second constructor fixes kind 2 and fills the same fields with other roles. invoke
 * casts the Object fields back, so a kind that disagrees with what the fields hold throws
 * ClassCastException there.
 */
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
    public final MutableState isLoading;
    public final MutableState errorMessage;
    public final Object api;
    public final MutableState scores;
    public final MutableState courses;

    /**
     * Pass kind 0 or 1 here. Any other value routes to the reserve branch, which casts context to
     * Context and api to MutableState.
     */
    public GmisActionLambda(CoroutineScope coroutineScope, MutableState isLoading, MutableState errorMessage, GmisApi gmisApi, MutableState scores, MutableState courses, int kind) {
        this.kind = kind;
        this.context = coroutineScope;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.api = gmisApi;
        this.scores = scores;
        this.courses = courses;
    }

    /**
     * Always kind 2: context holds an Android Context and api an extra state, as the reserve click
     * expects; isLoading, errorMessage, scores and courses hold its status, showGrab, exactGranted
     * and notificationGranted states.
     */
    public GmisActionLambda(MutableState status, MutableState showGrab, Context context, MutableState exactGranted, MutableState notificationGranted, MutableState config) {
        this.kind = 2;
        this.isLoading = status;
        this.errorMessage = showGrab;
        this.context = context;
        this.scores = exactGranted;
        this.courses = notificationGranted;
        this.api = config;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GmisScreenKt.launchScoreLoad(
                        (CoroutineScope) this.context,
                        isLoading,
                        errorMessage,
                        (GmisApi) this.api,
                        scores,
                        courses);
            case 1:
                return GmisScreenKt.launchScheduleLoad(
                        (CoroutineScope) this.context,
                        isLoading,
                        errorMessage,
                        (GmisApi) this.api,
                        scores,
                        courses);
            default:
                return LibraryScreenKt.onReserveClick(
                        isLoading, errorMessage, (Context) this.context, scores, courses, (MutableState) this.api);
        }
    }
}
