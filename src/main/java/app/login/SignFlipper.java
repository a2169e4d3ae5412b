/*
 * Maps an Integer to itself or its negation, depending on mode and negate; mode 0 negates when
 * negate is false, and any other mode negates when it is true.
 */
package app.login;

import kotlin.jvm.functions.Function1;

public final class SignFlipper implements Function1 {
    public final int mode;
    public final boolean negate;

    public SignFlipper(int mode, boolean negate) {
        this.mode = mode;
        this.negate = negate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // Since -Integer.MIN_VALUE overflows back to Integer.MIN_VALUE, that input is returned
        // unchanged in either branch.
        int v = ((Integer) value).intValue();
        switch (this.mode) {
            case 0:
                return Integer.valueOf(!this.negate ? -v : v);
            default:
                return Integer.valueOf(this.negate ? -v : v);
        }
    }
}
