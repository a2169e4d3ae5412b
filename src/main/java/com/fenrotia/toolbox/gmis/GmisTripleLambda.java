package com.fenrotia.toolbox.gmis;

import g0.l_2;

import java.util.List;

import p.t_2;

import x4.f_2;

// GPA summary content, either as a lazy list item or inside a box.
public final class GmisTripleLambda implements f_2 {
    public final int kind;
    public final double total;
    public final List items;
    public final double rate;

    /**
     * total and rate are passed on unchanged, with no rounding or range check here.
     */
    public GmisTripleLambda(double total, List items, double rate, int kind) {
        this.kind = kind;
        this.total = total;
        this.items = items;
        this.rate = rate;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Kind 0 expects a lazy list scope as first argument and any other kind a box scope; the
        // wrong scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.a_2 lazyScope = (androidx.compose.foundation.lazy.a_2) p1;
                    l_2 composer = (l_2) p2;
                    int changed = ((Integer) p3).intValue();
                    return GmisScreenKt.gpaSummaryItem(this.total, this.items, this.rate, lazyScope, composer, changed);
                }
            default:
                {
                    t_2 boxScope = (t_2) p1;
                    l_2 composer = (l_2) p2;
                    int changed = ((Integer) p3).intValue();
                    return GmisScreenKt.gpaSummaryContent(this.total, this.items, this.rate, boxScope, composer, changed);
                }
        }
    }
}
