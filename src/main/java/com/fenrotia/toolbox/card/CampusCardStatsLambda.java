/*
 * Packs two untyped captures and a flags value into a Compose callback whose meaning depends on
 * kind. Kind 0 reads them as a TimeRange and selection callback for timeRangeSelector, and kind 1
 * as a campus card login and back action for campusCardScreenContent. Any other kind reads them as
 * current and previous MonthlyStats for monthlyComparison.
 */
package com.fenrotia.toolbox.card;

import com.fenrotia.toolbox.auth.CampusCardLogin;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CampusCardStatsLambda implements Function2 {

    // Selects which of the lambda bodies this instance runs and how the captured objects are read.
    public final int kind;
    public final int flags;
    /**
     * These are stored as Object and cast only in invoke, so a kind that does not match the
     * capture types fails with ClassCastException at render time rather than at construction.
     */
    public final Object first;
    public final Object second;

    public CampusCardStatsLambda(int flags, int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                TimeRange timeRange = (TimeRange) this.first;
                Function1 onSelect = (Function1) this.second;
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.timeRangeSelector(timeRange, onSelect, this.flags, composer, changed);
            case 1:
                CampusCardLogin login = (CampusCardLogin) this.first;
                Function0 onBack = (Function0) this.second;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.campusCardScreenContent(login, onBack, this.flags, composer2, changed2);
            default:
                // For kind 2, first is the current month and second the previous one, and they are
                // passed to monthlyComparison in that order.
                MonthlyStats current = (MonthlyStats) this.first;
                MonthlyStats previous = (MonthlyStats) this.second;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Integer) changedArg).intValue();
                return CampusCardScreenKt.monthlyComparison(current, previous, this.flags, composer3, changed3);
        }
    }
}
