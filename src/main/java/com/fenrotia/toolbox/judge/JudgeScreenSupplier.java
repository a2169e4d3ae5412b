package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Four constructors share one set of fields, and each sets length as the selector for invoke. The
 * same field holds a different type under each constructor, so invoke must cast according to the
 * length that the constructor assigned.
 */
public final class JudgeScreenSupplier implements Function0 {
    public final int length;
    public final Object range;
    public final Object source;
    public final Object sourceName;
    public final Object seen;
    public final MutableState visited;
    public final MutableState enabled;
    public final MutableState position;
    public final MutableState errorRegion;
    public final Object expected;
    public final Object movedRegion;
    public final Object expectedSet;
    public final MutableState nextPathIndex;

    /**
     * length 2 is the library load click. expected holds the LibraryApi, and source holds the last
     * state.
     */
    public JudgeScreenSupplier(MutableState mutableState, MutableState mutableState2, CoroutineScope flowCollector, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, LibraryApi libraryApi, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10) {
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
     * length 0 is the submit click. expected and movedRegion hold int states, expectedSet holds
     * the JudgeApi, and source holds the String.
     */
    public JudgeScreenSupplier(CoroutineScope flowCollector, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableState mutableState4, JudgeApi judgeApi, String string, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7) {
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
    public JudgeScreenSupplier(String string, String string2, CoroutineScope flowCollector, MutableState mutableState, LibraryApi libraryApi, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8) {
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
     * callbacks, and expected, movedRegion and expectedSet hold the three int states.
     */
    public JudgeScreenSupplier(CustomCourseEntity customCourseEntity, String string, Function1 composeFunction1, Function0 composeFunction0, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, MutableIntState mutableIntState2, MutableIntState mutableIntState3, MutableState mutableState5) {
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
                return JudgeScreenKt.onSubmitClick((CoroutineScope)this.range, this.visited, this.enabled, this.position, (MutableIntState)this.expected, (MutableIntState)this.movedRegion, this.errorRegion, (JudgeApi)this.expectedSet, (String)this.source, this.nextPathIndex, (MutableState)this.sourceName, (MutableState)this.seen);
            }
            case 1: {
                return LibraryScreenKt.libraryRequestClick((String)this.source, (String)this.expected, (CoroutineScope)this.range, this.visited, (LibraryApi)this.movedRegion, this.enabled, this.position, this.errorRegion, this.nextPathIndex, (MutableState)this.sourceName, (MutableState)this.seen, (MutableState)this.expectedSet);
            }
            case 2: {
                return LibraryScreenKt.libraryLoadClick(this.visited, this.enabled, (CoroutineScope)this.range, this.position, this.errorRegion, this.nextPathIndex, (LibraryApi)this.expected, (MutableState)this.sourceName, (MutableState)this.seen, (MutableState)this.movedRegion, (MutableState)this.expectedSet, (MutableState)this.source);
            }
        }
        // Any length outside 0 to 2 lands here. Of the constructors, only the length 3 constructor
        // produces such a value.
        return CustomCourseDialogKt.onConfirmClick((CustomCourseEntity)this.range, (String)this.source, (Function1)this.sourceName, (Function0)this.seen, this.visited, this.enabled, this.position, this.errorRegion, (MutableIntState)this.expected, (MutableIntState)this.movedRegion, (MutableIntState)this.expectedSet, this.nextPathIndex);
    }
}
