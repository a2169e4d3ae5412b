/*
 * Click handler that maps a kind from 0 to 17 to a route name and a LoginType and passes the pair
 * to onLogin. Several kinds share a pair; for example, 1, 4 and 13 all give schedule with JWXT,
 * and 0, 9 and 16 all give campus_card with CAMPUS_CARD. A kind outside 0 to 17 falls back to
 * payment_code with JWXT, the same pair as kinds 2 and 10.
 */
package app.login;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import com.fenrotia.toolbox.auth.LoginType;

public final class LoginTypeInvoker implements Function0 {
    public final int kind;
    public final Function2 onLogin;

    /**
     * kind is fixed at construction. Nothing here checks its range, because the default branch
     * covers any value.
     */
    public LoginTypeInvoker(Function2 onLogin, int kind) {
        this.kind = kind;
        this.onLogin = onLogin;
    }

    @Override
    public final Object invoke() {
        // Both locals are set on every path, default included, so onLogin never gets null from
        // this method.
        String route;
        LoginType loginType;
        switch (this.kind) {
            case 0:
                route = "campus_card";
                loginType = LoginType.CAMPUS_CARD;
                break;
            case 1:
                route = "schedule";
                loginType = LoginType.JWXT;
                break;
            // payment_code, schedule, curriculum and judge all use the JWXT login type.
            case 2:
                route = "payment_code";
                loginType = LoginType.JWXT;
                break;
            case 3:
                route = "curriculum";
                loginType = LoginType.JWXT;
                break;
            case 4:
                route = "schedule";
                loginType = LoginType.JWXT;
                break;
            // jwapp_score, given by kinds 5 and 12, is the only route that uses JWAPP.
            case 5:
                route = "jwapp_score";
                loginType = LoginType.JWAPP;
                break;
            case 6:
                route = "attendance";
                loginType = LoginType.ATTENDANCE;
                break;
            case 7:
                route = "judge";
                loginType = LoginType.JWXT;
                break;
            case 8:
                route = "curriculum";
                loginType = LoginType.JWXT;
                break;
            case 9:
                route = "campus_card";
                loginType = LoginType.CAMPUS_CARD;
                break;
            case 10:
                route = "payment_code";
                loginType = LoginType.JWXT;
                break;
            // library, given by kinds 11 and 14, is the only route that uses LIBRARY.
            case 11:
                route = "library";
                loginType = LoginType.LIBRARY;
                break;
            case 12:
                route = "jwapp_score";
                loginType = LoginType.JWAPP;
                break;
            case 13:
                route = "schedule";
                loginType = LoginType.JWXT;
                break;
            case 14:
                route = "library";
                loginType = LoginType.LIBRARY;
                break;
            case 15:
                route = "judge";
                loginType = LoginType.JWXT;
                break;
            case 16:
                route = "campus_card";
                loginType = LoginType.CAMPUS_CARD;
                break;
            case 17:
                route = "attendance";
                loginType = LoginType.ATTENDANCE;
                break;
            default:
                route = "payment_code";
                loginType = LoginType.JWXT;
                break;
        }
        // Route comes first, then the login type. Whatever onLogin returns is dropped.
        this.onLogin.invoke(route, loginType);
        return Unit.INSTANCE;
    }
}
