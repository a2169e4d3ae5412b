/*
 * Draws the month table item by passing title, items and count, together with the LazyItemScope
 * receiver, to monthTable.
 */
package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

/**
 * The analysis tab's month table item.
 */
public final class CampusCardListLambda implements Function3 {
    public final String title;
    public final java.util.List items;
    public final int count;

    /**
     * The constructor takes (title, count, items), but monthTable receives them as (title, items,
     * count).
     */
    public CampusCardListLambda(String title, int count, java.util.List items) {
        this.title = title;
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        return CampusCardScreenKt.monthTable(
            title, items, count, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
    }
}
