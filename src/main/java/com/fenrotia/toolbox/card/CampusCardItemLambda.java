package com.fenrotia.toolbox.card;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Composer callback that forwards the captured monthly stats, category and meal maps, day-type pair
 * and flags to one of the two cards of the analysis summary.
 */
public final class CampusCardItemLambda implements Function2 {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final List monthly;
    public final Map category;
    public final Map meal;
    public final Pair dayType;
    public final int flags;

    public CampusCardItemLambda(List monthly, Map category, Map meal, Pair dayType, int flags, int kind) {
        this.kind = kind;
        this.monthly = monthly;
        this.category = category;
        this.meal = meal;
        this.dayType = dayType;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 runs totalsCard, and every other value, including negatives, runs
        // monthComparisonCard.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.totalsCard(this.monthly, this.category, this.meal, this.dayType, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.monthComparisonCard(this.monthly, this.category, this.meal, this.dayType, this.flags, composer2, changed2);
        }
    }
}
