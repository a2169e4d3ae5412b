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

    public final Map firstMap;
    public final double total;
    public final List items;
    /**
     * Declared Object but only ever assigned a Map, so the cast in invoke holds for any non-null
     * value.
     */
    public final Object secondMap;

    public CampusCardTotalsLambda(Map map, double total, List list, Map map2) {
        this.firstMap = map;
        this.total = total;
        this.items = list;
        this.secondMap = map2;
    }

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnScope scope = (ColumnScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return CampusCardScreenKt.totalsContent(this.firstMap, this.total, this.items, (Map) this.secondMap, scope, composer, intValue);
    }
}
