package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function3;

// Scoped composable lambda with a state holder; the index selects the target.
public final class ScreenScopeLambda implements Function3 {
    public final int index;
    public final MutableIntState state;

    public ScreenScopeLambda(int index, MutableIntState state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // The cast happens before the switch, so a non-SingleChoiceSegmentedButtonRowScope scope fails for every index, not just
        // one.
        SingleChoiceSegmentedButtonRowScope screenScope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
        MutableIntState state = this.state;
        // Only 0 and 1 are matched. Any other index runs CustomCourseDialogKt.H.
        switch (this.index) {
            case 0:
                return AttendanceScreenKt.attendanceTabs(state, screenScope, composer, changed);
            case 1:
                return GmisScreenKt.gmisSegments(state, screenScope, composer, changed);
            default:
                return CustomCourseDialogKt.weeksModeContent(state, screenScope, composer, changed);
        }
    }
}
