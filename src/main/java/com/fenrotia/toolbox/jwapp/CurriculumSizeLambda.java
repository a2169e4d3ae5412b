package com.fenrotia.toolbox.jwapp;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Summary body with no kind switch: the credits earned of those required and the courses passed,
 * always through progressSummary.
 */
public final class CurriculumSizeLambda implements Function2 {
    public final double earned;
    public final double required;
    public final int passedCourses;

    /**
     * The count comes first in the constructor but last in the call to progressSummary.
     */
    public CurriculumSizeLambda(int passedCourses, double earned, double required) {
        this.earned = earned;
        this.required = required;
        this.passedCourses = passedCourses;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        return CurriculumScreenKt.progressSummary(this.earned, this.required, this.passedCourses, composer, changed);
    }
}
