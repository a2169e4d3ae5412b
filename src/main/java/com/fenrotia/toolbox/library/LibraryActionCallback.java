/*
 * Wraps a no-argument callback whose kind picks the action. Kinds 0 to 4 unpack the four captured
 * objects and forward them to a screen function, returning its result, while any other kind
 * handles a back press on the home shell. Each constructor stores its arguments into first to
 * fourth in the slot order that the matching invoke branch reads them back, so a constructor and
 * its branch must change together.
 */
package com.fenrotia.toolbox.library;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import app.login.Destination;
import app.login.HomeScreensKt;

import com.fenrotia.toolbox.schedule.ScheduleScreenKt;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * 捕获多个上下文对象的无参 lambda：按 kind 转发到各界面的 lambda 方法，
 * 或处理首页的返回键。
 */
public final class LibraryActionCallback implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * General constructor, used for kinds 1 and 2 and for the back-press branch. The default
     * branch expects first to be a Destination, second a Context, third a MutableIntState and
     * fourth a MutableLongState at runtime.
     */
    public LibraryActionCallback(Object first, Object second, MutableState third, MutableState fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 3 keeps the MutableState in second and the trailing strings in third and fourth, which
     * is the order SeatGrabDialogKt.presetTime receives them.
     */
    public LibraryActionCallback(String hour, String minute, String seconds, MutableState time) {
        this.kind = 3;
        this.first = hour;
        this.third = minute;
        this.fourth = seconds;
        this.second = time;
    }

    /**
     * Kind 4 puts the Context in fourth and the week state in third, matching the argument order
     * of exportWeekImage in invoke.
     */
    public LibraryActionCallback(List slots, Context context, MutableState data, MutableState week) {
        this.kind = 4;
        this.first = slots;
        this.fourth = context;
        this.second = data;
        this.third = week;
    }

    /**
     * Kind 0 keeps the LibraryApi in fourth and the error state in third, which invoke passes back
     * to loadMyBooking in parameter order.
     */
    public LibraryActionCallback(CoroutineScope scope, MutableState myBooking, LibraryApi api, MutableState errorMessage) {
        this.kind = 0;
        this.first = scope;
        this.second = myBooking;
        this.fourth = api;
        this.third = errorMessage;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return LibraryScreenKt.loadMyBooking((CoroutineScope) first, (MutableState) second, (LibraryApi) fourth, (MutableState) third);
            case 1:
                return LibraryScreenKt.cancelSeatGrab((Context) first, (MutableState) second, (MutableState) third, (MutableState) fourth);
            case 2:
                return SeatGrabDialogKt.addTargetSeat((String) first, (MutableState) second, (MutableState) third, (MutableState) fourth);
            case 3:
                return SeatGrabDialogKt.presetTime((String) first, (String) third, (String) fourth, (MutableState) second);
            case 4:
                return ScheduleScreenKt.exportWeekImage((List) first, (Context) fourth, (MutableState) second, (MutableState) third);
            default: {
                Destination destination = (Destination) first;
                Context context = (Context) second;
                MutableIntState selectedTab = (MutableIntState) third;
                MutableLongState lastBackPress = (MutableLongState) fourth;
                Destination home = Destination.HOME;
                // Away from the home destination, back only switches the selected tab to the home
                // page index and never exits.
                if (destination != home) {
                    HomeScreensKt.setPageIndex(home.ordinal(), selectedTab);
                } else {
                    // Worked example: with lastBackPress at 0, a press at 10000 gives a gap of
                    // 10000, which is not under 2000, so the time is stored and a toast is shown.
                    // A second press at 11500 gives a gap of 1500 and exits.
                    long currentTimeMillis = System.currentTimeMillis();
                    // 两秒内再次按返回键则退出应用
                    if (currentTimeMillis - lastBackPress.getLongValue() < 2000L) {
                        Activity activity;
                        if (context instanceof Activity) {
                            activity = (Activity) context;
                        } else {
                            activity = null;
                        }
                        // If the context is not an Activity, nothing happens and lastBackPress
                        // keeps its old value, so each further quick press lands here again.
                        if (activity != null) {
                            activity.finishAffinity();
                        }
                    } else {
                        lastBackPress.setLongValue(currentTimeMillis);
                        Toast.makeText(context, "\u518d\u6309\u4e00\u6b21\u8fd4\u56de\u9000\u51fa", Toast.LENGTH_SHORT).show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
