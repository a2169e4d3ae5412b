package com.fenrotia.toolbox.library;

import android.content.Context;

import androidx.lifecycle.m_2;
import androidx.lifecycle.s_2;

import g0.c1_2;
import g0.x0_2;

import h5.d0_2;
import h5.m0_2;

import login.LoginSession;
import app.login.SessionResumeTask;

import m5.e_2;

/**
 * Variant 0 forwards lifecycle events to the seat-grab handler, and other values refresh a login
 * session. On that path timeState must be a c1_2 and extra an e_2, or the casts throw.
 */
public final class LifecycleResumeObserver implements androidx.lifecycle.q_2 {
    public final int variant;
    public final Object source;
    public final x0_2 timeState;
    public final Object extra;

    public LifecycleResumeObserver(Object source, x0_2 timeState, Object extra, int variant) {
        this.variant = variant;
        this.source = source;
        this.timeState = timeState;
        this.extra = extra;
    }

    @Override
    public final void b(s_2 owner, m_2 event) {
        switch (this.variant) {
            case 0:
                SeatGrabDialogKt.onSeatGrabLifecycleEvent((Context) this.source, this.timeState, (x0_2) this.extra, owner, event);
                return;
            default:
                LoginSession loginSession = (LoginSession) this.source;
                c1_2 lastRefresh = (c1_2) this.timeState;
                e_2 coroutineScope = (e_2) this.extra;
                // On resume, refresh the session at most once every 30 seconds.
                if (event == m_2.ON_RESUME && loginSession.hasUsername()) {
                    long currentTimeMillis = System.currentTimeMillis();
                    // Example: with the last refresh at 100000 ms, a resume at 125000 is skipped
                    // (25000 < 30000), while one at 130000 refreshes.
                    if (currentTimeMillis - lastRefresh.g() >= 30000L) {
                        // The timestamp is stored before launching, so a second resume inside the
                        // window does not start another refresh while the first is still running.
                        lastRefresh.h(currentTimeMillis);
                        d0_2.r(coroutineScope, m0_2.b, new SessionResumeTask(loginSession, null, 0), 2);
                    }
                }
                return;
        }
    }
}
