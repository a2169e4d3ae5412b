package com.fenrotia.toolbox.schedule;

import android.database.sqlite.SQLiteDatabase;

import com.fenrotia.toolbox.score.ScoreReportScreenKt;
import com.fenrotia.toolbox.ui.ScheduleComponentsKt;

import androidx.compose.runtime.SnapshotIntStateKt;

import java.lang.reflect.Method;

public final class ScheduleValueSupplier implements kotlin.jvm.functions.Function0 {
    // Chooses which lambda body invoke() runs.
    public final int selector;

    public ScheduleValueSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Selectors 0 to 5 return initial values from three screens. Selectors 6 and 7 return
        // fixed values, and 8 and above look up a hidden method by reflection.
        switch (this.selector) {
            case 0:
                return ScheduleScreenKt.initialStateLambda0();
            case 1:
                return ScheduleScreenKt.initialStateLambda1();
            case 2:
                return ScheduleScreenKt.initialStateLambda2();
            case 3:
                return ScoreReportScreenKt.initialOpenSections();
            case 4:
                return ScoreReportScreenKt.initialFilter();
            case 5:
                return ScheduleComponentsKt.initialStateLambda();
            case 6:
                return kotlin.Unit.INSTANCE;
            case 7:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            default:
                // Looks up the hidden SQLiteDatabase.getThreadSession() by reflection; null if unavailable.
                try {
                    Method method = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    method.setAccessible(true);
                    return method;
                } catch (Throwable ignored) {
                    return null;
                }
        }
    }
}
