package com.fenrotia.toolbox.schedule;

import com.fenrotia.toolbox.ui.ScheduleComponentsKt;

import kotlin.jvm.functions.Function1;

public final class CourseDialogSupplier implements kotlin.jvm.functions.Function0 {
    public final Function1 onDismiss;
    public final int courseId;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * Argument order picks the body. (onDismiss, courseId) always gives selector 0 and the
     * custom-course callback.
     */
    public CourseDialogSupplier(Function1 onDismiss, int courseId) {
        this.selector = 0;
        this.onDismiss = onDismiss;
        this.courseId = courseId;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return CustomCourseDialogKt.courseCallbackLambda(this.courseId, this.onDismiss);
            default:
                return ScheduleComponentsKt.courseCallbackLambda(this.courseId, this.onDismiss);
        }
    }

    /**
     * (courseId, onDismiss) always gives selector 1 and the schedule-components callback.
     */
    public CourseDialogSupplier(int courseId, Function1 onDismiss) {
        this.selector = 1;
        this.courseId = courseId;
        this.onDismiss = onDismiss;
    }
}
