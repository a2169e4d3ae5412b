package com.fenrotia.toolbox.card;

import java.util.List;
import java.util.Map;

/**
 * Three-argument callback whose first argument must be a p.t_2 and second a Composer.
 */
public final class CampusCardTotalsLambda implements x4.Function3 {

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

    @Override // x4.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        p.t_2 scope = (p.t_2) obj;
        g0.Composer composer = (g0.Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        return CampusCardScreenKt.totalsContent(this.firstMap, this.total, this.items, (Map) this.secondMap, scope, composer, intValue);
    }
}
