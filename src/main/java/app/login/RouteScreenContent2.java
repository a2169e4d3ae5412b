package app.login;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.p2_2;
import com.fenrotia.toolbox.attendance.ScreenActionThunk;
import com.fenrotia.toolbox.library.LibraryNavGraphBuilder;
import com.fenrotia.toolbox.util.CredentialStore;
import app.ui.c6;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * obj2 is the route and obj3 the Composer. The route's ordinal decides which screen is rendered.
 */
public final class RouteScreenContent2 implements Function4 {
    public final Context context;
    public final b3.d0_2 controller;
    public final m5.e_2 scope;
    public final AppLoginState session;
    public final boolean offline;
    public final g0.w0_2 stateHolder;
    public final CredentialStore credentials;
    public final c6 theme;
    public final g0.x0_2 loginState;
    public final g0.x0_2 profileState;
    public final g0.x0_2 photoState;

    public RouteScreenContent2(Context context, b3.d0_2 controller, m5.e_2 scope, AppLoginState session, boolean offline, g0.w0_2 stateHolder, CredentialStore credentials, c6 theme, g0.x0_2 loginState, g0.x0_2 profileState, g0.x0_2 photoState) {
        this.context = context;
        this.controller = controller;
        this.scope = scope;
        this.session = session;
        this.offline = offline;
        this.stateHolder = stateHolder;
        this.credentials = credentials;
        this.theme = theme;
        this.loginState = loginState;
        this.profileState = profileState;
        this.photoState = photoState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Destination route = (Destination) obj2;
        Composer composer = (Composer) obj3;
        // This set is only read when the library builder is rebuilt.
        Set library = k4.z.V(new String[]{"empty_room", "notification"});
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.W(-1224400529);
        Context context = this.context;
        b3.d0_2 controller = this.controller;
        m5.e_2 scope = this.scope;
        // Rebuilt when context, controller or scope is reported changed, or when the remembered
        // value is g0.k_2.a. The theme is not part of this check.
        boolean changed = composerImpl.i(context) | composerImpl.i(controller) | composerImpl.i(scope);
        Object libraryValue = composerImpl.rememberedValue();
        c6 theme = this.theme;
        if (changed || libraryValue == g0.k_2.a) {
            libraryValue = new LibraryNavGraphBuilder(library, context, controller, scope, theme);
            composerImpl.updateRememberedValue(libraryValue);
        }
        x4.c_2 routeDestination = (x4.c_2) libraryValue;
        composerImpl.s(false);
        AppLoginState session = this.session;
        g0.w0_2 stateHolder = this.stateHolder;
        // Ordinals 0, 1 and 3 render with a RouteScreenContent. Ordinal 2 needs only the library
        // builder. Any other ordinal calls p2_2.v() and returns null instead of Unit.
        switch (route.ordinal()) {
            case 0: {
                composerImpl.W(185954901);
                composerImpl.W(-1224400529);
                // Session and stateHolder are included here too, so a change to either rebuilds
                // the screen content.
                boolean screenChanged = composerImpl.i(context) | composerImpl.i(controller) | composerImpl.i(scope) | composerImpl.i(session) | composerImpl.g(stateHolder);
                Object routeFunction = composerImpl.rememberedValue();
                if (screenChanged || routeFunction == g0.k_2.a) {
                    // The last argument picks the variant: ordinal 0 uses 0, ordinal 1 uses 1, and
                    // ordinal 3 uses 2.
                    RouteScreenContent content = new RouteScreenContent(context, controller, scope, session, theme, this.loginState, this.profileState, this.photoState, stateHolder, 0);
                    composerImpl.updateRememberedValue(content);
                    routeFunction = content;
                }
                d5.e_2 screenFunction = (d5.e_2) routeFunction;
                composerImpl.s(false);
                composerImpl.W(5004770);
                boolean stateChanged = composerImpl.g(stateHolder);
                // The action is remembered separately and depends on stateHolder alone.
                Object action = composerImpl.rememberedValue();
                if (stateChanged || action == g0.k_2.a) {
                    action = new ScreenActionThunk(14, stateHolder);
                    composerImpl.updateRememberedValue(action);
                }
                composerImpl.s(false);
                HomeScreensKt.renderDashboard(session, this.offline, routeDestination, (Function2) screenFunction, (Function0) action, composerImpl, 0);
                // Each case ends with one s(false) matching its opening W(...) call, so add or
                // remove them together.
                composerImpl.s(false);
                break;
            }
            case 1: {
                composerImpl.W(185962521);
                composerImpl.W(-1224400529);
                boolean screenChanged = composerImpl.i(context) | composerImpl.i(controller) | composerImpl.i(scope) | composerImpl.i(session) | composerImpl.g(stateHolder);
                Object routeFunction = composerImpl.rememberedValue();
                if (screenChanged || routeFunction == g0.k_2.a) {
                    // Same construction as ordinal 0, with variant 1.
                    RouteScreenContent content = new RouteScreenContent(context, controller, scope, session, theme, this.loginState, this.profileState, this.photoState, stateHolder, 1);
                    composerImpl.updateRememberedValue(content);
                    routeFunction = content;
                }
                d5.e_2 screenFunction = (d5.e_2) routeFunction;
                composerImpl.s(false);
                HomeScreensKt.renderUndergradMenu(session, (Function2) screenFunction, composerImpl, 0);
                composerImpl.s(false);
                break;
            }
            case 2:
                composerImpl.W(185965197);
                HomeScreensKt.renderToolsSection(routeDestination, composerImpl, 0);
                composerImpl.s(false);
                break;
            case 3: {
                composerImpl.W(185967593);
                composerImpl.W(-1224400529);
                boolean screenChanged = composerImpl.i(context) | composerImpl.i(controller) | composerImpl.i(scope) | composerImpl.i(session) | composerImpl.g(stateHolder);
                Object routeFunction = composerImpl.rememberedValue();
                if (screenChanged || routeFunction == g0.k_2.a) {
                    // Same construction, with variant 2.
                    RouteScreenContent content = new RouteScreenContent(context, controller, scope, session, theme, this.loginState, this.profileState, this.photoState, stateHolder, 2);
                    composerImpl.updateRememberedValue(content);
                    routeFunction = content;
                }
                d5.e_2 screenFunction = (d5.e_2) routeFunction;
                composerImpl.s(false);
                HomeScreensKt.renderAppContent(session, (Function2) screenFunction, this.credentials, composerImpl, 0);
                composerImpl.s(false);
                break;
            }
            default:
                composerImpl.W(185953599);
                composerImpl.s(false);
                p2_2.v();
                return null;
        }
        return Unit.INSTANCE;
    }
}
