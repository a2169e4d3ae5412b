package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;

import java.util.List;

/**
 * Holds the arguments for one of two composable calls, with kind choosing which; invoke casts its
 * first argument to g0.l_2 and its second to Integer.
 */
public final class AttendanceTwoArgCallback implements x4.e_2 {
    public final int kind;

    public final int count;
    public final int index;
    public final String label;
    public final Object subject;
    public final Object extra;
    public final x4.c_2 primaryCallback;
    public final x4.c_2 secondaryCallback;

    public AttendanceTwoArgCallback(List records, WaterType parser, int scope, String action, x4.c_2 startCallback, x4.c_2 section, int priority) {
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
     * Kind 1. Here extra holds an x4.a_2, where kind 0 holds a WaterType, so the casts in invoke
     * only succeed for the constructor that set kind.
     */
    public AttendanceTwoArgCallback(CustomCourseEntity course, String action, x4.c_2 startCallback, x4.c_2 endCallback, x4.a_2 entity, int scope, int priority) {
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
                g0.l_2 composer = (g0.l_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return AttendanceScreenKt.attendanceListContent(list, waterType, index, label, primaryCallback, secondaryCallback, count, composer, intValue);
            // Any kind other than 0 lands here.
            default:
                CustomCourseEntity customCourseEntity = (CustomCourseEntity) this.subject;
                x4.a_2 action = (x4.a_2) this.extra;
                g0.l_2 composer2 = (g0.l_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                // Here index comes after the action, whereas kind 0 passes it right after the
                // WaterType.
                return CustomCourseDialogKt.courseEditorContent(customCourseEntity, label, primaryCallback, secondaryCallback, action, index, count, composer2, intValue2);
        }
    }
}
