package app.login

import com.fenrotia.toolbox.ui.components.`ComposableSingletons$StateComponentsKt`

import app.ui.m8
import app.ui.o2_2
import app.ui.p8
import app.ui.q8

import g0.j2_2
import g0.v1_2

/**
 * Composable lambdas of the settings screen and its dialogs, selected by [caseIndex].
 */
class SettingsDialogContent(val caseIndex: Int) : x4.f_2 {

    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val unit = j4.m_2.a
        // caseIndex 0 to 4 select the lambdas below, and any other value falls through to
        // retryText.
        return when (caseIndex) {
            // Logout button: icon followed by "退出登录"
            0 -> {
                scope as p.a1_2
                val composerRef = composer as g0.l_2
                val changedFlags = changed as Int
                // 0x11 is 17. When bit 4 is set and bit 0 is clear (changedFlags 16 or 48, say)
                // and E() returns true, nothing is drawn and unit is returned at once.
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef as g0.p_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                // The icon is built once and cached
                var icon: c1.e_2? = n5.b_2.b
                // n5.b_2.b is filled on the first call only, and every later call reuses the same
                // icon instead of rebuilding the path.
                if (icon == null) {
                    val builder = c1.d("AutoMirrored.Filled.Logout", true)
                    val defaultFillType = c1.c0_2.a
                    val fill = y0.i0_2(y0.q_2.b)
                    val path = c1.f_2(0)
                    path.i(17.0f, 7.0f)
                    path.h(-1.41f, 1.41f)
                    path.g(18.17f, 11.0f)
                    path.e(8.0f)
                    path.n(2.0f)
                    path.f(10.17f)
                    path.h(-2.58f, 2.58f)
                    path.g(17.0f, 17.0f)
                    path.h(5.0f, -5.0f)
                    path.b()
                    path.i(4.0f, 5.0f)
                    path.f(8.0f)
                    path.m(3.0f)
                    path.e(4.0f)
                    path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.n(14.0f)
                    path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.f(8.0f)
                    path.n(-2.0f)
                    path.e(4.0f)
                    path.m(5.0f)
                    path.b()
                    c1.d.a(builder, path.e, fill)
                    icon = builder.b()
                    n5.b_2.b = icon
                }
                val modifierCompanion = s0.l_2.a
                o2_2.b(icon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18f), 0L, composerRef, 432, 8)
                n4.e_2.f(composerRef, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8f))
                m8.b("退出登录", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerRef,
                        6, 0, 131070)
                unit
            }
            // "退出" confirm text
            1 -> {
                scope as p.a1_2
                val composerRef = composer as g0.l_2
                val changedFlags = changed as Int
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef as g0.p_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                val colorsLocal: j2_2 = d0.e1_2.a
                // Apart from the text, the only difference from case 2 is this w value read from
                // d0.e1_2.a; case 2 passes 0L in the same position.
                m8.b("退出", null, ((composerRef as g0.p_2).l(colorsLocal) as d0.c1_2).w, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerRef, 6, 0, 131066)
                unit
            }
            // "取消" dismiss text
            2 -> {
                scope as p.a1_2
                val composerRef = composer as g0.l_2
                val changedFlags = changed as Int
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef as g0.p_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                m8.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerRef, 6, 0, 131070)
                unit
            }
            // Numbered feature list
            3 -> {
                scope as j.s_2
                val composerRef = composer as g0.l_2
                // changed is cast but never tested. Unlike the other cases, this one has no early
                // return and always emits the column.
                changed as Int
                val horizontalPadding = 14f
                val modifierCompanion = s0.l_2.a
                val columnModifier = androidx.compose.foundation.layout.b_2.m(modifierCompanion, horizontalPadding, 0.0f,
                        horizontalPadding, 12f, 2)
                val composerImpl = composerRef as g0.p_2
                composerImpl.W(-483455358)
                val verticalArrangement = p.i_2.c
                val horizontalAlignment = s0.b_2.o
                val columnPolicy = p.s_2.a(verticalArrangement, horizontalAlignment, composerImpl)
                composerImpl.W(-1323940314)
                val columnKeyHash = composerImpl.P
                val columnLocals = composerImpl.o()
                val columnConstructor = m1.j_2.b
                val columnContent = k1.t0_2.h(columnModifier)
                composerImpl.Z()
                if (composerImpl.O) {
                    composerImpl.n(columnConstructor)
                } else {
                    composerImpl.k0()
                }
                g0.q_2.P(composerImpl, columnPolicy, m1.j_2.f)
                g0.q_2.P(composerImpl, columnLocals, m1.j_2.e)
                val setColumnKeyHash = m1.j_2.g
                if (composerImpl.O || composerImpl.M() != columnKeyHash) {
                    a0.a_2.r(columnKeyHash, composerImpl, columnKeyHash, setColumnKeyHash)
                }
                a0.a_2.v(composerImpl, columnContent, composerImpl, 0, 2058660585)
                // The order of this list fixes the numbering, so the first entry is shown as "1.".
                val list = a0.d.L(*arrayOf(
                    "图书馆定时抢座",
                    "空闲区域分析 & 座位推荐",
                    "智能抢课",
                    "通知聚合订阅 & Push",
                    "电子成绩单获取与签印分析",
                    "思源学堂解析版",
                ))
                composerImpl.W(1953045)
                // Each entry gets one row built inside the loop, so an entry added to the list
                // gets its own row and number with no other change.
                list.forEachIndexed { i, element ->
                    val item = element as String
                    val rowModifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 0.0f, 2f, 1)
                    val verticalAlignment = s0.b_2.m
                    composerImpl.W(693286680)
                    val rowPolicy = p.z0_2.a(p.i_2.a, verticalAlignment, composerImpl)
                    composerImpl.W(-1323940314)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.o()
                    val rowConstructor = m1.j_2.b
                    val rowContent = k1.t0_2.h(rowModifier)
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(rowConstructor)
                    } else {
                        composerImpl.k0()
                    }
                    g0.q_2.P(composerImpl, rowPolicy, m1.j_2.f)
                    g0.q_2.P(composerImpl, rowLocals, m1.j_2.e)
                    val setRowKeyHash = m1.j_2.g
                    if (composerImpl.O || composerImpl.M() != rowKeyHash) {
                        a0.a_2.r(rowKeyHash, composerImpl, rowKeyHash, setRowKeyHash)
                    }
                    rowContent.invoke(v1_2(composerImpl), composerImpl, 0)
                    composerImpl.W(2058660585)
                    // i is zero-based, so the six entries are labelled "1." to "6.".
                    val number = "${i + 1}."
                    val typographyLocal: j2_2 = q8.a
                    val numberStyle = (composerImpl.l(typographyLocal) as p8).o
                    val colorsLocal: j2_2 = d0.e1_2.a
                    // The number uses the o style and the A value, while the item text beside it
                    // uses l and s, so the two are styled apart.
                    m8.b(number, null, (composerImpl.l(colorsLocal) as d0.c1_2).A, 0L, y1.l_2.k, null, 0L, null, 0L, 0,
                            false, 0, 0, numberStyle, composerImpl, 196608, 0, 65498)
                    n4.e_2.f(composerImpl, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 6f))
                    val itemStyle = (composerImpl.l(typographyLocal) as p8).l
                    m8.b(item, null, (composerImpl.l(colorsLocal) as d0.c1_2).s, 0L, null, null, 0L, null, 0L, 0, false,
                            0, 0, itemStyle, composerImpl, 0, 0, 65530)
                    // This is called once per entry inside the loop, after both texts of that row.
                    a0.a_2.w(composerImpl, false, true, false, false)
                }
                // This is called once after the loop, with flags that differ from the per-row
                // call.
                a0.a_2.w(composerImpl, false, false, true, false)
                composerImpl.s(false)
                unit
            }
            // "我已阅读并同意" agreement text
            4 -> {
                scope as p.a1_2
                val composerRef = composer as g0.l_2
                val changedFlags = changed as Int
                if ((changedFlags and 0x11) == 16) {
                    val composerImpl = composerRef as g0.p_2
                    if (composerImpl.E()) {
                        composerImpl.R()
                        return unit
                    }
                }
                m8.b("我已阅读并同意", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerRef,
                        6, 0, 131070)
                unit
            }
            else -> `ComposableSingletons$StateComponentsKt`.retryText(scope as p.a1_2, composer as g0.l_2, changed as Int)
        }
    }
}
