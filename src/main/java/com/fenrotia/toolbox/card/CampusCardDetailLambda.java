/*
 * Carries a label, value, color and flags into a Compose callback that draws a label-value row.
 * Kind 0 uses detailRow from the campus card screen and any other kind reuses labelValueRow from
 * the curriculum screen, both with identical arguments.
 */
package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CampusCardDetailLambda implements Function2 {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final int flags;
    public final long color;
    public final String value;
    public final String label;

    /**
     * Here kind is the last parameter, after flags, unlike the amount callback, where flags comes
     * first.
     */
    public CampusCardDetailLambda(String label, String value, long color, int flags, int kind) {
        this.kind = kind;
        this.label = label;
        this.value = value;
        this.color = color;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A second argument that is not an Integer throws ClassCastException, and a null
                // one throws NullPointerException on unboxing.
                int changed = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.detailRow(this.label, this.value, this.color, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return CurriculumScreenKt.labelValueRow(this.label, this.value, this.color, this.flags, composer2, changed2);
        }
    }
}
