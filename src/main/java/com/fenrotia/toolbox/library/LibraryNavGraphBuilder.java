package com.fenrotia.toolbox.library;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.navigation.compose.r_2;

import app.login.AppLoginState;
import app.login.LoginRetryContent;
import app.login.NetworkFallbackCoroutine;
import app.login.RouteScreenContent;
import app.login.ScreenContentFactory;

import b3.b0;
import b3.d0_2;
import b3.r0_2;
import b3.y_2;

import com.fenrotia.toolbox.jwapp.JwappComposeLambda;
import com.fenrotia.toolbox.notification.NotificationLoginContent;
import com.fenrotia.toolbox.ui.ActionCallback;
import com.fenrotia.toolbox.util.CredentialStore;

import app.ui.c6;

import g0.x0_2;

import j2.x_2;

import j4.m_2;

import java.util.List;
import java.util.Set;

import m5.e_2;

/**
 * 单参数 lambda 的合集：按 kind 转发抢座配置、处理待跳转路由，或构建应用导航图。
 */
public final class LibraryNavGraphBuilder implements x4.c_2 {
    /**
     * Field roles depend on kind: each constructor stores its arguments under these names and
     * invoke casts them back, so a constructor and its case must change together.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int kind;

    /** kind 2：构建应用导航图 */
    public LibraryNavGraphBuilder(d0_2 navController, AppLoginState loginState, CredentialStore credentialStore,
            x0_2 loggedInState, x0_2 pendingLoginState) {
        this.kind = 2;
        this.first = navController;
        this.fourth = loginState;
        this.fifth = credentialStore;
        this.second = loggedInState;
        this.third = pendingLoginState;
    }

    /** kind 1：按网络状态处理待跳转的路由 */
    public LibraryNavGraphBuilder(Set routes, Context context, d0_2 navController, e_2 appScope, c6 hostState) {
        this.kind = 1;
        this.second = routes;
        this.first = context;
        this.third = navController;
        this.fourth = appScope;
        this.fifth = hostState;
    }

