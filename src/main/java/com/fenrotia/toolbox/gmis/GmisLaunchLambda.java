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

// Scoped screen content; first, second and third hold different types per kind.
public final class GmisLaunchLambda implements Function3 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final MutableIntState scope;
    public final MutableState onRefresh;
    public final MutableState onSubmit;
    public final MutableState onBack;
    public final MutableState onSelect;

    /**
     * Kind 2, payment code: first and second hold states, third an int state.
     */
    public GmisLaunchLambda(MutableState onRefresh, MutableState onSubmit, MutableState onBack, MutableIntState scope, MutableState onSelect, MutableState firstState, MutableState secondState, MutableIntState thirdState) {
        this.kind = 2;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.scope = scope;
        this.onSelect = onSelect;
        this.first = firstState;
        this.second = secondState;
        this.third = thirdState;
    }

    /**
     * Kind 0, GMIS scores: first holds the coroutine scope, second the GmisApi, third an int
     * state.
     */
    public GmisLaunchLambda(CoroutineScope coroutineScope, GmisApi gmisApi, MutableIntState scope, MutableState onRefresh, MutableState onSubmit, MutableState onBack, MutableState onSelect, MutableIntState thirdState) {
        this.kind = 0;
        this.first = coroutineScope;
        this.second = gmisApi;
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.third = thirdState;
    }

    /**
     * Kind 1, GPA overview: first and second hold the two GpaInfo values, third the list.
     */
    public GmisLaunchLambda(GpaInfo gpaInfo, GpaInfo gpaInfo2, List list, MutableIntState scope, MutableState onRefresh, MutableState onSubmit, MutableState onBack, MutableState onSelect) {
        this.kind = 1;
        this.first = gpaInfo;
        this.second = gpaInfo2;
        this.third = list;
        this.scope = scope;
        this.onRefresh = onRefresh;
        this.onSubmit = onSubmit;
        this.onBack = onBack;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each target takes the shared states in its own order; payment content puts onRefresh,
        // onSubmit and onBack before scope, so keep each call's order when editing.
        switch (this.kind) {
            case 0:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    GmisApi gmisApi = (GmisApi) this.second;
                    MutableIntState thirdState = (MutableIntState) this.third;
                    // The first argument differs by kind: the content padding for 0, a lazy item
                    // scope for 1, a column scope for 2.
                    PaddingValues layoutScope = (PaddingValues) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    return GmisScreenKt.gmisScoreContent(
                            coroutineScope, gmisApi, scope, onRefresh, onSubmit, onBack, onSelect, thirdState, layoutScope, composer, changed);
                }
            case 1:
                {
                    GpaInfo gpaInfo = (GpaInfo) this.first;
                    GpaInfo gpaInfo2 = (GpaInfo) this.second;
                    List list = (List) this.third;
                    LazyItemScope lazyScope = (LazyItemScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    return JwappScoreScreenKt.gpaOverviewItem(
                            gpaInfo,
                            gpaInfo2,
                            list,
                            scope,
                            onRefresh,
                            onSubmit,
                            onBack,
                            onSelect,
                            lazyScope,
                            composer,
                            changed);
                }
            // Only kind 2 reaches here, since the constructors set no other kind.
            default:
                {
                    MutableState firstState = (MutableState) this.first;
                    MutableState secondState = (MutableState) this.second;
                    MutableIntState thirdState = (MutableIntState) this.third;
                    ColumnScope boxScope = (ColumnScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = ((Integer) p3).intValue();
                    return PaymentCodeScreenKt.paymentCodeContent(
                            onRefresh, onSubmit, onBack, scope, onSelect, firstState, secondState, thirdState, boxScope, composer, changed);
                }
        }
    }
}
