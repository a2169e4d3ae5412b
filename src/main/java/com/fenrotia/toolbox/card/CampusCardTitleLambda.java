/*
 * Draws a small colored text tag chosen by kind. Kinds 0, 1 and 2 hand text and color to the tag
 * renderers of the campus card, empty room and schedule screens. Any other kind draws the tag
 * inline as padded Text in the current theme's labelSmall style.
 */
package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.ui.Bridges;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;

import kotlin.Unit;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

public final class CampusCardTitleLambda implements Function2 {

    // Selects which of the lambda bodies this instance runs.
    public final int kind;
    public final String text;
    public final long color;

    /**
     * The two-argument form always yields kind 0, the campus card tag.
     */
    public CampusCardTitleLambda(String text, long color) {
        this.kind = 0;
        this.color = color;
        this.text = text;
    }

    /**
     * Any kind other than 0, 1 or 2, such as 3 or -1, selects the inline drawing branch.
     */
    public CampusCardTitleLambda(int kind, String text, long color) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // The renderers take color before text, the reverse of the constructor order.
                return CampusCardScreenKt.typeTagContent(this.color, this.text, composer, changed);
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return EmptyRoomScreenKt.roomTagContent(this.color, this.text, composer2, changed2);
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return ScheduleScreenKt.scheduleTagContent(this.color, this.text, composer3, changed3);
            default:
                Composer composer4 = (Composer) composerArg;
                // skipToGroupEnd() is called and no text is drawn only when the low two bits of the
                // change value equal 2 (e.g. 6 & 3 = 2) and getSkipping() returns true.
                if (((((Integer) changedArg).intValue() & 3) == 2) && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The horizontal and vertical padding values go to Bridges.padding in that
                    // order.
                    float horizontal = 8;
                    float vertical = 3;
                    Modifier modifier = Bridges.padding(Modifier.Companion, horizontal, vertical);
                    // consume reads the Typography provided at this point in the composition, so
                    // the tag follows the enclosing theme.
                    ProvidableCompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                    Bridges.Text(this.text, modifier, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composer4.consume(compositionLocal)).getLabelSmall(), composer4, 48, 0, 65528);
                }
                // Both the skipped path and the drawn path return Unit.
                return Unit.INSTANCE;
        }
    }
}
