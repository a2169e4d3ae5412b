package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.library.LibraryScreenKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Flag-driven body: kind 0 renders a course's expand arrow on the scores screen, and any other kind
 * renders the library flag content, both with the same boolean.
 */
public final class BooleanScreenLambda implements Function2 {
    public final int kind;
    public final boolean value;

    public BooleanScreenLambda(int kind, boolean value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean value = this.value;
        switch (kind) {
            case 0:
                return JwappScoreScreenKt.courseExpandIcon(value, composer, changed);
            default:
                return LibraryScreenKt.libraryFlagContent(value, composer, changed);
        }
    }
}
