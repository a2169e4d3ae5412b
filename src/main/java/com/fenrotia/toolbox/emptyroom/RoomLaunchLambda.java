package com.fenrotia.toolbox.emptyroom;

import android.content.Context;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.util.CredentialStore;

import app.ui.c6;

import g0.w0_2;
import g0.x0_2;

import h5.a0_2;
import h5.d0_2;

import java.util.List;

import app.login.AppLoginState;
import app.login.LoginCoroutine2;

import x4.a_2;

// Actions that start work in a coroutine scope; the Object fields hold
// different types depending on kind.
public final class RoomLaunchLambda implements a_2 {
    public final int kind;
    public final a0_2 scope;
    public final x0_2 state;
    public final x0_2 snackbar;
    public final x0_2 navigator;
    public final Object repo;
    public final Object loader;
    public final Object refresher;
    public final Object api;

    /**
     * Kind 1: repo holds the LibraryApi, while loader, refresher and api hold states.
     */
    public RoomLaunchLambda(x0_2 state, a0_2 scope, x0_2 snackbar, x0_2 navigator, LibraryApi libraryApi, x0_2 loader, x0_2 refresher, x0_2 api) {
        this.kind = 1;
        this.state = state;
        this.scope = scope;
        this.snackbar = snackbar;
        this.navigator = navigator;
        this.repo = libraryApi;
        this.loader = loader;
        this.refresher = refresher;
        this.api = api;
    }

    /**
     * Kind 0: repo holds the EmptyRoomApi, while loader, refresher and api hold states.
     */
    public RoomLaunchLambda(a0_2 scope, x0_2 state, x0_2 snackbar, EmptyRoomApi emptyRoomApi, x0_2 navigator, x0_2 loader, x0_2 refresher, x0_2 api) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.snackbar = snackbar;
        this.repo = emptyRoomApi;
        this.navigator = navigator;
        this.loader = loader;
        this.refresher = refresher;
        this.api = api;
    }

    /**
     * Kind 3: loader holds the list, refresher the Context, api the c6 messenger and repo the int
     * state, so the field names do not fit the contents here.
     */
    public RoomLaunchLambda(a0_2 scope, x0_2 state, List list, Context context, c6 messenger, w0_2 intState, x0_2 snackbar, x0_2 navigator) {
        this.kind = 3;
        this.scope = scope;
        this.state = state;
        this.loader = list;
        this.refresher = context;
        this.api = messenger;
        this.repo = intState;
        this.snackbar = snackbar;
        this.navigator = navigator;
    }

    /**
     * Kind 4: api holds the login state and repo the credential store.
     */
    public RoomLaunchLambda(a0_2 scope, AppLoginState appLoginState, CredentialStore credentialStore, x0_2 state, x0_2 snackbar, x0_2 navigator, x0_2 loader, x0_2 refresher) {
        this.kind = 4;
        this.scope = scope;
        this.api = appLoginState;
        this.repo = credentialStore;
        this.state = state;
        this.snackbar = snackbar;
        this.navigator = navigator;
        this.loader = loader;
        this.refresher = refresher;
    }

    /**
     * Kind 2: api holds the ScheduleApi and repo the String handed to the schedule load.
     */
    public RoomLaunchLambda(x0_2 state, ScheduleApi scheduleApi, String str, a0_2 scope, x0_2 snackbar, x0_2 navigator, x0_2 loader, x0_2 refresher) {
        this.kind = 2;
        this.state = state;
        this.api = scheduleApi;
        this.repo = str;
        this.scope = scope;
        this.snackbar = snackbar;
        this.navigator = navigator;
        this.loader = loader;
        this.refresher = refresher;
    }

    @Override
    public final Object invoke() {
        // Each branch casts the Object fields back to what its constructor stored, so moving a
        // value to another field means changing both places.
        switch (this.kind) {
            case 0:
                return EmptyRoomScreenKt.launchRoomQuery(this.scope, this.state, this.snackbar, (EmptyRoomApi) this.repo, this.navigator, (x0_2) this.loader, (x0_2) this.refresher, (x0_2) this.api);
            case 1:
                return LibraryScreenKt.launchLibraryQuery(this.state, this.scope, this.snackbar, this.navigator, (LibraryApi) this.repo, (x0_2) this.loader, (x0_2) this.refresher, (x0_2) this.api);
            case 2:
                return ScheduleScreenKt.launchScheduleLoad(this.state, (ScheduleApi) this.api, (String) this.repo, this.scope, this.snackbar, this.navigator, (x0_2) this.loader, (x0_2) this.refresher);
            case 3:
                return ScheduleScreenKt.launchScheduleExport(this.scope, this.state, (List) this.loader, (Context) this.refresher, (c6) this.api, (w0_2) this.repo, this.snackbar, this.navigator);
            // Only kind 4 reaches here, since the constructors set kinds 0 to 4 and no other.
            default:
                AppLoginState appLoginState = (AppLoginState) this.api;
                CredentialStore credentialStore = (CredentialStore) this.repo;
                x0_2 loaderState = (x0_2) this.loader;
                x0_2 refresherState = (x0_2) this.refresher;
                a0_2 coroutineScope = this.scope;
                x0_2 mainState = this.state;
                x0_2 snackbarState = this.snackbar;
                x0_2 navigatorState = this.navigator;
                // The same scope both starts the login coroutine and is passed into it.
                d0_2.r(coroutineScope, null, new LoginCoroutine2(appLoginState, credentialStore, coroutineScope, mainState, snackbarState, navigatorState, loaderState, refresherState, null), 3);
                return j4.m_2.a;
        }
    }
}
