package com.fenrotia.toolbox.schedule;

import com.fenrotia.toolbox.ui.ScheduleComponentsKt;

import kotlin.jvm.functions.Function1;

public final class CourseDialogSupplier implements kotlin.jvm.functions.Function0 {
    public final Function1 onSelect;
    public final int value;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * Argument order picks the body. (onSelect, value) always gives selector 0 and the
     * custom-course callback.
     */
    public CourseDialogSupplier(Function1 onSelect, int value) {
        this.selector = 0;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CustomCourseDialogKt.courseCallbackLambda(this.value, this.onSelect);
            default:
                return ScheduleComponentsKt.courseCallbackLambda(this.value, this.onSelect);
        }
    }

    /**
     * (value, onSelect) always gives selector 1 and the schedule-components callback.
     */
    public CourseDialogSupplier(int value, Function1 onSelect) {
        this.selector = 1;
        this.value = value;
        this.onSelect = onSelect;
    }
}
