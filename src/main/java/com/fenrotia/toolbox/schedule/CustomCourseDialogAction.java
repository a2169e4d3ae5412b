package com.fenrotia.toolbox.schedule;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class CustomCourseDialogAction implements Function1 {
    public final MutableIntState start;
    public final MutableIntState end;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public CustomCourseDialogAction(MutableIntState start, MutableIntState end, int selector) {
        this.selector = selector;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object valueArg) {
        // The argument is unboxed before the switch, so a null or non-Integer value throws under
        // every selector. Selector 0 runs onStartSectionChange, and every other value runs
        // onEndSectionChange.
        int value = ((Integer) valueArg).intValue();
        switch (this.selector) {
            case 0:
                return CustomCourseDialogKt.onStartSectionChange(this.start, this.end, value);
            default:
                return CustomCourseDialogKt.onEndSectionChange(this.start, this.end, value);
        }
    }
}
