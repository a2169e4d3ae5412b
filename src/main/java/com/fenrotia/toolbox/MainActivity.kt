/*
 * On creation, the activity sets its Compose content to a MainContentLambda built with the
 * activity itself, cast to a composable.
 */
package com.fenrotia.toolbox

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import app.login.MainContentLambda

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        setContent(content = (MainContentLambda(this, 0) as Any) as @Composable () -> Unit)
    }
}
