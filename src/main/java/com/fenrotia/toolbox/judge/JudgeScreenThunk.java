/*
 * Defers one of two actions behind a no-argument call. The constructor taking a List subject, two
 * MutableIntStates and a GsteJudgeApi sets kind 0, and invoke hands the fields to
 * GsteJudgeScreenKt.startGsteAutoJudge. The constructor taking a String subject and a LibraryApi
 * sets kind 1, and invoke hands the fields to LibraryScreenKt.libraryLaunchAction. subject,
 * dependency and target are typed Object so either set fits, and invoke casts each back by kind.
 * Because kind is set only by these two constructors, each cast matches what was stored.
 */
package com.fenrotia.toolbox.judge;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class JudgeScreenThunk implements Function0 {

    // Selects which lambda body runs.
    public final int kind;

    public final CoroutineScope scope;

    public final MutableState state;

    public final Object subject;

    public final MutableState secondState;

    public final Object dependency;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public final Object target;

    public final MutableState fifthState;

    public final MutableState sixthState;

    public final MutableState seventhState;

    /**
     * Kind 1 constructor: dependency receives the LibraryApi and target a MutableState. thirdState
     * comes late in this parameter list but is still stored in thirdState, so the parameter order
     * differs from kind 0's.
     */
    public JudgeScreenThunk(String subject, CoroutineScope scope, MutableState state, MutableState secondState, MutableState fourthState, LibraryApi dependency, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState thirdState, MutableState target) {
        this.kind = 1;
        this.subject = subject;
        this.scope = scope;
        this.state = state;
        this.secondState = secondState;
        this.fourthState = fourthState;
        this.dependency = dependency;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.thirdState = thirdState;
        this.target = target;
    }

    /**
     * Kind 0: subject is a List, dependency and thirdState are int states, and target is a GsteJudgeApi.
     */
    public JudgeScreenThunk(CoroutineScope scope, MutableState state, List subject, MutableState secondState, MutableIntState dependency, MutableIntState thirdState, MutableState fourthState, GsteJudgeApi target, MutableState fifthState, MutableState sixthState, MutableState seventhState) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.subject = subject;
        this.secondState = secondState;
        this.dependency = dependency;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.target = target;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return GsteJudgeScreenKt.startGsteAutoJudge(this.scope, this.state, (List) this.subject, this.secondState, (MutableIntState) this.dependency, (MutableIntState) this.thirdState, this.fourthState, (GsteJudgeApi) this.target, this.fifthState, this.sixthState, this.seventhState);
            default:
                // The argument order here is subject, scope, state, secondState, fourthState,
                // dependency, fifth to seventh, thirdState, then target. This is not field order,
                // so each slot must be checked against libraryLaunchAction's parameters when
                // editing.
                return LibraryScreenKt.libraryLaunchAction((String) this.subject, this.scope, this.state, this.secondState, this.fourthState, (LibraryApi) this.dependency, this.fifthState, this.sixthState, this.seventhState, this.thirdState, (MutableState) this.target);
        }
    }
}
