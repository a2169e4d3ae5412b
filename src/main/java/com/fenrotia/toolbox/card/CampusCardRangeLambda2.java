package com.fenrotia.toolbox.card;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

/**
 * One-argument callback taking a TimeRange. The constructor takes api and holders before the
 * states, but the handlers receive firstState and scope first, so match captures by field name
 * rather than position.
 */
public final class CampusCardRangeLambda2 implements Function1 {

    // Selects which of the two range handlers this instance runs.
    public final int kind;
    public final MutableState firstState;
    public final CoroutineScope scope;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final CampusCardApi api;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableIntState firstHolder;
    public final MutableIntState secondHolder;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;

    public CampusCardRangeLambda2(int kind, CampusCardApi campusCardApi, MutableIntState firstHolder, MutableIntState secondHolder, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, CoroutineScope scope) {
        this.kind = kind;
        this.firstState = firstState;
        this.scope = scope;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.api = campusCardApi;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Kind 0 runs onRangeSelected, and any other value runs onRangeChanged with identical
        // arguments in identical order.
        switch (this.kind) {
            case 0:
                // A non-TimeRange argument fails here with ClassCastException, while null passes
                // through to the handler.
                TimeRange timeRange = (TimeRange) obj;
                return CampusCardScreenKt.onRangeSelected(this.firstState, this.scope, this.secondState, this.thirdState, this.api, this.fourthState, this.fifthState, this.firstHolder, this.secondHolder, this.sixthState, this.seventhState, this.eighthState, this.ninthState, timeRange);
            default:
                TimeRange timeRange2 = (TimeRange) obj;
                return CampusCardScreenKt.onRangeChanged(this.firstState, this.scope, this.secondState, this.thirdState, this.api, this.fourthState, this.fifthState, this.firstHolder, this.secondHolder, this.sixthState, this.seventhState, this.eighthState, this.ninthState, timeRange2);
        }
    }
}
