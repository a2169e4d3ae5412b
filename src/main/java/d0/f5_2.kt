package d0

/**
 * Several composable lambdas in one class; [e] selects which body [invoke] runs
 * and [f] holds the value that body captured.
 */
@Suppress("UNCHECKED_CAST")
class f5_2(
    @JvmField val e: Int,
    @JvmField val f: Any?,
) : kotlin.jvm.internal.Lambda<Any?>(3), x4.f_2<Any?, Any?, Any?, Any?> {

    /**
     * This constructor always selects body 0, with the given lambda as the captured value.
     */
    constructor(content: x4.e_2<*, *, *>) : this(0, content) {
        j1_2.a
    }

    override fun invoke(
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? {
        val unit = j4.m_2.a
        val noAlignmentLines = k4.t_2.e
        val modifierCompanion = s0.l_2.a
        val empty = g0.k_2.a
        val captured = this.f
        // Each branch casts o1, o2, o3 and the captured value to its own types, so pairing an e
        // with a capture of the wrong type fails with ClassCastException.
        return when (e) {
            0 -> {
                val show = o1 as Boolean
                val composer = o2 as g0.l_2
                val changed = (o3 as Number).toInt()
                val zero = 0
                // Mask 6 is zero when the caller passed no state for show; h(show) then supplies 4
                // or 2. For example, changed 0 with h true gives dirty 4.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as g0.p_2).h(show)) 4 else 2)
                } else {
                    changed
                }
                // 0x13 keeps bits 0, 1 and 4, and 18 means bits 1 and 4 are set with bit 0 clear.
                // Only then, and only if E() holds, does R() run and the body return early.
                if ((dirty and 0x13) == 18) {
                    val impl = composer as g0.p_2
                    if (impl.E()) {
                        impl.R()
                        return unit
                    }
                }
                val impl = composer as g0.p_2
                // The two arms open with different W keys and share the single s(false) below, so
                // exactly one W is closed on every path past the early return.
                if (show) {
                    impl.W(-412602680)
                    j1_2.a.invoke(impl, zero)
                } else {
                    impl.W(-412602659)
                    (captured as x4.e_2<Any?, Any?, Any?>).invoke(impl, zero)
                }
                impl.s(false)
                unit
            }
            1 -> {
                val modifier = o1 as s0.o_2
                val composer = o2 as g0.p_2
                // The W at entry is closed by the s(false) before the result. The branches 3, 5,
                // 6, 7, 9, 10 and else keep the same pairing, and nested W calls close first.
                composer.W(-1541271084)
                val target = captured as g7
                val targetB = target.b
                val easing = k.z.a
                // Both values use the same n(250, 0, easing, 2) spec, so they move in step. a
                // feeds the inner b_2.g call and b feeds the outer c_2.m call.
                val animatedB = k.f_2.a(targetB, k.d.n(250, 0, easing, 2), composer, 0)
                val animatedA = k.f_2.a(target.a, k.d.n(250, 0, easing, 2), composer, 0)
                val result = androidx.compose.foundation.layout.c_2.m(
                    androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.c_2.c(modifier, 1.0f),
                            s0.b_2.i,
                        ),
                        (animatedA.value as f2.e_2).e,
                        0,
                    ),
                    (animatedB.value as f2.e_2).e,
                )
                composer.s(false)
                result
            }
            2 -> {
                val scope = o1 as k1.h0_2
                val placeable = (o2 as k1.e0_2).b((o3 as f2.a_2).a)
                val width = placeable.e
                val height = placeable.f
                val anim = captured as j.v_2
                scope.d0(width, height, noAlignmentLines, androidx.navigation.compose.w_2(placeable, 12, anim))
            }
            3 -> {
                val composer = o2 as g0.p_2
                composer.W(438406499)
                val transition = captured as k.a0_2
                composer.s(false)
                transition
            }
            4 -> {
                val nodeComposer = (o1 as g0.v1_2).a
                val composer = o2 as g0.l_2
                // P is read from the outer composer before switching to nodeComposer, because the
                // check below compares target.M() against it.
                val compositeKeyHash = (composer as g0.p_2).P
                val materialized = s0.a_2.c(composer, captured as s0.o_2)
                val target = nodeComposer as g0.p_2
                target.W(509942095)
                g0.q_2.P(target, materialized, m1.j_2.d)
                val setCompositeKeyHash = m1.j_2.g
                // r runs when target.O is set or the stored value differs from compositeKeyHash;
                // otherwise nothing is written.
                if (target.O || target.M() != compositeKeyHash) {
                    a0.a_2.r(compositeKeyHash, target, compositeKeyHash, setCompositeKeyHash)
                }
                target.s(false)
                unit
            }
            5 -> {
                val composer = o2 as g0.p_2
                composer.W(-756081143)
                val indication = composer.l(l.v0_2.a) as l.t0_2
                composer.W(-492369756)
                val remembered = composer.M()
                // A new source is made only when M returns the empty marker.
                val source = if (remembered === empty) l.p_2.l(composer) else remembered
                composer.s(false)
                val interactionSource = source as o.l_2
                val onClick = captured as x4.a_2<j4.m_2>
                val result = androidx.compose.foundation.a_2.c(s0.l_2.a, interactionSource, indication, true, null, onClick)
                composer.s(false)
                result
            }
            6 -> {
                val composer = o2 as g0.p_2
                composer.W(-1608161351)
                val onDelta = captured as x4.c_2<Float, Float>
                composer.W(1157296644)
                // The state is rebuilt when g reports onDelta changed or on the first pass.
                // Otherwise the same p.v_2 is returned while onDelta stays the same.
                val changed = composer.g(onDelta)
                var state = composer.M()
                if (changed || state === empty) {
                    state = p.v_2(onDelta)
                    composer.h0(state)
                }
                composer.s(false)
                val result = state as p.v_2
                composer.s(false)
                result
            }
            7 -> {
                val composer = o2 as g0.p_2
                composer.W(-1415685722)
                val source = captured as p.g1_2
                composer.W(1157296644)
                val changed = composer.g(source)
                var state = composer.M()
                // This follows the same rule as branch 6, keyed on source.
                if (changed || state === empty) {
                    state = p.i0_2(source)
                    composer.h0(state)
                }
                composer.s(false)
                val result = state as p.i0_2
                composer.s(false)
                result
            }
            8 -> {
                val scope = o1 as k1.h0_2
                val measurable = o2 as k1.e0_2
                val constraints = (o3 as f2.a_2).a
                androidx.compose.foundation.layout.c_2.b(modifierCompanion, 0.0f, 0.0f, 3)
                // f packs two 32-bit values. For example, 0x0000006400000032 splits into 100 for
                // the width bound and 50 for the height bound.
                val minSize = (captured as w.c1_2).f
                // the packed size keeps its width in the high 32 bits and its height in the low 32 bits
                val placeable = measurable.b(
                    f2.a_2.b(
                        constraints,
                        a0.c_2.q((minSize shr 32).toInt(), f2.a_2.k(constraints), f2.a_2.i(constraints)),
                        0,
                        a0.c_2.q((minSize and 0xffffffffL).toInt(), f2.a_2.j(constraints), f2.a_2.h(constraints)),
                        0,
                        10,
                    ),
                )
                scope.d0(placeable.e, placeable.f, noAlignmentLines, z1_2(placeable, 13))
            }
            9 -> {
                val composer = o2 as g0.p_2
                composer.W(1582736677)
                val density = composer.l(androidx.compose.ui.platform.r1_2.e) as f2.b_2
                val fontResolver = composer.l(androidx.compose.ui.platform.r1_2.h) as y1.e_2
                val layoutDirection = composer.l(androidx.compose.ui.platform.r1_2.k) as f2.l_2
                val style = captured as t1.x_2
                composer.W(511388516)
                // The non-short-circuit or makes both g calls run on every pass, in the same
                // order.
                val styleChanged = composer.g(style) or composer.g(layoutDirection)
                var rememberedStyle = composer.M()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = n4.e_2.T(style, layoutDirection)
                    composer.h0(rememberedStyle)
                }
                composer.s(false)
                val resolvedStyle = rememberedStyle as t1.x_2
                composer.W(511388516)
                val fontChanged = composer.g(fontResolver) or composer.g(resolvedStyle)
                var rememberedTypeface = composer.M()
                if (fontChanged || rememberedTypeface === empty) {
                    val spanStyle = resolvedStyle.a
                    val fontFamily = spanStyle.f
                    val weight = spanStyle.c
                    // A missing weight falls back to y1.l_2.h, a missing style to 0, and a missing
                    // synthesis to 1.
                    val fontWeight = weight ?: y1.l_2.h
                    val fontStyle = spanStyle.d
                    val fontStyleValue = if (fontStyle != null) fontStyle.a else 0
                    val synthesis = spanStyle.e
                    val synthesisValue = if (synthesis != null) synthesis.a else 1
                    rememberedTypeface = (fontResolver as y1.f_2).b(fontFamily, fontWeight, fontStyleValue, synthesisValue)
                    composer.h0(rememberedTypeface)
                }
                composer.s(false)
                val typefaceState = rememberedTypeface as g0.i2_2
                composer.W(-492369756)
                var rememberedSize = composer.M()
                // This is built once with the unresolved style. The check below replaces d and f
                // on the first pass whenever resolvedStyle differs.
                if (rememberedSize === empty) {
                    val typeface = typefaceState.value
                    val newSize = w.c1_2()
                    rememberedSize = newSize
                    newSize.a = layoutDirection
                    newSize.b = density
                    newSize.c = fontResolver
                    newSize.d = style
                    newSize.e = typeface
                    newSize.f = w.s0_2.b(style, density, fontResolver)
                    composer.h0(rememberedSize)
                }
                composer.s(false)
                val minSize = rememberedSize as w.c1_2
                val typeface = typefaceState.value
                // f is recomputed only when one of the five inputs changed by equals, so f always
                // matches the current a through e.
                if (layoutDirection != minSize.a || density != minSize.b || fontResolver != minSize.c ||
                    resolvedStyle != minSize.d || typeface != minSize.e
                ) {
                    minSize.a = layoutDirection
                    minSize.b = density
                    minSize.c = fontResolver
                    minSize.d = resolvedStyle
                    minSize.e = typeface
                    minSize.f = w.s0_2.b(resolvedStyle, density, fontResolver)
                }
                // Body 8 reads minSize.f each time it measures, so updates made above reach layout
                // through the same remembered object.
                val result = androidx.compose.ui.layout.a_2.b(modifierCompanion, f5_2(8, minSize))
                composer.s(false)
                result
            }
            10 -> {
                val modifier = o1 as s0.o_2
                val composer = o2 as g0.p_2
                composer.W(-1914520728)
                val density = composer.l(androidx.compose.ui.platform.r1_2.e) as f2.b_2
                composer.W(-492369756)
                var rememberedSize = composer.M()
                if (rememberedSize === empty) {
                    rememberedSize = g0.q_2.H(f2.k_2(0L), g0.q0_2.i)
                    composer.h0(rememberedSize)
                }
                composer.s(false)
                val sizeState = rememberedSize as g0.x0_2
                val manager = captured as y.h0_2
                val sourceCenter = androidx.navigation.compose.j_2(manager, 15, sizeState)
                composer.W(714923067)
                // The or is non-short-circuit here too, so both g calls always run.
                val changed = composer.g(sizeState) or composer.g(density)
                var rememberedCallback = composer.M()
                if (changed || rememberedCallback === empty) {
                    rememberedCallback = y.k0_2(density, sizeState, 1)
                    composer.h0(rememberedCallback)
                }
                val onSizeChanged = rememberedCallback as x4.c_2<*, *>
                composer.s(false)
                y.e0_2.a
                val result = s0.a_2.b(modifier, c2.b_2(sourceCenter, onSizeChanged))
                composer.s(false)
                result
            }
            else -> {
                val modifier = o1 as s0.o_2
                val composer = o2 as g0.p_2
                composer.W(1980580247)
                val density = composer.l(androidx.compose.ui.platform.r1_2.e) as f2.b_2
                composer.W(-492369756)
                var rememberedSize = composer.M()
                if (rememberedSize === empty) {
                    rememberedSize = g0.q_2.H(f2.k_2(0L), g0.q0_2.i)
                    composer.h0(rememberedSize)
                }
                composer.s(false)
                val sizeState = rememberedSize as g0.x0_2
                val state = captured as y.s0_2
                // This mirrors branch 10, with a y.s0_2 capture, selector 16, other W keys and
                // k0_2 selector 3.
                val sourceCenter = androidx.navigation.compose.j_2(state, 16, sizeState)
                composer.W(-233457119)
                val changed = composer.g(sizeState) or composer.g(density)
                var rememberedCallback = composer.M()
                if (changed || rememberedCallback === empty) {
                    rememberedCallback = y.k0_2(density, sizeState, 3)
                    composer.h0(rememberedCallback)
                }
                val onSizeChanged = rememberedCallback as x4.c_2<*, *>
                composer.s(false)
                y.e0_2.a
                val result = s0.a_2.b(modifier, c2.b_2(sourceCenter, onSizeChanged))
                composer.s(false)
                result
            }
        }
    }
}
