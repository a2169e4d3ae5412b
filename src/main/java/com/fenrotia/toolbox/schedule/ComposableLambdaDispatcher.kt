package com.fenrotia.toolbox.schedule

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.c_2

import c1.c0_2

import com.fenrotia.toolbox.score.`ComposableSingletons$ScoreReportScreenKt`
import com.fenrotia.toolbox.ywtb.`ComposableSingletons$YwtbScreenKt`

import app.ui.c1_2
import app.ui.e1_2
import app.ui.m8
import app.ui.n1
import app.ui.o2_2
import app.ui.p8
import app.ui.q8

import g0.j2_2
import g0.p_2
import g0.q_2
import g0.v1_2

import j4.m_2

import java.util.ArrayList

import k1.f0_2
import k1.t0_2

import m1.j_2

import o0.d

import p.i_2
import p.s_2
import p.z0_2

import s0.f_2
import s0.o_2

import t1.x_2

import y0.i0_2

/**
 * Each instance runs one body, fixed by index when it is built. invoke treats p1 as the composer
 * and p2 as an Int. Indices 0 to 23 forward to the singleton lambdas, and 24 to 28 are inline
 * bodies. Any other value, negative or above 28, falls to the last branch.
 */
class ComposableLambdaDispatcher(@JvmField val index: Int) : x4.e_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> return `ComposableSingletons$ScheduleScreenKt`.exportImageContent(p1 as g0.l_2, p2 as Int)
            1 -> return `ComposableSingletons$ScheduleScreenKt`.lambda2(p1 as g0.l_2, p2 as Int)
            2 -> return `ComposableSingletons$ScheduleScreenKt`.lambda3(p1 as g0.l_2, p2 as Int)
            3 -> return `ComposableSingletons$ScheduleScreenKt`.lambda4(p1 as g0.l_2, p2 as Int)
            4 -> return `ComposableSingletons$ScheduleScreenKt`.lambda5(p1 as g0.l_2, p2 as Int)
            5 -> return `ComposableSingletons$ScheduleScreenKt`.lambda6(p1 as g0.l_2, p2 as Int)
            6 -> return `ComposableSingletons$ScheduleScreenKt`.lambda7(p1 as g0.l_2, p2 as Int)
            7 -> return `ComposableSingletons$ScheduleScreenKt`.lambda8(p1 as g0.l_2, p2 as Int)
            8 -> return `ComposableSingletons$ScheduleScreenKt`.lambda9(p1 as g0.l_2, p2 as Int)
            9 -> return `ComposableSingletons$ScheduleScreenKt`.lambda10(p1 as g0.l_2, p2 as Int)
            10 -> return `ComposableSingletons$ScheduleScreenKt`.lambda11(p1 as g0.l_2, p2 as Int)
            11 -> return `ComposableSingletons$ScheduleScreenKt`.lambda12(p1 as g0.l_2, p2 as Int)
            12 -> return `ComposableSingletons$ScheduleScreenKt`.lambda13(p1 as g0.l_2, p2 as Int)
            13 -> return `ComposableSingletons$ScheduleScreenKt`.lambda14(p1 as g0.l_2, p2 as Int)
            14 -> return `ComposableSingletons$ScheduleScreenKt`.lambda15(p1 as g0.l_2, p2 as Int)
            15 -> return `ComposableSingletons$ScheduleScreenKt`.lambda16(p1 as g0.l_2, p2 as Int)
            16 -> return `ComposableSingletons$ScoreReportScreenKt`.lambda1(p1 as g0.l_2, p2 as Int)
            17 -> return `ComposableSingletons$ScoreReportScreenKt`.lambda2(p1 as g0.l_2, p2 as Int)
            18 -> return `ComposableSingletons$ScoreReportScreenKt`.lambda3(p1 as g0.l_2, p2 as Int)
            19 -> return `ComposableSingletons$ScoreReportScreenKt`.lambda4(p1 as g0.l_2, p2 as Int)
            20 -> return `ComposableSingletons$ScoreReportScreenKt`.lambda5(p1 as g0.l_2, p2 as Int)
            21 -> return `ComposableSingletons$ScoreReportScreenKt`.lambda6(p1 as g0.l_2, p2 as Int)
            22 -> return `ComposableSingletons$YwtbScreenKt`.lambda1(p1 as g0.l_2, p2 as Int)
            23 -> return `ComposableSingletons$YwtbScreenKt`.lambda2(p1 as g0.l_2, p2 as Int)
            24 -> {
                val composer = p1 as g0.l_2
                // The early return happens only when the low two bits of p2 are exactly 2 and E()
                // is true; R() is then called and nothing is emitted. For example, p2 = 6 gives 6
                // and 3 = 2 and reaches the check, while p2 = 0, 1 or 3 always runs the full body.
                if (((p2 as Int) and 3) == 2) {
                    composer as p_2
                    if (composer.E()) {
                        composer.R(); return m_2.a
                    }
                }
                val modifier = s0.l_2.a
                val verticalAlignment: f_2 = s0.b_2.m
                // This cast runs on every path past the early check, so p1 must be a p_2. Any
                // other g0.l_2 throws ClassCastException here.
                composer as p_2
                // Row: icon + spacer + title
                composer.W(693286680)
                val rowMeasurePolicy: f0_2 = z0_2.a(i_2.a, verticalAlignment, composer)
                composer.W(-1323940314)
                val compoundKeyHash = composer.P
                val localMap: d = composer.o()
                val nodeFactory: m1.i_2 = j_2.b
                val content: o0.a_2 = t0_2.h(modifier)
                composer.Z()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.k0()
                }
                q_2.P(composer, rowMeasurePolicy, j_2.f)
                q_2.P(composer, localMap, j_2.e)
                val setCompositeKeyHash: m1.h_2 = j_2.g
                // The key hash is written when O is set or when M() differs from the value of P
                // read before the node was started.
                if (composer.O || composer.M() != compoundKeyHash) {
                    a0.a_2.r(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHash)
                }
                a0.a_2.s(0, content, v1_2(composer), composer, 2058660585)
                // Vector icon is built once and cached
                var gavelIcon: c1.e_2? = z4.a_2.n
                if (gavelIcon == null) {
                    val builder = c1.d("Filled.Gavel", false)
                    c0_2.a
                    val black = y0.q_2.b
                    val fill = i0_2(black)
                    val path = ArrayList<Any>(32)
                    path.add(c1.m_2(5.25f, 8.069f))
                    path.add(c1.r_2(2.83f, -2.827f))
                    path.add(c1.r_2(14.134f, 14.15f))
                    path.add(c1.r_2(-2.83f, 2.827f))
                    // The same close element ends all four subpaths.
                    val close = c1.i_2.b
                    path.add(close)
                    // Subpaths are added in order, each with its own fill, and later ones are
                    // drawn over earlier ones where they overlap.
                    c1.d.a(builder, path, fill)
                    val fill1 = i0_2(black)
                    val path1 = ArrayList<Any>(32)
                    path1.add(c1.m_2(9.486f, 3.827f))
                    path1.add(c1.r_2(2.828f, -2.829f))
                    path1.add(c1.r_2(5.658f, 5.656f))
                    path1.add(c1.r_2(-2.828f, 2.829f))
                    path1.add(close)
                    c1.d.a(builder, path1, fill1)
                    val fill2 = i0_2(black)
                    val path2 = ArrayList<Any>(32)
                    path2.add(c1.m_2(0.999f, 12.315f))
                    path2.add(c1.r_2(2.828f, -2.828f))
                    path2.add(c1.r_2(5.657f, 5.657f))
                    path2.add(c1.r_2(-2.828f, 2.828f))
                    path2.add(close)
                    c1.d.a(builder, path2, fill2)
                    val fill3 = i0_2(black)
                    val path3 = ArrayList<Any>(32)
                    path3.add(c1.m_2(1.0f, 21.0f))
                    path3.add(c1.q_2(12.0f))
                    path3.add(c1.u_2(2.0f))
                    path3.add(c1.q_2(-12.0f))
                    path3.add(close)
                    c1.d.a(builder, path3, fill3)
                    gavelIcon = builder.b()
                    z4.a_2.n = gavelIcon
                }
                // This uses the same 22f and 8f values as branch 25, so keep them in step for the
                // two header rows to match.
                o2_2.b(gavelIcon, null, c_2.j(modifier, 22f), (composer.l(e1_2.a) as c1_2).a, composer, 432, 0)
                n4.e_2.f(composer, c_2.m(modifier, 8f))
                m8.b("\u7528\u6237\u534f\u8bae\u4e0e\u514d\u8d23\u58f0\u660e", null, 0L, 0L, y1.l_2.k, null, 0L,
                        null, 0L, 0, false, 0, 0, null, composer, 196614, 0, 131038)
                a0.a_2.w(composer, false, true, false, false)
                return m_2.a
            }
            25 -> {
                val composer = p1 as g0.l_2
                val changed = p2 as Int
                if ((changed and 3) == 2) {
                    composer as p_2
                    if (composer.E()) {
                        composer.R(); return m_2.a
                    }
                }
                val modifier = s0.l_2.a
                val verticalAlignment: f_2 = s0.b_2.m
                composer as p_2
                // Row: icon + spacer + column of texts
                composer.W(693286680)
                val rowMeasurePolicy: f0_2 = z0_2.a(i_2.a, verticalAlignment, composer)
                composer.W(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap: d = composer.o()
                val nodeFactory: m1.i_2 = j_2.b
                val rowContent: o0.a_2 = t0_2.h(modifier)
                composer.Z()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.k0()
                }
                val setMeasurePolicy: m1.h_2 = j_2.f
                q_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
                val setLocalMap: m1.h_2 = j_2.e
                q_2.P(composer, rowLocalMap, setLocalMap)
                val setCompositeKeyHash: m1.h_2 = j_2.g
                if (composer.O || composer.M() != rowKeyHash) {
                    a0.a_2.r(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                a0.a_2.v(composer, rowContent, composer, 0, 2058660585)
                // Vector icon is built once and cached
                var celebrationIcon: c1.e_2? = a.a_2.f
                if (celebrationIcon == null) {
                    val builder = c1.d("Filled.Celebration", false)
                    c0_2.a
                    val black = y0.q_2.b
                    val fill = i0_2(black)
                    val path = ArrayList<Any>(32)
                    path.add(c1.m_2(2.0f, 22.0f))
                    path.add(c1.r_2(14.0f, -5.0f))
                    path.add(c1.r_2(-9.0f, -9.0f))
                    path.add(c1.i_2.b)
                    c1.d.a(builder, path, fill)
                    val fill1 = i0_2(black)
                    val pathBuilder1 = c1.f_2(0)
                    pathBuilder1.i(14.53f, 12.53f)
                    pathBuilder1.h(5.59f, -5.59f)
                    pathBuilder1.d(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f)
                    pathBuilder1.h(0.59f, 0.59f)
                    pathBuilder1.h(1.06f, -1.06f)
                    pathBuilder1.h(-0.59f, -0.59f)
                    pathBuilder1.d(-1.07f, -1.07f, -2.82f, -1.07f, -3.89f, 0.0f)
                    pathBuilder1.h(-5.59f, 5.59f)
                    pathBuilder1.g(14.53f, 12.53f)
                    pathBuilder1.b()
                    // The value returned here is the fill passed along with the next path, so the
                    // fills must be threaded in this order. The last path goes straight to c1.d.a
                    // with fill4.
                    val fill2 = l.p_2.m(builder, pathBuilder1.e, fill1, black)
                    val pathBuilder2 = c1.f_2(0)
                    pathBuilder2.i(10.06f, 6.88f)
                    pathBuilder2.g(9.47f, 7.47f)
                    pathBuilder2.h(1.06f, 1.06f)
                    pathBuilder2.h(0.59f, -0.59f)
                    pathBuilder2.d(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f)
                    pathBuilder2.h(-0.59f, -0.59f)
                    pathBuilder2.g(9.47f, 4.53f)
                    pathBuilder2.h(0.59f, 0.59f)
                    pathBuilder2.c(10.54f, 5.6f, 10.54f, 6.4f, 10.06f, 6.88f)
                    pathBuilder2.b()
                    val fill3 = l.p_2.m(builder, pathBuilder2.e, fill2, black)
                    val pathBuilder3 = c1.f_2(0)
                    pathBuilder3.i(17.06f, 11.88f)
                    pathBuilder3.h(-1.59f, 1.59f)
                    pathBuilder3.h(1.06f, 1.06f)
                    pathBuilder3.h(1.59f, -1.59f)
                    pathBuilder3.d(0.49f, -0.49f, 1.28f, -0.49f, 1.77f, 0.0f)
                    pathBuilder3.h(1.61f, 1.61f)
                    pathBuilder3.h(1.06f, -1.06f)
                    pathBuilder3.h(-1.61f, -1.61f)
                    pathBuilder3.c(19.87f, 10.81f, 18.13f, 10.81f, 17.06f, 11.88f)
                    pathBuilder3.b()
                    val fill4 = l.p_2.m(builder, pathBuilder3.e, fill3, black)
                    val pathBuilder4 = c1.f_2(0)
                    pathBuilder4.i(15.06f, 5.88f)
                    pathBuilder4.h(-3.59f, 3.59f)
                    pathBuilder4.h(1.06f, 1.06f)
                    pathBuilder4.h(3.59f, -3.59f)
                    pathBuilder4.d(1.07f, -1.07f, 1.07f, -2.82f, 0.0f, -3.89f)
                    pathBuilder4.h(-1.59f, -1.59f)
                    pathBuilder4.h(-1.06f, 1.06f)
                    pathBuilder4.h(1.59f, 1.59f)
                    pathBuilder4.c(15.54f, 4.6f, 15.54f, 5.4f, 15.06f, 5.88f)
                    pathBuilder4.b()
                    c1.d.a(builder, pathBuilder4.e, fill4)
                    celebrationIcon = builder.b()
                    a.a_2.f = celebrationIcon
                }
                val iconModifier: o_2 = c_2.j(modifier, 22f)
                val colorSchemeLocal: j2_2 = e1_2.a
                o2_2.b(celebrationIcon, null, iconModifier, (composer.l(colorSchemeLocal) as c1_2).a, composer, 432, 0)
                n4.e_2.f(composer, c_2.m(modifier, 8f))
                // Column: title + subtitle
                composer.W(-483455358)
                // The column reuses the row's nodeFactory, setMeasurePolicy and setLocalMap, since
                // they are the same j_2 values either way.
                val columnMeasurePolicy: f0_2 = s_2.a(i_2.c, s0.b_2.o, composer)
                composer.W(-1323940314)
                val columnKeyHash = composer.P
                val columnLocalMap: d = composer.o()
                val columnContent: o0.a_2 = t0_2.h(modifier)
                composer.Z()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.k0()
                }
                q_2.P(composer, columnMeasurePolicy, setMeasurePolicy)
                q_2.P(composer, columnLocalMap, setLocalMap)
                if (composer.O || composer.M() != columnKeyHash) {
                    a0.a_2.r(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                a0.a_2.v(composer, columnContent, composer, 0, 2058660585)
                m8.b("\u5cb1\u5b97\u76d2\u5b50 v2.0.0", null, 0L, 0L, y1.l_2.k, null, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 196608, 0, 131038)
                val subtitleStyle: x_2 = (composer.l(q8.a) as p8).l
                m8.b("\u66f4\u65b0\u8bf4\u660e", null, (composer.l(colorSchemeLocal) as c1_2).s, 0L, null, null, 0L,
                        null, 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65530)
                a0.a_2.w(composer, false, true, false, false)
                // There are two closing calls here, one for the column and one for the row opened
                // above, innermost first.
                a0.a_2.w(composer, false, true, false, false)
                return m_2.a
            }
            26 -> {
                val composer = p1 as g0.l_2
                val changed = p2 as Int
                // Rows in this body align with s0.b_2.l, unlike the s0.b_2.m used by the header
                // rows in branches 24 and 25.
                val topAlignment: f_2 = s0.b_2.l
                if ((changed and 3) == 2) {
                    composer as p_2
                    if (composer.E()) {
                        composer.R(); return m_2.a
                    }
                }
                val modifier = s0.l_2.a
                composer as p_2
                // Outer column
                composer.W(-483455358)
                val columnMeasurePolicy: f0_2 = s_2.a(i_2.c, s0.b_2.o, composer)
                composer.W(-1323940314)
                val columnKeyHash = composer.P
                val columnLocalMap: d = composer.o()
                val nodeFactory: m1.i_2 = j_2.b
                val columnContent: o0.a_2 = t0_2.h(modifier)
                composer.Z()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.k0()
                }
                q_2.P(composer, columnMeasurePolicy, j_2.f)
                q_2.P(composer, columnLocalMap, j_2.e)
                val setCompositeKeyHash: m1.h_2 = j_2.g
                if (composer.O || composer.M() != columnKeyHash) {
                    a0.a_2.r(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                }
                columnContent.invoke(v1_2(composer), composer, 0)
                composer.W(2058660585)
                // Each entry pairs an emoji with its description, shown in array order. Both
                // halves are cast to String in the loop, so a non-String entry throws
                // ClassCastException there.
                val highlights: Iterable<*> = a0.d.L(arrayOf(j4.f_2("\ud83c\udf89",
                        "\u6b63\u5f0f\u7248\u53d1\u5e03\uff01\u611f\u8c22\u6240\u6709\u6d4b\u8bd5\u7528\u6237\u7684\u53cd\u9988\u3002"),
                        j4.f_2("\ud83d\udd10",
                        "\u5168\u65b0 NSA \u5b66\u5de5\u7cfb\u7edf OAuth2 \u8ba4\u8bc1\uff0c\u652f\u6301\u5b8c\u6574\u4e2a\u4eba\u4fe1\u606f\u5c55\u793a\u3002"),
                        j4.f_2("\ud83d\udcf8",
                        "\u5b66\u751f\u8bc1\u7167\u7247 + \u8be6\u7ec6\u4e2a\u4eba\u4fe1\u606f\u5361\u7247\uff0c\u9996\u6b21\u52a0\u8f7d\u540e\u81ea\u52a8\u7f13\u5b58\u3002"),
                        j4.f_2("\ud83d\udcb3",
                        "\u6821\u56ed\u5361\u9875\u9762\u663e\u793a\u4e00\u5361\u901a\u53f7\u3002"),
                        j4.f_2("\ud83c\udfe0",
                        "\u9996\u9875\u7115\u65b0\uff1a\u5feb\u6377\u5165\u53e3 + \u670d\u52a1\u5361\u7247 + \u767b\u5f55\u72b6\u6001\u805a\u5408\u3002")))
                composer.W(711724143)
                // One row per highlight: emoji + weighted description
                for (highlight in highlights) {
                    highlight as j4.f_2
                    val emoji = highlight.e as String
                    val description = highlight.f as String
                    val rowModifier: o_2 = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 3f, 1)
                    composer.W(693286680)
                    val rowMeasurePolicy: f0_2 = z0_2.a(i_2.a, topAlignment, composer)
                    composer.W(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocalMap: d = composer.o()
                    val rowNodeFactory: m1.i_2 = j_2.b
                    val rowContent: o0.a_2 = t0_2.h(rowModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.n(rowNodeFactory)
                    } else {
                        composer.k0()
                    }
                    q_2.P(composer, rowMeasurePolicy, j_2.f)
                    q_2.P(composer, rowLocalMap, j_2.e)
                    val rowSetCompositeKeyHash: m1.h_2 = j_2.g
                    if (composer.O || composer.M() != rowKeyHash) {
                        a0.a_2.r(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash)
                    }
                    a0.a_2.v(composer, rowContent, composer, 0, 2058660585)
                    val typographyLocal: j2_2 = q8.a
                    m8.b(emoji, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            (composer.l(typographyLocal) as p8).k, composer, 0, 0, 65534)
                    n4.e_2.f(composer, c_2.m(modifier, 8f))
                    val descriptionStyle: x_2 = (composer.l(typographyLocal) as p8).l
                    if (1.0f > 0.0) {
                        // The weight of 1.0 with fill true gives the description the rest of the
                        // row after the emoji and spacer. Long text then wraps within that width
                        // rather than pushing the row wider.
                        m8.b(description, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, descriptionStyle, composer, 0, 0, 65532)
                        a0.a_2.w(composer, false, true, false, false)
                        continue
                    }
                    okhttp3.a_2.k("invalid weight 1.0; must be greater than zero")
                    return null
                }
                composer.s(false)
                // The same spacing is used above and below the divider, so one change moves both.
                val sectionSpacing = 12f
                n4.e_2.f(composer, c_2.e(modifier, sectionSpacing))
                val colorSchemeLocal: j2_2 = e1_2.a
                n1.i(null, 0.0f, y0.q_2.b(0.3f, (composer.l(colorSchemeLocal) as c1_2).B), composer, 0, 3)
                n4.e_2.f(composer, c_2.e(modifier, sectionSpacing))
                val headerStyle: x_2 = (composer.l(q8.a) as p8).i
                val headerWeight = y1.l_2.k
                m8.b("\u5df2\u77e5\u95ee\u9898", null, (composer.l(colorSchemeLocal) as c1_2).w, 0L, headerWeight, null,
                        0L, null, 0L, 0, false, 0, 0, headerStyle, composer, 196614, 0, 65498)
                // itemSpacing sets both the gap under the header and the gap between the bullet
                // and the text in each issue row. Changing it moves both.
                val itemSpacing = 6f
                n4.e_2.f(composer, c_2.e(modifier, itemSpacing))
                val knownIssues: Iterable<*> = a0.d.L(arrayOf("\u56fe\u4e66\u9986\u5b9a\u65f6\u62a2\u5ea7\u529f\u80fd\u5f85\u4fee\u590d",
                        "\u901a\u77e5\u641c\u7d22\u4e0e\u63a8\u9001\u529f\u80fd\u6709\u5f85\u4f18\u5316",
                        "\u6821\u56ed\u5361\u767b\u5f55\u5076\u5c14\u5931\u8d25\uff08\u6559\u52a1 Token \u83b7\u53d6\uff09"))
                composer.W(711754884)
                // One row per known issue: bullet + text
                for (issue in knownIssues) {
                    val rowModifier: o_2 = androidx.compose.foundation.layout.b_2.k(modifier, 0.0f, 2f, 1)
                    composer.W(693286680)
                    val rowMeasurePolicy: f0_2 = z0_2.a(i_2.a, topAlignment, composer)
                    composer.W(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocalMap: d = composer.o()
                    val rowNodeFactory: m1.i_2 = j_2.b
                    val rowContent: o0.a_2 = t0_2.h(rowModifier)
                    composer.Z()
                    if (composer.O) {
                        composer.n(rowNodeFactory)
                    } else {
                        composer.k0()
                    }
                    q_2.P(composer, rowMeasurePolicy, j_2.f)
                    q_2.P(composer, rowLocalMap, j_2.e)
                    val rowSetCompositeKeyHash: m1.h_2 = j_2.g
                    if (composer.O || composer.M() != rowKeyHash) {
                        a0.a_2.r(rowKeyHash, composer, rowKeyHash, rowSetCompositeKeyHash)
                    }
                    a0.a_2.v(composer, rowContent, composer, 0, 2058660585)
                    val typographyLocal: j2_2 = q8.a
                    val bulletStyle: x_2 = (composer.l(typographyLocal) as p8).l
                    val rowColorSchemeLocal: j2_2 = e1_2.a
                    m8.b("\u2022", null, (composer.l(rowColorSchemeLocal) as c1_2).A, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, bulletStyle, composer, 6, 0, 65530)
                    n4.e_2.f(composer, c_2.m(modifier, itemSpacing))
                    val issueStyle: x_2 = (composer.l(typographyLocal) as p8).l
                    // Every entry in knownIssues is a String literal, so this cast holds for the
                    // current list.
                    m8.b(issue as String, null, (composer.l(rowColorSchemeLocal) as c1_2).s, 0L, null, null, 0L, null,
                            0L, 0, false, 0, 0, issueStyle, composer, 0, 0, 65530)
                    a0.a_2.w(composer, false, true, false, false)
                }
                // This runs once after both loops, for the outer column, and is followed by
                // s(false).
                a0.a_2.w(composer, false, false, true, false)
                composer.s(false)
                return m_2.a
            }
            27 -> {
                val composer = p1 as g0.l_2
                if (((p2 as Int) and 3) == 2) {
                    composer as p_2
                    if (composer.E()) {
                        composer.R(); return m_2.a
                    }
                }
                // Branches 27 and 28 differ only in their text and share every other argument, so
                // a style change belongs in both.
                m8.b("\u539f\u59cb \u2192 VPN", null, 0L, a0.d.E(12), null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 3078, 3072, 122870)
                return m_2.a
            }
            28 -> {
                val composer = p1 as g0.l_2
                if (((p2 as Int) and 3) == 2) {
                    composer as p_2
                    if (composer.E()) {
                        composer.R(); return m_2.a
                    }
                }
                m8.b("VPN \u2192 \u539f\u59cb", null, 0L, a0.d.E(12), null, null, 0L, null, 0L, 0, false, 1, 0,
                        null, composer, 3078, 3072, 122870)
                return m_2.a
            }

            else -> {
                // Index 29 and any other unmatched value land here. After the label, control falls
                // through to the shared return below.
                val composer = p1 as g0.l_2
                if (((p2 as Int) and 3) == 2) {
                    composer as p_2
                    if (composer.E()) {
                        composer.R(); return m_2.a
                    }
                }
                m8.b("\u5bc6\u7801", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0,
                        131070)
            }
        }
        // This is reached only from the else branch, because every numbered branch returns
        // earlier.
        return m_2.a
    }
}
