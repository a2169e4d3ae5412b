package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;

import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

/**
 * Four constructors share one set of fields, and each sets length as the selector for invoke. The
 * same field holds a different type under each constructor, so invoke must cast according to the
 * length that the constructor assigned.
 */
public final class JudgeScreenSupplier implements x4.a_2 {
    public final int length;
    public final Object range;
    public final Object source;
    public final Object sourceName;
    public final Object seen;
    public final x0_2 visited;
    public final x0_2 enabled;
    public final x0_2 position;
    public final x0_2 errorRegion;
    public final Object expected;
    public final Object movedRegion;
    public final Object expectedSet;
    public final x0_2 nextPathIndex;

    /**
     * length 2 is the library load click. expected holds the LibraryApi, and source holds the last
     * state.
     */
    public JudgeScreenSupplier(x0_2 mutableState, x0_2 mutableState2, a0_2 flowCollector, x0_2 mutableState3, x0_2 mutableState4, x0_2 mutableState5, LibraryApi libraryApi, x0_2 mutableState6, x0_2 mutableState7, x0_2 mutableState8, x0_2 mutableState9, x0_2 mutableState10) {
        this.length = 2;
        this.visited = mutableState;
        this.enabled = mutableState2;
        this.range = flowCollector;
        this.position = mutableState3;
        this.errorRegion = mutableState4;
        this.nextPathIndex = mutableState5;
        this.expected = libraryApi;
        this.sourceName = mutableState6;
        this.seen = mutableState7;
        this.movedRegion = mutableState8;
        this.expectedSet = mutableState9;
        this.source = mutableState10;
    }

    /**
     * length 0 is the submit click. expected and movedRegion hold w0_2 states, expectedSet holds
     * the JudgeApi, and source holds the String.
     */
    public JudgeScreenSupplier(a0_2 flowCollector, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, w0_2 mutableIntState, w0_2 mutableIntState2, x0_2 mutableState4, JudgeApi judgeApi, String string, x0_2 mutableState5, x0_2 mutableState6, x0_2 mutableState7) {
        this.length = 0;
        this.range = flowCollector;
        this.visited = mutableState;
        this.enabled = mutableState2;
        this.position = mutableState3;
        this.expected = mutableIntState;
        this.movedRegion = mutableIntState2;
        this.errorRegion = mutableState4;
        this.expectedSet = judgeApi;
        this.source = string;
        this.nextPathIndex = mutableState5;
        this.sourceName = mutableState6;
        this.seen = mutableState7;
    }

    /**
     * length 1 is the library request click. source and expected are the two strings, and
     * movedRegion holds the LibraryApi.
     */
    public JudgeScreenSupplier(String string, String string2, a0_2 flowCollector, x0_2 mutableState, LibraryApi libraryApi, x0_2 mutableState2, x0_2 mutableState3, x0_2 mutableState4, x0_2 mutableState5, x0_2 mutableState6, x0_2 mutableState7, x0_2 mutableState8) {
        this.length = 1;
        this.source = string;
        this.expected = string2;
        this.range = flowCollector;
        this.visited = mutableState;
        this.movedRegion = libraryApi;
        this.enabled = mutableState2;
        this.position = mutableState3;
        this.errorRegion = mutableState4;
        this.nextPathIndex = mutableState5;
        this.sourceName = mutableState6;
        this.seen = mutableState7;
        this.expectedSet = mutableState8;
    }

    /**
     * length 3 is the custom course confirm. range holds the entity, sourceName and seen hold the
     * callbacks, and expected, movedRegion and expectedSet hold the three w0_2 states.
     */
    public JudgeScreenSupplier(CustomCourseEntity customCourseEntity, String string, x4.c_2 composeFunction1, x4.a_2 composeFunction0, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, x0_2 mutableState4, w0_2 mutableIntState, w0_2 mutableIntState2, w0_2 mutableIntState3, x0_2 mutableState5) {
        this.length = 3;
        this.range = customCourseEntity;
        this.source = string;
        this.sourceName = composeFunction1;
        this.seen = composeFunction0;
        this.visited = mutableState;
        this.enabled = mutableState2;
        this.position = mutableState3;
        this.errorRegion = mutableState4;
        this.expected = mutableIntState;
        this.movedRegion = mutableIntState2;
        this.expectedSet = mutableIntState3;
        this.nextPathIndex = mutableState5;
    }

    @Override
    public final Object invoke() {
        // If a constructor's assignments are reordered without changing the matching case here,
        // the casts fail with ClassCastException only when the click fires.
        switch (this.length) {
            case 0: {
                return JudgeScreenKt.onSubmitClick((a0_2)this.range, this.visited, this.enabled, this.position, (w0_2)this.expected, (w0_2)this.movedRegion, this.errorRegion, (JudgeApi)this.expectedSet, (String)this.source, this.nextPathIndex, (x0_2)this.sourceName, (x0_2)this.seen);
            }
            case 1: {
                return LibraryScreenKt.libraryRequestClick((String)this.source, (String)this.expected, (a0_2)this.range, this.visited, (LibraryApi)this.movedRegion, this.enabled, this.position, this.errorRegion, this.nextPathIndex, (x0_2)this.sourceName, (x0_2)this.seen, (x0_2)this.expectedSet);
            }
            case 2: {
                return LibraryScreenKt.libraryLoadClick(this.visited, this.enabled, (a0_2)this.range, this.position, this.errorRegion, this.nextPathIndex, (LibraryApi)this.expected, (x0_2)this.sourceName, (x0_2)this.seen, (x0_2)this.movedRegion, (x0_2)this.expectedSet, (x0_2)this.source);
            }
        }
        // Any length outside 0 to 2 lands here. Of the constructors, only the length 3 constructor
        // produces such a value.
        return CustomCourseDialogKt.onConfirmClick((CustomCourseEntity)this.range, (String)this.source, (x4.c_2)this.sourceName, (x4.a_2)this.seen, this.visited, this.enabled, this.position, this.errorRegion, (w0_2)this.expected, (w0_2)this.movedRegion, (w0_2)this.expectedSet, this.nextPathIndex);
    }
}
