package com.fenrotia.toolbox.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * CardInfoLambda外部门面闭包
 */
public final class CardInfoLambda implements Function2 {
    public final int kind;
    public final CardInfo info;
    public final int index;

    /**
     * index is forwarded to the renderer as given, with no range check here.
     */
    public CardInfoLambda(CardInfo info, int index, int kind) {
        this.kind = kind;
        this.info = info;
        this.index = index;
    }

    /**
     * Any nonzero kind renders the details card.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: return CampusCardScreenKt.balanceCard(
                info, index, (Composer) arg0, (int) (Integer) arg1);
            default: return CampusCardScreenKt.cardDetailsCard(
                info, index, (Composer) arg0, (int) (Integer) arg1);
        }
    }
}
