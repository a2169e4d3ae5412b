package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * CampusCardListScreenLambda外部门面闭包
 */
public final class CampusCardListScreenLambda implements Function2 {
    public final int kind;
    public final java.util.List items;
    public final int count;

    /**
     * The parameter named index is stored as count and passed unchanged to every renderer.
     */
    public CampusCardListScreenLambda(int index, int kind, java.util.List items) {
        this.kind = kind;
        this.items = items;
        this.count = index;
    }

    /**
     * Kinds 0 to 2 render campus card parts, 3 and 4 render GMIS lists, and 5 renders the schedule
     * list. Any other kind, including a negative one, renders the schedule grid.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: return CampusCardScreenKt.renderListHeader(
                items, count, (Composer) arg0, (int) (Integer) arg1);
            case 1: return CampusCardScreenKt.renderListFooter(
                items, count, (Composer) arg0, (int) (Integer) arg1);
            case 2: return CampusCardScreenKt.renderListSummary(
                items, count, (Composer) arg0, (int) (Integer) arg1);
            case 3: return GmisScreenKt.renderGmisList(
                items, count, (Composer) arg0, (int) (Integer) arg1);
            case 4: return GmisScreenKt.renderGmisSummary(
                items, count, (Composer) arg0, (int) (Integer) arg1);
            case 5: return ScheduleScreenKt.examListRestart(
                items, count, (Composer) arg0, (int) (Integer) arg1);
            default: return ScheduleScreenKt.dayHeadersRestart(
                items, count, (Composer) arg0, (int) (Integer) arg1);
        }
    }
}
