/*
 * Packs three one-argument callbacks behind a kind chosen by the constructor. Kind 0 passes a
 * SeatGrabConfig together with four captured states to scheduleSeatGrab. Kind 1 receives a route
 * and either navigates or, for routes in a captured set that need a network, reports being offline
 * through a coroutine. Any other kind receives a NavGraphBuilder and registers thirteen composable
 * routes and one dialog route on it. The five Object fields are shared slots whose meaning depends
 * on kind, so each constructor and its invoke branch must agree on which slot holds what.
 */
package com.fenrotia.toolbox.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.navigation.compose.DialogNavigator;

import app.login.LoginSession;
import app.login.LoginRetryContent;
import app.login.NetworkFallbackCoroutine;
import app.login.RouteScreenContent;
import app.login.ScreenContentFactory;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavDestination;

import com.fenrotia.toolbox.jwapp.JwappComposeLambda;
import com.fenrotia.toolbox.notification.NotificationLoginContent;
import com.fenrotia.toolbox.ui.ActionCallback;
import com.fenrotia.toolbox.util.CredentialStore;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.Unit;

import java.util.List;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import androidx.navigation.compose.NavGraphBuilderKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * 单参数 lambda 的合集：按 kind 转发抢座配置、处理待跳转路由，或构建应用导航图。
 */
public final class LibraryNavGraphBuilder implements Function1 {
    /**
     * Slot use per kind: for kind 0, first to fifth are context, status, showGrab, exactGranted
     * and notificationGranted. For kind 1, first is the Context and second the route set. For kind
     * 2, first is the controller, second and third are login states, fourth is the session and
     * fifth the credential store.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /** kind 2：构建应用导航图 */
    public LibraryNavGraphBuilder(NavHostController navController, LoginSession session, CredentialStore credentialStore,
            MutableState loggedInState, MutableState pendingLoginState) {
        // Only kinds 0 and 1 have their own branch, so kind 2, like any other value, reaches the
        // default branch that builds the graph.
        this.kind = 2;
        this.first = navController;
        this.fourth = session;
        this.fifth = credentialStore;
        this.second = loggedInState;
        this.third = pendingLoginState;
    }

    /** kind 1：按网络状态处理待跳转的路由 */
    public LibraryNavGraphBuilder(Set routes, Context context, NavHostController navController, CoroutineScope appScope, SnackbarHostState hostState) {
        // Context goes to first and the route set to second, the reverse of the parameter order;
        // the kind 1 branch in invoke reads them back from those slots.
        this.kind = 1;
        this.second = routes;
        this.first = context;
        this.third = navController;
        this.fourth = appScope;
        this.fifth = hostState;
    }

    /** kind 0：把 SeatGrabConfig 转发到 LibraryScreenKt */
    public LibraryNavGraphBuilder(Context context, MutableState status, MutableState showGrab, MutableState exactGranted, MutableState notificationGranted) {
        this.kind = 0;
        this.first = context;
        this.second = status;
        this.third = showGrab;
        this.fourth = exactGranted;
        this.fifth = notificationGranted;
    }

