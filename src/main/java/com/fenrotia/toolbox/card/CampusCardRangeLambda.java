package com.fenrotia.toolbox.card;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

/**
 * Row content of the analyses: the totals figures and the trend bars.
 */
public final class CampusCardRangeLambda implements Function3 {
    public final int kind;
    public final java.util.List items;
    public final double amount;

    public CampusCardRangeLambda(java.util.List items, double amount, int kind) {
        this.kind = kind;
        this.items = items;
        this.amount = amount;
    }

    /**
     * Kind 0 renders the totals figures and any other kind a trend bar. Both receive the same items
     * and the double amount unchanged.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.totalsFigures(
                items, amount, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            default: return CampusCardScreenKt.trendBar(
                items, amount, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
