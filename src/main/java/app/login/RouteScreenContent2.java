/*
 * Renders the body of one home tab inside Compose, using state handed in at construction: context,
 * navigation controller, coroutine scope, login session, snackbar, overlay and login-job states,
 * and the selected-tab index. invoke first remembers a navigation callback built by
 * LibraryNavGraphBuilder, then switches on the tab's ordinal to choose a home screen renderer.
 * Three of the four tabs also remember a NavigateWithLoginAdapter that carries the overlay,
 * login-job and tab state. Each remembered value sits in its own replace group, so Compose finds
 * it in the same slot on each recomposition.
 */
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
 * The body of the home tabs: the tab's ordinal decides which screen is rendered.
 */
public final class RouteScreenContent2 implements Function4 {
    public final Context context;
    public final NavHostController controller;
    public final CoroutineScope scope;
    public final LoginSession session;
    /**
     * Forwarded only to HomeScreen on ordinal 0; the other tabs never receive it.
     */
    public final boolean offline;
    public final MutableIntState selectedTab;
    /**
     * Passed only to renderAppContent on ordinal 3.
     */
    public final CredentialStore credentialStore;
    public final SnackbarHostState snackbar;
    /**
     * The overlay flag, overlay message and login-job states are not read here. They are only
     * handed to each NavigateWithLoginAdapter.
     */
    public final MutableState showOverlay;
    public final MutableState overlayMessage;
    public final MutableState loginJob;

    public RouteScreenContent2(Context context, NavHostController controller, CoroutineScope scope, LoginSession session, boolean offline, MutableIntState selectedTab, CredentialStore credentialStore, SnackbarHostState snackbar, MutableState showOverlay, MutableState overlayMessage, MutableState loginJob) {
        this.context = context;
        this.controller = controller;
        this.scope = scope;
        this.session = session;
        this.offline = offline;
        this.selectedTab = selectedTab;
        this.credentialStore = credentialStore;
        this.snackbar = snackbar;
        this.showOverlay = showOverlay;
        this.overlayMessage = overlayMessage;
        this.loginJob = loginJob;
    }

