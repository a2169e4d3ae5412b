package com.fenrotia.toolbox.library;

import c1.c0_2;
import c1.e_2;

import com.fenrotia.toolbox.pay.ComposableSingletons$PaymentCodeScreenKt;
import com.fenrotia.toolbox.schedule.ComposableSingletons$CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.ComposableSingletons$ScheduleScreenKt;
import com.fenrotia.toolbox.score.ComposableSingletons$ScoreReportScreenKt;
import com.fenrotia.toolbox.ywtb.ComposableSingletons$YwtbScreenKt;

import app.ui.m8;
import app.ui.o2_2;

import g0.l_2;

import j4.m_2;

import p.a1_2;
import p.t_2;

import y0.i0_2;

/**
 * 按 kind 分发的 composable lambda：转发到各界面的 ComposableSingletons，
 * 或直接绘制按钮文字与登录提示。
 */
public final class LibraryComposeLambda implements x4.f_2 {
    /**
     * Selects the branch in invoke and so fixes the runtime type p0 must have; a kind paired with
     * the wrong argument type fails with ClassCastException.
     */
    public final int kind;

    public LibraryComposeLambda(int kind) {
        this.kind = kind;
    }

    /**
     * p1 is always cast to l_2 and p2 unboxed as Integer, so a null p2 throws
     * NullPointerException. Kinds 0 to 23 only forward, while 24 to 28 and any other value draw
     * here and return m_2.a.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        m_2 unit = m_2.a;
        switch (kind) {
    // ----- ComposableSingletons$LibraryScreenKt -----
    case 0: return ComposableSingletons$LibraryScreenKt.c((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- ComposableSingletons$SeatGrabDialogKt -----
    case 1: return ComposableSingletons$SeatGrabDialogKt.o((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    // Kinds 2, 7, 8, 10, 21 and 22 take androidx.compose.foundation.lazy.a_2 as p0 instead of
    // a1_2, and kinds 6 and 20 take t_2.
    case 2: return ComposableSingletons$SeatGrabDialogKt.f((androidx.compose.foundation.lazy.a_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 3: return ComposableSingletons$SeatGrabDialogKt.p((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 4: return ComposableSingletons$SeatGrabDialogKt.q((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 5: return ComposableSingletons$SeatGrabDialogKt.b((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 6: return ComposableSingletons$SeatGrabDialogKt.t((t_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 7: return ComposableSingletons$SeatGrabDialogKt.n((androidx.compose.foundation.lazy.a_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 8: return ComposableSingletons$SeatGrabDialogKt.j((androidx.compose.foundation.lazy.a_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 9: return ComposableSingletons$SeatGrabDialogKt.c((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 10: return ComposableSingletons$SeatGrabDialogKt.i((androidx.compose.foundation.lazy.a_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- ComposableSingletons$PaymentCodeScreenKt -----
    case 11: return ComposableSingletons$PaymentCodeScreenKt.a((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- ComposableSingletons$CustomCourseDialogKt -----
    case 12: return ComposableSingletons$CustomCourseDialogKt.i((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 13: return ComposableSingletons$CustomCourseDialogKt.l((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 14: return ComposableSingletons$CustomCourseDialogKt.j((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 15: return ComposableSingletons$CustomCourseDialogKt.c((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 16: return ComposableSingletons$CustomCourseDialogKt.g((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 17: return ComposableSingletons$CustomCourseDialogKt.m((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 18: return ComposableSingletons$CustomCourseDialogKt.e((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- ComposableSingletons$ScheduleScreenKt -----
    case 19: return ComposableSingletons$ScheduleScreenKt.l((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- ComposableSingletons$ScoreReportScreenKt -----
    case 20: return ComposableSingletons$ScoreReportScreenKt.a((t_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 21: return ComposableSingletons$ScoreReportScreenKt.h((androidx.compose.foundation.lazy.a_2) p0, (l_2) p1, ((Integer) p2).intValue());
    case 22: return ComposableSingletons$ScoreReportScreenKt.i((androidx.compose.foundation.lazy.a_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- ComposableSingletons$YwtbScreenKt -----
    case 23: return ComposableSingletons$YwtbScreenKt.c((a1_2) p0, (l_2) p1, ((Integer) p2).intValue());

    // ----- 直接绘制的按钮内容 -----
    case 24: {
        l_2 composer = (l_2) p1;
        int changed = ((Integer) p2).intValue();
        // 参数未变化且可跳过时直接结束
        if ((changed & 0x11) == 16) {
            g0.p_2 composerImpl = (g0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return unit;
            }
        }
        m8.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return unit;
    }
    // Same skip check as kind 24, so the icon below is only looked up or built when the body
    // actually runs.
    case 25: {
        l_2 composer = (l_2) p1;
        int changed = ((Integer) p2).intValue();
        if ((changed & 0x11) == 16) {
            g0.p_2 composerImpl = (g0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return unit;
            }
        }
        // The built icon is kept in the static field a.a_2.a, so the path is constructed once and
        // reused by every later call.
        e_2 icon = a.a_2.a;
        if (icon == null) {
            // 首次使用时构建并缓存 AccountCircle 图标
            c1.d builder = new c1.d("Filled.AccountCircle", false);
            int fillType = c0_2.a;
            i0_2 fill = new i0_2(y0.q_2.b);
            // Coordinates sit in a 24-unit square. The first subpath passes (12,2), (2,12),
            // (12,22) and (22,12), a circle of radius 10 around (12,12). The second spans y 6 to
            // 13 at x 12, radius 3.5 around (12,9.5).
            c1.f_2 path = l.p_2.d(12.0F, 2.0F);
            path.c(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.k(4.48F, 10.0F, 10.0F, 10.0F);
            path.k(10.0F, -4.48F, 10.0F, -10.0F);
            path.j(17.52F, 2.0F, 12.0F, 2.0F);
            path.b();
            path.i(12.0F, 6.0F);
            path.d(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
            path.j(13.93F, 13.0F, 12.0F, 13.0F);
            path.k(-3.5F, -1.57F, -3.5F, -3.5F);
            path.j(10.07F, 6.0F, 12.0F, 6.0F);
            path.b();
            path.i(12.0F, 20.0F);
            path.d(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
            path.c(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
            path.k(4.45F, 0.8F, 6.14F, 2.12F);
            path.c(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
            path.b();
            c1.d.a(builder, path.e, fill);
            icon = builder.b();
            a.a_2.a = icon;
        }
        s0.l_2 modifier = s0.l_2.a;
        o2_2.b(icon, null, androidx.compose.foundation.layout.c_2.j(modifier, 18), 0L, composer, 432, 8);
        n4.e_2.f(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8));
        m8.b("\u767b\u5f55\u4ee5\u4f7f\u7528\u5168\u90e8\u529f\u80fd", null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return unit;
    }
    // Same skip check as kind 24; only the text literal differs.
    case 26: {
        l_2 composer = (l_2) p1;
        int changed = ((Integer) p2).intValue();
        if ((changed & 0x11) == 16) {
            g0.p_2 composerImpl = (g0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return unit;
            }
        }
        m8.b("\u6211\u77e5\u9053\u4e86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                6, 0, 131070);
        return unit;
    }
    case 27: {
        l_2 composer = (l_2) p1;
        int changed = ((Integer) p2).intValue();
        if ((changed & 0x11) == 16) {
            g0.p_2 composerImpl = (g0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return unit;
            }
        }
        m8.b("\u8f6c\u6362", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return unit;
    }
    case 28: {
        l_2 composer = (l_2) p1;
        int changed = ((Integer) p2).intValue();
        if ((changed & 0x11) == 16) {
            g0.p_2 composerImpl = (g0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return unit;
            }
        }
        m8.b("\u5728\u5185\u7f6e\u6d4f\u89c8\u5668\u4e2d\u6253\u5f00", null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return unit;
    }
    // Any kind outside 0 to 28 lands here and renders the same literal as kind 24.
    default: {
        l_2 composer = (l_2) p1;
        int changed = ((Integer) p2).intValue();
        if ((changed & 0x11) == 16) {
            g0.p_2 composerImpl = (g0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return unit;
            }
        }
        m8.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return unit;
    }
        }
    }
}
