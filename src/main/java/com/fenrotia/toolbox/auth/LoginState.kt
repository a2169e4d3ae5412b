/*
 * Outcomes of a login step; submitLogin on the login screen branches on each.
 */
package com.fenrotia.toolbox.auth

enum class LoginState { SUCCESS, FAIL, REQUIRE_MFA, REQUIRE_CAPTCHA, REQUIRE_ACCOUNT_CHOICE }