    /**
     * arg is a SeatGrabConfig for kind 0, a route string for kind 1 and the NavGraphBuilder for any
     * other kind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Returns whatever scheduleSeatGrab returns; arg must be a SeatGrabConfig or the
                // cast throws ClassCastException.
                return LibraryScreenKt.scheduleSeatGrab(
                        (Context) first,
                        (MutableState) second,
                        (MutableState) third,
                        (MutableState) fourth,
                        (MutableState) fifth,
                        (SeatGrabConfig) arg);
            }
            case 1: {
                // The set is cast unchecked. contains needs an exact string match, so a route with
                // filled-in arguments, such as one with a query string, would not match a bare
                // entry.
                Set<String> routes = (Set<String>) second;
                Context context = (Context) first;
                NavHostController navController = (NavHostController) third;
                CoroutineScope appScope = (CoroutineScope) fourth;
                SnackbarHostState hostState = (SnackbarHostState) fifth;
                String route = (String) arg;
                // Dereferences route so a null arg fails here with NullPointerException before the
                // set lookup.
                route.getClass();
                if (routes.contains(route)) {
                    // 这些路由需要联网：无网络时只提示，不跳转
                    ConnectivityManager cm = null;
                    // If the service is missing or of another type, cm stays null, which counts as
                    // offline.
                    Object cmRaw = context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    if (cmRaw instanceof ConnectivityManager) cm = (ConnectivityManager) cmRaw;
                    NetworkCapabilities capabilities;
                    // No active network or null capabilities also count as offline.
                    boolean hasInternet = cm != null && cm.getActiveNetwork() != null
                            && (capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork())) != null
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                    // Worked case: an active network whose capabilities include INTERNET leads to
                    // navigation. No ConnectivityManager, no active network, null capabilities or
                    // a network without INTERNET all take the offline path. Only the INTERNET
                    // capability is checked, not whether the connection was validated.
                    if (hasInternet) {
                        // Routes in the set use option callback 6 when online, while routes
                        // outside it use 7, so both paths set navigation options but from
                        // different callbacks.
                        navController.navigate(route, new ActionCallback(6));
                    } else {
                        // launch returns at once with the coroutine running in the context of
                        // appScope, so invoke returns Unit without waiting and no navigation
                        // happens on this path.
                        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new NetworkFallbackCoroutine(hostState, 0));
                    }
                } else {
                    // Routes not in the set skip the network check entirely and always navigate.
                    navController.navigate(route, new ActionCallback(7));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The default branch reads the kind 2 slots; building with an object from another
                // constructor fails at these casts.
                NavHostController navController = (NavHostController) first;
                LoginSession session = (LoginSession) fourth;
                CredentialStore credentialStore = (CredentialStore) fifth;
                MutableState isLoggedIn = (MutableState) second;
                MutableState pendingLoginType = (MutableState) third;
                NavGraphBuilder builder = (NavGraphBuilder) arg;
                // Dereferences builder so a null argument throws NullPointerException before any
                // destination is added.
                builder.getClass();

                // ---- main ----
                LoginRetryContent mainContent = new LoginRetryContent(
                        navController, session, credentialStore, isLoggedIn, pendingLoginType);
                // Destinations are added to builder in the order of the calls below. Each composable
                // lambda gets its own key, and all of them differ here.
                NavGraphBuilderKt.composable(
                        builder,
                        "main",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-282882544, true, mainContent));

                // ---- login/{loginType}/{target} ----
                List<NamedNavArgument> loginArgs = CollectionsKt.listOf(
                        new NamedNavArgument[]{
                                NamedNavArgumentKt.navArgument("loginType", new ActionCallback(15)),
                                NamedNavArgumentKt.navArgument("target", new ActionCallback(16)),
                        });
                // Unlike main, the login content captures no login-state flags, only session,
                // credential store, controller and the int 1.
                NotificationLoginContent loginContent = new NotificationLoginContent(
                        session, credentialStore, navController, 1);
                // The placeholders in this route must match the "loginType" and "target" argument
                // names declared above. Routes without arguments pass an empty argument list.
                NavGraphBuilderKt.composable(
                        builder,
                        "login/{loginType}/{target}",
                        loginArgs,
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-826054585, true, loginContent));

                // ---- empty_room / notification ----
                ScreenContentFactory emptyRoomContent = new ScreenContentFactory(0, navController);
                // empty_room and notification share one ScreenContentFactory class that differs
                // only in its first argument, 0 here and 1 below.
                NavGraphBuilderKt.composable(
                        builder,
                        "empty_room",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-644321336, true, emptyRoomContent));

                ScreenContentFactory notifContent = new ScreenContentFactory(1, navController);
                NavGraphBuilderKt.composable(
                        builder,
                        "notification",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(-462588087, true, notifContent));

                // ---- attendance / schedule / jwapp_score / judge ----
                NavGraphBuilderKt.composable(
                        builder,
                        "attendance",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                -280854838, true, new RouteScreenContent(session, navController, 5)));
                // Nine routes share RouteScreenContent, and its third argument, not the
                // registration order, ties a route to its content: library 0, campus_card 1,
                // score_report 2, curriculum 3, browser 4, attendance 5, schedule 6, jwapp_score
                // 7, judge 8.
                NavGraphBuilderKt.composable(
                        builder,
                        "schedule",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                -99121589, true, new RouteScreenContent(session, navController, 6)));
                NavGraphBuilderKt.composable(
                        builder,
                        "jwapp_score",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                82611660, true, new RouteScreenContent(session, navController, 7)));
                NavGraphBuilderKt.composable(
                        builder,
                        "judge",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                264344909, true, new RouteScreenContent(session, navController, 8)));

                // ---- library / campus_card ----
                NavGraphBuilderKt.composable(
                        builder,
                        "library",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                446078158, true, new RouteScreenContent(session, navController, 0)));
                NavGraphBuilderKt.composable(
                        builder,
                        "campus_card",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                627811407, true, new RouteScreenContent(session, navController, 1)));

                // ---- payment_code：以对话框目的地加入导航图 ----
                {
                    // payment_code does not go through composable(). The DialogNavigator is looked up
                    // from the builder's provider, and the destination gets its route before it is
                    // added to builder.
                    SecureFlagPolicy mode = SecureFlagPolicy.Inherit;
                    // With the androidx DialogProperties parameter order, this dialog dismisses on
                    // back press but not on an outside click. It also inherits the secure-flag
                    // policy, does not use the platform default width and fits system windows.
                    DialogProperties properties = new DialogProperties(true, false, mode, false, true);
                    // The payment content is a JwappComposeLambda with kind 4, capturing the
                    // session and controller like the other screens.
                    JwappComposeLambda paymentLambda = new JwappComposeLambda(session, 4, navController);
                    ComposableLambda paymentContent = ComposableLambdaKt.composableLambdaInstance(
                            -1457615244, true, paymentLambda);
                    NavigatorProvider provider = builder.getProvider();
                    // Dereferences the provider so a null provider fails before the lookup.
                    provider.getClass();
                    // getNavigator throws IllegalStateException when no DialogNavigator was added
                    // to the provider, so this branch needs a host that registered one before the
                    // graph is built.
                    DialogNavigator navigator = (DialogNavigator) provider.getNavigator(DialogNavigator.class);
                    NavDestination dest = new DialogNavigator.Destination(navigator, properties, (Function3) paymentContent);
                    // Navigating to payment_code matches this exact string; a destination added
                    // without a route could not be reached by route.
                    dest.setRoute("payment_code");
                    builder.addDestination(dest);
                }

                // ---- score_report / curriculum ----
                NavGraphBuilderKt.composable(
                        builder,
                        "score_report",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                1094031517, true, new RouteScreenContent(session, navController, 2)));
                NavGraphBuilderKt.composable(
                        builder,
                        "curriculum",
                        CollectionsKt.emptyList(),
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                1275764766, true, new RouteScreenContent(session, navController, 3)));

                // ---- browser?url=... ----
                List<NamedNavArgument> browserArgs = CollectionsKt.listOf(
                        NamedNavArgumentKt.navArgument("url", new ActionCallback(14)));
                // The url placeholder is a query parameter, so the matching navigation is
                // browser?url= followed by the value. Whether the bare browser route also matches
                // depends on the nullable or default setting made by ActionCallback(14).
                NavGraphBuilderKt.composable(
                        builder,
                        "browser?url={url}",
                        browserArgs,
                        CollectionsKt.emptyList(), null, null, null, null, null,
                        (Function4) ComposableLambdaKt.composableLambdaInstance(
                                1457498015, true, new RouteScreenContent(session, navController, 4)));
                // The graph is built only through side effects on builder; the returned Unit
                // carries nothing.
                return Unit.INSTANCE;
            }
        }
    }
}
