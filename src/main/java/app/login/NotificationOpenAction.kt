package app.login

import androidx.navigation.NavHostController
import java.net.URLEncoder

/** The notice screen's open action (ScreenContentFactory kind 1): opens the notice's address in the in-app browser. */
class NotificationOpenAction(private val kind: Int, private val navController: NavHostController) : (Any?) -> Unit {
    override fun invoke(notice: Any?) {
        navController.navigate("browser?url=" + URLEncoder.encode(notice as String, "UTF-8"))
    }
}
