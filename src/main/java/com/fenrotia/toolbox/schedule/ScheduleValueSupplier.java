package com.fenrotia.toolbox.schedule;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ui.ScheduleComponentsKt;

import g0.q_2;

import java.lang.reflect.Method;

public final class ScheduleValueSupplier implements x4.a_2 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ScheduleValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 return initial values from three screens. Selectors 6 and 7 return
        // fixed values, and 8 and above do reflective method lookups.
        switch (this.selector) {
            case 0:
                return ScheduleScreenKt.initialStateLambda0();
            case 1:
                return ScheduleScreenKt.initialStateLambda1();
            case 2:
                return ScheduleScreenKt.initialStateLambda2();
            case 3:
                return ScoreReportScreenKt.initialStateLambda0();
            case 4:
                return ScoreReportScreenKt.initialStateLambda1();
            case 5:
                return ScheduleComponentsKt.initialStateLambda();
            case 6:
                return j4.m_2.a;
            case 7:
                return q_2.G(0);
            case 8:
                // Looks up the hidden SQLiteDatabase.getThreadSession() by reflection; null if unavailable.
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
            default:
                // Looks up the session's beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal).
                try {
                    Method method = (Method) ((j4.b_2) l3.b_2.g).getValue();
                    // A missing method or return type yields null rather than an exception.
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType == null) {
                        return null;
                    }
                    // The parameter types must match exactly: int, listener, int, signal. Any
                    // mismatch lands in the catch and returns null.
                    return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                } catch (Throwable ignored) {
                    return null;
                }
        }
    }
}
