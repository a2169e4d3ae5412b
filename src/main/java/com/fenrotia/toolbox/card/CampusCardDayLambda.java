package com.fenrotia.toolbox.card;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import java.util.Map;

/**
 * The cards of the analysis sections (meals, categories, trend), each drawn from one map.
 */
public final class CampusCardDayLambda implements Function2 {
    public final int kind;
    public final Map map;
    public final int flags;

    /**
     * Parameter order is (flags, kind, map). flags and kind are both int, so swapping them still
     * compiles.
     */
    public CampusCardDayLambda(int flags, int kind, Map map) {
        this.kind = kind;
        this.map = map;
        this.flags = flags;
    }

    /**
     * Any kind other than 0 or 1 renders the trend bars.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.mealRows(
                map, flags, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return CampusCardScreenKt.categoryRows(
                map, flags, (Composer) composerArg, (int) (Integer) changedArg);
            default: return CampusCardScreenKt.trendBars(
                map, flags, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
