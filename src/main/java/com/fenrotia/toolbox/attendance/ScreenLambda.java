/*
 * Picks one of ten tab or segment bodies by a fixed index, from the attendance, campus card,
 * GmisScreenKt, judge and schedule screens. Each body gets the same captured MutableIntState
 * together with the composer and flags.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function2;

// Composable lambda taking a state holder; the index selects which screen body runs.
public final class ScreenLambda implements Function2 {
    public final int index;
    /**
     * Held by reference and passed unchanged to whichever body runs, so the body gets the holder
     * itself rather than a copy of its int value.
     */
    public final MutableIntState state;

    public ScreenLambda(int index, MutableIntState state) {
        this.index = index;
        this.state = state;
    }

    /**
     * Both arguments are cast without checks. composerArg must be a Composer and changedArg a non-null Integer, or
     * the call throws ClassCastException or a NullPointerException from unboxing.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        MutableIntState state = this.state;
        // Indices 0 to 8 map one to one to the cases, and 9 and every unmatched value, negative
        // ones included, reach textbooksTabLabel. For example, index 2 calls
        // CampusCardScreenKt.cardTabRow.
        switch (index) {
            case 0:
                return AttendanceScreenKt.overviewTabIcon(state, composer, changed);
            case 1:
                return AttendanceScreenKt.recordsTabIcon(state, composer, changed);
            case 2:
                return CampusCardScreenKt.cardTabRow(state, composer, changed);
            case 3:
                return GmisScreenKt.scoresSegmentIcon(state, composer, changed);
            case 4:
                return GmisScreenKt.timetableSegmentIcon(state, composer, changed);
            case 5:
                return JudgeScreenKt.pendingTabIcon(state, composer, changed);
            case 6:
                return JudgeScreenKt.finishedTabIcon(state, composer, changed);
            case 7:
                return ScheduleScreenKt.timetableTabLabel(state, composer, changed);
            case 8:
                return ScheduleScreenKt.examsTabLabel(state, composer, changed);
            default:
                return ScheduleScreenKt.textbooksTabLabel(state, composer, changed);
        }
    }
}
