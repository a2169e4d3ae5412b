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
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                WaterType waterType = (WaterType) this.first;
                Function1 composeFunction = (Function1) this.second;
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return AttendanceScreenKt.m0(waterType, composeFunction, this.key, itemScope, composer, intValue);
            case 1:
                List list = (List) this.first;
                MutableState mutableState = (MutableState) this.second;
                ColumnScope rowScope = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.selectedCourseNames(list, mutableState, this.key, rowScope, composer2, intValue2);
            default:
                MutableState mutableState2 = (MutableState) this.first;
                Function1 composeFunction2 = (Function1) this.second;
                ExposedDropdownMenuBoxScope boxScope = (ExposedDropdownMenuBoxScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // Here key is the first argument, while the other targets take it after the
                // captured values.
                return CustomCourseDialogKt.A(this.key, mutableState2, composeFunction2, boxScope, composer3, intValue3);
        }
    }

    /**
     * Fixes index at 2 and takes the function before the state, the reverse of the order in which
     * first and second hold them.
     */
    public ScreenItemLambda(Function1 composeFunction, int key, MutableState mutableState) {
        this.index = 2;
        this.key = key;
        this.first = mutableState;
        this.second = composeFunction;
    }
}
