/*
 * Renders small slot contents for Compose buttons and list items, choosing by kind. Kinds 0 to 23
 * cast the scope and composer, unbox the changed flags and forward to a ComposableSingletons
 * function of another screen, while kinds 24 to 28 and any other value draw inline. Each inline
 * branch first checks whether the composer may skip, then emits a single Text, or for kind 25 an
 * icon, a spacer and a Text. The only shared state is a static icon, built lazily by kind 25 and
 * kept for all instances.
 */
package com.fenrotia.toolbox.library;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import com.fenrotia.toolbox.pay.ComposableSingletons$PaymentCodeScreenKt;
import com.fenrotia.toolbox.schedule.ComposableSingletons$CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.ComposableSingletons$ScheduleScreenKt;
import com.fenrotia.toolbox.score.ComposableSingletons$ScoreReportScreenKt;
import com.fenrotia.toolbox.ywtb.ComposableSingletons$YwtbScreenKt;

import com.fenrotia.toolbox.ui.Bridges;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.functions.Function3;

/**
 * 按 kind 分发的 composable lambda：转发到各界面的 ComposableSingletons，
 * 或直接绘制按钮文字与登录提示。
 */
public final class LibraryComposeLambda implements Function3 {
    /**
     * Selects the branch in invoke and so fixes the runtime type scopeArg must have; a kind paired
     * with the wrong argument type fails with ClassCastException.
     */
    public final int kind;

    /** The AccountCircle icon, built on first use by kind 25. */
    private static ImageVector accountCircle;

    /**
     * kind is fixed at construction, so one instance always renders the same content; the scope
     * type each kind needs is listed beside the cases in invoke.
     */
    public LibraryComposeLambda(int kind) {
        this.kind = kind;
    }

