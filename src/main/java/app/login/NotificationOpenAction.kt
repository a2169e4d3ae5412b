package app.login

import androidx.navigation.NavHostController

/** The notice screen's open action (ScreenContentFactory kind 1). */
class NotificationOpenAction(private val kind: Int, private val navController: NavHostController) : (Any?) -> Unit {
    override fun invoke(notice: Any?): Unit = TODO("notification: to come")
}
