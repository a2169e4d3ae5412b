/*
 * Builds the body of a padded screen from captured state. invoke receives the PaddingValues, the
 * Composer and the $changed Integer, and passes them after the captured values to either the
 * curriculum body or the ywtb body. The two constructors fix kind at 0 or 1 and store their
 * arguments into shared slots, so what arguments and expression hold depends on which constructor
 * ran.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.ywtb.YwtbApi;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

public final class JwappLoginContent implements Function3 {
    public final int kind;
    public final MutableState state;
    public final MutableState format;
    public final CoroutineScope scope;
    public final Object expression;
    public final MutableState count;
    public final MutableState matcher;
    public final Object arguments;

    /**
     * kind 0: arguments holds the JwxtLogin and expression holds the JwappLogin. The four states
     * go to state, format, count and matcher in argument order.
     */
    public JwappLoginContent(CoroutineScope coroutineScope, JwxtLogin jwxtLogin, JwappLogin jwappLogin, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.arguments = jwxtLogin;
        this.expression = jwappLogin;
        this.state = mutableState;
        this.format = mutableState2;
        this.count = mutableState3;
        this.matcher = mutableState4;
    }

    /**
     * kind 1: arguments holds the YwtbApi, and expression holds a fifth state rather than a login.
     * The ywtb case casts it back to MutableState.
     */
    public JwappLoginContent(MutableState mutableState, MutableState mutableState2, CoroutineScope coroutineScope, YwtbApi ywtbApi, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5) {
        this.kind = 1;
        this.state = mutableState;
        this.format = mutableState2;
        this.scope = coroutineScope;
        this.arguments = ywtbApi;
        this.count = mutableState3;
        this.matcher = mutableState4;
        this.expression = mutableState5;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        // The constructors only ever set 0 or 1, so the default branch is reached only by kind 1
        // instances.
        switch (this.kind) {
            case 0: {
                return CurriculumScreenKt.curriculumBody(this.scope, (JwxtLogin)this.arguments, (JwappLogin)this.expression, this.state, this.format, this.count, this.matcher, (PaddingValues)object, (Composer)object2, (Integer)object3);
            }
        }
        // The three invoke arguments are cast as PaddingValues, Composer and Integer here too,
        // after the seven captured values.
        return YwtbScreenKt.ywtbBody(this.state, this.format, this.scope, (YwtbApi)this.arguments, this.count, this.matcher, (MutableState)this.expression, (PaddingValues)object, (Composer)object2, (Integer)object3);
    }
}
