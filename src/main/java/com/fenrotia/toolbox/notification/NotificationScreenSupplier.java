package com.fenrotia.toolbox.notification;

import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

import java.util.Map;

public final class NotificationScreenSupplier implements x4.a_2 {
    public final a0_2 scope;
    public final x0_2 selected;
    public final x0_2 loading;
    public final x0_2 query;
    public final x0_2 refresh;
    public final x0_2 error;
    public final w0_2 listState;
    public final Map headers;
    public final x0_2 dialog;
    public final NotificationApi api;
    public final x0_2 tab;
    public final Object token;
    public final x0_2 page;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * This constructor always sets selector 0. The other constructor takes the same values with
     * listState second and always sets selector 1. Reordering arguments at a call site therefore
     * silently switches the fetch body.
     */
    public NotificationScreenSupplier(a0_2 scope, Map headers, Object token, x0_2 query, x0_2 page, NotificationApi api, x0_2 loading, x0_2 error, x0_2 refresh, x0_2 tab, x0_2 selected, w0_2 listState, x0_2 dialog) {
        this.selector = 0;
        this.scope = scope;
        this.headers = headers;
        this.token = token;
        this.query = query;
        this.page = page;
        this.api = api;
        this.loading = loading;
        this.error = error;
        this.refresh = refresh;
        this.tab = tab;
        this.selected = selected;
        this.listState = listState;
        this.dialog = dialog;
    }

    /**
     * Argument order alone picks selector 1 here. The fields end up identical to the selector-0
     * constructor, so only the body differs.
     */
    public NotificationScreenSupplier(a0_2 scope, w0_2 listState, Map headers, Object token, x0_2 query, x0_2 page, NotificationApi api, x0_2 loading, x0_2 error, x0_2 refresh, x0_2 tab, x0_2 selected, x0_2 dialog) {
        this.selector = 1;
        this.scope = scope;
        this.listState = listState;
        this.headers = headers;
        this.token = token;
        this.query = query;
        this.page = page;
        this.api = api;
        this.loading = loading;
        this.error = error;
        this.refresh = refresh;
        this.tab = tab;
        this.selected = selected;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                a0_2 scope = this.scope;
                // Both bodies receive the fields in the same order, so a field means the same
                // thing under either selector.
                return NotificationScreenKt.fetchLambda0(scope, this.listState, this.headers, this.token, this.query, this.page, this.api, this.loading, this.error, this.refresh, this.tab, this.selected, this.dialog);
            default:
                return NotificationScreenKt.fetchLambda1(this.scope, this.listState, this.headers, this.token, this.query, this.page, this.api, this.loading, this.error, this.refresh, this.tab, this.selected, this.dialog);
        }
    }
}
