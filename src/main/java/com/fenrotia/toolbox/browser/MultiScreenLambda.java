package com.fenrotia.toolbox.browser;

import android.content.Context;

import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import app.ui.c6;
import app.ui.t5;

import g0.l_2;
import g0.v0_2;
import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

import java.util.List;

import p.s0_2;
import p.t_2;

import x4.f_2;

// Composable content block shared by three screens; each constructor sets its own variant.
public final class MultiScreenLambda implements f_2 {
    /**
     * The untyped fields hold different things per variant, and invoke casts them back. A field
     * may be read only under the variant whose constructor filled it.
     */
    public final int variant;
    public final Object host;
    public final Object service;
    public final Object source;
    public final Object config;
    public final x0_2 stateA;
    public final x0_2 stateB;
    public final x0_2 stateC;
    public final x0_2 stateD;
    public final Object extra;

    /**
     * Variant 2: source holds the scope, extra the list, host the context, service the int state
     * and config the sheet state.
     */
    public MultiScreenLambda(a0_2 scope, List list, Context context, w0_2 mutableIntState, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, c6 sheetState, x0_2 mutableState4) {
        this.variant = 2;
        this.source = scope;
        this.extra = list;
        this.host = context;
        this.service = mutableIntState;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.config = sheetState;
        this.stateD = mutableState4;
    }

    /**
     * Variant 0: source holds the string, extra the fifth state, config the v0_2 state, and host
     * and service the last two states.
     */
    public MultiScreenLambda(String str, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, x0_2 mutableState4, x0_2 mutableState5, v0_2 v0State, x0_2 mutableState6, x0_2 mutableState7) {
        this.variant = 0;
        this.source = str;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.extra = mutableState5;
        this.config = v0State;
        this.host = mutableState6;
        this.service = mutableState7;
    }

    /**
     * Variant 1: host holds the int state, service the ScheduleApi, source the string, config the
     * scope and extra the fifth state. Unlike variant 0, the string is not the first argument.
     */
    public MultiScreenLambda(w0_2 mutableIntState, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, ScheduleApi scheduleApi, String str, a0_2 scope, x0_2 mutableState4, x0_2 mutableState5) {
        this.variant = 1;
        this.host = mutableIntState;
        this.service = scheduleApi;
        this.source = str;
        this.config = scope;
        this.stateA = mutableState;
        this.stateB = mutableState2;
        this.stateC = mutableState3;
        this.stateD = mutableState4;
        this.extra = mutableState5;
    }

    @Override // x4.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // obj is the receiver scope, and its type differs per variant: s0_2 for 0, t5 for 1 and
        // t_2 for the default. The constructors only ever set 0, 1 or 2, so the default always
        // means variant 2.
        switch (i) {
            case 0:
                String str = (String) this.source;
                x0_2 mutableState = this.stateA;
                x0_2 mutableState2 = this.stateB;
                x0_2 mutableState3 = this.stateC;
                x0_2 mutableState4 = this.stateD;
                x0_2 mutableState5 = (x0_2) this.extra;
                v0_2 v0State = (v0_2) this.config;
                x0_2 mutableState6 = (x0_2) this.host;
                x0_2 mutableState7 = (x0_2) this.service;
                return BrowserScreenKt.browserScreenContent(str, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, v0State, mutableState6, mutableState7, (s0_2) obj, (l_2) obj2, ((Integer) obj3).intValue());
            case 1:
                w0_2 mutableIntState = (w0_2) this.host;
                ScheduleApi scheduleApi = (ScheduleApi) this.service;
                String str2 = (String) this.source;
                a0_2 scope = (a0_2) this.config;
                x0_2 mutableState8 = this.stateA;
                x0_2 mutableState9 = this.stateB;
                x0_2 mutableState10 = this.stateC;
                x0_2 mutableState11 = this.stateD;
                x0_2 mutableState12 = (x0_2) this.extra;
                Object stateModifier2 = obj;
                return ScheduleScreenKt.scheduleSheetContent(mutableIntState, scheduleApi, str2, scope, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, (t5) stateModifier2, (l_2) obj2, ((Integer) obj3).intValue());
            default:
                a0_2 scope2 = (a0_2) this.source;
                List list = (List) this.extra;
                Context context = (Context) this.host;
                w0_2 mutableIntState2 = (w0_2) this.service;
                x0_2 mutableState13 = this.stateA;
                x0_2 mutableState14 = this.stateB;
                x0_2 mutableState15 = this.stateC;
                c6 sheetState = (c6) this.config;
                x0_2 mutableState16 = this.stateD;
                t_2 boxScope = (t_2) obj;
                return ScheduleScreenKt.scheduleBoxContent(scope2, list, context, mutableIntState2, mutableState13, mutableState14, mutableState15, sheetState, mutableState16, boxScope, (l_2) obj2, ((Integer) obj3).intValue());
        }
    }
}
