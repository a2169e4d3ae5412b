/*
 * Routes a three-argument composable call to one of six content functions across the judge, score
 * and seat-grab screens, chosen by kind. The call takes a scope receiver, a Composer and a boxed
 * change mask. Each body casts the receiver to the scope its target needs: ColumnScope for kinds 0
 * and 1, LazyItemScope for kinds 2 to 4, and AnimatedVisibilityScope for any other kind. The
 * captured items, extra and state are also cast back per kind, so the constructor and kind must
 * agree with the target's argument types or invoke throws ClassCastException.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.jwapp.JwappApi;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.animation.AnimatedVisibilityScope;

import androidx.compose.foundation.layout.ColumnScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class JudgeScreenLambda3 implements Function3 {

    // Selects which lambda body runs.
    public final int kind;

    public final Collection items;

    public final Object extra;

    public final MutableState state;

    /**
     * General constructor where the caller supplies kind, so the caller must pick a kind whose
     * casts match list and extra. For example, kind 0 needs extra to be a List, kind 1 a Function1
     * and kind 2 a JwappApi. Any kind outside 0 to 4 also needs list to be an ArrayList and extra
     * a String.
     */
    public JudgeScreenLambda3(List list, Object extra, MutableState state, int kind) {
        this.kind = kind;
        this.items = list;
        this.extra = extra;
        this.state = state;
    }

    /**
     * Fixes kind 4, so the Set and String it stores always match the casts in that branch.
     */
    public JudgeScreenLambda3(Set items, MutableState state, String extra) {
        this.kind = 4;
        this.items = items;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Fixes kind 3, where extra holds a second MutableState rather than a value or callback.
     */
    public JudgeScreenLambda3(List items, MutableState state, MutableState extra) {
        this.kind = 3;
        this.state = state;
        this.extra = extra;
        this.items = items;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.gsteJudgeSummary((List) this.items, (List) this.extra, this.state, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 1:
                return JwappScoreScreenKt.termMenuItems((List) this.items, (Function1) this.extra, this.state, (ColumnScope) receiver, (Composer) composer, (Integer) changed);
            case 2:
                // The state field is declared as MutableState but must be a MutableIntState for this
                // kind, or the cast throws ClassCastException.
                return JwappScoreScreenKt.unratedCoursesItem((List) this.items, (JwappApi) this.extra, (MutableIntState) this.state, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
            case 3:
                // Kind 3 passes state first, then extra, then items, which is a different order
                // from the other branches.
                return JwappScoreScreenKt.emptyResultItem(this.state, (MutableState) this.extra, (List) this.items, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
            case 4:
                return SeatGrabDialogKt.addFromFavoritesItem((Set) this.items, this.state, (String) this.extra, (LazyItemScope) receiver, (Composer) composer, (Integer) changed);
            default:
                return SeatGrabDialogKt.advancedSettingsFields((ArrayList) this.items, (String) this.extra, this.state, (AnimatedVisibilityScope) receiver, (Composer) composer, (Integer) changed);
        }
    }
}
