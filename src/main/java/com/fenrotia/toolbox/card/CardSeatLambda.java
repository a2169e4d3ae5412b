package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.library.SeatGrabDialogKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import java.util.Set;

/**
 * The campus card's overview tab (kind 0) and the seat grab's favourite seats menu.
 */
public final class CardSeatLambda implements Function2 {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final int flags;

    /**
     * One constructor serves both kinds, so what the four Object slots hold depends on kind. flags
     * is forwarded unchanged.
     */
    public CardSeatLambda(Object primary, Object secondary, Object tertiary, Object quaternary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.flags = flags;
    }

    /**
     * Kind 0 needs a CardInfo, two lists and a Map. Any other kind needs a Set, a String, a
     * Function0 and a Function1.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.overviewTab(
                (CardInfo) primary, (java.util.List) secondary, (java.util.List) tertiary, (Map) quaternary, flags, (Composer) composerArg, (int) (Integer) changedArg);
            default: return SeatGrabDialogKt.favoriteSeatMenu(
                (Set) primary, (String) secondary, (Function0) tertiary, (Function1) quaternary, flags, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
