package d0

class f6(
    @JvmField val e: x4.e_2<*, *, *>,
    @JvmField val f: o0.a_2,
    @JvmField val g: x4.e_2<*, *, *>,
    @JvmField val h: Long,
    @JvmField val i: Long,
) : kotlin.jvm.internal.Lambda<Any?>(2), x4.e_2<Any?, Any?, Any?> {

    override fun invoke(
        o: Any?,
        o1: Any?,
    ): Any? {
        val composer = o as g0.l_2
        // Only when the low two bits equal 2 and E() is true is the body skipped via R(). Unit is
        // returned on both paths.
        if (((o1 as Number).toInt() and 3) == 2 && (composer as g0.p_2).E()) {
            composer.R()
        } else {
            val typographyLocal = q8.a
            val impl = composer as g0.p_2
            val providedStyle = q8.a(impl.l(typographyLocal) as p8, f0.x_2.e)
            // The style taken with 10 goes to e6. The style taken with f0.x_2.e is the one
            // provided through m8.
            val contentStyle = q8.a(impl.l(typographyLocal) as p8, 10)
            val provided = m8.a.a(providedStyle)
            val h = this.h
            val i = this.i
            val first = e
            val f = this.f
            val g = this.g
            g0.q_2.a(provided, o0.f_2.b(composer, 835891690, e6(first, f, g, contentStyle, h, i)), composer, 48)
        }
        return j4.m_2.a
    }
}
