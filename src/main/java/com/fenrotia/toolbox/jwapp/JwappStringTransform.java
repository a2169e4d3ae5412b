package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.schedule.CustomCourseDao_Impl;

import f5.k_2;

import x4.c_2;

public final class JwappStringTransform implements c_2 {
    public final int length;
    public final String sourceName;

    public JwappStringTransform(String string, int n) {
        this.length = n;
        this.sourceName = string;
    }

    @Override
    public final Object invoke(Object object) {
        // 0 builds a semantics label. 1 and 2 run sourceName through the DAO as a write and as a
        // read. Any other length applies the prefix rule below.
        switch (this.length) {
            case 0: {
                return JwappScoreScreenKt.semanticsLabel(this.sourceName, (r1.u_2)object);
            }
            case 1: {
                final j3.a_2 daoTransaction = (j3.a_2)object;
                String string = this.sourceName;
                return CustomCourseDao_Impl.executeStatement(string, daoTransaction);
            }
            case 2: {
                final j3.a_2 daoTransaction = (j3.a_2)object;
                String string = this.sourceName;
                return CustomCourseDao_Impl.readStatement(string, daoTransaction);
            }
        }
        // Lines matching k_2.q0 are replaced by the prefix only when shorter than it; others get the prefix prepended.
        String string = (String)object;
        boolean bl = k_2.q0(string);
        String string2 = this.sourceName;
        if (bl) {
            // Example with the prefix "ab": a matching "x" becomes "ab", a matching "xyz" stays
            // "xyz", and a non-matching "x" becomes "abx".
            if (string.length() < string2.length()) {
                string = string2;
            }
        } else {
            string = string2.concat(string);
        }
        return string;
    }
}
