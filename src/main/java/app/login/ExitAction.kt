package app.login

import com.fenrotia.toolbox.MainActivity

/** renderAppEntry's onExit: declining the user agreement closes the app. */
class ExitAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() = activity.finish()
}
