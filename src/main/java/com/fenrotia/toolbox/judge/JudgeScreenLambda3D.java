/*
 * Packs the arguments of two large composables, the judge scaffold content and the library top-bar
 * actions, into one Function3 taking a receiver, a Composer and a boxed change mask. The
 * constructor taking a CoroutineScope and JudgeApi sets kind 0. invoke then passes the fields to
 * JudgeScreenKt.judgeScaffoldContent with a PaddingValues receiver. The constructor taking a
 * Context and LibraryApi sets kind 1. invoke then passes the fields to
 * LibraryScreenKt.libraryTopBarActions with a RowScope receiver. The Object fields environment,
 * service, source and extra hold different types in each kind, so each is cast back to the type
 * its own constructor stored.
 */
package com.fenrotia.toolbox.judge;

import android.content.Context;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.jvm.functions.Function3;

public final class JudgeScreenLambda3D implements Function3 {

    // Selects which lambda body runs.
    public final int kind;

    public final Object environment;

    public final MutableState firstState;

    public final Object service;

    public final Object source;

    public final MutableState secondState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public final MutableState fifthState;

    public final MutableState sixthState;

    public final MutableState seventhState;

    public final MutableState eighthState;

    public final MutableState ninthState;

    /**
     * Holds a String for kind 0 and a MutableState for kind 1.
     */
    public final Object extra;

    /**
     * Kind 0: environment is a CoroutineScope, service a JudgeApi, source an int state and extra a
     * String. eighthState and ninthState must be MutableIntState, since invoke casts them back.
     */
    public JudgeScreenLambda3D(CoroutineScope environment, JudgeApi service, MutableIntState source, MutableState firstState, MutableState secondState, MutableState thirdState, String extra, MutableState fourthState, MutableIntState eighthState, MutableIntState ninthState, MutableState fifthState, MutableState sixthState, MutableState seventhState) {
        this.kind = 0;
        this.environment = environment;
        this.service = service;
        this.source = source;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.extra = extra;
        this.fourthState = fourthState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // eighthState and ninthState are declared as MutableState, so the int-state cast is
                // required. It only holds when this kind's constructor filled them.
                return JudgeScreenKt.judgeScaffoldContent((CoroutineScope) this.environment, (JudgeApi) this.service, (MutableIntState) this.source, this.firstState, this.secondState, this.thirdState, (String) this.extra, this.fourthState, (MutableIntState) this.eighthState, (MutableIntState) this.ninthState, this.fifthState, this.sixthState, this.seventhState, (PaddingValues) receiver, (Composer) composer, (Integer) changed);
            default:
                // Kind 1 passes service right after firstState and then the states from second to
                // ninth in order. eighthState and ninthState stay plain MutableState here, so this
                // branch needs no int-state cast.
                return LibraryScreenKt.libraryTopBarActions((Context) this.environment, this.firstState, (CoroutineScope) this.service, (LibraryApi) this.source, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, (MutableState) this.extra, (RowScope) receiver, (Composer) composer, (Integer) changed);
        }
    }

    /**
     * Kind 1 constructor: environment holds the Context, service the CoroutineScope, source the
     * LibraryApi and extra a further MutableState. service and source therefore hold different
     * types than in kind 0.
     */
    public JudgeScreenLambda3D(Context environment, LibraryApi source, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState extra, CoroutineScope service) {
        this.kind = 1;
        this.environment = environment;
        this.firstState = firstState;
        this.service = service;
        this.source = source;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.extra = extra;
    }
}
