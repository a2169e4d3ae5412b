/*
 * Draws one part of a list from captured items and an int count, and kind chooses among seven
 * renderers. Kinds 0 to 2 build the campus card month table header, footer and rows; 3 and 4 build
 * the GMIS scores and courses; 5 builds the exam list; any other value builds the schedule day
 * headers. items and count reach each renderer unchanged, along with the Composer and the unboxed
 * changed flags.
 */
package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * A list's parts from its items and a count: the month table, GMIS lists and schedule lists.
 */
public final class CampusCardListScreenLambda implements Function2 {
    public final int kind;
    public final java.util.List items;
    public final int count;

    /**
     * count is passed unchanged to every renderer; the schedule kinds put their changed flags in it.
     */
    public CampusCardListScreenLambda(int count, int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.monthTableHeader(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return CampusCardScreenKt.monthTableFooter(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
            case 2: return CampusCardScreenKt.monthTableRows(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
            case 3: return GmisScreenKt.renderGmisScores(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
            case 4: return GmisScreenKt.renderGmisCourses(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
            case 5: return ScheduleScreenKt.examListRestart(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
            // Kind 6, kind 7 and negative values such as -1 all end up here.
            default: return ScheduleScreenKt.dayHeadersRestart(
                items, count, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
