package com.fenrotia.toolbox.card;

import androidx.compose.foundation.layout.b_2;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import app.ui.TextKt;
import app.ui.Typography;
import app.ui.TypographyKt;

import g0.ComposerImpl;
import g0.j2_2;

import j4.Unit;

public final class CampusCardTitleLambda implements x4.Function2 {

    // Selects which of the lambda bodies this instance runs.
    public final int kind;
    public final String text;
    public final long color;

    /**
     * This form always builds kind 0, the campus card colored title.
     */
    public CampusCardTitleLambda(String text, long color) {
        this.kind = 0;
        this.color = color;
        this.text = text;
    }

    public CampusCardTitleLambda(int kind, String text, long color) {
        this.kind = kind;
        this.text = text;
        this.color = color;
    }

    @Override // x4.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.a;
        // Kinds 0–2 forward to screen functions with color before text, and any other kind draws
        // the text inline.
        switch (this.kind) {
            case 0:
                g0.Composer composer = (g0.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CampusCardScreenKt.coloredTitleContent(this.color, this.text, composer, intValue);
            case 1:
                g0.Composer it = (g0.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return EmptyRoomScreenKt.roomTagContent(this.color, this.text, it, intValue2);
            case 2:
                g0.Composer composer2 = (g0.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return ScheduleScreenKt.scheduleTagContent(this.color, this.text, composer2, intValue3);
            default:
                g0.Composer composer3 = (g0.Composer) obj;
                // R() is called and no text is drawn only when the low two bits of the change
                // value equal 2 (e.g. 6 & 3 = 2) and E() returns true.
                if (((((Integer) obj2).intValue() & 3) == 2) && ((ComposerImpl) composer3).E()) {
                    ((ComposerImpl) composer3).R();
                } else {
                    float horizontal = 8;
                    float vertical = 3;
                    s0.Modifier modifier = b_2.j(s0.l_2.a, horizontal, vertical);
                    j2_2 compositionLocal = TypographyKt.a;
                    TextKt.b(this.text, modifier, this.color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((ComposerImpl) composer3).l(compositionLocal)).o, composer3, 48, 0, 65528);
                }
                // Both paths return Unit, so callers see the same result whether or not text was
                // drawn.
                return unit;
        }
    }
}
