/*
 * Carries a text, color and flags into a Compose callback that draws one part of an amount
 * display. Kind 0 draws it through amountLabelContent and any other kind through
 * amountValueContent, and both get the same captures plus the Composer and change mask given to
 * invoke.
 */
package com.fenrotia.toolbox.card;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class CampusCardAmountLambda implements Function2 {

    // Selects which of the two lambda bodies this instance runs.
    public final int kind;
    public final int flags;
    public final long color;
    public final String text;

    /**
     * Parameters arrive as flags, kind, color, text, so callers must pass flags before kind.
     */
    public CampusCardAmountLambda(int flags, int kind, long color, String text) {
        this.kind = kind;
        this.flags = flags;
        this.text = text;
        this.color = color;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.amountLabelContent(this.text, this.color, this.flags, composer, changed);
            default:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.amountValueContent(this.text, this.color, this.flags, composer2, changed2);
        }
    }
}
