/*
 * Gives the login route its fixed slots: the username and password field labels and the account
 * icon. Each renders through compose with the caller's composer and change flags, and a null
 * changed throws before anything is drawn.
 */
package com.fenrotia.toolbox.auth

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import com.fenrotia.toolbox.ui.compose

/** The login route's fixed slots (ComposableSingletonsLambda 14–16): the two field labels and the account icon. */
object `ComposableSingletons$LoginScreenKt` {
    @JvmStatic
    fun loginUsernameLabel(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Text("学号 / 手机号") }

    @JvmStatic
    fun loginPasswordLabel(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Text("密码") }

    @JvmStatic
    fun loginAccountIcon(composer: Composer, changed: Int?): Any = compose(composer, changed!!) { Icon(Icons.Filled.Person, null) }
}
