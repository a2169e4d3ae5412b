/*
 * Defers one PyfaApi call with a captured api and key. Kind 0 runs runRequest, any other kind runs
 * runSecondaryRequest, and the call's result is returned unchanged.
 */
package com.fenrotia.toolbox.jwapp;

import kotlin.jvm.functions.Function0;

public final class PyfaRequestLambda implements Function0 {
    public final int kind;
    public final PyfaApi api;
    public final String key;

    public PyfaRequestLambda(PyfaApi api, String key, int kind) {
        this.kind = kind;
        this.api = api;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PyfaApi.runRequest(this.api, this.key);
            default:
                return PyfaApi.runSecondaryRequest(this.api, this.key);
        }
    }
}
