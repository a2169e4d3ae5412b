/*
 * Acts as a three-argument composable body whose kind decides how the untyped first and second
 * captures are cast and where they go. Kinds 0 to 2 forward them, with the cast scope, composer
 * and changed flags, to the course-group item, the seat-info row and the section menu items. Kind
 * 3 builds one navigation bar item per Destination entry. Any other kind shows the payment-code
 * dialog when the session holds an HTTP client, and otherwise launches an AuthRefreshTask effect.
 * The constructor order is first, kind, second, and a branch given captures of other types fails
 * with a ClassCastException when invoked.
 */
package com.fenrotia.toolbox.jwapp;

import androidx.compose.foundation.lazy.LazyItemScope;

import com.fenrotia.toolbox.attendance.AttendanceContent;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;

import androidx.compose.material3.NavigationBarKt;

import app.login.LoginSession;
import app.login.AuthRefreshCallback;
import app.login.AuthRefreshTask;
import app.login.Destination;
import app.login.TabContent;

import androidx.navigation.NavHostController;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import okhttp3.OkHttpClient;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class JwappComposeLambda implements Function3 {
    /**
     * Chosen per instance; every value other than 0 to 3, negatives included, reaches the default
     * branch.
     */
    public final int kind;
    /**
     * first and second have no fixed type: each branch casts them to what it needs, such as a
     * CourseGroupNode and CurriculumProgress, or a LoginSession and NavHostController.
     */
    public final Object first;
    public final Object second;

    public JwappComposeLambda(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return CurriculumScreenKt.courseGroupItem((CourseGroupNode) this.first, (CurriculumProgress) this.second,
                        (LazyItemScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return SeatGrabDialogKt.seatInfoRow((String) this.first, (String) this.second, (RowScope) scopeArg,
                        (Composer) composerArg, (Integer) changedArg);
            case 2:
                return CustomCourseDialogKt.sectionMenuItems((Function1) this.first, (MutableState) this.second,
                        (ColumnScope) scopeArg, (Composer) composerArg, (Integer) changedArg);
            case 3: {
                Destination destination = (Destination) this.first;
                MutableIntState selectedTab = (MutableIntState) this.second;
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Example: changed 0 with an unchanged scope becomes 2, or 4 if the scope changed.
                // A value with bit 1 or bit 2 already set is kept as passed.
                int flags = (changed & 6) == 0
                        ? changed | (composer.changed(rowScope) ? 4 : 2)
                        : changed;
                // Skips only when bits 1 and 4 are set and bit 0 is clear. Flags 18 gives 18 &
                // 0x13 = 18 and may skip, while flags 20 gives 16, so the items are drawn.
                if ((flags & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // One navigation item per destination.
                    for (Destination entry : (Iterable<Destination>) Destination.getEntries()) {
                        // Compared by reference, so an item is selected only when its entry is the
                        // captured destination instance itself.
                        boolean selected = destination == entry;
                        // Opening a replace group on each pass gives every destination its own
                        // remembered slot, so one item's click handler never overwrites another's.
                        composer.startReplaceGroup(-1633490746);
                        // Both changed calls always run because | does not short-circuit, so the
                        // composer records both keys. The handler is rebuilt when the tab state or
                        // the ordinal differs from what this slot last saw.
                        boolean keysChanged = composer.changed(selectedTab)
                                | composer.changed(entry.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (keysChanged || remembered == Composer.Companion.getEmpty()) {
                            remembered = new JwappTaskRunner(entry, 7, selectedTab);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        // Only the row-scope bits of flags, masked with 0xe, are forwarded,
                        // combined with fixed bits. modifier, enabled, alwaysShowLabel, colors and
                        // interactionSource take their defaults (mask 472).
                        NavigationBarKt.NavigationBarItem(rowScope, selected, onClick,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 1675681837, true,
                                        new AttendanceContent(destination, 6, entry)),
                                null, false,
                                (Function2) ComposableLambdaKt.composableLambda(composer, 823853360, true,
                                        new TabContent(entry, 1)),
                                false, null, null, composer, flags & 0xe | 0x180c00, 472);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                LoginSession session = (LoginSession) this.first;
                NavHostController navController = (NavHostController) this.second;
                Composer composer = (Composer) composerArg;
                Object empty = Composer.Companion.getEmpty();
                // Whether the client is non-null alone picks the branch. The two outer groups use
                // different keys, so switching branches replaces the other branch's remembered
                // slots rather than reusing them.
                OkHttpClient client = session.client;
                if (client != null) {
                    composer.startReplaceGroup(-1696280023);
                    composer.startReplaceGroup(5004770);
                    // Keyed only on the controller instance, so a new session alone does not
                    // rebuild the dismiss callback.
                    boolean changed = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new AuthRefreshCallback(navController, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onDismiss = (Function0) remembered;
                    composer.endReplaceGroup();
                    PaymentCodeScreenKt.PaymentCodeDialog(client, onDismiss, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // No client yet: run the effect instead of showing the dialog.
                    composer.startReplaceGroup(-1696143623);
                    composer.startReplaceGroup(5004770);
                    boolean changed = composer.changedInstance(navController);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == empty) {
                        remembered = new AuthRefreshTask(navController, null, 3);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composer.endReplaceGroup();
                    // Keyed on the constant Unit.INSTANCE, so the effect starts when this branch
                    // enters composition and is not restarted by recomposition, even when a new
                    // task is remembered.
                    EffectsKt.LaunchedEffect(Unit.INSTANCE, effect, composer, 6);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
