/*
 * Adapts a column content slot into a call to totalsContent. It forwards the captured category and
 * meal maps, monthly list and total together with the ColumnScope, Composer and change mask
 * received at invoke.
 */
package com.fenrotia.toolbox.card;

import java.util.List;
import java.util.Map;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * Three-argument callback whose first argument must be a ColumnScope and second a Composer.
 */
public final class CampusCardTotalsLambda implements Function3 {

    public final Map category;
    /**
     * total is kept as passed in; nothing here derives it from the maps or the list.
     */
    public final double total;
    public final List monthly;
    public final Map meal;

    public CampusCardTotalsLambda(Map category, double total, List monthly, Map meal) {
        this.category = category;
        this.total = total;
        this.monthly = monthly;
        this.meal = meal;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        // A null change value throws NullPointerException on unboxing.
        int changed = ((Integer) changedArg).intValue();
        return CampusCardScreenKt.totalsContent(this.category, this.total, this.monthly, this.meal, scope, composer, changed);
    }
}
