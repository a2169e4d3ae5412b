package app.login;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.notification.NotificationScreenKt;

/**
 * Two behaviours are selected by kind: 0 is the empty-room screen, any other kind the notification
 * screen. The payload must be a b3.d0_2, and a mismatch fails with ClassCastException on the first
 * invoke.
 */
public final class ScreenContentFactory implements x4.g_2 {
  public final int kind;
  public final Object payload;

  public ScreenContentFactory(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object first, Object second, Object third, Object fourth) {
    int kind = this.kind;
    Object payload = this.payload;
    switch (kind) {
      case 0:  {
        b3.d0_2 onAction = (b3.d0_2) payload;
        j.i_2 animatedScope = (j.i_2) first;
        b3.k_2 backStackEntry = (b3.k_2) second;
        g0.p_2 composer = (g0.p_2) third;
        animatedScope.getClass();
        backStackEntry.getClass();
        // A callback is built only when composer.i reports that onRefresh changed or M() gives the
        // g0.k_2.a sentinel; otherwise the earlier object is reused.
        composer.W(5004770);
        final b3.d0_2 onRefresh = onAction;
        boolean invalid = composer.i(onRefresh);
        Object cached = composer.M();
        if (invalid || cached == g0.k_2.a) {
          final x4.a_2 f = new AuthRefreshCallback(onRefresh, 0);
          composer.h0(f);
          cached = f;
        }
        x4.a_2 onAuthRefresh = (x4.a_2) cached;
        composer.s(false);
        EmptyRoomScreenKt.EmptyRoomScreen(onAuthRefresh, composer, 0);
        return j4.m_2.a;
      }
      default:  {
        b3.d0_2 onAction = (b3.d0_2) payload;
        j.i_2 animatedScope = (j.i_2) first;
        b3.k_2 backStackEntry = (b3.k_2) second;
        g0.p_2 composer = (g0.p_2) third;
        animatedScope.getClass();
        backStackEntry.getClass();
        composer.W(5004770);
        final b3.d0_2 onRefresh = onAction;
        boolean invalid = composer.i(onRefresh);
        Object cached = composer.M();
        if (invalid || cached == g0.k_2.a) {
          final x4.a_2 f = new AuthRefreshCallback(onRefresh, 11);
          composer.h0(f);
          cached = f;
        }
        x4.a_2 onAuthRefresh = (x4.a_2) cached;
        composer.s(false);
        // This second slot is keyed on the same onRefresh, so a change in onRefresh rebuilds both
        // callbacks, in this order.
        composer.W(5004770);
        boolean invalidClick = composer.i(onRefresh);
        Object cachedClick = composer.M();
        if (invalidClick || cachedClick == g0.k_2.a) {
          final x4.c_2 f = new androidx.room.w_2(7, onRefresh);
          composer.h0(f);
          cachedClick = f;
        }
        x4.c_2 onNotificationClick = (x4.c_2) cachedClick;
        composer.s(false);
        NotificationScreenKt.NotificationScreen(onAuthRefresh, onNotificationClick, composer, 0, 0);
        return j4.m_2.a;
      }
    }
  }

}
