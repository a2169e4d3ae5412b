package com.fenrotia.toolbox.schedule;

public final class ScheduleFlagAction implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 callback;
    public final boolean flag;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ScheduleFlagAction(boolean flag, kotlin.jvm.functions.Function0 callback, int selector) {
        this.selector = selector;
        this.flag = flag;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // flag is fixed at construction. Selector 0 runs runIfFlag and every other value runs
        // runUnlessFlag, both with the same callback.
        switch (this.selector) {
            case 0:
                return ScheduleScreenKt.runIfFlag(this.flag, this.callback);
            default:
                return ScheduleScreenKt.runUnlessFlag(this.flag, this.callback);
        }
    }
}
