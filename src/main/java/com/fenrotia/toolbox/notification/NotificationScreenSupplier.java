package com.fenrotia.toolbox.notification;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.Map;

public final class NotificationScreenSupplier implements kotlin.jvm.functions.Function0 {
    public final CoroutineScope scope;
    public final MutableState selected;
    public final MutableState loading;
    public final MutableState query;
    public final MutableState refresh;
    public final MutableState error;
    public final MutableIntState listState;
    public final Map headers;
    public final MutableState dialog;
    public final NotificationApi api;
    public final MutableState tab;
    public final Object token;
    public final MutableState page;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * This constructor always sets selector 0. The other constructor takes the same values with
     * listState second and always sets selector 1. Reordering arguments at a call site therefore
     * silently switches the fetch body.
     */
    public NotificationScreenSupplier(CoroutineScope scope, Map headers, Object token, MutableState query, MutableState page, NotificationApi api, MutableState loading, MutableState error, MutableState refresh, MutableState tab, MutableState selected, MutableIntState listState, MutableState dialog) {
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
    public NotificationScreenSupplier(CoroutineScope scope, MutableIntState listState, Map headers, Object token, MutableState query, MutableState page, NotificationApi api, MutableState loading, MutableState error, MutableState refresh, MutableState tab, MutableState selected, MutableState dialog) {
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
                CoroutineScope scope = this.scope;
                // Both bodies receive the fields in the same order, so a field means the same
                // thing under either selector.
                return NotificationScreenKt.fetchLambda0(scope, this.listState, this.headers, this.token, this.query, this.page, this.api, this.loading, this.error, this.refresh, this.tab, this.selected, this.dialog);
            default:
                return NotificationScreenKt.fetchLambda1(this.scope, this.listState, this.headers, this.token, this.query, this.page, this.api, this.loading, this.error, this.refresh, this.tab, this.selected, this.dialog);
        }
    }
}
