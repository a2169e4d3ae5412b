package com.fenrotia.toolbox.schedule;

import androidx.compose.material3.ColorScheme;

public final class ScheduleTextAction implements kotlin.jvm.functions.Function2 {
    public final ColorScheme dialogState;
    public final String title;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * This constructor accepts any selector. The reversed (dialogState, title) constructor always
     * sets selector 2.
     */
    public ScheduleTextAction(String title, ColorScheme dialogState, int selector) {
        this.selector = selector;
        this.title = title;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        String title = this.title;
        ColorScheme colors = this.dialogState;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int intValue = ((Integer) p2).intValue();
        // Each body gets the stored dialogState first, then title. Selectors 0 and 1 have their
        // own bodies, and every other value runs textContentLambda2.
        switch (selector) {
            case 0:
                return ScheduleScreenKt.textContentLambda0(colors, title, composer, intValue);
            case 1:
                return ScheduleScreenKt.textContentLambda1(colors, title, composer, intValue);
            default:
                return ScheduleScreenKt.textContentLambda2(colors, title, composer, intValue);
        }
    }

    public ScheduleTextAction(ColorScheme dialogState, String title) {
        this.selector = 2;
        this.dialogState = dialogState;
        this.title = title;
    }
}
