package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;

import kotlin.jvm.functions.Function0;

/**
 * A progress bar's value: kinds 0 to 3 for the campus card, the others for the curriculum.
 */
public final class CampusCardFloatLambda implements Function0 {
    public final int kind;
    public final float value;

    public CampusCardFloatLambda(float value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Kinds 0 to 3 use the campus card scale helpers and 4 to 5 the curriculum ones. Anything
     * else, including negatives, uses nestedGroupBarFraction. The float is boxed on return.
     */
    @Override
    public final Object invoke() {
        float result;
        switch (kind) {
            case 0: result = CampusCardScreenKt.scaleSmall(value); break;
            case 1: result = CampusCardScreenKt.scaleMedium(value); break;
            case 2: result = CampusCardScreenKt.scaleLarge(value); break;
            case 3: result = CampusCardScreenKt.scaleXLarge(value); break;
            case 4: result = CurriculumScreenKt.planBarFraction(value); break;
            case 5: result = CurriculumScreenKt.topGroupBarFraction(value); break;
            default: result = CurriculumScreenKt.nestedGroupBarFraction(value); break;
        }
        return result;
    }
}
