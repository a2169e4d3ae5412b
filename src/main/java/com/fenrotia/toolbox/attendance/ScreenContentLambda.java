package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.auth.LoginScreenKt;
import com.fenrotia.toolbox.judge.GsteJudgeScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;

import app.ui.m8;
import app.ui.p4_2;

import g0.i2_2;
import g0.l_2;
import g0.p_2;
import g0.x0_2;

import j4.m_2;

import n4.e_2;

import p.a1_2;
import p.t_2;

import x4.f_2;

// Scoped composable lambda with a state holder; the index selects the content, the last two render loading buttons.
public final class ScreenContentLambda implements f_2 {
    public final int index;
    public final x0_2 state;

    /**
     * Parameters are state then index, the reverse of ScreenLambda. The index is final, so one
     * instance always renders the same case.
     */
    public ScreenContentLambda(x0_2 mutableState, int index) {
        this.index = index;
        this.state = mutableState;
    }

    /**
     * obj must be the scope its case expects: t_2 for 0 and 6, the lazy a_2 for 4, 5, 8, 9 and 10,
     * and a1_2 for the rest. A mismatch throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.index) {
            case 0:
                t_2 rowScope = (t_2) obj;
                l_2 composer = (l_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                return AttendanceScreenKt.V(this.state, rowScope, composer, intValue);
            case 1:
                a1_2 columnScope = (a1_2) obj;
                l_2 composer2 = (l_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                return LoginScreenKt.d(this.state, columnScope, composer2, intValue2);
            case 2:
                a1_2 columnScope2 = (a1_2) obj;
                l_2 composer3 = (l_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                return GsteJudgeScreenKt.f(this.state, columnScope2, composer3, intValue3);
            case 3:
                a1_2 columnScope3 = (a1_2) obj;
                l_2 composer4 = (l_2) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                return JudgeScreenKt.i(this.state, columnScope3, composer4, intValue4);
            case 4:
                androidx.compose.foundation.lazy.a_2 itemScope = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer5 = (l_2) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.Q(this.state, itemScope, composer5, intValue5);
            case 5:
                androidx.compose.foundation.lazy.a_2 itemScope2 = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer6 = (l_2) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.r(this.state, itemScope2, composer6, intValue6);
            case 6:
                t_2 rowScope2 = (t_2) obj;
                l_2 composer7 = (l_2) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                return JwappScoreScreenKt.g0(this.state, rowScope2, composer7, intValue7);
            case 7:
                a1_2 columnScope4 = (a1_2) obj;
                l_2 composer8 = (l_2) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                return LibraryScreenKt.k(this.state, columnScope4, composer8, intValue8);
            case 8:
                androidx.compose.foundation.lazy.a_2 itemScope3 = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer9 = (l_2) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                return SeatGrabDialogKt.E(this.state, itemScope3, composer9, intValue9);
            case 9:
                androidx.compose.foundation.lazy.a_2 itemScope4 = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer10 = (l_2) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                return SeatGrabDialogKt.q(this.state, itemScope4, composer10, intValue10);
            case 10:
                androidx.compose.foundation.lazy.a_2 itemScope5 = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer11 = (l_2) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                return ScoreReportScreenKt.a(this.state, itemScope5, composer11, intValue11);
            case 11:
                a1_2 columnScope5 = (a1_2) obj;
                l_2 composer12 = (l_2) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                // Throws NullPointerException on a null scope, even though this case never uses
                // the scope otherwise.
                columnScope5.getClass();
                // 17 masks bits 0 and 4. Flags of 16 give 16, and if E() also returns true, only
                // R() runs and nothing is emitted. Flags of 0 or 17 always emit.
                p_2 composerImpl = (p_2) composer12;
                // Skip recomposition when the inputs are unchanged
                if ((intValue12 & 17) != 16 || !composerImpl.E()) {
                    i2_2 state = this.state;
                    // The Boolean state is read here and again for the label. A non-Boolean value
                    // throws ClassCastException.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        p_2 composerImpl2 = (p_2) composer12;
                        // Each branch opens W with its own constant and closes it with s(false)
                        // before leaving, so every W is matched whichever way the flag goes.
                        composerImpl2.W(1335088055);
                        s0.l_2 modifier = s0.l_2.a;
                        // The extra content before the label appears only while the flag is true.
                        // It passes 18 and 8 where the default case passes 16 and 4.
                        p4_2.b(androidx.compose.foundation.layout.c_2.j(modifier, 18), 0L, 2, 0L, 0, composerImpl2, 390, 26);
                        e_2.f(composerImpl2, androidx.compose.foundation.layout.c_2.m(modifier, 8));
                        composerImpl2.s(false);
                    } else {
                        p_2 composerImpl3 = (p_2) composer12;
                        composerImpl3.W(1248184887);
                        composerImpl3.s(false);
                    }
                    // The label reads "发送中..." while the flag is true and "发送验证码" otherwise.
                    m8.b(((Boolean) state.getValue()).booleanValue() ? "发送中..." : "发送验证码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 131070);
                    // Case 11 and default leave the switch and return m_2.a, while cases 0 to 10
                    // return the callee's result.
                    break;
                } else {
                    composerImpl.R();
                    break;
                }
            // Every index outside 0 to 11 lands here and shows "验证中..." or "验证并登录".
            default:
                a1_2 columnScope6 = (a1_2) obj;
                l_2 composer13 = (l_2) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                columnScope6.getClass();
                p_2 composerImpl4 = (p_2) composer13;
                if ((intValue13 & 17) != 16 || !composerImpl4.E()) {
                    i2_2 state2 = this.state;
                    if (((Boolean) state2.getValue()).booleanValue()) {
                        p_2 composerImpl5 = (p_2) composer13;
                        composerImpl5.W(-185345144);
                        s0.l_2 modifier2 = s0.l_2.a;
                        p4_2.b(androidx.compose.foundation.layout.c_2.j(modifier2, 16), 0L, 2, 0L, 0, composerImpl5, 390, 26);
                        e_2.f(composerImpl5, androidx.compose.foundation.layout.c_2.m(modifier2, 4));
                        composerImpl5.s(false);
                    } else {
                        p_2 composerImpl6 = (p_2) composer13;
                        composerImpl6.W(-273585156);
                        composerImpl6.s(false);
                    }
                    m8.b(((Boolean) state2.getValue()).booleanValue() ? "验证中..." : "验证并登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 131070);
                    break;
                } else {
                    composerImpl4.R();
                    break;
                }
        }
        return m_2.a;
    }
}
