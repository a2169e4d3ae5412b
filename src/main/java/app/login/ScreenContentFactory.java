package app.login;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.fenrotia.toolbox.emptyroom.EmptyRoomScreenKt;
import com.fenrotia.toolbox.notification.NotificationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * Two behaviours are selected by kind: 0 is the empty-room screen, any other kind the notification
 * screen. The payload must be a NavHostController, and a mismatch fails with ClassCastException on
 * the first invoke.
 */
public final class ScreenContentFactory implements Function4 {
  public final int kind;
  public final Object payload;

  public ScreenContentFactory(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
    Object payload = this.payload;
    switch (this.kind) {
      case 0:  {
        NavHostController navController = (NavHostController) payload;
        AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        animatedScope.getClass();
        backStackEntry.getClass();
        // A callback is built only when composer.changedInstance reports that navController changed
        // or rememberedValue() gives the Composer.Empty sentinel; otherwise the earlier object is
        // reused.
        composer.startReplaceGroup(5004770);
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
          final Function0 f = new AuthRefreshCallback(navController, 0);
          composer.updateRememberedValue(f);
          cached = f;
        }
        Function0 onBack = (Function0) cached;
        composer.endReplaceGroup();
        EmptyRoomScreenKt.EmptyRoomScreen(onBack, composer, 0);
        return Unit.INSTANCE;
      }
      default:  {
        NavHostController navController = (NavHostController) payload;
        AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        animatedScope.getClass();
        backStackEntry.getClass();
        composer.startReplaceGroup(5004770);
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
          final Function0 f = new AuthRefreshCallback(navController, 11);
          composer.updateRememberedValue(f);
          cached = f;
        }
        Function0 onBack = (Function0) cached;
        composer.endReplaceGroup();
        // This second slot is keyed on the same navController, so a change in navController
        // rebuilds both callbacks, in this order.
        composer.startReplaceGroup(5004770);
        boolean invalidClick = composer.changedInstance(navController);
        Object cachedClick = composer.rememberedValue();
        if (invalidClick || cachedClick == Composer.Companion.getEmpty()) {
          final Function1 f = new NotificationOpenAction(7, navController);
          composer.updateRememberedValue(f);
          cachedClick = f;
        }
        Function1 onNotificationClick = (Function1) cachedClick;
        composer.endReplaceGroup();
        NotificationScreenKt.NotificationScreen(onBack, onNotificationClick, composer, 0, 0);
        return Unit.INSTANCE;
      }
    }
  }

}
