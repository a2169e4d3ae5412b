package com.fenrotia.toolbox.browser;

import android.content.Context;

import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.material3.SingleChoiceSegmentedButtonRowScope;
import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

// Composable content block shared by three screens; each constructor sets its own variant.
public final class MultiScreenLambda implements Function3 {
    /**
     * The untyped fields hold different things per variant, and invoke casts them back. A field
     * may be read only under the variant whose constructor filled it.
     */
    public final int variant;
    public final Object host;
    public final Object service;
    public final Object source;
    public final Object config;
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final Object extra;

    /**
     * Variant 2: source holds the scope, extra the list, host the context, service the int state
     * and config the snackbar host state.
     */
    public MultiScreenLambda(CoroutineScope scope, List list, Context context, MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, SnackbarHostState sheetState, MutableState mutableState4) {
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
     * Variant 0: source holds the string, extra the fifth state, config the float state, and host
     * and service the last two states.
     */
    public MultiScreenLambda(String str, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableFloatState v0State, MutableState mutableState6, MutableState mutableState7) {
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
    public MultiScreenLambda(MutableIntState mutableIntState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, ScheduleApi scheduleApi, String str, CoroutineScope scope, MutableState mutableState4, MutableState mutableState5) {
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

    @Override // Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // obj is the receiver scope, and its type differs per variant: PaddingValues for 0,
        // SingleChoiceSegmentedButtonRowScope for 1 and ColumnScope for the default. The
        // constructors only ever set 0, 1 or 2, so the default always
        // means variant 2.
        switch (i) {
            case 0:
                String str = (String) this.source;
                MutableState mutableState = this.stateA;
                MutableState mutableState2 = this.stateB;
                MutableState mutableState3 = this.stateC;
                MutableState mutableState4 = this.stateD;
                MutableState mutableState5 = (MutableState) this.extra;
                MutableFloatState v0State = (MutableFloatState) this.config;
                MutableState mutableState6 = (MutableState) this.host;
                MutableState mutableState7 = (MutableState) this.service;
                return BrowserScreenKt.browserScreenContent(str, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, v0State, mutableState6, mutableState7, (PaddingValues) obj, (Composer) obj2, ((Integer) obj3).intValue());
            case 1:
                MutableIntState mutableIntState = (MutableIntState) this.host;
                ScheduleApi scheduleApi = (ScheduleApi) this.service;
                String str2 = (String) this.source;
                CoroutineScope scope = (CoroutineScope) this.config;
                MutableState mutableState8 = this.stateA;
                MutableState mutableState9 = this.stateB;
                MutableState mutableState10 = this.stateC;
                MutableState mutableState11 = this.stateD;
                MutableState mutableState12 = (MutableState) this.extra;
                Object stateModifier2 = obj;
                return ScheduleScreenKt.scheduleSheetContent(mutableIntState, scheduleApi, str2, scope, mutableState8, mutableState9, mutableState10, mutableState11, mutableState12, (SingleChoiceSegmentedButtonRowScope) stateModifier2, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                CoroutineScope scope2 = (CoroutineScope) this.source;
                List list = (List) this.extra;
                Context context = (Context) this.host;
                MutableIntState mutableIntState2 = (MutableIntState) this.service;
                MutableState mutableState13 = this.stateA;
                MutableState mutableState14 = this.stateB;
                MutableState mutableState15 = this.stateC;
                SnackbarHostState sheetState = (SnackbarHostState) this.config;
                MutableState mutableState16 = this.stateD;
                ColumnScope boxScope = (ColumnScope) obj;
                return ScheduleScreenKt.scheduleBoxContent(scope2, list, context, mutableIntState2, mutableState13, mutableState14, mutableState15, sheetState, mutableState16, boxScope, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
