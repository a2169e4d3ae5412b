package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.ywtb.YwtbApi;
import com.fenrotia.toolbox.ywtb.YwtbScreenKt;

import g0.x0_2;

import m5.e_2;

import p.s0_2;

/**
 * kind 0 draws the curriculum body, and any other kind draws the ywtb body. In both cases the
 * three invoke arguments are passed last, after the captured values.
 */
public final class JwappLoginContent implements x4.f_2 {
    public final int kind;
    public final x0_2 state;
    public final x0_2 format;
    public final e_2 scope;
    public final Object expression;
    public final x0_2 count;
    public final x0_2 matcher;
    public final Object arguments;

    /**
     * kind 0: arguments holds the JwxtLogin and expression holds the JwappLogin.
     */
    public JwappLoginContent(e_2 coroutineScope, JwxtLogin jwxtLogin, JwappLogin jwappLogin, x0_2 mutableState, x0_2 mutableState2, x0_2 mutableState3, x0_2 mutableState4) {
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
     * The ywtb case casts it back to x0_2.
     */
    public JwappLoginContent(x0_2 mutableState, x0_2 mutableState2, e_2 coroutineScope, YwtbApi ywtbApi, x0_2 mutableState3, x0_2 mutableState4, x0_2 mutableState5) {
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
        switch (this.kind) {
            case 0: {
                // The scope comes first here but third in the ywtb call, so the two argument lists
                // are not interchangeable.
                return CurriculumScreenKt.curriculumBody(this.scope, (JwxtLogin)this.arguments, (JwappLogin)this.expression, this.state, this.format, this.count, this.matcher, (s0_2)object, (g0.l_2)object2, (Integer)object3);
            }
        }
        return YwtbScreenKt.ywtbBody(this.state, this.format, this.scope, (YwtbApi)this.arguments, this.count, this.matcher, (x0_2)this.expression, (s0_2)object, (g0.l_2)object2, (Integer)object3);
    }
}
