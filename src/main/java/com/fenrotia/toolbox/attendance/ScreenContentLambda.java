/*
 * Renders screen content that depends on one captured MutableState, choosing among thirteen bodies
 * by index. Indices 0 to 10 pass the state, the cast scope, the composer and the unboxed change
 * flags to bodies on the attendance, login, judge, score, library and report screens, and return
 * their result. Index 11 and every other value build a button row inline instead. These read the
 * state as a Boolean, draw a small progress indicator and a spacer while it is true, and then show
 * a label chosen by the same flag.
 */
package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import com.fenrotia.toolbox.ui.Bridges;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

// Scoped composable lambda with a state holder; the index selects the content, the last two render loading buttons.
public final class ScreenContentLambda implements Function3 {
    /**
     * Selects the branch on every invoke; 12 and any value not listed reach the default button
     * body.
     */
    public final int index;
    /**
     * Holds the reference passed to the constructor, so a value set on that MutableState before an
     * invoke is what that invoke reads. For index 11 and the default, its value must be a non-null
     * Boolean, since it is cast and unboxed.
     */
    public final MutableState state;

    /**
     * Takes the state first and the index second, the reverse of the field declaration order.
     */
    public ScreenContentLambda(MutableState state, int index) {
        this.index = index;
        this.state = state;
    }

