/*
 * Holds what one of three scoped composable bodies needs. When invoked with a scope, a composer
 * and changed flags, it forwards them to the Gmis scaffold content (kind 0), a GPA overview list
 * item (kind 1) or the payment code content (kind 2). Each constructor fixes its own kind, and the
 * constructors differ by parameter types alone. The five state fields reach the targets without
 * casts, so swapping two of them still runs but feeds the wrong state. Only first, second and
 * third are cast back.
 */
package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.jwapp.GpaInfo;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

// Scoped screen content; first, second and third hold different types per kind, and intState and
// stateA to stateD different states: each constructor's parameters name them.
public final class GmisLaunchLambda implements Function3 {
    /**
     * invoke treats any value other than 0 and 1 as payment content, and since every constructor
     * sets 0, 1 or 2, that branch runs only for kind 2.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableIntState intState;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;

    /**
     * Kind 2: first, second and third take the loading, attempt and countdown states, so third
     * holds an int state here, as in kind 0.
     */
    public GmisLaunchLambda(MutableState code, MutableState error, MutableState barcode, MutableIntState selected, MutableState qrCode, MutableState loading, MutableState attempt, MutableIntState countdown) {
        this.kind = 2;
        this.stateA = code;
        this.stateB = error;
        this.stateC = barcode;
        this.intState = selected;
        this.stateD = qrCode;
        this.first = loading;
        this.second = attempt;
        this.third = countdown;
    }

    /**
     * Kind 0: first holds the coroutine scope, second the GmisApi and third the term index, while
     * intState is the selected tab.
     */
    public GmisLaunchLambda(CoroutineScope coroutineScope, GmisApi gmisApi, MutableIntState selectedTab, MutableState isLoading, MutableState errorMessage, MutableState scores, MutableState courses, MutableIntState termIndex) {
        this.kind = 0;
        this.first = coroutineScope;
        this.second = gmisApi;
        this.intState = selectedTab;
        this.stateA = isLoading;
        this.stateB = errorMessage;
        this.stateC = scores;
        this.stateD = courses;
        this.third = termIndex;
    }

    /**
     * Kind 1: first and second hold the two GpaInfo values and third the category list, while
     * intState is the term index.
     */
    public GmisLaunchLambda(GpaInfo overall, GpaInfo termGpa, List categories, MutableIntState termIndex, MutableState showCategories, MutableState showMapping, MutableState source, MutableState terms) {
        this.kind = 1;
        this.first = overall;
        this.second = termGpa;
        this.third = categories;
        this.intState = termIndex;
        this.stateA = showCategories;
        this.stateB = showMapping;
        this.stateC = source;
        this.stateD = terms;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Each target takes the shared states in its own order; payment content puts stateA,
        // stateB and stateC before intState, so keep each call's order when editing.
        switch (this.kind) {
            case 0:
                {
                    // In kind 0, termIndex goes after the four states in the call, not next to
                    // intState, even though both are int states.
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    GmisApi gmisApi = (GmisApi) this.second;
                    MutableIntState termIndex = (MutableIntState) this.third;
                    // The first argument differs by kind: the content padding for 0, a lazy item
                    // scope for 1, a column scope for 2.
                    PaddingValues padding = (PaddingValues) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return GmisScreenKt.gmisScaffoldContent(
                            coroutineScope, gmisApi, intState, stateA, stateB, stateC, stateD, termIndex, padding, composer, changed);
                }
            case 1:
                {
                    GpaInfo overall = (GpaInfo) this.first;
                    GpaInfo termGpa = (GpaInfo) this.second;
                    List categories = (List) this.third;
                    LazyItemScope lazyScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    // The GPA item takes the three unpacked values, then intState and stateA to
                    // stateD in field order, then the lazy item scope.
                    return JwappScoreScreenKt.gpaOverviewItem(
                            overall,
                            termGpa,
                            categories,
                            intState,
                            stateA,
                            stateB,
                            stateC,
                            stateD,
                            lazyScope,
                            composer,
                            changed);
                }
            default:
                {
                    // For payment content, first, second and third become loading, attempt and
                    // countdown, in the order the kind 2 constructor received them.
                    MutableState loading = (MutableState) this.first;
                    MutableState attempt = (MutableState) this.second;
                    MutableIntState countdown = (MutableIntState) this.third;
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return PaymentCodeScreenKt.paymentCodeContent(
                            stateA, stateB, stateC, intState, stateD, loading, attempt, countdown, columnScope, composer, changed);
                }
        }
    }
}
