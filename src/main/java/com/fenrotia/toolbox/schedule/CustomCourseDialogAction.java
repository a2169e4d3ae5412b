package com.fenrotia.toolbox.schedule;

import g0.w0_2;

import x4.c_2;

public final class CustomCourseDialogAction implements c_2 {
    public final w0_2 dialogState;
    public final w0_2 slotState;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public CustomCourseDialogAction(w0_2 dialogState, w0_2 slotState, int selector) {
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
