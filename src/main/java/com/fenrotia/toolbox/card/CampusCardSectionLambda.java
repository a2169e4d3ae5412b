package com.fenrotia.toolbox.card;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import java.util.Map;

/**
 * The analyses drawn from one map: the top category and meal lines and the section items.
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.topCategoryLine(
                map, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return CampusCardScreenKt.topMealLine(
                map, (RowScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 2: return CampusCardScreenKt.mealSection(
                map, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            case 3: return CampusCardScreenKt.trendSection(
                map, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
            default: return CampusCardScreenKt.categorySection(
                map, (LazyItemScope) scopeArg, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
