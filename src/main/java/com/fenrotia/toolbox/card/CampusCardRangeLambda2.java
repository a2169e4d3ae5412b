package com.fenrotia.toolbox.card;

import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

/**
 * One-argument callback taking a TimeRange. The constructor takes api and holders before the
 * states, but the handlers receive firstState and scope first, so match captures by field name
 * rather than position.
 */
public final class CampusCardRangeLambda2 implements x4.Function1 {

    // Selects which of the two range handlers this instance runs.
    public final int kind;
    public final x0_2 firstState;
    public final a0_2 scope;
    public final x0_2 secondState;
    public final x0_2 thirdState;
    public final CampusCardApi api;
    public final x0_2 fourthState;
    public final x0_2 fifthState;
    public final w0_2 firstHolder;
    public final w0_2 secondHolder;
    public final x0_2 sixthState;
    public final x0_2 seventhState;
    public final x0_2 eighthState;
    public final x0_2 ninthState;

    public CampusCardRangeLambda2(int kind, CampusCardApi campusCardApi, w0_2 firstHolder, w0_2 secondHolder, x0_2 firstState, x0_2 secondState, x0_2 thirdState, x0_2 fourthState, x0_2 fifthState, x0_2 sixthState, x0_2 seventhState, x0_2 eighthState, x0_2 ninthState, a0_2 scope) {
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

    @Override // x4.Function1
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
