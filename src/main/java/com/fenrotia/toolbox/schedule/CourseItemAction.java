package com.fenrotia.toolbox.schedule;

public final class CourseItemAction implements kotlin.jvm.functions.Function2 {
    public final CourseItem item;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public CourseItemAction(CourseItem item, int selector) {
        this.selector = selector;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Selectors 0 and 1 render their own course item bodies. Every other value runs
        // courseDetailClose, all with the same captured item.
        switch (selector) {
            case 0:
                return ScheduleScreenKt.courseDetailTitle(this.item, composer, changed);
            case 1:
                return ScheduleScreenKt.courseDetailLines(this.item, composer, changed);
            default:
                return ScheduleScreenKt.courseDetailClose(this.item, composer, changed);
        }
    }
}