    /**
     * scopeArg must be the scope its case expects: ColumnScope for 0 and 6, LazyItemScope for 4, 5, 8, 9 and 10,
     * and RowScope for the rest. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.index) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // Every branch here unboxes changedArg with intValue, so a null flag throws
                // NullPointerException before any callee runs.
                int changed = ((Integer) changedArg).intValue();
                return AttendanceScreenKt.errorCardText(this.state, columnScope, composer, changed);
            case 1:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return LoginScreenKt.loginButtonLabel(this.state, rowScope, composer2, changed2);
            case 2:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return GsteJudgeScreenKt.gsteOneClickLabel(this.state, rowScope2, composer3, changed3);
            case 3:
                RowScope rowScope3 = (RowScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Integer) changedArg).intValue();
                return JudgeScreenKt.oneClickLabel(this.state, rowScope3, composer4, changed4);
            case 4:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer5 = (Composer) composerArg;
                int changed5 = ((Integer) changedArg).intValue();
                return JwappScoreScreenKt.loadingItem(this.state, itemScope, composer5, changed5);
            case 5:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                Composer composer6 = (Composer) composerArg;
                int changed6 = ((Integer) changedArg).intValue();
                return JwappScoreScreenKt.calculatorHintItem(this.state, itemScope2, composer6, changed6);
            case 6:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer7 = (Composer) composerArg;
                int changed7 = ((Integer) changedArg).intValue();
                return JwappScoreScreenKt.scoreSourceRow(this.state, columnScope2, composer7, changed7);
            case 7:
                RowScope rowScope4 = (RowScope) scopeArg;
                Composer composer8 = (Composer) composerArg;
                int changed8 = ((Integer) changedArg).intValue();
                return LibraryScreenKt.grabSeatButtonContent(this.state, rowScope4, composer8, changed8);
            case 8:
                LazyItemScope itemScope3 = (LazyItemScope) scopeArg;
                Composer composer9 = (Composer) composerArg;
                int changed9 = ((Integer) changedArg).intValue();
                return SeatGrabDialogKt.seatGrabStatus(this.state, itemScope3, composer9, changed9);
            case 9:
                LazyItemScope itemScope4 = (LazyItemScope) scopeArg;
                Composer composer10 = (Composer) composerArg;
                int changed10 = ((Integer) changedArg).intValue();
                return SeatGrabDialogKt.exactAlarmWarning(this.state, itemScope4, composer10, changed10);
            case 10:
                LazyItemScope itemScope5 = (LazyItemScope) scopeArg;
                Composer composer11 = (Composer) composerArg;
                int changed11 = ((Integer) changedArg).intValue();
                return ScoreReportScreenKt.reportSummaryItem(this.state, itemScope5, composer11, changed11);
            case 11:
                RowScope rowScope5 = (RowScope) scopeArg;
                Composer composer12 = (Composer) composerArg;
                int changed12 = ((Integer) changedArg).intValue();
                // getClass() is called only for its effect: it throws NullPointerException if the
                // RowScope is null. Its result is ignored and the scope is not used again.
                rowScope5.getClass();
                // 17 masks bits 0 and 4. Flags of 16 give 16, and if getSkipping() also returns true, only
                // skipToGroupEnd() runs and nothing is emitted. Flags of 0 or 17 always emit.
                // Skip recomposition when the inputs are unchanged
                if ((changed12 & 17) != 16 || !composer12.getSkipping()) {
                    // The state is read twice, once to decide on the spinner and once to pick the
                    // label, and both reads go through the same Boolean cast.
                    State state = this.state;
                    if (((Boolean) state.getValue()).booleanValue()) {
                        // Each branch opens startReplaceGroup with its own constant and closes it with endReplaceGroup()
                        // before leaving, so every startReplaceGroup is matched whichever way the flag goes.
                        composer12.startReplaceGroup(1335088055);
                        Modifier modifier = Modifier.Companion;
                        // While the flag is true, a progress indicator sized 18 and then an 8-wide
                        // spacer are drawn before the label, all inside the replace group.
                        Bridges.CircularProgressIndicator(Bridges.size(modifier, 18), 0L, 2, 0L, 0, composer12, 390, 26);
                        Bridges.Spacer(composer12, Bridges.width(modifier, 8));
                        composer12.endReplaceGroup();
                    } else {
                        composer12.startReplaceGroup(1248184887);
                        composer12.endReplaceGroup();
                    }
                    // The label is the sending text when the flag is true and the
                    // send-verification-code prompt when it is false.
                    Bridges.Text(((Boolean) state.getValue()).booleanValue() ? "发送中..." : "发送验证码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    // Case 11 and default leave the switch and return Unit.INSTANCE, while cases 0
                    // to 10 return the callee's result.
                    break;
                } else {
                    // Taken only when the masked flags equal 16 and the composer reports skipping;
                    // the state is not read and nothing new is drawn.
                    composer12.skipToGroupEnd();
                    break;
                }
            default:
                RowScope rowScope6 = (RowScope) scopeArg;
                Composer composer13 = (Composer) composerArg;
                int changed13 = ((Integer) changedArg).intValue();
                rowScope6.getClass();
                // Uses the same skip test as index 11: flags of 16 with getSkipping() true skip
                // the whole body, and anything else renders it.
                if ((changed13 & 17) != 16 || !composer13.getSkipping()) {
                    State state2 = this.state;
                    if (((Boolean) state2.getValue()).booleanValue()) {
                        // Its group constants differ from those in case 11, and it draws a smaller
                        // indicator (16) with a 4-wide spacer.
                        composer13.startReplaceGroup(-185345144);
                        Modifier modifier2 = Modifier.Companion;
                        Bridges.CircularProgressIndicator(Bridges.size(modifier2, 16), 0L, 2, 0L, 0, composer13, 390, 26);
                        Bridges.Spacer(composer13, Bridges.width(modifier2, 4));
                        composer13.endReplaceGroup();
                    } else {
                        composer13.startReplaceGroup(-273585156);
                        composer13.endReplaceGroup();
                    }
                    // Shows the verifying text while the flag is true, and the verify-and-log-in
                    // prompt otherwise.
                    Bridges.Text(((Boolean) state2.getValue()).booleanValue() ? "验证中..." : "验证并登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composer13.skipToGroupEnd();
                    break;
                }
        }
        // Reached only from case 11 and the default, whether they rendered or skipped.
        return Unit.INSTANCE;
    }
}
