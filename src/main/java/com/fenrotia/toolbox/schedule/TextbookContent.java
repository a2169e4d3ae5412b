package com.fenrotia.toolbox.schedule;

import androidx.compose.material3.ColorScheme;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

public final class TextbookContent implements kotlin.jvm.functions.Function3 {
    public final boolean showDialog;
    public final ColorScheme dialogState;
    public final TextbookItem textbook;
    public final String title;
    public final String author;
    public final List tags;
    public final String note;

    /**
     * tags is the list the caller built (a buildList result), stored as is in a List
     * field.
     */
    public TextbookContent(boolean showDialog, ColorScheme dialogState, TextbookItem textbook, String title, String author, List tags, String note) {
        this.showDialog = showDialog;
        this.dialogState = dialogState;
        this.textbook = textbook;
        this.title = title;
        this.author = author;
        this.tags = tags;
        this.note = note;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope pagerScope = (ColumnScope) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int intValue = ((Integer) p3).intValue();
        // showDialog and the texts are fixed at construction, so a changed value needs a new
        // instance.
        return ScheduleScreenKt.textbookContentLambda(this.showDialog, this.dialogState, this.textbook, this.title, this.author, this.tags, this.note, pagerScope, composer, intValue);
    }
}
