/*
 * Bundles the coroutine scope, states and API handle that five different actions need, and on
 * invoke hands them to the matching launcher for kinds 0 to 3. For kind 4 it starts a login
 * coroutine itself. Each constructor sets its own kind, and the five constructors differ only by
 * parameter types, so the argument list a caller passes chooses the action. Because third and
 * fifth to seventh are typed Object, invoke casts them back, and a field holding the wrong type
 * fails only at call time with ClassCastException.
 */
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

// Actions that start work in a coroutine scope; the fields other than scope hold different types
// depending on kind, and are numbered in the order of the empty-room query's (kind 0) arguments.
// Each constructor's parameters say what its kind puts where.
public final class RoomLaunchLambda implements Function0 {
    /**
     * Every constructor sets kind to a constant from 0 to 4, and invoke treats any value outside 0
     * to 3 as the login action.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final MutableState first;
    public final MutableState second;
    public final MutableState fourth;
    /**
     * third is the one slot holding a non-state in every kind: an API for 0 and 1, a String for 2,
     * an int state for 3 and a credential store for 4.
     */
    public final Object third;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Kind 1: third holds the LibraryApi, while fifth, sixth and seventh hold states.
     */
    public RoomLaunchLambda(MutableState selectedArea, CoroutineScope scope, MutableState isLoading, MutableState errorMessage, LibraryApi libraryApi, MutableState seats, MutableState areaStatsMap, MutableState myBooking) {
        this.kind = 1;
        this.first = selectedArea;
        this.scope = scope;
        this.second = isLoading;
        this.fourth = errorMessage;
        this.third = libraryApi;
        this.fifth = seats;
        this.sixth = areaStatsMap;
        this.seventh = myBooking;
    }

    /**
     * Kind 0: third holds the EmptyRoomApi, while fifth, sixth and seventh hold states.
     */
    public RoomLaunchLambda(CoroutineScope scope, MutableState isLoading, MutableState errorMessage, EmptyRoomApi emptyRoomApi, MutableState selectedCampus, MutableState selectedBuilding, MutableState selectedDate, MutableState rooms) {
        this.kind = 0;
        this.scope = scope;
        this.first = isLoading;
        this.second = errorMessage;
        this.third = emptyRoomApi;
        this.fourth = selectedCampus;
        this.fifth = selectedBuilding;
        this.sixth = selectedDate;
        this.seventh = rooms;
    }

    /**
     * Kind 3: fifth holds the list, sixth the Context, seventh the SnackbarHostState and third the
     * int state.
     */
    public RoomLaunchLambda(CoroutineScope scope, MutableState exporting, List slots, Context context, SnackbarHostState snackbar, MutableIntState week, MutableState data, MutableState message) {
        this.kind = 3;
        this.scope = scope;
        this.first = exporting;
        this.fifth = slots;
        this.sixth = context;
        this.seventh = snackbar;
        this.third = week;
        this.second = data;
        this.fourth = message;
    }

    /**
     * Kind 4: seventh holds the login session and third the credential store.
     */
    public RoomLaunchLambda(CoroutineScope scope, LoginSession session, CredentialStore credentialStore, MutableState loading, MutableState error, MutableState pendingLogin, MutableState username, MutableState code) {
        this.kind = 4;
        this.scope = scope;
        this.seventh = session;
        this.third = credentialStore;
        this.first = loading;
        this.second = error;
        this.fourth = pendingLogin;
        this.fifth = username;
        this.sixth = code;
    }

    /**
     * Kind 2: seventh holds the ScheduleApi and third the student id handed to the schedule load.
     */
    public RoomLaunchLambda(MutableState data, ScheduleApi scheduleApi, String studentId, CoroutineScope scope, MutableState loading, MutableState error, MutableState message, MutableState offline) {
        this.kind = 2;
        this.first = data;
        this.seventh = scheduleApi;
        this.third = studentId;
        this.scope = scope;
        this.second = loading;
        this.fourth = error;
        this.fifth = message;
        this.sixth = offline;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Each branch passes the fields back in the order of that kind's constructor
            // parameters. Here that is simply scope, then first to seventh. The MutableState-typed
            // fields go through uncast, so swapping two of their assignments in a constructor
            // silently hands a launcher the wrong state.
            case 0:
                return EmptyRoomScreenKt.launchRoomQuery(this.scope, this.first, this.second, (EmptyRoomApi) this.third, this.fourth, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.seventh);
            case 1:
                // The selected area comes before scope, and fourth precedes third, because the
                // call follows the kind 1 constructor's parameter order rather than the field
                // numbering.
                return LibraryScreenKt.launchLibraryQuery(this.first, this.scope, this.second, this.fourth, (LibraryApi) this.third, (MutableState) this.fifth, (MutableState) this.sixth, (MutableState) this.seventh);
            case 2:
                return ScheduleScreenKt.launchScheduleLoad(this.first, (ScheduleApi) this.seventh, (String) this.third, this.scope, this.second, this.fourth, (MutableState) this.fifth, (MutableState) this.sixth);
            case 3:
                return ScheduleScreenKt.launchScheduleExport(this.scope, this.first, (List) this.fifth, (Context) this.sixth, (SnackbarHostState) this.seventh, (MutableIntState) this.third, this.second, this.fourth);
            // Kind 4 launches LoginCoroutine2 in scope with an empty extra context and the default
            // start, so the coroutine is scheduled at once and invoke returns Unit without waiting
            // for the login.
            default:
                LoginSession session = (LoginSession) this.seventh;
                CredentialStore credentialStore = (CredentialStore) this.third;
                MutableState username = (MutableState) this.fifth;
                MutableState code = (MutableState) this.sixth;
                MutableState loading = this.first;
                MutableState error = this.second;
                MutableState pendingLogin = this.fourth;
                // The scope is both the launch receiver and an argument of the coroutine. The
                // arguments follow the kind 4 constructor's order, except that scope moves to
                // third place after session and credential store.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginCoroutine2(session, credentialStore, this.scope, loading, error, pendingLogin, username, code));
                return kotlin.Unit.INSTANCE;
        }
    }
}
