/*
 * Holds the captured state of one of two top bars and draws it when called with a Composer and an
 * Integer of changed flags. The constructor that runs fixes kind at 0 or 1, and invoke switches on
 * kind to pick CampusCardTopBar or libraryTopBarContent. The service and repository fields hold
 * different types for each kind, so the casts in invoke succeed only because each constructor sets
 * the kind that matches what it stored. The chosen composable's result is returned unchanged.
 */
package com.fenrotia.toolbox.card;

import android.content.Context;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A screen's top bar: kind 0 the campus card's (CampusCardTopBar), kind 1 the library's.
 */
public final class CampusCardApiScreenLambda implements Function2 {
    /**
     * Only the two constructors set this, to 0 or 1, and invoke chooses its branch from it alone.
     */
    public final int kind;
    public final Function0 onBack;
    public final MutableState stateA;
    public final CoroutineScope scope;
    /**
     * Holds a CampusCardApi for kind 0 and a Context for kind 1, which is why it is typed Object.
     */
    public final Object service;
    /**
     * Holds a MutableIntState for kind 0 and a LibraryApi for kind 1.
     */
    public final Object repository;
    public final MutableState stateB;
    public final MutableState stateC;
    public final MutableState stateD;
    public final MutableState stateE;
    public final MutableState stateF;
    public final MutableState stateG;
    public final MutableState stateH;
    public final MutableState stateI;
    public final MutableState stateJ;

    /**
     * This is the kind 0 constructor. repository and stateJ take MutableIntState, and stateJ comes
     * before stateF here. invoke puts stateJ back in that same position when calling
     * CampusCardTopBar.
     */
    public CampusCardApiScreenLambda(Function0 onBack, MutableState stateA, CoroutineScope scope, CampusCardApi service, MutableIntState repository, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableIntState stateJ, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI) {
        this.kind = 0;
        this.onBack = onBack;
        this.stateA = stateA;
        this.scope = scope;
        this.service = service;
        this.repository = repository;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateJ = stateJ;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
    }

    /**
     * Kind 1 constructor: service gets the Context and repository the LibraryApi, and stateJ comes
     * last, in the same position where invoke passes it to libraryTopBarContent.
     */
    public CampusCardApiScreenLambda(Function0 onBack, Context service, MutableState stateA, CoroutineScope scope, LibraryApi repository, MutableState stateB, MutableState stateC, MutableState stateD, MutableState stateE, MutableState stateF, MutableState stateG, MutableState stateH, MutableState stateI, MutableState stateJ) {
        this.kind = 1;
        this.onBack = onBack;
        this.service = service;
        this.stateA = stateA;
        this.scope = scope;
        this.repository = repository;
        this.stateB = stateB;
        this.stateC = stateC;
        this.stateD = stateD;
        this.stateE = stateE;
        this.stateF = stateF;
        this.stateG = stateG;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            // changedArg is unboxed from Integer, so a null value throws NullPointerException
            // before the bar is drawn.
            case 0: return CampusCardScreenKt.CampusCardTopBar(onBack, stateA, scope, (CampusCardApi) service, (MutableIntState) repository, stateB, stateC, stateD, stateE, (MutableIntState) stateJ, stateF, stateG, stateH, stateI, (Composer) composerArg, (int) (Integer) changedArg);
            // Every kind other than 0 lands here, and since the constructors set only 0 or 1, this
            // branch is the library bar.
            default: return LibraryScreenKt.libraryTopBarContent(onBack, (Context) service, stateA, scope, (LibraryApi) repository, stateB, stateC, stateD, stateE, stateF, stateG, stateH, stateI, stateJ, (Composer) composerArg, (int) (Integer) changedArg);
        }
    }
}
