package com.fenrotia.toolbox.attendance;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

/** A search field of the attendance screen as a list item: the query and its change callback. */
public final class TitledContentFunction implements Function3 {
    public final int kind;
    public final String query;
    public final Function1 onChange;

    public TitledContentFunction(String query, Function1 onChange, int kind) {
        this.kind = kind;
        this.query = query;
        this.onChange = onChange;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changed) {
        int kind = this.kind;
        LazyItemScope scope = (LazyItemScope) itemScope;
        Composer composer = (Composer) composerArg;
        int flags = ((Integer) changed).intValue();
        String query = this.query;
        Function1 onChange = this.onChange;
        // Both kinds cast the scope to LazyItemScope before dispatch. Kind 0 renders the course
        // search, and any other kind the record search.
        switch (kind) {
            case 0:
                return AttendanceScreenKt.courseSearchField(query, onChange, scope, composer, flags);
            default:
                return AttendanceScreenKt.recordSearchField(query, onChange, scope, composer, flags);
        }
    }
}
