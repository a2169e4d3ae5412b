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

    public ScreenScopeLambda(int index, MutableIntState mutableIntState) {
        this.index = index;
        this.state = mutableIntState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The cast happens before the switch, so a non-SingleChoiceSegmentedButtonRowScope scope fails for every index, not just
        // one.
        SingleChoiceSegmentedButtonRowScope screenScope = (SingleChoiceSegmentedButtonRowScope) obj;
        MutableIntState mutableIntState = this.state;
        // Only 0 and 1 are matched. Any other index runs CustomCourseDialogKt.H.
        switch (this.index) {
            case 0:
                return AttendanceScreenKt.attendanceTabs(mutableIntState, screenScope, composer, intValue);
            case 1:
                return GmisScreenKt.r(mutableIntState, screenScope, composer, intValue);
            default:
                return CustomCourseDialogKt.H(mutableIntState, screenScope, composer, intValue);
        }
    }
}
