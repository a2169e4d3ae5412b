/*
 * Adapts three scoped composable bodies (a type chip, a list of selected course names and a
 * section dropdown) to one three-argument lambda. It stores two untyped captured values plus an
 * int key. invoke casts the captured values and the incoming scope to what the chosen branch
 * needs, then passes the key along with them.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.material3.ExposedDropdownMenuBoxScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.LazyItemScope;

// Scoped composable lambda holding two captured values and an int key; the index selects the target.
public final class ScreenItemLambda implements Function3 {
    public final int index;
    public final Object first;
    public final Object second;
    /**
     * Passed unchanged to every target. It is the third argument for cases 0 and 1 but the first
     * for the dropdown branch.
     */
    public final int key;

    /**
     * The types of first and second depend on index: 0 needs WaterType and Function1, 1 needs List
     * and MutableState, and any other needs MutableState then Function1. A mismatch throws
     * ClassCastException only when invoked.
     */
    public ScreenItemLambda(int key, int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.key = key;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Index 0 expects a LazyItemScope as scopeArg, 1 a ColumnScope, and the default an
        // ExposedDropdownMenuBoxScope. Each branch also unboxes changedArg, so a null flag throws
        // NullPointerException.
        switch (this.index) {
            case 0:
                WaterType type = (WaterType) this.first;
                Function1 onSelect = (Function1) this.second;
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AttendanceScreenKt.typeChip(type, onSelect, this.key, itemScope, composer, changed);
            case 1:
                List items = (List) this.first;
                MutableState selected = (MutableState) this.second;
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return JwappScoreScreenKt.selectedCourseNames(items, selected, this.key, columnScope, composer2, changed2);
            default:
                MutableState open = (MutableState) this.first;
                Function1 onSelect2 = (Function1) this.second;
                ExposedDropdownMenuBoxScope boxScope = (ExposedDropdownMenuBoxScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return CustomCourseDialogKt.sectionDropdownContent(this.key, open, onSelect2, boxScope, composer3, changed3);
        }
    }

    /**
     * Shortcut for the dropdown branch. index is fixed to 2, and open and onSelect are stored as
     * first and second, the order in which the default case casts them.
     */
    public ScreenItemLambda(Function1 onSelect, int key, MutableState open) {
        this.index = 2;
        this.key = key;
        this.first = open;
        this.second = onSelect;
    }
}
