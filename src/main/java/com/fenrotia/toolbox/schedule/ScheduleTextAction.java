package com.fenrotia.toolbox.schedule;

import app.ui.c1_2;

public final class ScheduleTextAction implements x4.e_2 {
    public final c1_2 dialogState;
    public final String title;
    // Chooses which lambda body invoke() runs.
    public final int selector;

    /**
     * This constructor accepts any selector. The reversed (dialogState, title) constructor always
     * sets selector 2.
     */
    public ScheduleTextAction(String title, c1_2 dialogState, int selector) {
        this.selector = selector;
        this.title = title;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        String title = this.title;
        c1_2 colors = this.dialogState;
        g0.l_2 composer = (g0.l_2) p1;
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

    public ScheduleTextAction(c1_2 dialogState, String title) {
        this.selector = 2;
        this.dialogState = dialogState;
        this.title = title;
    }
}
