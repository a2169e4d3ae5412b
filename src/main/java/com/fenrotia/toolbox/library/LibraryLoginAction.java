package com.fenrotia.toolbox.library;

import com.fenrotia.toolbox.auth.LibraryLogin;
import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

/**
 * Variant 0 logs into the library and variant 1 loads the schedule. The client and argument fields
 * change type with the variant.
 */
public final class LibraryLoginAction implements x4.a_2 {
    public final int variant;
    public final a0_2 scope;
    public final x0_2 inputState;
    public final Object client;
    public final x0_2 statusState;
    public final x0_2 messageState;
    public final x0_2 resultState;
    public final Object argument;
    public final x0_2 errorState;
    public final x0_2 selectionState;

    public LibraryLoginAction(a0_2 scope, x0_2 inputState, LibraryLogin libraryLogin, x0_2 statusState, x0_2 messageState, x0_2 resultState, LibraryApi libraryApi, x0_2 errorState, x0_2 selectionState) {
        this.variant = 0;
        this.scope = scope;
        this.inputState = inputState;
        this.client = libraryLogin;
        this.statusState = statusState;
        this.messageState = messageState;
        this.resultState = resultState;
        this.argument = libraryApi;
        this.errorState = errorState;
        this.selectionState = selectionState;
    }

    /**
     * This constructor is the only one that sets variant 1. Its branch casts selectionState back
     * to w0_2, so the type given here must be kept.
     */
    public LibraryLoginAction(w0_2 selectionState, x0_2 inputState, x0_2 statusState, x0_2 messageState, ScheduleApi scheduleApi, String argument, a0_2 scope, x0_2 resultState, x0_2 errorState) {
        this.variant = 1;
        this.selectionState = selectionState;
        this.inputState = inputState;
        this.statusState = statusState;
        this.messageState = messageState;
        this.client = scheduleApi;
        this.argument = argument;
        this.scope = scope;
        this.resultState = resultState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        // Only 0 is matched explicitly, so any other variant value takes the schedule path.
        switch (this.variant) {
            case 0: {
                LibraryLogin libraryLogin = (LibraryLogin) this.client;
                LibraryApi libraryApi = (LibraryApi) this.argument;
                x0_2 error = this.errorState;
                x0_2 selection = this.selectionState;
                return LibraryScreenKt.launchLibraryLogin(this.scope, this.inputState, libraryLogin, this.statusState, this.messageState, this.resultState, libraryApi, error, selection);
            }
            default: {
                w0_2 selection = (w0_2) this.selectionState;
                ScheduleApi scheduleApi = (ScheduleApi) this.client;
                // argument is a String only for variant 1. For variant 0 it holds the LibraryApi,
                // and this cast would throw.
                String argumentText = (String) this.argument;
                x0_2 result = this.resultState;
                x0_2 error = this.errorState;
                return ScheduleScreenKt.launchScheduleLoad(selection, this.inputState, this.statusState, this.messageState, scheduleApi, argumentText, this.scope, result, error);
            }
        }
    }
}
