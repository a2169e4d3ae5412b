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

    public final int count;
    public final int index;
    public final String label;
    public final Object subject;
    public final Object extra;
    public final Function1 primaryCallback;
    public final Function1 secondaryCallback;

    public AttendanceTwoArgCallback(List records, WaterType parser, int scope, String action, Function1 startCallback, Function1 section, int priority) {
        this.kind = 0;
        this.subject = records;
        this.extra = parser;
        this.index = scope;
        this.label = action;
        this.primaryCallback = startCallback;
        this.secondaryCallback = section;
        this.count = priority;
    }

    /**
     * Kind 1. Here extra holds a Function0, where kind 0 holds a WaterType, so the casts in invoke
     * only succeed for the constructor that set kind.
     */
    public AttendanceTwoArgCallback(CustomCourseEntity course, String action, Function1 startCallback, Function1 endCallback, Function0 entity, int scope, int priority) {
        this.kind = 1;
        this.subject = course;
        this.label = action;
        this.primaryCallback = startCallback;
        this.secondaryCallback = endCallback;
        this.extra = entity;
        this.index = scope;
        this.count = priority;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                List list = (List) this.subject;
                WaterType waterType = (WaterType) this.extra;
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return AttendanceScreenKt.restartRecordList(list, waterType, index, label, primaryCallback, secondaryCallback, count, composer, intValue);
            // Any kind other than 0 lands here.
            default:
                CustomCourseEntity customCourseEntity = (CustomCourseEntity) this.subject;
                Function0 action = (Function0) this.extra;
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Here index comes after the action, whereas kind 0 passes it right after the
                // WaterType.
                return CustomCourseDialogKt.courseEditorContent(customCourseEntity, label, primaryCallback, secondaryCallback, action, index, count, composer2, intValue2);
        }
    }
}
