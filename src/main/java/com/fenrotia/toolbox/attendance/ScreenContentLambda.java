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
    public final int index;
    public final MutableState state;

    /**
     * Parameters are state then index, the reverse of ScreenLambda. The index is final, so one
     * instance always renders the same case.
     */
    public ScreenContentLambda(MutableState mutableState, int index) {
        this.index = index;
        this.state = mutableState;
    }

    /**
     * obj must be the scope its case expects: ColumnScope for 0 and 6, LazyItemScope for 4, 5, 8, 9 and 10,
     * and RowScope for the rest. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                ColumnScope rowScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                return AttendanceScreenKt.V(this.state, rowScope, composer, intValue);
            case 1:
                RowScope columnScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return LoginScreenKt.d(this.state, columnScope, composer2, intValue2);
            case 2:
                RowScope columnScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return GsteJudgeScreenKt.gsteOneClickLabel(this.state, columnScope2, composer3, intValue3);
            case 3:
                RowScope columnScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                return JudgeScreenKt.oneClickLabel(this.state, columnScope3, composer4, intValue4);
            case 4:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.loadingItem(this.state, itemScope, composer5, intValue5);
            case 5:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.calculatorHintItem(this.state, itemScope2, composer6, intValue6);
            case 6:
                ColumnScope rowScope2 = (ColumnScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.scoreSourceRow(this.state, rowScope2, composer7, intValue7);
            case 7:
                RowScope columnScope4 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                return LibraryScreenKt.k(this.state, columnScope4, composer8, intValue8);
            case 8:
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                return SeatGrabDialogKt.E(this.state, itemScope3, composer9, intValue9);
            case 9:
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                return SeatGrabDialogKt.q(this.state, itemScope4, composer10, intValue10);
            case 10:
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                return ScoreReportScreenKt.reportSummaryItem(this.state, itemScope5, composer11, intValue11);
            case 11:
                RowScope columnScope5 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // Throws NullPointerException on a null scope, even though this case never uses
                // the scope otherwise.
                columnScope5.getClass();
                // 17 masks bits 0 and 4. Flags of 16 give 16, and if getSkipping() also returns true, only
                // skipToGroupEnd() runs and nothing is emitted. Flags of 0 or 17 always emit.
                Composer composerImpl = composer12;
                // Skip recomposition when the inputs are unchanged
                if ((intValue12 & 17) != 16 || !composerImpl.getSkipping()) {
                    State state = this.state;
                    // The Boolean state is read here and again for the label. A non-Boolean value
                    // throws ClassCastException.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        Composer composerImpl2 = composer12;
                        // Each branch opens startReplaceGroup with its own constant and closes it with endReplaceGroup()
                        // before leaving, so every startReplaceGroup is matched whichever way the flag goes.
                        composerImpl2.startReplaceGroup(1335088055);
                        Modifier modifier = Modifier.Companion;
                        // The extra content before the label appears only while the flag is true.
                        // It passes 18 and 8 where the default case passes 16 and 4.
                        Bridges.CircularProgressIndicator(Bridges.size(modifier, 18), 0L, 2, 0L, 0, composerImpl2, 390, 26);
                        Bridges.Spacer(composerImpl2, Bridges.width(modifier, 8));
                        composerImpl2.endReplaceGroup();
                    } else {
                        Composer composerImpl3 = composer12;
                        composerImpl3.startReplaceGroup(1248184887);
                        composerImpl3.endReplaceGroup();
                    }
                    // The label reads "发送中..." while the flag is true and "发送验证码" otherwise.
                    Bridges.Text(((Boolean) state.getValue()).booleanValue() ? "发送中..." : "发送验证码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    // Case 11 and default leave the switch and return Unit.INSTANCE, while cases 0
                    // to 10 return the callee's result.
                    break;
                } else {
                    composerImpl.skipToGroupEnd();
                    break;
                }
            // Every index outside 0 to 11 lands here and shows "验证中..." or "验证并登录".
            default:
                RowScope columnScope6 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                Composer composerImpl4 = composer13;
                if ((intValue13 & 17) != 16 || !composerImpl4.getSkipping()) {
                    State state2 = this.state;
                    if (((Boolean) state2.getValue()).booleanValue()) {
                        Composer composerImpl5 = composer13;
                        composerImpl5.startReplaceGroup(-185345144);
                        Modifier modifier2 = Modifier.Companion;
                        Bridges.CircularProgressIndicator(Bridges.size(modifier2, 16), 0L, 2, 0L, 0, composerImpl5, 390, 26);
                        Bridges.Spacer(composerImpl5, Bridges.width(modifier2, 4));
                        composerImpl5.endReplaceGroup();
                    } else {
                        Composer composerImpl6 = composer13;
                        composerImpl6.startReplaceGroup(-273585156);
                        composerImpl6.endReplaceGroup();
                    }
                    Bridges.Text(((Boolean) state2.getValue()).booleanValue() ? "验证中..." : "验证并登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composerImpl4.skipToGroupEnd();
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
