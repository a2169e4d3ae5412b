/*
 * Wraps one zero-argument action for either the seat-grab confirmation or a Ywtb load. invoke
 * dispatches on variant: variants 0 and 1 hand the fields to SeatGrabDialogKt or YwtbScreenKt,
 * while any other value sets the loading and error states itself and starts a YwtbLoadCoroutine in
 * the given scope.
 */
package com.fenrotia.toolbox.library;

import com.fenrotia.toolbox.ywtb.YwtbApi;
import com.fenrotia.toolbox.ywtb.YwtbLoadCoroutine;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * target and payload change type with the variant. Variant 0 takes a callback and a state, 1 a
 * scope and YwtbApi, and other values a scope and a state. Variant 0 (the seat grab's 设定闹钟) keeps
 * the time, targets and counts in loadingState, errorState and dataState.
 */
public final class YwtbLaunchAction implements Function0 {
    public final int variant;
    public final Object target;
    public final MutableState loadingState;
    public final MutableState errorState;
    public final MutableState dataState;
    public final Object payload;

    /**
     * Variant 1 casts payload to YwtbApi, so it needs the constructor below; this one takes
     * payload as a MutableState and suits variant 0 and the default branch.
     */
    public YwtbLaunchAction(Object target, MutableState loadingState, MutableState errorState, MutableState dataState, MutableState payloadState, int variant) {
        this.variant = variant;
        this.target = target;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.dataState = dataState;
        this.payload = payloadState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SeatGrabDialogKt.seatGrabConfirmAction((Function1) this.target, this.loadingState, this.errorState, this.dataState, (MutableState) this.payload);
            case 1:
                return YwtbScreenKt.launchYwtbRequest((CoroutineScope) this.target, this.loadingState, this.errorState, (YwtbApi) this.payload, this.dataState);
            default:
                CoroutineScope scope = (CoroutineScope) this.target;
                MutableState loginState = (MutableState) this.payload;
                // Loading turns on and any earlier error clears before the coroutine starts, so
                // the screen reflects the new attempt at once; the coroutine also receives both
                // states.
                this.loadingState.setValue(Boolean.TRUE);
                this.errorState.setValue(null);
                // EmptyCoroutineContext adds nothing to the scope's context, so the coroutine runs
                // on the scope's own dispatcher; no dispatcher is chosen here.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new YwtbLoadCoroutine(this.dataState, this.errorState, loginState, this.loadingState));
                return Unit.INSTANCE;
        }
    }

    public YwtbLaunchAction(CoroutineScope scope, MutableState loadingState, MutableState errorState, YwtbApi ywtbApi, MutableState dataState) {
        this.variant = 1;
        this.target = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.payload = ywtbApi;
        this.dataState = dataState;
    }
}
