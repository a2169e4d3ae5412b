package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

/**
 * The campus card's balance row and the overview items that show the card.
 */
public final class CampusCardInfoLambda implements Function3 {
    public final int kind;
    public final CardInfo info;

    public CampusCardInfoLambda(CardInfo info, int kind) {
        this.kind = kind;
        this.info = info;
    }

    /**
     * Kind 0 must be called with a RowScope and the others with a LazyItemScope, or the cast
     * fails. Any kind other than 0 or 1 renders the details item.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.balanceRow(
                info, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return CampusCardScreenKt.balanceItem(
                info, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            default: return CampusCardScreenKt.cardDetailsItem(
                info, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
