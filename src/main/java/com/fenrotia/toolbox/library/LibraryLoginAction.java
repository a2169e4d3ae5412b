package com.fenrotia.toolbox.library;

import com.fenrotia.toolbox.auth.LibraryLogin;
import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

/**
 * Variant 0 logs into the library and variant 1 loads the schedule. The client and argument fields
 * change type with the variant.
 */
public final class LibraryLoginAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final MutableState inputState;
    public final Object client;
    public final MutableState statusState;
    public final MutableState messageState;
    public final MutableState resultState;
    public final Object argument;
    public final MutableState errorState;
    public final MutableState selectionState;

    public LibraryLoginAction(CoroutineScope scope, MutableState inputState, LibraryLogin libraryLogin, MutableState statusState, MutableState messageState, MutableState resultState, LibraryApi libraryApi, MutableState errorState, MutableState selectionState) {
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
     * to MutableIntState, so the type given here must be kept.
     */
    public LibraryLoginAction(MutableIntState selectionState, MutableState inputState, MutableState statusState, MutableState messageState, ScheduleApi scheduleApi, String argument, CoroutineScope scope, MutableState resultState, MutableState errorState) {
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
                MutableState error = this.errorState;
                MutableState selection = this.selectionState;
                return LibraryScreenKt.launchLibraryLogin(this.scope, this.inputState, libraryLogin, this.statusState, this.messageState, this.resultState, libraryApi, error, selection);
            }
            default: {
                MutableIntState selection = (MutableIntState) this.selectionState;
                ScheduleApi scheduleApi = (ScheduleApi) this.client;
                // argument is a String only for variant 1. For variant 0 it holds the LibraryApi,
                // and this cast would throw.
                String argumentText = (String) this.argument;
                MutableState result = this.resultState;
                MutableState error = this.errorState;
                return ScheduleScreenKt.launchScheduleLoad(selection, this.inputState, this.statusState, this.messageState, scheduleApi, argumentText, this.scope, result, error);
            }
        }
    }
}
