package com.fenrotia.toolbox.schedule;

import androidx.compose.material3.ColorScheme;

public final class ScheduleTextAction implements kotlin.jvm.functions.Function2 {
    public final ColorScheme colors;
    public final String title;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * This constructor accepts any selector. The reversed (colors, title) constructor always
     * sets selector 2.
     */
    public ScheduleTextAction(String title, ColorScheme colors, int selector) {
        this.selector = selector;
        this.title = title;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // Each body gets the stored colors first, then title. Selectors 0 and 1 have their
        // own bodies, and every other value runs emptyTextbooksText.
        switch (selector) {
            case 0:
                return ScheduleScreenKt.dialogTitleText(colors, title, composer, changed);
            case 1:
                return ScheduleScreenKt.emptyExamsText(colors, title, composer, changed);
            default:
                return ScheduleScreenKt.emptyTextbooksText(colors, title, composer, changed);
        }
    }

    public ScheduleTextAction(ColorScheme colors, String title) {
        this.selector = 2;
        this.colors = colors;
        this.title = title;
    }
}
