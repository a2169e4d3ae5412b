package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import java.util.Map;

/**
 * CampusCardSectionLambda外部门面闭包
 */
public final class CampusCardSectionLambda implements Function3 {
    public final int kind;
    public final Map map;

    public CampusCardSectionLambda(Map map, int kind) {
        this.kind = kind;
        this.map = map;
    }

    /**
     * Kinds 0 and 1 need a RowScope receiver, and every other kind needs a LazyItemScope. Any kind
     * above 3 renders the category section. All kinds share the same map.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: return CampusCardScreenKt.topCategoryLine(
                map, (RowScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            case 1: return CampusCardScreenKt.topMealLine(
                map, (RowScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            case 2: return CampusCardScreenKt.mealSection(
                map, (LazyItemScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            case 3: return CampusCardScreenKt.trendSection(
                map, (LazyItemScope) arg0, (Composer) arg1, (int) (Integer) arg2);
            default: return CampusCardScreenKt.categorySection(
                map, (LazyItemScope) arg0, (Composer) arg1, (int) (Integer) arg2);
        }
    }
}
