package com.fenrotia.toolbox.auth

/** The outcome of a login step; [message] is the server's text for the user, or empty. */
data class LoginResult(val state: LoginState, val message: String = "")
