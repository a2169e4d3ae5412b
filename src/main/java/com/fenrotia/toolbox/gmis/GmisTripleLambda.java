package com.fenrotia.toolbox.gmis;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.jvm.functions.Function3;

// GPA summary content, either as a lazy list item or inside a column.
public final class GmisTripleLambda implements Function3 {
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
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // Kind 0 expects a lazy item scope as first argument and any other kind a column scope; the
        // wrong scope throws ClassCastException.
        switch (this.kind) {
            case 0:
                {
                    LazyItemScope lazyScope = (LazyItemScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return GmisScreenKt.gpaSummaryItem(this.total, this.items, this.rate, lazyScope, composer, changed);
                }
            default:
                {
                    ColumnScope columnScope = (ColumnScope) scopeArg;
                    Composer composer = (Composer) composerArg;
                    int changed = ((Integer) changedArg).intValue();
                    return GmisScreenKt.gpaSummaryContent(this.total, this.items, this.rate, columnScope, composer, changed);
                }
        }
    }
}
