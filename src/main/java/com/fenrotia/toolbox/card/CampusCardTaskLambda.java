package com.fenrotia.toolbox.card;

import android.content.Context;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

import com.fenrotia.toolbox.library.LifecycleResumeObserver;
import com.fenrotia.toolbox.library.SeatGrabDialogKt;
import com.fenrotia.toolbox.notification.NotificationScreenKt;

import app.login.LoginSession;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * A one-receiver lambda: the overview's items, a lifecycle effect, or the notification list.
 */
public final class CampusCardTaskLambda implements Function1 {
    public final int kind;
    public final Object source;
    public final Object items;
    public final Object state;
    public final Object extra;

    /**
     * This general constructor serves kind 1 and the default branch. items and extra stay untyped
     * because kind 1 reads them as Context and MutableState, while the default reads them as
     * LoginSession and CoroutineScope.
     */
    public CampusCardTaskLambda(LifecycleOwner source, Object items, MutableState state, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.items = items;
        this.state = state;
        this.extra = extra;
    }

    /**
     * This constructor fixes kind 0. invoke forwards the values in this same parameter order:
     * source, items, extra, state.
     */
    public CampusCardTaskLambda(Map source, java.util.List items, CardInfo extra, java.util.List state) {
        this.kind = 0;
        this.source = source;
        this.items = items;
        this.extra = extra;
        this.state = state;
    }

    /**
     * This constructor fixes kind 2. Here source holds the callback Function1, not a lifecycle
     * owner.
     */
    public CampusCardTaskLambda(java.util.List items, Function1 source, MutableState state, MutableState extra) {
        this.kind = 2;
        this.items = items;
        this.source = source;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Each kind reinterprets the four Object fields. The casts must match the constructor that
     * built this object, or invoke throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scopeArg) {
        switch (kind) {
            case 0: return CampusCardScreenKt.overviewItems(
                (Map) source, (java.util.List) items, (CardInfo) extra, (java.util.List) state, (LazyListScope) scopeArg);
            case 1: return SeatGrabDialogKt.seatGrabLifecycleEffect(
                (LifecycleOwner) source, (Context) items, (MutableState) state, (MutableState) extra, (DisposableEffectScope) scopeArg);
            case 2: return NotificationScreenKt.noticeListContent(
                (java.util.List) items, (Function1) source, (MutableState) state, (MutableState) extra, (LazyListScope) scopeArg);
            // getClass() on scopeArg throws NullPointerException before any observer is created.
            // The observer and owner are then both handed to the returned object.
            default: {
                LifecycleOwner owner = (LifecycleOwner) source;
                LoginSession session = (LoginSession) items;
                MutableLongState refreshAt = (MutableLongState) state;
                CoroutineScope scope = (CoroutineScope) extra;
                ((DisposableEffectScope) scopeArg).getClass();
                final LifecycleResumeObserver observer = new LifecycleResumeObserver(session, refreshAt, scope, 1);
                owner.getLifecycle().addObserver(observer);
                return (DisposableEffectResult) () -> owner.getLifecycle().removeObserver(observer);
            }
        }
    }
}
