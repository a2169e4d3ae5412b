package com.fenrotia.toolbox.gmis;

import com.fenrotia.toolbox.jwapp.GpaInfo;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.pay.PaymentCodeScreenKt;

import g0.l_2;
import g0.w0_2;
import g0.x0_2;

import java.util.List;

import m5.e_2;

import p.s0_2;
import p.t_2;

import x4.f_2;

// Scoped screen content; first, second and third hold different types per kind.
public final class GmisLaunchLambda implements f_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final w0_2 scope;
    public final x0_2 onRefresh;
    public final x0_2 onSubmit;
    public final x0_2 onBack;
    public final x0_2 onSelect;

    /**
     * Kind 2, payment code: first and second hold states, third an int state.
     */
    public GmisLaunchLambda(x0_2 onRefresh, x0_2 onSubmit, x0_2 onBack, w0_2 scope, x0_2 onSelect, x0_2 firstState, x0_2 secondState, w0_2 thirdState) {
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
    public GmisLaunchLambda(e_2 coroutineScope, GmisApi gmisApi, w0_2 scope, x0_2 onRefresh, x0_2 onSubmit, x0_2 onBack, x0_2 onSelect, w0_2 thirdState) {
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
    public GmisLaunchLambda(GpaInfo gpaInfo, GpaInfo gpaInfo2, List list, w0_2 scope, x0_2 onRefresh, x0_2 onSubmit, x0_2 onBack, x0_2 onSelect) {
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
                    e_2 coroutineScope = (e_2) this.first;
                    GmisApi gmisApi = (GmisApi) this.second;
                    w0_2 thirdState = (w0_2) this.third;
                    // The first argument differs by kind: a layout scope for 0, a lazy list scope
                    // for 1, a box scope for 2.
                    s0_2 layoutScope = (s0_2) p1;
                    l_2 composer = (l_2) p2;
                    int changed = ((Integer) p3).intValue();
                    return GmisScreenKt.gmisScoreContent(
                            coroutineScope, gmisApi, scope, onRefresh, onSubmit, onBack, onSelect, thirdState, layoutScope, composer, changed);
                }
            case 1:
                {
                    GpaInfo gpaInfo = (GpaInfo) this.first;
                    GpaInfo gpaInfo2 = (GpaInfo) this.second;
                    List list = (List) this.third;
                    androidx.compose.foundation.lazy.a_2 lazyScope = (androidx.compose.foundation.lazy.a_2) p1;
                    l_2 composer = (l_2) p2;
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
                    x0_2 firstState = (x0_2) this.first;
                    x0_2 secondState = (x0_2) this.second;
                    w0_2 thirdState = (w0_2) this.third;
                    t_2 boxScope = (t_2) p1;
                    l_2 composer = (l_2) p2;
                    int changed = ((Integer) p3).intValue();
                    return PaymentCodeScreenKt.paymentCodeContent(
                            onRefresh, onSubmit, onBack, scope, onSelect, firstState, secondState, thirdState, boxScope, composer, changed);
                }
        }
    }
}
