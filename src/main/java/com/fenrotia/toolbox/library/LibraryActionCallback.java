package com.fenrotia.toolbox.library;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.login.Destination;
import app.login.HomeScreensKt;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import g0.c1_2;
import g0.w0_2;
import g0.x0_2;

import h5.a0_2;

import j4.m_2;

import java.util.List;

/**
 * 捕获多个上下文对象的无参 lambda：按 kind 转发到各界面的 lambda 方法，
 * 或处理首页的返回键。
 */
public final class LibraryActionCallback implements x4.a_2 {
    /**
     * Constructors store arguments under field names that do not follow parameter order, and
     * invoke casts each field back per kind. A new constructor must put values where its case
     * reads them.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * The caller chooses the kind; the other constructors fix kinds 3, 4 and 0.
     */
    public LibraryActionCallback(Object first, Object second, x0_2 third, x0_2 fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 3 keeps the x0_2 in second and the trailing strings in third and fourth, which is the
     * order SeatGrabDialogKt.l receives them.
     */
    public LibraryActionCallback(String first, String third, String fourth, x0_2 second) {
        this.kind = 3;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.second = second;
    }

    public LibraryActionCallback(List first, Context fourth, x0_2 second, x0_2 third) {
        this.kind = 4;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

    public LibraryActionCallback(a0_2 first, x0_2 second, LibraryApi fourth, x0_2 third) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LibraryScreenKt.O((a0_2) first, (x0_2) second, (LibraryApi) fourth, (x0_2) third);
            case 1:
                return LibraryScreenKt.i((Context) first, (x0_2) second, (x0_2) third, (x0_2) fourth);
            case 2:
                return SeatGrabDialogKt.A((String) first, (x0_2) second, (x0_2) third, (x0_2) fourth);
            case 3:
                return SeatGrabDialogKt.l((String) first, (String) third, (String) fourth, (x0_2) second);
            case 4:
                return ScheduleScreenKt.o((List) first, (Context) fourth, (x0_2) second, (x0_2) third);
            // For back handling, first holds the current Destination, second the Context, third
            // the selected-tab state and fourth the last back-press time in milliseconds.
            default: {
                Destination destination = (Destination) first;
                Context context = (Context) second;
                w0_2 selectedTab = (w0_2) third;
                c1_2 lastBackPress = (c1_2) fourth;
                Destination home = Destination.HOME;
                // Off the home destination, back only switches the tab to home and never exits.
                if (destination != home) {
                    HomeScreensKt.i(home.ordinal(), selectedTab);
                } else {
                    // Example: a press at 10000 ms stores 10000. A press at 11500 ms comes 1500 ms
                    // later and exits, while one at 12500 ms shows the toast and stores 12500.
                    long currentTimeMillis = System.currentTimeMillis();
                    // 两秒内再次按返回键则退出应用
                    if (currentTimeMillis - lastBackPress.g() < 2000L) {
                        Activity activity;
                        // If the context is not an Activity, the second press does nothing and the
                        // stored time is not updated, so after 2000 ms the toast shows again.
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            activity.finishAffinity();
                        }
                    } else {
                        lastBackPress.h(currentTimeMillis);
                        // Duration 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u9000\u51fa", 0).show();
                    }
                }
                return m_2.a;
            }
        }
    }
}