    /**
     * composerArg is always cast to Composer and changedArg unboxed as Integer, so a null
     * changedArg throws NullPointerException. Kinds 0 to 23 only forward, while 24 to 28 and any
     * other value draw here and return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The forwarding cases pass scopeArg and the unboxed changed value straight through and
        // return whatever the callee returns.
        switch (kind) {
    // ----- ComposableSingletons$LibraryScreenKt -----
    case 0: return ComposableSingletons$LibraryScreenKt.closeButton((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- ComposableSingletons$SeatGrabDialogKt -----
    case 1: return ComposableSingletons$SeatGrabDialogKt.exactAlarmPermissionButton((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    // Kinds 2, 7, 8, 10, 21 and 22 take LazyItemScope as scopeArg instead of
    // RowScope, and kinds 6 and 20 take ColumnScope.
    case 2: return ComposableSingletons$SeatGrabDialogKt.targetSeatsLabel((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 3: return ComposableSingletons$SeatGrabDialogKt.addButton((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 4: return ComposableSingletons$SeatGrabDialogKt.setAlarmButton((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 5: return ComposableSingletons$SeatGrabDialogKt.cancelGrabButton((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 6: return ComposableSingletons$SeatGrabDialogKt.batteryOptimizationNotice((ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 7: return ComposableSingletons$SeatGrabDialogKt.spacer((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 8: return ComposableSingletons$SeatGrabDialogKt.advancedSettingsHeader((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 9: return ComposableSingletons$SeatGrabDialogKt.notificationPermissionButton((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 10: return ComposableSingletons$SeatGrabDialogKt.keepAliveNoticeCard((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- ComposableSingletons$PaymentCodeScreenKt -----
    case 11: return ComposableSingletons$PaymentCodeScreenKt.closeLabel((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- ComposableSingletons$CustomCourseDialogKt -----
    case 12: return ComposableSingletons$CustomCourseDialogKt.saveText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    // Kinds 12 to 18 all forward to the custom-course dialog and all take RowScope.
    case 13: return ComposableSingletons$CustomCourseDialogKt.deleteText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 14: return ComposableSingletons$CustomCourseDialogKt.cancelText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 15: return ComposableSingletons$CustomCourseDialogKt.cancelDeleteText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 16: return ComposableSingletons$CustomCourseDialogKt.allWeeksText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 17: return ComposableSingletons$CustomCourseDialogKt.oddWeeksText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 18: return ComposableSingletons$CustomCourseDialogKt.evenWeeksText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- ComposableSingletons$ScheduleScreenKt -----
    case 19: return ComposableSingletons$ScheduleScreenKt.retryText((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- ComposableSingletons$ScoreReportScreenKt -----
    case 20: return ComposableSingletons$ScoreReportScreenKt.noMatchContent((ColumnScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    // Kinds 21 and 22 are list items, so scopeArg must be the LazyItemScope handed to the item
    // lambda.
    case 21: return ComposableSingletons$ScoreReportScreenKt.listFoot((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
    case 22: return ComposableSingletons$ScoreReportScreenKt.reportNotice((LazyItemScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- ComposableSingletons$YwtbScreenKt -----
    case 23: return ComposableSingletons$YwtbScreenKt.ywtbRefreshLabel((RowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());

    // ----- 直接绘制的按钮内容 -----
    case 24: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // 参数未变化且可跳过时直接结束
        if ((changed & 0x11) == 16) {
            // The mask 0x11 keeps bits 0 and 4, and skipping is tried only when bit 4 is set and
            // bit 0 is clear. A changed value of 16 masks to 16 and may skip, while 17 masks to 17
            // and 0 masks to 0, and both of those draw. Even at 16, a composer that is not
            // skipping still draws.
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The trailing integer arguments are the same literals in kinds 24, 26, 27, 28 and
        // default; only the string differs, so a new text branch can copy this call and swap the
        // string.
        Bridges.Text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
    // Kind 25 never reads scopeArg. It emits three children in order, icon then spacer then text,
    // and how they are laid out depends on the container the caller draws them into.
    case 25: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The built icon is kept in the static field accountCircle, so the path is constructed once
        // and reused by every later call.
        ImageVector icon = accountCircle;
        // Because accountCircle is static, every LibraryComposeLambda instance shares the one
        // icon, not just this object.
        if (icon == null) {
            // 首次使用时构建并缓存 AccountCircle 图标
            ImageVector.Builder builder = Bridges.ImageVectorBuilder("Filled.AccountCircle", false);
            int fillType = VectorKt.getDefaultFillType();
            SolidColor fill = Bridges.SolidColor(Bridges.getBlack());
            // The first subpath traces the outer disc through (12,2), (2,12), (12,22) and (22,12),
            // a circle centred at (12,12) with radius 10. The reflective calls mirror the previous
            // control point, so each later quarter needs only its second control point and end
            // point.
            PathBuilder path = new PathBuilder().moveTo(12.0F, 2.0F);
            path.curveTo(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F);
            path.reflectiveCurveToRelative(4.48F, 10.0F, 10.0F, 10.0F);
            path.reflectiveCurveToRelative(10.0F, -4.48F, 10.0F, -10.0F);
            path.reflectiveCurveTo(17.52F, 2.0F, 12.0F, 2.0F);
            path.close();
            // The head subpath runs from (12,6) through (15.5,9.5), (12,13) and (8.5,9.5), a
            // circle centred at (12,9.5) with radius 3.5. It and the body below turn the opposite
            // way to the outer disc, which under non-zero filling cuts them out of it.
            path.moveTo(12.0F, 6.0F);
            path.curveToRelative(1.93F, 0.0F, 3.5F, 1.57F, 3.5F, 3.5F);
            path.reflectiveCurveTo(13.93F, 13.0F, 12.0F, 13.0F);
            path.reflectiveCurveToRelative(-3.5F, -1.57F, -3.5F, -3.5F);
            path.reflectiveCurveTo(10.07F, 6.0F, 12.0F, 6.0F);
            path.close();
            // The body subpath starts at (12,20), reaches (5.86,17.12) by the relative curve,
            // rises to (12,15), then mirrors to (18.14,17.12) before closing back at (12,20).
            path.moveTo(12.0F, 20.0F);
            path.curveToRelative(-2.03F, 0.0F, -4.43F, -0.82F, -6.14F, -2.88F);
            path.curveTo(7.55F, 15.8F, 9.68F, 15.0F, 12.0F, 15.0F);
            path.reflectiveCurveToRelative(4.45F, 0.8F, 6.14F, 2.12F);
            path.curveTo(16.43F, 19.18F, 14.03F, 20.0F, 12.0F, 20.0F);
            path.close();
            // Nodes are taken from the PathBuilder only after all three close calls, so the one
            // added path holds all three subpaths with a single fill.
            Bridges.addPath(builder, path.getNodes(), fill);
            icon = builder.build();
            // The cache is written only after build returns, so an exception while building leaves
            // it null and the next call retries.
            accountCircle = icon;
        }
        Modifier modifier = Modifier.Companion;
        // Icon size 18 and spacer width 8 are both applied through Bridges on Modifier.Companion
        // on every call; only the ImageVector is cached.
        Bridges.Icon(icon, null, Bridges.size(modifier, 18), 0L, composer, 432, 8);
        Bridges.Spacer(composer, Bridges.width(modifier, 8));
        Bridges.Text("\u767b\u5f55\u4ee5\u4f7f\u7528\u5168\u90e8\u529f\u80fd", null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
    // Kinds 26, 27 and 28 repeat the same skip check and then draw one fixed Text each.
    case 26: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Bridges.Text("\u6211\u77e5\u9053\u4e86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                6, 0, 131070);
        return Unit.INSTANCE;
    }
    case 27: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Bridges.Text("\u8f6c\u6362", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
    case 28: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Bridges.Text("\u5728\u5185\u7f6e\u6d4f\u89c8\u5668\u4e2d\u6253\u5f00", null, 0L, 0L, null, null, 0L, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
    // Any kind outside 0 to 28, including negative values, lands here and draws the same text as
    // kind 24.
    default: {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        Bridges.Text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }
        }
    }
}
