package com.fenrotia.toolbox.schedule;

import androidx.compose.runtime.MutableIntState;

import kotlin.jvm.functions.Function1;

public final class CustomCourseDialogAction implements Function1 {
    public final MutableIntState dialogState;
    public final MutableIntState slotState;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public CustomCourseDialogAction(MutableIntState dialogState, MutableIntState slotState, int selector) {
        this.selector = selector;
        this.dialogState = dialogState;
        this.slotState = slotState;
    }

    @Override
    public final Object invoke(Object p1) {
        // The argument is unboxed before the switch, so a null or non-Integer value throws under
        // every selector. Selector 0 runs valueChangeLambda0, and every other value runs
        // valueChangeLambda1.
        int intValue = ((Integer) p1).intValue();
        switch (this.selector) {
            case 0:
                return CustomCourseDialogKt.valueChangeLambda0(this.dialogState, this.slotState, intValue);
            default:
                return CustomCourseDialogKt.valueChangeLambda1(this.dialogState, this.slotState, intValue);
        }
    }
}
