package com.fenrotia.toolbox.emptyroom;

import android.content.Context;

import com.fenrotia.toolbox.library.LibraryApi;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleApi;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.util.CredentialStore;

import androidx.compose.material3.SnackbarHostState;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

import app.login.LoginSession;
import app.login.LoginCoroutine2;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

// Actions that start work in a coroutine scope; the Object fields hold
// different types depending on kind.
public final class RoomLaunchLambda implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState state;
    public final MutableState snackbar;
    public final MutableState navigator;
    public final Object repo;
    public final Object loader;
    public final Object refresher;
    public final Object api;

    /**
     * Kind 1: repo holds the LibraryApi, while loader, refresher and api hold states.
     */
    public RoomLaunchLambda(MutableState state, CoroutineScope scope, MutableState snackbar, MutableState navigator, LibraryApi libraryApi, MutableState loader, MutableState refresher, MutableState api) {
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
    public RoomLaunchLambda(CoroutineScope scope, MutableState state, MutableState snackbar, EmptyRoomApi emptyRoomApi, MutableState navigator, MutableState loader, MutableState refresher, MutableState api) {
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
     * Kind 3: loader holds the list, refresher the Context, api the SnackbarHostState messenger and repo the int
     * state, so the field names do not fit the contents here.
     */
    public RoomLaunchLambda(CoroutineScope scope, MutableState state, List list, Context context, SnackbarHostState messenger, MutableIntState intState, MutableState snackbar, MutableState navigator) {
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
    public RoomLaunchLambda(CoroutineScope scope, LoginSession appLoginState, CredentialStore credentialStore, MutableState state, MutableState snackbar, MutableState navigator, MutableState loader, MutableState refresher) {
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
    public RoomLaunchLambda(MutableState state, ScheduleApi scheduleApi, String str, CoroutineScope scope, MutableState snackbar, MutableState navigator, MutableState loader, MutableState refresher) {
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
                return EmptyRoomScreenKt.launchRoomQuery(this.scope, this.state, this.snackbar, (EmptyRoomApi) this.repo, this.navigator, (MutableState) this.loader, (MutableState) this.refresher, (MutableState) this.api);
            case 1:
                return LibraryScreenKt.launchLibraryQuery(this.state, this.scope, this.snackbar, this.navigator, (LibraryApi) this.repo, (MutableState) this.loader, (MutableState) this.refresher, (MutableState) this.api);
            case 2:
                return ScheduleScreenKt.launchScheduleLoad(this.state, (ScheduleApi) this.api, (String) this.repo, this.scope, this.snackbar, this.navigator, (MutableState) this.loader, (MutableState) this.refresher);
            case 3:
                return ScheduleScreenKt.launchScheduleExport(this.scope, this.state, (List) this.loader, (Context) this.refresher, (SnackbarHostState) this.api, (MutableIntState) this.repo, this.snackbar, this.navigator);
            // Only kind 4 reaches here, since the constructors set kinds 0 to 4 and no other.
            default:
                LoginSession appLoginState = (LoginSession) this.api;
                CredentialStore credentialStore = (CredentialStore) this.repo;
                MutableState loaderState = (MutableState) this.loader;
                MutableState refresherState = (MutableState) this.refresher;
                CoroutineScope coroutineScope = this.scope;
                MutableState mainState = this.state;
                MutableState snackbarState = this.snackbar;
                MutableState navigatorState = this.navigator;
                // The same scope both starts the login coroutine and is passed into it.
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine2(appLoginState, credentialStore, coroutineScope, mainState, snackbarState, navigatorState, loaderState, refresherState));
                return kotlin.Unit.INSTANCE;
        }
    }
}