    @Override
    public final Object invoke(Object scopeArg, Object tabArg, Object composerArg, Object changedArg) {
        // tabArg must be a Destination. scopeArg is unused and changedArg is never read, so this
        // body never skips itself.
        Destination tab = (Destination) tabArg;
        Composer composer = (Composer) composerArg;
        // This set is only read when the navigation builder is rebuilt.
        Set onlineRoutes = SetsKt.setOf(new String[]{"empty_room", "notification"});
        // This outer group holds only the navigation builder, so its remembered slot is read
        // before any tab-specific slots.
        composer.startReplaceGroup(-1224400529);
        Context context = this.context;
        NavHostController controller = this.controller;
        CoroutineScope scope = this.scope;
        // Rebuilt when context, controller or scope is reported changed, or when the remembered
        // value is Composer.Empty. The snackbar is not part of this check.
        boolean changed = composer.changedInstance(context) | composer.changedInstance(controller) | composer.changedInstance(scope);
        Object navigateValue = composer.rememberedValue();
        SnackbarHostState snackbar = this.snackbar;
        if (changed || navigateValue == Composer.Companion.getEmpty()) {
            navigateValue = new LibraryNavGraphBuilder(onlineRoutes, context, controller, scope, snackbar);
            composer.updateRememberedValue(navigateValue);
        }
        // The remembered builder is used as a one-argument function. It reaches HomeScreen on
        // ordinal 0 and renderToolsSection on ordinal 2.
        Function1 navigate = (Function1) navigateValue;
        composer.endReplaceGroup();
        LoginSession session = this.session;
        MutableIntState selectedTab = this.selectedTab;
        // Ordinals 0, 1 and 3 render with a NavigateWithLoginAdapter. Ordinal 2 needs only the
        // navigation builder. Any other ordinal throws NoWhenBranchMatchedException.
        switch (tab.ordinal()) {
            case 0: {
                // Each tab opens its own outer group with a distinct key, so switching tabs
                // replaces the remembered slots instead of reusing another tab's values.
                composer.startReplaceGroup(185954901);
                composer.startReplaceGroup(-1224400529);
                // Session and selectedTab are included here too, so a change to either rebuilds
                // the screen content.
                boolean screenChanged = composer.changedInstance(context) | composer.changedInstance(controller) | composer.changedInstance(scope) | composer.changedInstance(session) | composer.changed(selectedTab);
                Object routeFunction = composer.rememberedValue();
                if (screenChanged || routeFunction == Composer.Companion.getEmpty()) {
                    // The last argument picks the adapter variant. Ordinal 0 passes 0, ordinal 1
                    // passes 1 and ordinal 3 passes 2, so tab ordinals and adapter kinds stop
                    // matching after ordinal 1.
                    NavigateWithLoginAdapter content = new NavigateWithLoginAdapter(context, controller, scope, session, snackbar, this.showOverlay, this.overlayMessage, this.loginJob, selectedTab, 0);
                    composer.updateRememberedValue(content);
                    routeFunction = content;
                }
                Function2 screenFunction = (Function2) routeFunction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                // The tab state is compared with changed rather than changedInstance, the same way
                // selectedTab is compared in the adapter check above.
                boolean stateChanged = composer.changed(selectedTab);
                // The action is remembered separately and depends on selectedTab alone.
                Object action = composer.rememberedValue();
                if (stateChanged || action == Composer.Companion.getEmpty()) {
                    action = new ScreenActionThunk(14, selectedTab);
                    composer.updateRememberedValue(action);
                }
                composer.endReplaceGroup();
                // HomeScreen gets the session, the offline flag, the navigation callback, the
                // remembered screen content and the remembered action. The remembered values
                // survive recomposition unless their inputs change.
                HomeScreensKt.HomeScreen(session, this.offline, navigate, (Function2) screenFunction, (Function0) action, composer, 0);
                // Each case ends with one endReplaceGroup() matching its opening
                // startReplaceGroup(...) call, so add or remove them together.
                composer.endReplaceGroup();
                break;
            }
            case 1: {
                composer.startReplaceGroup(185962521);
                composer.startReplaceGroup(-1224400529);
                boolean screenChanged = composer.changedInstance(context) | composer.changedInstance(controller) | composer.changedInstance(scope) | composer.changedInstance(session) | composer.changed(selectedTab);
                Object routeFunction = composer.rememberedValue();
                if (screenChanged || routeFunction == Composer.Companion.getEmpty()) {
                    NavigateWithLoginAdapter content = new NavigateWithLoginAdapter(context, controller, scope, session, snackbar, this.showOverlay, this.overlayMessage, this.loginJob, selectedTab, 1);
                    composer.updateRememberedValue(content);
                    routeFunction = content;
                }
                Function2 screenFunction = (Function2) routeFunction;
                composer.endReplaceGroup();
                // The undergrad menu receives only the session and its adapter, not the navigation
                // builder or the offline flag.
                HomeScreensKt.renderUndergradMenu(session, (Function2) screenFunction, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            case 2:
                composer.startReplaceGroup(185965197);
                // The tools tab needs no login adapter, so no inner group is opened and only the
                // navigation callback is passed.
                HomeScreensKt.renderToolsSection(navigate, composer, 0);
                composer.endReplaceGroup();
                break;
            case 3: {
                composer.startReplaceGroup(185967593);
                composer.startReplaceGroup(-1224400529);
                boolean screenChanged = composer.changedInstance(context) | composer.changedInstance(controller) | composer.changedInstance(scope) | composer.changedInstance(session) | composer.changed(selectedTab);
                Object routeFunction = composer.rememberedValue();
                if (screenChanged || routeFunction == Composer.Companion.getEmpty()) {
                    NavigateWithLoginAdapter content = new NavigateWithLoginAdapter(context, controller, scope, session, snackbar, this.showOverlay, this.overlayMessage, this.loginJob, selectedTab, 2);
                    composer.updateRememberedValue(content);
                    routeFunction = content;
                }
                Function2 screenFunction = (Function2) routeFunction;
                composer.endReplaceGroup();
                // Only this tab receives the credential store, alongside the session and its
                // adapter.
                HomeScreensKt.renderAppContent(session, (Function2) screenFunction, this.credentialStore, composer, 0);
                composer.endReplaceGroup();
                break;
            }
            default:
                // The group is still opened and closed before the throw, so the start and end
                // calls stay balanced on this path too.
                composer.startReplaceGroup(185953599);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
