package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.schedule.CustomCourseDao_Impl;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class JwappStringTransform implements Function1 {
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
                return JwappScoreScreenKt.semanticsLabel(this.sourceName, (SemanticsPropertyReceiver)object);
            }
            case 1: {
                final SQLiteConnection daoTransaction = (SQLiteConnection)object;
                String string = this.sourceName;
                return CustomCourseDao_Impl.executeStatement(string, daoTransaction);
            }
            case 2: {
                final SQLiteConnection daoTransaction = (SQLiteConnection)object;
                String string = this.sourceName;
                return CustomCourseDao_Impl.readStatement(string, daoTransaction);
            }
        }
        // Blank strings are replaced by the prefix only when shorter than it; others get the prefix prepended.
        String string = (String)object;
        boolean bl = StringsKt.isBlank(string);
        String string2 = this.sourceName;
        if (bl) {
            // Example with the prefix "ab": a blank " " becomes "ab", a blank "   " stays
            // "   ", and a non-blank "x" becomes "abx".
            if (string.length() < string2.length()) {
                string = string2;
            }
        } else {
            string = string2.concat(string);
        }
        return string;
    }
}
