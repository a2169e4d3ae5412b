package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for one of two composable calls, with kind choosing which; invoke casts its
 * first argument to Composer and its second to Integer.
 */
public final class AttendanceTwoArgCallback implements Function2 {
    public final int kind;

    // Kind 0 keeps the week in index and its changed flags in flags; kind 1 keeps its changed flags
    // in index and its defaults mask in flags.
    public final int flags;
    public final int index;
    public final String label;
    public final Object subject;
    public final Object extra;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    public AttendanceTwoArgCallback(List records, WaterType selectedType, int week, String query, Function1 onTypeSelected, Function1 onQueryChange, int changed) {
        this.kind = 0;
        this.subject = records;
        this.extra = selectedType;
        this.index = week;
        this.label = query;
        this.primaryCallback = onTypeSelected;
        this.secondaryCallback = onQueryChange;
        this.flags = changed;
    }

    /**
     * Kind 1. Here extra holds a Function0, where kind 0 holds a WaterType, so the casts in invoke
     * only succeed for the constructor that set kind.
     */
    public AttendanceTwoArgCallback(CustomCourseEntity course, String termCode, Function1 onSave, Function1 onDelete, Function0 onDismiss, int changed, int defaults) {
        this.kind = 1;
        this.subject = course;
        this.label = termCode;
        this.primaryCallback = onSave;
        this.secondaryCallback = onDelete;
        this.extra = onDismiss;
        this.index = changed;
        this.flags = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                List records = (List) this.subject;
                WaterType selectedType = (WaterType) this.extra;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return AttendanceScreenKt.restartRecordList(records, selectedType, index, label, primaryCallback, secondaryCallback, flags, composer, changed);
            // Any kind other than 0 lands here.
            default:
                CustomCourseEntity course = (CustomCourseEntity) this.subject;
                Function0 onDismiss = (Function0) this.extra;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                // Here index comes after onDismiss, whereas kind 0 passes it right after the
                // WaterType.
                return CustomCourseDialogKt.customCourseDialogRestart(course, label, primaryCallback, secondaryCallback, onDismiss, index, flags, composer2, changed2);
        }
    }
}
