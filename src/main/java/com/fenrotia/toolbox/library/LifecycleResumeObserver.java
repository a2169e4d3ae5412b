package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.login.LoginSession;
import app.login.SessionResumeTask;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Variant 0 forwards lifecycle events to the seat-grab handler, which keeps the exact-alarm flag in
 * timeState and the notification flag in extra; other values refresh a login session. On that path
 * timeState must be a MutableLongState and extra a CoroutineScope, or the casts throw.
 */
public final class LifecycleResumeObserver implements LifecycleEventObserver {
    public final int variant;
    public final Object source;
    public final MutableState timeState;
    public final Object extra;

    public LifecycleResumeObserver(Object source, MutableState timeState, Object extra, int variant) {
        this.variant = variant;
        this.source = source;
        this.timeState = timeState;
        this.extra = extra;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        switch (this.variant) {
            case 0:
                SeatGrabDialogKt.onSeatGrabLifecycleEvent((Context) this.source, this.timeState, (MutableState) this.extra, owner, event);
                return;
            default:
                LoginSession loginSession = (LoginSession) this.source;
                MutableLongState lastRefresh = (MutableLongState) this.timeState;
                CoroutineScope coroutineScope = (CoroutineScope) this.extra;
                // On resume, refresh the session at most once every 30 seconds.
                if (event == Lifecycle.Event.ON_RESUME && loginSession.hasUsername()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with the last refresh at 100000 ms, a resume at 125000 is skipped
                    // (25000 < 30000), while one at 130000 refreshes.
                    if (currentTimeMillis - lastRefresh.getLongValue() >= 30000L) {
                        // The timestamp is stored before launching, so a second resume inside the
                        // window does not start another refresh while the first is still running.
                        lastRefresh.setLongValue(currentTimeMillis);
                        BuildersKt.launch(coroutineScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new SessionResumeTask(loginSession, null, 0));
                    }
                }
                return;
        }
    }
}
