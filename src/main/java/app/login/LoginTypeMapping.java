/*
 * Lookup table from LoginType ordinals to case numbers 1 to 6, in the order ATTENDANCE, JWXT,
 * JWAPP, YWTB, LIBRARY, CAMPUS_CARD. It is filled once in the static initializer. Slots stay 0 for
 * constants that are not listed or are missing at run time, because each NoSuchFieldError is
 * caught and filling carries on.
 */
package app.login;

import com.fenrotia.toolbox.auth.LoginType;

public abstract class LoginTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[LoginType.values().length];
        try {
            mapping[LoginType.ATTENDANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginType.JWXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginType.JWAPP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            // YWTB gets slot 4 even though LoginTypeInvoker never produces that type.
            mapping[LoginType.YWTB.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginType.LIBRARY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginType.CAMPUS_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