    /** kind 0：把 SeatGrabConfig 转发到 LibraryScreenKt */
    public LibraryNavGraphBuilder(Context context, x0_2 second, x0_2 third, x0_2 fourth, x0_2 fifth) {
        this.kind = 0;
        this.first = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * p1 is a SeatGrabConfig for kind 0, a route string for kind 1 and the b0 graph builder for
     * any other kind.
     */
    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                return LibraryScreenKt.b(
                        (Context) first,
                        (x0_2) second,
                        (x0_2) third,
                        (x0_2) fourth,
                        (x0_2) fifth,
                        (SeatGrabConfig) p1);
            }
            case 1: {
                Set<String> types = (Set<String>) second;
                Context context = (Context) first;
                d0_2 navController = (d0_2) third;
                e_2 appScope = (e_2) fourth;
                c6 hostState = (c6) fifth;
                String pendingKey = (String) p1;
                // A null route throws NullPointerException here before the set lookup.
                pendingKey.getClass();
                if (types.contains(pendingKey)) {
                    // 这些路由需要联网：无网络时只提示，不跳转
                    ConnectivityManager cm = null;
                    // "connectivity" is Context.CONNECTIVITY_SERVICE. If the service is missing or
                    // of another type, cm stays null, which counts as offline.
                    Object cmRaw = context.getSystemService("connectivity");
                    if (cmRaw instanceof ConnectivityManager) cm = (ConnectivityManager) cmRaw;
                    NetworkCapabilities capabilities;
                    // Capability 12 is NET_CAPABILITY_INTERNET. No active network or null
                    // capabilities also count as offline.
                    boolean hasInternet = cm != null && cm.getActiveNetwork() != null
                            && (capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork())) != null
                            && capabilities.hasCapability(12);
                    if (hasInternet) {
                        navController.h(pendingKey, new ActionCallback(6));
                    } else {
                        h5.d0_2.r(appScope, null,
                                new NetworkFallbackCoroutine(hostState, 0, null),
                                3);
                    }
                } else {
                    // Routes outside the set navigate without any connectivity check.
                    navController.h(pendingKey, new ActionCallback(7));
                }
                return m_2.a;
            }
            default: {
                d0_2 navController = (d0_2) first;
                AppLoginState navState = (AppLoginState) fourth;
                CredentialStore prefs = (CredentialStore) fifth;
                x0_2 isLoggedIn = (x0_2) second;
                x0_2 pendingLoginType = (x0_2) third;
                // A null builder throws NullPointerException on the next line, before any route is
                // added.
                b0 nb = (b0) p1;
                nb.getClass();

                // ---- main ----
                LoginRetryContent mainContent = new LoginRetryContent(
                        navController, navState, prefs, isLoggedIn, pendingLoginType);
                // Destinations are added to nb in the order of the calls below. Each o0.a_2 gets
                // its own integer, and all of them differ here.
                a0.d.q(
                        nb,
                        "main",
                        null,
                        new o0.a_2(mainContent, true, -282882544),
                        126);

                // ---- login/{loginType}/{target} ----
                List<b3.d> loginArgs = a0.d.L(
                        new b3.d[]{
                                b3.e_2.e("loginType", new ActionCallback(15)),
                                b3.e_2.e("target", new ActionCallback(16)),
                        });
                NotificationLoginContent loginContent = new NotificationLoginContent(
                        navState, prefs, navController, 1);
                // The placeholders in this route must match the "loginType" and "target" argument
                // names declared above. Routes that pass an argument list use 124 here, and routes
                // that pass null use 126.
                a0.d.q(
                        nb,
                        "login/{loginType}/{target}",
                        loginArgs,
                        new o0.a_2(loginContent, true, -826054585),
                        124);

                // ---- empty_room / notification ----
                ScreenContentFactory emptyRoomContent = new ScreenContentFactory(0, navController);
                a0.d.q(
                        nb,
                        "empty_room",
                        null,
                        new o0.a_2(emptyRoomContent, true, -644321336),
                        126);

                ScreenContentFactory notifContent = new ScreenContentFactory(1, navController);
                a0.d.q(
                        nb,
                        "notification",
                        null,
                        new o0.a_2(notifContent, true, -462588087),
                        126);

                // ---- attendance / schedule / jwapp_score / judge ----
                a0.d.q(
                        nb,
                        "attendance",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 5), true, -280854838),
                        126);
                a0.d.q(
                        nb,
                        "schedule",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 6), true, -99121589),
                        126);
                a0.d.q(
                        nb,
                        "jwapp_score",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 7), true, 82611660),
                        126);
                a0.d.q(
                        nb,
                        "judge",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 8), true, 264344909),
                        126);

                // ---- library / campus_card ----
                a0.d.q(
                        nb,
                        "library",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 0), true, 446078158),
                        126);
                a0.d.q(
                        nb,
                        "campus_card",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 1), true, 627811407),
                        126);

                // ---- payment_code：以对话框目的地加入导航图 ----
                {
                    // payment_code does not go through a0.d.q. The r_2 navigator is looked up from
                    // nb.f, and the destination gets its route before it is added to nb.h.
                    x_2 mode = x_2.Inherit;
                    j2.o_2 properties = new j2.o_2(false, mode, false);
                    JwappComposeLambda paymentLambda = new JwappComposeLambda(navState, 4, navController);
                    o0.a_2 paymentContent = new o0.a_2(
                            paymentLambda, true, -1457615244);
                    r0_2 nsb = nb.f;
                    nsb.getClass();
                    r_2 navigator = (r_2) nsb.b(b3.e_2.c(r_2.class));
                    y_2 dest = new androidx.navigation.compose.q_2(navigator, properties, paymentContent);
                    dest.i("payment_code");
                    nb.h.add(dest);
                }

                // ---- score_report / curriculum ----
                a0.d.q(
                        nb,
                        "score_report",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 2), true, 1094031517),
                        126);
                a0.d.q(
                        nb,
                        "curriculum",
                        null,
                        new o0.a_2(new RouteScreenContent(navState, navController, 3), true, 1275764766),
                        126);

                // ---- browser?url=... ----
                List<b3.d> browserArgs = a0.d.K(
                        b3.e_2.e("url", new ActionCallback(14)));
                // The "{url}" placeholder must match the "url" argument name declared above.
                a0.d.q(
                        nb,
                        "browser?url={url}",
                        browserArgs,
                        new o0.a_2(new RouteScreenContent(navState, navController, 4), true, 1457498015),
                        124);
                // Only registers destinations; nothing is navigated while the graph is built.
                return m_2.a;
            }
        }
    }
}
