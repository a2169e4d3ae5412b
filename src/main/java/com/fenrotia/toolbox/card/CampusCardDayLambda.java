package com.fenrotia.toolbox.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * CampusCardDayLambda外部门面闭包
 */
public final class CampusCardDayLambda implements Function2 {
    public final int kind;
    public final Map map;
    public final int index;

    /**
     * Parameter order is (index, kind, map). index and kind are both int, so swapping them still
     * compiles.
     */
    public CampusCardDayLambda(int index, int kind, Map map) {
        this.kind = kind;
        this.map = map;
        this.index = index;
    }

    /**
     * Any kind other than 0 or 1 renders the trend bars.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: return CampusCardScreenKt.mealRows(
                map, index, (Composer) arg0, (int) (Integer) arg1);
            case 1: return CampusCardScreenKt.categoryRows(
                map, index, (Composer) arg0, (int) (Integer) arg1);
            default: return CampusCardScreenKt.trendBars(
                map, index, (Composer) arg0, (int) (Integer) arg1);
        }
    }
}
