package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.library.SeatInfo;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.ui.components.AppChipKt;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * CardActionLambda外部门面闭包
 */
public final class CardActionLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * Both constructors fill the same three fields and differ only in parameter order. The
     * argument order at the call site picks the overload, not the behavior.
     */
    public CardActionLambda(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    public CardActionLambda(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Kinds 0 and 1 pass target before flag, and kind 2 and the default pass flag first. Any
     * unexpected kind renders an app chip, so target must then be a String.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: return CampusCardScreenKt.renderCardIcon(
                (ImageVector) target, flag, (Composer) arg0, (int) (Integer) arg1);
            case 1: return LibraryScreenKt.renderSeatInfo(
                (SeatInfo) target, flag, (Composer) arg0, (int) (Integer) arg1);
            case 2: return CustomCourseDialogKt.sectionMenuArrow(
                flag, (MutableState) target, (Composer) arg0, (int) (Integer) arg1);
            default: return AppChipKt.renderAppChipContent(
                flag, (String) target, (Composer) arg0, (int) (Integer) arg1);
        }
    }
}
