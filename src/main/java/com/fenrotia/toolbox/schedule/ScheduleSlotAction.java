/*
 * One-argument callback bound to one state. Selectors 0 and 1 select or toggle a schedule slot,
 * and any other value sets a score-report filter string.
 */
package com.fenrotia.toolbox.schedule;

import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ui.ScheduleSlot;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ScheduleSlotAction implements Function1 {
    public final MutableState state;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ScheduleSlotAction(MutableState state, int selector) {
        this.selector = selector;
        this.state = state;
    }

    @Override
    public final Object invoke(Object slotArg) {
        // The state has no declared value type, so nothing here checks that it holds what the
        // chosen body expects.
        switch (selector) {
            case 0:
                return ScheduleScreenKt.selectSlot(state, (ScheduleSlot) slotArg);
            case 1:
                return ScheduleScreenKt.toggleSlot(state, (ScheduleSlot) slotArg);
            default:
                return ScoreReportScreenKt.setFilter(state, (String) slotArg);
        }
    }
}
