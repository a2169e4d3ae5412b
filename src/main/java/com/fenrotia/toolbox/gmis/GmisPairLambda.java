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
     * changed holds the restarted function's changed flags; for kind 3, count holds them and
     * changed the default mask.
     */
    public final int kind;
    public final Object items;
    public final int selected;
    public final Function1 onSelect;
    public final int count;
    public final int changed;

    /**
     * Always kind 0, the term selector.
     */
    public GmisPairLambda(List list, int selected, int count, Function1 onSelect, int changed) {
        this.kind = 0;
        this.items = list;
        this.selected = selected;
        this.count = count;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    /**
     * Only 1 or 2 suit this constructor: 0 also accepts a list, but any other value reaches the
     * weekday picker, whose modifier cast fails on a List.
     */
    public GmisPairLambda(List list, Function1 onSelect, int selected, int count, int changed, int kind) {
        this.kind = kind;
        this.items = list;
        this.onSelect = onSelect;
        this.selected = selected;
        this.count = count;
        this.changed = changed;
    }

    /**
     * Always kind 3; items holds the modifier instead of a list.
     */
    public GmisPairLambda(int selected, Function1 onSelect, Modifier modifier, int changed, int defaultMask) {
        this.kind = 3;
        this.selected = selected;
        this.onSelect = onSelect;
        this.items = modifier;
        this.count = changed;
        this.changed = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kinds 0-2 pass list, selected, count, onSelect and changed in one order; the weekday
        // picker takes selected before onSelect and modifier.
        switch (this.kind) {
            case 0:
                {
                    List list = (List) this.items;
                    Composer composer = (Composer) composerArg;
                    int force = ((Integer) changedArg).intValue();
                    return GmisScreenKt.termSelectorRestart(list, this.selected, this.count, this.onSelect, this.changed, composer, force);
                }
            case 1:
                {
                    List list = (List) this.items;
                    Composer composer = (Composer) composerArg;
                    int force = ((Integer) changedArg).intValue();
                    return JwappScoreScreenKt.termFilterRestart(list, this.selected, this.count, this.onSelect, this.changed, composer, force);
                }
            case 2:
                {
                    List list = (List) this.items;
                    Composer composer = (Composer) composerArg;
                    int force = ((Integer) changedArg).intValue();
                    return JwappScoreScreenKt.categoryGpaBreakdownRestart(list, this.selected, this.count, this.onSelect, this.changed, composer, force);
                }
            default:
                {
                    Modifier modifier = (Modifier) this.items;
                    Composer composer = (Composer) composerArg;
                    int force = ((Integer) changedArg).intValue();
                    return CustomCourseDialogKt.weekdayPickerRestart(this.selected, this.onSelect, modifier, this.count, this.changed, composer, force);
                }
        }
    }
}
