package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition entry for selector composables; items is a List or a modifier.
public final class GmisPairLambda implements Function2 {
    /**
     * items holds a List for kinds 0-2 and a modifier for kind 3, and invoke casts it to match.
     */
    public final int kind;
    public final Object items;
    public final int index;
    public final Function1 callback;
    public final int count;
    public final int limit;

    /**
     * Always kind 0, the term selector.
     */
    public GmisPairLambda(List list, int index, int count, Function1 callback, int limit) {
        this.kind = 0;
        this.items = list;
        this.index = index;
        this.count = count;
        this.callback = callback;
        this.limit = limit;
    }

    /**
     * Only 1 or 2 suit this constructor: 0 also accepts a list, but any other value reaches the
     * weekday picker, whose modifier cast fails on a List.
     */
    public GmisPairLambda(List list, Function1 callback, int index, int count, int limit, int kind) {
        this.kind = kind;
        this.items = list;
        this.callback = callback;
        this.index = index;
        this.count = count;
        this.limit = limit;
    }

    /**
     * Always kind 3; items holds the modifier instead of a list.
     */
    public GmisPairLambda(int index, Function1 callback, Modifier modifier, int count, int limit) {
        this.kind = 3;
        this.index = index;
        this.callback = callback;
        this.items = modifier;
        this.count = count;
        this.limit = limit;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Kinds 0-2 pass list, index, count, callback and limit in one order; the weekday picker
        // takes index before callback and modifier.
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.items;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return GmisScreenKt.termSelectorRestart(list, this.index, this.count, this.callback, this.limit, composer, changed);
                }
            case 1:
                {
                    List list = (List) this.items;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return JwappScoreScreenKt.termFilterRestart(list, this.index, this.count, this.callback, this.limit, composer, changed);
                }
            case 2:
                {
                    List list = (List) this.items;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return JwappScoreScreenKt.categoryGpaBreakdownRestart(list, this.index, this.count, this.callback, this.limit, composer, changed);
                }
            default:
                {
                    Modifier modifier = (Modifier) this.items;
                    Composer composer = (Composer) p1;
                    int changed = ((Integer) p2).intValue();
                    return CustomCourseDialogKt.weekdayPickerRestart(this.index, this.callback, modifier, this.count, this.limit, composer, changed);
                }
        }
    }
}
