/*
 * Draws one piece of content from a captured value and a boolean, and kind chooses both the
 * renderer and the cast applied to the value. Kinds 0 and 1 pass the value before the flag, while
 * kind 2 and the default pass the flag first.
 */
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
 * Content from a value and a flag: the card's tab icon, a seat, a field's arrow or a chip label.
 */
public final class CardActionLambda implements Function2 {
    public final int kind;
    public final Object target;
    public final boolean flag;

    /**
     * The two constructors differ only in whether flag or target comes first. Java picks between
     * them from the static argument types, and both store the same three fields.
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.cardTabIcon(
                (ImageVector) target, flag, (Composer) composerArg, (int) (Integer) changedArg);
            case 1: return LibraryScreenKt.renderSeatInfo(
                (SeatInfo) target, flag, (Composer) composerArg, (int) (Integer) changedArg);
            case 2: return CustomCourseDialogKt.sectionMenuArrow(
                flag, (MutableState) target, (Composer) composerArg, (int) (Integer) changedArg);
            // Any kind above 2 or below 0 casts target to String, so a target that is not a String
            // throws ClassCastException here.
            default: return AppChipKt.renderAppChipContent(
                flag, (String) target, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
