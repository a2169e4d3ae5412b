package com.fenrotia.toolbox.jwapp;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Summary body with no kind switch. It always calls progressSummary.
 */
public final class CurriculumSizeLambda implements Function2 {
    public final double first;
    public final double second;
    public final int number;

    /**
     * The count comes first in the constructor but last in the call to progressSummary.
     */
    public CurriculumSizeLambda(int number, double first, double second) {
        this.first = first;
        this.second = second;
        this.number = number;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        int changed = (Integer) o1;
        return CurriculumScreenKt.progressSummary(this.first, this.second, this.number, composer, changed);
    }
}
