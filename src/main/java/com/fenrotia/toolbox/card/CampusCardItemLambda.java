package com.fenrotia.toolbox.card;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Composer callback that forwards the captured list, both maps, the extra value and the flags to
 * one of two breakdown screen functions.
 */
public final class CampusCardItemLambda implements Function2 {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final List entries;
    public final Map primaryMap;
    public final Map secondaryMap;
    public final Pair extra;
    public final int flags;

    public CampusCardItemLambda(List list, Map map, Map map2, Pair extra, int flags, int kind) {
        this.kind = kind;
        this.entries = list;
        this.primaryMap = map;
        this.secondaryMap = map2;
        this.extra = extra;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 runs totalsCard, and every other value, including negatives, runs
        // monthComparisonCard.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CampusCardScreenKt.totalsCard(this.entries, this.primaryMap, this.secondaryMap, this.extra, this.flags, composer, intValue);
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return CampusCardScreenKt.monthComparisonCard(this.entries, this.primaryMap, this.secondaryMap, this.extra, this.flags, composer2, intValue2);
        }
    }
}
