/*
 * Wraps one of six no-argument actions in a single Function0, keeping up to three captured values
 * and a kind chosen when it is built. Kinds 0 to 4 cast the three values, hand them to a screen
 * helper and return its result. Any other kind runs inline: it resets the LoginSession's logins,
 * clients, cached values and cookie jars, clears the optional CredentialStore and returns Unit.
 */
package com.fenrotia.toolbox.attendance;

import android.content.Context;

import androidx.compose.ui.platform.ClipboardManager;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.emptyroom.RoomInfo;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.nsa.NsaApi;
import com.fenrotia.toolbox.pay.PaymentCodeApi;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;
import com.fenrotia.toolbox.util.CredentialStore;
import com.fenrotia.toolbox.util.PersistentCookieJar;

import app.login.LoginSession;

import androidx.compose.runtime.MutableState;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttendanceDispatchAction implements Function0 {
    public final int kind;

    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke() {
        Unit unit;
        // Kinds 0 to 4 each forward first, second and third in slot order; every other value falls
        // through to default.
        switch (this.kind) {
            case 0:
                return AttendanceScreenKt.onTypeChipClick((Function1) this.first, (WaterType) this.second, (WaterType) this.third);
            case 1:
                return EmptyRoomScreenKt.copyRoom((ClipboardManager) this.first, (RoomInfo) this.second, (Context) this.third);
            case 2:
                return JwappScoreScreenKt.pickTerm((Function0) this.first, (MutableState) this.second, (MutableState) this.third);
            case 3:
                return JwappScoreScreenKt.selectScoreItems((List) this.first, (MutableState) this.second, (MutableState) this.third);
            case 4:
                return CustomCourseDialogKt.deleteAndClose((Function1) this.first, (CustomCourseEntity) this.second, (Function0) this.third);
            default:
                unit = Unit.INSTANCE;
                // For the default kind, first is the LoginSession, second is a CredentialStore
                // that may be null, and third is a MutableState that gets set to false.
                LoginSession session = (LoginSession) this.first;
                CredentialStore credentialStore = (CredentialStore) this.second;
                ((MutableState) this.third).setValue(false);
                // Throws NullPointerException when first is null, so this kind needs a non-null
                // LoginSession; by then only the third state has been set to false.
                session.getClass();
                session.setUsername("");
                session.studentId = "";
                session.password = "";
                session.setAttendanceLogin(null);
                session.setJwxtLogin(null);
                session.setJwappLogin(null);
                session.setYwtbLogin(null);
                session.setLibraryLogin(null);
                session.setCampusCardLogin(null);
                session.client = null;
                session.webVpnClient = null;
                session.webVpnLoggedIn = false;
                session.setWebVpnValid(null);
                session.lastWebVpnCheckTime = 0L;
                session.setUserInfo(null);
                session.setNsaProfile(null);
                session.photoState.setValue(null);
                // sessionActive is cleared only after every per-service login, both clients and
                // the cached profile and photo have been reset.
                session.sessionActive = false;
                NsaApi.Companion.clearSession();
                // A null CredentialStore skips both this NSA cache clear and the full clear at the
                // end, while the session itself is still reset.
                if (credentialStore != null)
                    credentialStore.clearNsaCache();
                session.fpVisitorId = null;
                session.rsaPublicKey = null;
                // Each cookie jar is read into a local and cleared only when present, so a session
                // without one does not throw here.
                PersistentCookieJar cookieJar = session.cookieJar;
                if (cookieJar != null)
                    cookieJar.clear();
                PersistentCookieJar secondaryCookieJar = session.secondaryCookieJar;
                if (secondaryCookieJar != null)
                    secondaryCookieJar.clear();
                PaymentCodeApi.Companion.clearCachedJwt();
                // The store is cleared last, after the cookie jars and the cached payment JWT.
                if (credentialStore != null) {
                    credentialStore.clear();
                }
                return unit;
        }
    }

    /**
     * Argument order is first, second, third, then kind last.
     */
    public AttendanceDispatchAction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
