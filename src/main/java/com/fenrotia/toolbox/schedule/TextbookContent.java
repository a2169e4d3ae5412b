package com.fenrotia.toolbox.schedule;

import androidx.compose.material3.ColorScheme;

import java.util.List;

import androidx.compose.foundation.layout.ColumnScope;

public final class TextbookContent implements kotlin.jvm.functions.Function3 {
    public final boolean showNote;
    public final ColorScheme colors;
    public final TextbookItem textbook;
    public final String title;
    public final String author;
    public final List tags;
    public final String note;

    /**
     * tags is the list the caller built (a buildList result), stored as is in a List
     * field.
     */
    public TextbookContent(boolean showNote, ColorScheme colors, TextbookItem textbook, String title, String author, List tags, String note) {
        this.showNote = showNote;
        this.colors = colors;
        this.textbook = textbook;
        this.title = title;
        this.author = author;
        this.tags = tags;
        this.note = note;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope column = (ColumnScope) scopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        // showNote and the texts are fixed at construction, so a changed value needs a new
        // instance.
        return ScheduleScreenKt.textbookDetail(this.showNote, this.colors, this.textbook, this.title, this.author, this.tags, this.note, column, composer, changed);
    }
}
