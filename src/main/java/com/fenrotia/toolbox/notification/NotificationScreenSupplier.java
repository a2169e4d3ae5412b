/*
 * No-argument lambda that starts either a refresh or a further-page load of the notice list. It
 * holds every state both operations use: loading and load-more flags, error, query, category,
 * selection, page counter, next-URL map, list state, has-more flag and the notice list. The
 * constructor used decides which operation runs, and invoke passes the same thirteen values in one
 * fixed order to either one.
 */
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
    public final MutableState loadingMore;
    public final MutableState error;
    public final MutableIntState pages;
    /**
     * Stored as a plain Map reference, so every supplier built with the same map sees the same
     * entries.
     */
    public final Map nextUrls;
    public final MutableState hasMore;
    public final NotificationApi api;
    public final MutableState category;
    /**
     * Typed Object and passed through to both functions without a cast.
     */
    public final Object listState;
    public final MutableState notices;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * This constructor always sets selector 0. The other constructor takes the same values with
     * pages second and always sets selector 1. Reordering arguments at a call site therefore
     * silently switches the fetch body.
     */
    public NotificationScreenSupplier(CoroutineScope scope, Map nextUrls, Object listState, MutableState query, MutableState notices, NotificationApi api, MutableState loading, MutableState error, MutableState loadingMore, MutableState category, MutableState selected, MutableIntState pages, MutableState hasMore) {
        this.selector = 0;
        this.scope = scope;
        this.nextUrls = nextUrls;
        this.listState = listState;
        this.query = query;
        this.notices = notices;
        this.api = api;
        this.loading = loading;
        this.error = error;
        this.loadingMore = loadingMore;
        this.category = category;
        this.selected = selected;
        this.pages = pages;
        this.hasMore = hasMore;
    }

    /**
     * Constructor for selector 1, which takes pages second, the same order invoke passes it. The
     * selector-0 constructor takes pages twelfth.
     */
    public NotificationScreenSupplier(CoroutineScope scope, MutableIntState pages, Map nextUrls, Object listState, MutableState query, MutableState notices, NotificationApi api, MutableState loading, MutableState error, MutableState loadingMore, MutableState category, MutableState selected, MutableState hasMore) {
        this.selector = 1;
        this.scope = scope;
        this.pages = pages;
        this.nextUrls = nextUrls;
        this.listState = listState;
        this.query = query;
        this.notices = notices;
        this.api = api;
        this.loading = loading;
        this.error = error;
        this.loadingMore = loadingMore;
        this.category = category;
        this.selected = selected;
        this.hasMore = hasMore;
    }

    @Override
    public final Object invoke() {
        // Both operations receive identical arguments, so a refresh supplier differs from a
        // load-more supplier only in this selector.
        switch (this.selector) {
            case 0:
                return NotificationScreenKt.refreshNotices(this.scope, this.pages, this.nextUrls, this.listState, this.query, this.notices, this.api, this.loading, this.error, this.loadingMore, this.category, this.selected, this.hasMore);
            default:
                return NotificationScreenKt.loadMoreNotices(this.scope, this.pages, this.nextUrls, this.listState, this.query, this.notices, this.api, this.loading, this.error, this.loadingMore, this.category, this.selected, this.hasMore);
        }
    }
}
