package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.schedule.CustomCourseDao_Impl;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

/**
 * One-argument actions on one string, picked by kind: a semantics label, the custom-course DAO's
 * delete and read of a term's courses, or a prefix rule.
 */
public final class JwappStringTransform implements Function1 {
    public final int kind;
    public final String text;

    public JwappStringTransform(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object argument) {
        // 0 builds a semantics label. 1 and 2 run text (a term code) through the DAO as a write and
        // as a read. Any other kind applies the prefix rule below.
        switch (this.kind) {
            case 0: {
                return JwappScoreScreenKt.semanticsLabel(this.text, (SemanticsPropertyReceiver)argument);
            }
            case 1: {
                final SQLiteConnection connection = (SQLiteConnection)argument;
                String termCode = this.text;
                return CustomCourseDao_Impl.executeStatement(termCode, connection);
            }
            case 2: {
                final SQLiteConnection connection = (SQLiteConnection)argument;
                String termCode = this.text;
                return CustomCourseDao_Impl.readStatement(termCode, connection);
            }
        }
        // Blank strings are replaced by the prefix only when shorter than it; others get the prefix prepended.
        String value = (String)argument;
        boolean blank = StringsKt.isBlank(value);
        String prefix = this.text;
        if (blank) {
            // Example with the prefix "ab": a blank " " becomes "ab", a blank "   " stays
            // "   ", and a non-blank "x" becomes "abx".
            if (value.length() < prefix.length()) {
                value = prefix;
            }
        } else {
            value = prefix.concat(value);
        }
        return value;
    }
}
