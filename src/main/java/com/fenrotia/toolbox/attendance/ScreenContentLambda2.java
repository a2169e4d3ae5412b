package com.fenrotia.toolbox.attendance;

import com.fenrotia.toolbox.gmis.GmisScreenKt;
import com.fenrotia.toolbox.gmis.GmisTextContent;
import com.fenrotia.toolbox.library.LibraryScreenKt;

import app.ui.c1_2;
import app.ui.e1_2;
import app.ui.o6;

import g0.l_2;
import g0.p_2;

import p.a1_2;

import v.d;

import x4.f_2;

// Composable content block; the variant picks which screen body runs.
public final class ScreenContentLambda2 implements f_2 {
    public final int variant;
    public final String title;

    /**
     * The argument order is (title, variant), the reverse of the field order. Every variant reads
     * the title.
     */
    public ScreenContentLambda2(String str, int i) {
        this.variant = i;
        this.title = str;
    }

    @Override // x4.f_2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Each branch casts obj to its own receiver type, so the variant must match the call site
        // or the cast throws ClassCastException. Any variant other than 0, 1 or 2 lands in the
        // default branch.
        switch (this.variant) {
            case 0:
                androidx.compose.foundation.lazy.a_2 LazyColumn = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer = (l_2) obj2;
                int changed = ((Integer) obj3).intValue();
                return AttendanceScreenKt.titleItemContent(this.title, LazyColumn, composer, changed);
            case 1:
                androidx.compose.foundation.lazy.a_2 LazyColumn2 = (androidx.compose.foundation.lazy.a_2) obj;
                l_2 composer2 = (l_2) obj2;
                int changed2 = ((Integer) obj3).intValue();
                return GmisScreenKt.gmisTitleItem(this.title, LazyColumn2, composer2, changed2);
            case 2:
                a1_2 columnScope = (a1_2) obj;
                l_2 composer3 = (l_2) obj2;
                int changed3 = ((Integer) obj3).intValue();
                return LibraryScreenKt.libraryTitleContent(this.title, columnScope, composer3, changed3);
            default:
                j.s_2 scope = (j.s_2) obj;
                l_2 composer4 = (l_2) obj2;
                ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null scope before anything is drawn.
                // The unboxed Integer above is read only so that a null also throws.
                scope.getClass();
                s0.o_2 modifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.c(s0.l_2.a, 1.0f), 16, 8);
                d shape = v.e_2.a(12);
                o6.a(modifier, shape, ((c1_2) ((p_2) composer4).l(e1_2.a)).c, 0L, 2, 0.0f, null, o0.f_2.b(composer4, 2075910555, new GmisTextContent(this.title, 7, (byte) 0)), composer4, 12607494, 104);
                return j4.m_2.a;
        }
    }
}
