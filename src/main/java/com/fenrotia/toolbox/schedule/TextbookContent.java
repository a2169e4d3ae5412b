package com.fenrotia.toolbox.schedule;

import app.ui.c1_2;

import java.util.List;

import l4.c_2;

import p.t_2;

public final class TextbookContent implements x4.f_2 {
    public final boolean showDialog;
    public final c1_2 dialogState;
    public final TextbookItem textbook;
    public final String title;
    public final String author;
    public final List tags;
    public final String note;

    /**
     * tags arrives as l4.c_2 and is stored in a List field. This compiles only because that type
     * is assignable to List.
     */
    public TextbookContent(boolean showDialog, c1_2 dialogState, TextbookItem textbook, String title, String author, c_2 tags, String note) {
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
        t_2 pagerScope = (t_2) p1;
        g0.l_2 composer = (g0.l_2) p2;
        int intValue = ((Integer) p3).intValue();
        // showDialog and the texts are fixed at construction, so a changed value needs a new
        // instance.
        return ScheduleScreenKt.textbookContentLambda(this.showDialog, this.dialogState, this.textbook, this.title, this.author, this.tags, this.note, pagerScope, composer, intValue);
    }
}
