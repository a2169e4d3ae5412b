/*
 * Acts as a three-argument composable body over two captured MutableState values, with kind
 * choosing what is drawn. Kinds 0 to 3 forward both states, with the cast scope, composer and
 * changed flags, to the course search item, the selection GPA text, the week selector or the ywtb
 * column. Kind 4 draws a two-segment choice row whose selection follows the Boolean in first. The
 * default kind draws either a progress indicator with the status text from second or a fixed
 * label, depending on that same Boolean.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.ui.Bridges;
import androidx.compose.foundation.lazy.LazyItemScope;

import com.fenrotia.toolbox.judge.JudgeStateThunk;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import app.login.HomeScreensKt;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.Typography;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.Shape;

public final class JwappScoreLambda implements Function3 {
    /**
     * Chosen per instance; negative values and values above 4 all reach the default branch.
     */
    public final int kind;
    /**
     * Kind 4 and the default kind unbox this as a Boolean, so there it must hold a non-null value.
     */
    public final MutableState first;
    /**
     * In the default kind it is cast to the String shown beside the progress indicator.
     */
    public final MutableState second;

    public JwappScoreLambda(MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        MutableState second = this.second;
        MutableState first = this.first;
        switch (kind) {
            case 0:
                return JwappScoreScreenKt.courseSearchItem(first, second, (LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return JwappScoreScreenKt.selectionGpaText(first, second, (ColumnScope) scopeArg, (Composer) composerArg,
                        (Integer) changedArg);
            case 2:
                return ScheduleScreenKt.weekSelectorContent(first, second, (RowScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 3:
                return YwtbScreenKt.ywtbColumnContent(first, second, (ColumnScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 4: {
                SingleChoiceSegmentedButtonRowScope rowScope = (SingleChoiceSegmentedButtonRowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Bits 6 clear means the row scope's status is unknown, so it is computed: 4 if it
                // changed, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(rowScope) ? 4 : 2;
                }
                // Example: changed 16 with an unchanged scope becomes 18, and 18 & 0x13 = 18, so
                // the row may be skipped. With a changed scope it becomes 20, and 20 & 0x13 = 16,
                // so both segments are drawn.
                if ((changed & 0x13) == 18) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // Two segments: the first is selected while the flag is off.
                boolean firstSelected = !((Boolean) first.getValue());
                // The handler is remembered with no keys. It is built only when the slot is empty,
                // so it keeps the first and second captured at the first composition even if this
                // lambda is later recreated with other states.
                composer.startReplaceGroup(-1633490746);
                Object rememberedFirst = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (rememberedFirst == empty) {
                    // Both handlers are JudgeStateThunk over the same two states and differ only
                    // in the tags 6 and 7.
                    rememberedFirst = new JudgeStateThunk(first, second, 6);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function0 onFirstClick = (Function0) rememberedFirst;
                composer.endReplaceGroup();
                SegmentedButtonDefaults tabDefaults = SegmentedButtonDefaults.INSTANCE;
                // Index 0 of a count of 2 gives the leading segment's shape; the second segment
                // asks for index 1.
                Shape firstShape = tabDefaults.itemShape(0, 2, null, composer, 0, 4);
                Function2 firstLabel = HomeScreensKt.toVpnLabel;
                // Keeps the row-scope bits of changed, masked with 0xe, and adds fixed bits shared
                // by both tabs.
                int flags = changed & 0xe | 0x180;
                SegmentedButtonKt.SegmentedButton(rowScope, firstSelected, onFirstClick, firstShape, null, false, null, null, null, null,
                        firstLabel, composer, flags, 6, 504);
                // The second segment is selected when first is true, the opposite of the first
                // segment.
                boolean secondSelected = (Boolean) first.getValue();
                composer.startReplaceGroup(-1633490746);
                Object rememberedSecond = composer.rememberedValue();
                if (rememberedSecond == empty) {
                    rememberedSecond = new JudgeStateThunk(first, second, 7);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function0 onSecondClick = (Function0) rememberedSecond;
                composer.endReplaceGroup();
                SegmentedButtonKt.SegmentedButton(rowScope, secondSelected, onSecondClick, tabDefaults.itemShape(1, 2, null, composer, 0, 4), null,
                        false, null, null, null, null, HomeScreensKt.fromVpnLabel, composer, flags, 6, 504);
                return Unit.INSTANCE;
            }
            default: {
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Unlike kind 4, this branch never checks the scope. It may skip only when bit 0
                // is clear and bit 4 is set: changed 16 may skip, while 17 draws.
                if ((changed & 0x11) == 16) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The busy and idle paths open groups with different keys, so toggling first swaps
                // the group rather than reusing its slots.
                if ((Boolean) first.getValue()) {
                    // Busy: progress indicator followed by the status text.
                    composer.startReplaceGroup(-1819246152);
                    Modifier modifier = Modifier.Companion;
                    // The color scheme is read from its composition local here, so a theme change
                    // recolors the indicator on the next recomposition.
                    Bridges.CircularProgressIndicator(Bridges.size(modifier, 20),
                            Bridges.onPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 2, 0L, 0,
                            composer, 390, 24);
                    Bridges.Spacer(composer, Bridges.width(modifier, 12));
                    Bridges.Text((String) second.getValue(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 0, 0, 131070);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1818824242);
                    Bridges.Text("登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(TypographyKt.getLocalTypography())).getLabelLarge(), composer, 6, 0,
                            65534);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
