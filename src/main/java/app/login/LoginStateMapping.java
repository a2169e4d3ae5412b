/*
 * Lookup table from LoginState ordinals to case numbers 1 to 5, in the order SUCCESS,
 * REQUIRE_ACCOUNT_CHOICE, REQUIRE_MFA, REQUIRE_CAPTCHA, FAIL. It is filled once when the class
 * loads. Code that switches on a LoginState indexes it by ordinal, and the slot of any constant
 * not listed stays 0.
 */
package app.login;

import com.fenrotia.toolbox.auth.LoginState;

public abstract class LoginStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from the enum's constant count at run time, so every ordinal is in range.
        int[] mapping = new int[LoginState.values().length];
        try {
            mapping[LoginState.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginState.REQUIRE_ACCOUNT_CHOICE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginState.REQUIRE_MFA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginState.REQUIRE_CAPTCHA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LoginState.FAIL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
