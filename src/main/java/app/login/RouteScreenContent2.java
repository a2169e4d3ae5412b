package app.login;

import android.content.Context;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;
import com.fenrotia.toolbox.attendance.ScreenActionThunk;
import com.fenrotia.toolbox.library.LibraryNavGraphBuilder;
import com.fenrotia.toolbox.util.CredentialStore;
import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.CoroutineScope;

/**
 * obj2 is the route and obj3 the Composer. The route's ordinal decides which screen is rendered.
 */
public final class RouteScreenContent2 implements Function4 {
    public final Context context;
    public final NavHostController controller;
    public final CoroutineScope scope;
    public final LoginSession session;
    public final boolean offline;
    public final MutableIntState stateHolder;
    public final CredentialStore credentials;
    public final SnackbarHostState theme;
    public final MutableState loginState;
    public final MutableState profileState;
    public final MutableState photoState;

    public RouteScreenContent2(Context context, NavHostController controller, CoroutineScope scope, LoginSession session, boolean offline, MutableIntState stateHolder, CredentialStore credentials, SnackbarHostState theme, MutableState loginState, MutableState profileState, MutableState photoState) {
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
        Set library = SetsKt.setOf(new String[]{"empty_room", "notification"});
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceGroup(-1224400529);
        Context context = this.context;
        NavHostController controller = this.controller;
        CoroutineScope scope = this.scope;
        // Rebuilt when context, controller or scope is reported changed, or when the remembered
        // value is Composer.Empty. The theme is not part of this check.
        boolean changed = composerImpl.changedInstance(context) | composerImpl.changedInstance(controller) | composerImpl.changedInstance(scope);
        Object libraryValue = composerImpl.rememberedValue();
        SnackbarHostState theme = this.theme;
        if (changed || libraryValue == Composer.Companion.getEmpty()) {
            libraryValue = new LibraryNavGraphBuilder(library, context, controller, scope, theme);
            composerImpl.updateRememberedValue(libraryValue);
        }
        Function1 routeDestination = (Function1) libraryValue;
        composerImpl.endReplaceGroup();
        LoginSession session = this.session;
        MutableIntState stateHolder = this.stateHolder;
        // Ordinals 0, 1 and 3 render with a NavigateWithLoginAdapter. Ordinal 2 needs only the
        // library builder. Any other ordinal throws NoWhenBranchMatchedException.
        switch (route.ordinal()) {
            case 0: {
                composerImpl.startReplaceGroup(185954901);
                composerImpl.startReplaceGroup(-1224400529);
                // Session and stateHolder are included here too, so a change to either rebuilds
                // the screen content.
                boolean screenChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(controller) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(session) | composerImpl.changed(stateHolder);
                Object routeFunction = composerImpl.rememberedValue();
                if (screenChanged || routeFunction == Composer.Companion.getEmpty()) {
                    // The last argument picks the variant: ordinal 0 uses 0, ordinal 1 uses 1, and
                    // ordinal 3 uses 2.
                    NavigateWithLoginAdapter content = new NavigateWithLoginAdapter(context, controller, scope, session, theme, this.loginState, this.profileState, this.photoState, stateHolder, 0);
                    composerImpl.updateRememberedValue(content);
                    routeFunction = content;
                }
                Function2 screenFunction = (Function2) routeFunction;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean stateChanged = composerImpl.changed(stateHolder);
                // The action is remembered separately and depends on stateHolder alone.
                Object action = composerImpl.rememberedValue();
                if (stateChanged || action == Composer.Companion.getEmpty()) {
                    action = new ScreenActionThunk(14, stateHolder);
                    composerImpl.updateRememberedValue(action);
                }
                composerImpl.endReplaceGroup();
                HomeScreensKt.HomeScreen(session, this.offline, routeDestination, (Function2) screenFunction, (Function0) action, composerImpl, 0);
                // Each case ends with one endReplaceGroup() matching its opening
                // startReplaceGroup(...) call, so add or remove them together.
                composerImpl.endReplaceGroup();
                break;
            }
            case 1: {
                composerImpl.startReplaceGroup(185962521);
                composerImpl.startReplaceGroup(-1224400529);
                boolean screenChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(controller) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(session) | composerImpl.changed(stateHolder);
                Object routeFunction = composerImpl.rememberedValue();
                if (screenChanged || routeFunction == Composer.Companion.getEmpty()) {
                    // Same construction as ordinal 0, with variant 1.
                    NavigateWithLoginAdapter content = new NavigateWithLoginAdapter(context, controller, scope, session, theme, this.loginState, this.profileState, this.photoState, stateHolder, 1);
                    composerImpl.updateRememberedValue(content);
                    routeFunction = content;
                }
                Function2 screenFunction = (Function2) routeFunction;
                composerImpl.endReplaceGroup();
                HomeScreensKt.renderUndergradMenu(session, (Function2) screenFunction, composerImpl, 0);
                composerImpl.endReplaceGroup();
                break;
            }
            case 2:
                composerImpl.startReplaceGroup(185965197);
                HomeScreensKt.renderToolsSection(routeDestination, composerImpl, 0);
                composerImpl.endReplaceGroup();
                break;
            case 3: {
                composerImpl.startReplaceGroup(185967593);
                composerImpl.startReplaceGroup(-1224400529);
                boolean screenChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(controller) | composerImpl.changedInstance(scope) | composerImpl.changedInstance(session) | composerImpl.changed(stateHolder);
                Object routeFunction = composerImpl.rememberedValue();
                if (screenChanged || routeFunction == Composer.Companion.getEmpty()) {
                    // Same construction, with variant 2.
                    NavigateWithLoginAdapter content = new NavigateWithLoginAdapter(context, controller, scope, session, theme, this.loginState, this.profileState, this.photoState, stateHolder, 2);
                    composerImpl.updateRememberedValue(content);
                    routeFunction = content;
                }
                Function2 screenFunction = (Function2) routeFunction;
                composerImpl.endReplaceGroup();
                HomeScreensKt.renderAppContent(session, (Function2) screenFunction, this.credentials, composerImpl, 0);
                composerImpl.endReplaceGroup();
                break;
            }
            default:
                composerImpl.startReplaceGroup(185953599);
                composerImpl.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
