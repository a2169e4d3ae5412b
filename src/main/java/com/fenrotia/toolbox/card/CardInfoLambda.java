package com.fenrotia.toolbox.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * The campus card's balance card (kind 0) and details card.
 */
public final class CardInfoLambda implements Function2 {
    public final int kind;
    public final CardInfo info;
    public final int flags;

    /**
     * flags are forwarded to the renderer as given.
     */
    public CardInfoLambda(CardInfo info, int flags, int kind) {
        this.kind = kind;
        this.info = info;
        this.flags = flags;
    }

    /**
     * Any nonzero kind renders the details card.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.balanceCard(
                info, flags, (Composer) composerArg, (int) (Integer) changedArg);
            default: return CampusCardScreenKt.cardDetailsCard(
                info, flags, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
