/*
 * Forwards two captured values, cast according to kind, together with the receiver scope to one of
 * four tab renderers. Kind 0 and the default pair two stats objects inside a RowScope, while kinds
 * 1 and 2 build LazyItemScope items. The caller must therefore match both the receiver and the
 * captured types to kind.
 */
package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Scoped content of the campus card's tabs, chosen by kind, from two captured values.
 */
public final class CampusCardComposeLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Parameters run (first, kind, second), so kind sits between the two values it pairs.
     */
    public CampusCardComposeLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.dayTypeComparison(
                (DayTypeStats) first, (DayTypeStats) second, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return CampusCardScreenKt.collapsibleSection(
                (String) first, (Function1) second, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 2: return CampusCardScreenKt.searchSummary(
                (java.util.List) first, (String) second, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            // Reached by kind 3 and by any value outside 0 to 2, such as -1.
            default: return CampusCardScreenKt.monthlyComparison(
                (MonthlyStats) first, (MonthlyStats) second, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
