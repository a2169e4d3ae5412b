package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

public final class TitledContentFunction implements Function3 {
    public final int kind;
    public final String title;
    public final Function1 content;

    public TitledContentFunction(String title, Function1 content, int kind) {
        this.kind = kind;
        this.title = title;
        this.content = content;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changed) {
        int kind = this.kind;
        LazyItemScope scope = (LazyItemScope) itemScope;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changed).intValue();
        String title = this.title;
        Function1 content = this.content;
        // Both kinds cast the scope to LazyItemScope before dispatch. Kind 0 renders a section
        // item, and any other kind a group item.
        switch (kind) {
            case 0:
                return AttendanceScreenKt.courseSearchField(title, content, scope, composer, flags);
            default:
                return AttendanceScreenKt.recordSearchField(title, content, scope, composer, flags);
        }
    }
}
