/*
 * Holds the captured values for one of three composable bodies: the browser page content, the
 * schedule tabs row or the timetable tab column. Each constructor writes its arguments into the
 * same ten shared slots and fixes the variant. invoke reads the slots back with casts that match
 * that constructor, then calls the screen function with the receiver scope, composer and changed
 * flags. Because the slot layout differs by variant, a slot only has meaning together with the
 * variant that filled it.
 */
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
    public final int variant;
    /**
     * The Object slots hold a different type per variant. For example, host is the error state in
     * variant 0, the MutableIntState tab in variant 1 and the Context in variant 2.
     */
    public final Object host;
    public final Object service;
    public final Object source;
    public final Object config;
    /**
     * stateA to stateD are always MutableState, but their role changes with the variant; stateA is
     * the web view state in variant 0 and the data state in variants 1 and 2.
     */
    public final MutableState stateA;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final Object extra;

    /**
     * Variant 2: source holds the scope, extra the list, host the context, service the int state
     * and config the snackbar host state.
     */
    public MultiScreenLambda(CoroutineScope scope, List slots, Context context, MutableIntState week, MutableState data, MutableState slot, MutableState exporting, SnackbarHostState snackbar, MutableState message) {
        this.variant = 2;
        this.source = scope;
        this.extra = slots;
        this.host = context;
        this.service = week;
        this.stateA = data;
        this.stateB = slot;
        this.stateC = exporting;
        this.config = snackbar;
        this.stateD = message;
    }

    /**
     * Variant 0: source holds the string, extra the fifth state, config the float state, and host
     * and service the last two states.
     */
    public MultiScreenLambda(String url, MutableState webView, MutableState title, MutableState address, MutableState canGoBack, MutableState canGoForward, MutableFloatState progress, MutableState error, MutableState login) {
        this.variant = 0;
        this.source = url;
        this.stateA = webView;
        this.stateB = title;
        this.stateC = address;
        this.stateD = canGoBack;
        this.extra = canGoForward;
        this.config = progress;
        this.host = error;
        this.service = login;
    }

    /**
     * Variant 1: host holds the tab int state, service the API, source the student id, config the
     * coroutine scope and extra the offline state.
     */
    public MultiScreenLambda(MutableIntState tab, MutableState data, MutableState loading, MutableState error, ScheduleApi api, String studentId, CoroutineScope scope, MutableState message, MutableState offline) {
        this.variant = 1;
        this.host = tab;
        this.service = api;
        this.source = studentId;
        this.config = scope;
        this.stateA = data;
        this.stateB = loading;
        this.stateC = error;
        this.stateD = message;
        this.extra = offline;
    }

    @Override // Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // scopeArg is the receiver scope, and its type differs per variant: PaddingValues for 0,
        // SingleChoiceSegmentedButtonRowScope for 1 and ColumnScope for the default. The
        // constructors only ever set 0, 1 or 2, so the default always
        // means variant 2.
        switch (this.variant) {
            case 0:
                String url = (String) this.source;
                MutableState webView = this.stateA;
                MutableState title = this.stateB;
                MutableState address = this.stateC;
                MutableState canGoBack = this.stateD;
                // These casts mirror the variant 0 constructor: extra was filled from
                // canGoForward, config from progress, host from error and service from login.
                MutableState canGoForward = (MutableState) this.extra;
                MutableFloatState progress = (MutableFloatState) this.config;
                MutableState pageError = (MutableState) this.host;
                MutableState login = (MutableState) this.service;
                return BrowserScreenKt.browserPageContent(url, webView, title, address, canGoBack, canGoForward, progress, pageError, login, (PaddingValues) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            case 1:
                MutableIntState tab = (MutableIntState) this.host;
                ScheduleApi api = (ScheduleApi) this.service;
                String studentId = (String) this.source;
                CoroutineScope scope = (CoroutineScope) this.config;
                MutableState data = this.stateA;
                MutableState loading = this.stateB;
                MutableState error = this.stateC;
                MutableState message = this.stateD;
                MutableState offline = (MutableState) this.extra;
                // The schedule API, student id and coroutine scope are handed on together with the
                // four states, and the row scope arrives last with the composer and flags.
                return ScheduleScreenKt.scheduleTabsContent(tab, api, studentId, scope, data, loading, error, message, offline, (SingleChoiceSegmentedButtonRowScope) scopeArg, (Composer) composerArg, ((Integer) changedArg).intValue());
            default:
                // Variant 2 keeps its coroutine scope in source, where variant 1 keeps the student
                // id and variant 0 the url, so source cannot be read as one type across variants.
                CoroutineScope scheduleScope = (CoroutineScope) this.source;
                List slots = (List) this.extra;
                Context context = (Context) this.host;
                MutableIntState week = (MutableIntState) this.service;
                MutableState scheduleData = this.stateA;
                MutableState slot = this.stateB;
                MutableState exporting = this.stateC;
                SnackbarHostState snackbar = (SnackbarHostState) this.config;
                MutableState snackbarMessage = this.stateD;
                ColumnScope column = (ColumnScope) scopeArg;
                return ScheduleScreenKt.timetableTabContent(scheduleScope, slots, context, week, scheduleData, slot, exporting, snackbar, snackbarMessage, column, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }
}
