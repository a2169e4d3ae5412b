package com.fenrotia.toolbox.library;

import com.fenrotia.toolbox.ywtb.YwtbApi;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import g0.o1_2;
import g0.x0_2;

import h5.a0_2;
import h5.d0_2;

import j4.m_2;

/**
 * target and payload change type with the variant. Variant 0 takes a callback and a state, 1 a
 * scope and YwtbApi, and other values a scope and a state.
 */
public final class YwtbLaunchAction implements x4.a_2 {
    public final int variant;
    public final Object target;
    public final x0_2 loadingState;
    public final x0_2 errorState;
    public final x0_2 dataState;
    public final Object payload;

    public YwtbLaunchAction(Object target, x0_2 loadingState, x0_2 errorState, x0_2 dataState, x0_2 payloadState, int variant) {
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
                return SeatGrabDialogKt.seatGrabConfirmAction((x4.c_2) this.target, this.loadingState, this.errorState, this.dataState, (x0_2) this.payload);
            case 1:
                return YwtbScreenKt.launchYwtbRequest((a0_2) this.target, this.loadingState, this.errorState, (YwtbApi) this.payload, this.dataState);
            default:
                a0_2 scope = (a0_2) this.target;
                x0_2 payloadState = (x0_2) this.payload;
                // Loading is set and any previous error cleared before the coroutine is launched.
                // This keeps a stale error from showing while the new request runs.
                Boolean loading = Boolean.TRUE;
                x0_2 loadingState = this.loadingState;
                loadingState.setValue(loading);
                x0_2 errorState = this.errorState;
                errorState.setValue(null);
                d0_2.r(scope, null, new o1_2(this.dataState, errorState, payloadState, loadingState, null, 1), 3);
                return m_2.a;
        }
    }

    /**
     * Fixes variant 1. The YwtbApi goes into payload, which the variant 1 branch casts back.
     */
    public YwtbLaunchAction(a0_2 scope, x0_2 loadingState, x0_2 errorState, YwtbApi ywtbApi, x0_2 dataState) {
        this.variant = 1;
        this.target = scope;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.payload = ywtbApi;
        this.dataState = dataState;
    }
}
