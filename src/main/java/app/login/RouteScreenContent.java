/*
 * Draws the screen for one navigation route, chosen by routeId: ids 0 to 7 each have their own
 * case and any other id falls to the judge screen. Most routes first take a login object from the
 * shared LoginSession; when it is present the screen is shown with a remembered back callback, and
 * when it is absent a remembered AuthRefreshTask is started through LaunchedEffect instead. Routes
 * 4, 6 and 7 skip that check and pass the session's logins on as they are. Each callback and task
 * is cached in the composition and rebuilt only when the NavHostController instance changes or the
 * slot is still empty.
 */
package app.login;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import com.fenrotia.toolbox.attendance.AttendanceScreenKt;
import com.fenrotia.toolbox.auth.AttendanceLogin;
import com.fenrotia.toolbox.auth.CampusCardLogin;
import com.fenrotia.toolbox.auth.JwappLogin;
import com.fenrotia.toolbox.auth.JwxtLogin;
import com.fenrotia.toolbox.auth.LibraryLogin;
import com.fenrotia.toolbox.browser.BrowserScreenKt;
import com.fenrotia.toolbox.card.CampusCardScreenKt;
import com.fenrotia.toolbox.judge.JudgeScreenKt;
import com.fenrotia.toolbox.jwapp.CurriculumScreenKt;
import com.fenrotia.toolbox.jwapp.JwappScoreScreenKt;
import com.fenrotia.toolbox.library.LibraryScreenKt;
import com.fenrotia.toolbox.schedule.ScheduleScreenKt;
import com.fenrotia.toolbox.score.ScoreReportScreenKt;

import java.net.URLDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * The four arguments arrive as Object; invoke casts the first three to AnimatedContentScope,
 * NavBackStackEntry and Composer, and every case returns Unit.
 */
public final class RouteScreenContent implements Function4 {
  /**
   * Fixed at construction, so one instance always draws the same route; ids outside 0 to 7 select
   * the default case.
   */
  public final int routeId;
  public final LoginSession session;
  public final NavHostController navController;

  public RouteScreenContent(LoginSession session, NavHostController navController, int routeId) {
    this.routeId = routeId;
    this.session = session;
    this.navController = navController;
  }

  // Routes that need a login show their screen when it is present, otherwise run a launched effect.
  @Override
  public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
    int routeId = this.routeId;
    AnimatedContentScope animatedScope = (AnimatedContentScope) scopeArg;
    NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
    Composer composer = (Composer) composerArg;
    // Every composer.startReplaceGroup call meets exactly one composer.endReplaceGroup() on each
    // path through a case, including the empty else branches. Keep that count balanced when adding
    // or removing a branch.
    switch (routeId) {
      // Library route: LibraryScreen when the session has a LibraryLogin, otherwise the refresh
      // effect.
      case 0:  {
        // getClass() throws NullPointerException for a null scope or back stack entry before
        // anything is composed.
        animatedScope.getClass();
        backStackEntry.getClass();
        // Routes 0 and 1 read their login from the session field; most others first copy the
        // session to a local.
        LibraryLogin libraryLogin = session.getLibraryLogin();
        NavHostController navController = this.navController;
        Unit shown;
        // Each branch opens its own replace group under a distinct key, so when the login appears
        // or disappears the composer does not reuse slots from the other branch.
        if (libraryLogin == null) {
          composer.startReplaceGroup(485620295);
          composer.endReplaceGroup();
          // null records that no screen was drawn; the if below uses it to decide whether the
          // effect is needed.
          shown = null;
        } else {
          composer.startReplaceGroup(485620296);
          // The inner group with key 5004770 wraps only the remember step, so the slot holding the
          // callback stays at a fixed position inside the shown branch.
          composer.startReplaceGroup(5004770);
          // A new callback is built only when composer.changedInstance reports a change in
          // navController or rememberedValue() returns the Composer.Empty sentinel. Otherwise the
          // object already returned by rememberedValue() is passed on.
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function0 f = new AuthRefreshCallback(navController, 6);
            composer.updateRememberedValue(f);
            cached = f;
          }
          Function0 onBack = (Function0) cached;
          composer.endReplaceGroup();
          LibraryScreenKt.LibraryScreen(libraryLogin, onBack, composer, 0);
          composer.endReplaceGroup();
          shown = Unit.INSTANCE;
        }
        // This block runs only when the login is absent. The key given to LaunchedEffect is the
        // same Unit.INSTANCE value on every call, and the task gets navController with a null
        // second argument.
        if (shown == null) {
          // The effect branch and the else branch use different outer keys, so switching between
          // them moves the LaunchedEffect into or out of composition, which starts or cancels its
          // coroutine.
          composer.startReplaceGroup(-815616285);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function2 f = new AuthRefreshTask(navController, null, 1);
            composer.updateRememberedValue(f);
            cached = f;
          }
          composer.endReplaceGroup();
          // LaunchedEffect starts the task in a coroutine when this group enters composition; a
          // later recomposition that stays on this branch does not restart it.
          EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached, composer, 0);
        } else {
           // Opened here and closed by the shared endReplaceGroup() after the if, so both branches
           // leave the same nesting.
           composer.startReplaceGroup(-815619540);
        }
        // Closes the outer group opened on either branch of the if.
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
      // Campus card route, built like route 0 but gated on the session's CampusCardLogin.
      case 1:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        CampusCardLogin cardLogin = session.getCampusCardLogin();
        NavHostController navController = this.navController;
        Unit shown;
        if (cardLogin == null) {
          composer.startReplaceGroup(-1452915251);
          composer.endReplaceGroup();
          shown = null;
        } else {
          composer.startReplaceGroup(-1452915250);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function0 f = new AuthRefreshCallback(navController, 1);
            composer.updateRememberedValue(f);
            cached = f;
          }
          Function0 onBack = (Function0) cached;
          composer.endReplaceGroup();
          CampusCardScreenKt.CampusCardScreen(cardLogin, onBack, composer, 0);
          // The branch group is closed only after the screen call, so the screen's own groups nest
          // inside it.
          composer.endReplaceGroup();
          shown = Unit.INSTANCE;
        }
        // As in route 0, this branch runs only without a CampusCardLogin, and its AuthRefreshTask
        // gets its own last argument.
        if (shown == null) {
          composer.startReplaceGroup(2031345060);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function2 f = new AuthRefreshTask(navController, null, 2);
            composer.updateRememberedValue(f);
            cached = f;
          }
          composer.endReplaceGroup();
          EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached, composer, 0);
        } else {
           composer.startReplaceGroup(2031340937);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
      // Score report route, gated on JwxtLogin; the session is read once into a local.
      case 2:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        LoginSession state = this.session;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        NavHostController navController = this.navController;
        Unit shown;
        if (jwxtLogin == null) {
          composer.startReplaceGroup(2081108397);
          composer.endReplaceGroup();
          shown = null;
        } else {
          composer.startReplaceGroup(2081108398);
          // The username is read only on the branch that draws the screen, and goes to
          // ScoreReportScreen as the student ID.
          final String studentId = state.getUsername();
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function0 f = new AuthRefreshCallback(navController, 12);
            composer.updateRememberedValue(f);
            cached = f;
          }
          Function0 onBack = (Function0) cached;
          composer.endReplaceGroup();
          ScoreReportScreenKt.ScoreReportScreen(jwxtLogin, studentId, onBack, composer, 0);
          composer.endReplaceGroup();
          shown = Unit.INSTANCE;
        }
        if (shown == null) {
          composer.startReplaceGroup(-902694926);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function2 f = new AuthRefreshTask(navController, null, 4);
            composer.updateRememberedValue(f);
            cached = f;
          }
          composer.endReplaceGroup();
          EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached, composer, 0);
        } else {
           composer.startReplaceGroup(-902699421);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
      // Curriculum route: only JwxtLogin decides between screen and effect, so CurriculumScreen
      // receives whatever the session returns for JwappLogin without a check of its own.
      case 3:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        LoginSession state = this.session;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        NavHostController navController = this.navController;
        Unit shown;
        if (jwxtLogin == null) {
          composer.startReplaceGroup(142571022);
          composer.endReplaceGroup();
          shown = null;
        } else {
          composer.startReplaceGroup(142571023);
          JwappLogin jwappLogin = state.getJwappLogin();
          final String studentId = state.getUsername();
          // This remember group reuses key 5004770, but because it sits inside the branch group
          // its slot does not collide with the identical key used in the other cases.
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function0 f = new AuthRefreshCallback(navController, 10);
            composer.updateRememberedValue(f);
            cached = f;
          }
          Function0 onBack = (Function0) cached;
          composer.endReplaceGroup();
          CurriculumScreenKt.CurriculumScreen(jwxtLogin, jwappLogin, studentId, onBack, composer, 0, 0);
          composer.endReplaceGroup();
          shown = Unit.INSTANCE;
        }
        if (shown == null) {
          composer.startReplaceGroup(1944267507);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function2 f = new AuthRefreshTask(navController, null, 5);
            composer.updateRememberedValue(f);
            cached = f;
          }
          composer.endReplaceGroup();
          EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached, composer, 0);
        } else {
           composer.startReplaceGroup(1944261090);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
      // Browser route: the url argument from the back stack entry is percent-decoded, and no login
      // check is made, so BrowserScreen gets whatever JwxtLogin the session holds.
      case 4:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        String decodedUrl;
        try {
          BaseBundle args = backStackEntry.getArguments();
          // A missing arguments bundle or a missing url key is replaced by the empty string before
          // decoding.
          String rawUrl = args == null ? null : args.getString("url");
          if (rawUrl == null) {
            rawUrl = "";
          }
          // URLDecoder turns %XX escapes into UTF-8 characters and + into a space; for example
          // a%2Fb+c becomes a/b c.
          decodedUrl = URLDecoder.decode(rawUrl, "UTF-8");
        } catch (Exception error) {
          decodedUrl = "";
        }
        JwxtLogin jwxtLogin = this.session.getJwxtLogin();
        // This case has no branch groups; the remember group for the callback is the only group
        // opened and closed.
        composer.startReplaceGroup(5004770);
        final NavHostController navController = this.navController;
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
          final Function0 f = new AuthRefreshCallback(navController, 7);
          composer.updateRememberedValue(f);
          cached = f;
        }
        Function0 onBack = (Function0) cached;
        composer.endReplaceGroup();
        // BrowserScreen is called on every composition, even when decodedUrl is empty.
        BrowserScreenKt.BrowserScreen(decodedUrl, jwxtLogin, onBack, composer, 0, 0);
        return Unit.INSTANCE;
      }
      // Attendance route, gated on AttendanceLogin with the same screen-or-effect pattern as route
      // 0.
      case 5:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AttendanceLogin attendanceLogin = session.getAttendanceLogin();
        NavHostController navController = this.navController;
        Unit shown;
        if (attendanceLogin == null) {
          composer.startReplaceGroup(-350154040);
          composer.endReplaceGroup();
          shown = null;
        } else {
          composer.startReplaceGroup(-350154039);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function0 f = new AuthRefreshCallback(navController, 4);
            composer.updateRememberedValue(f);
            cached = f;
          }
          Function0 onBack = (Function0) cached;
          composer.endReplaceGroup();
          AttendanceScreenKt.AttendanceScreen(attendanceLogin, onBack, composer, 0);
          composer.endReplaceGroup();
          shown = Unit.INSTANCE;
        }
        if (shown == null) {
          composer.startReplaceGroup(681443999);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function2 f = new AuthRefreshTask(navController, null, 6);
            composer.updateRememberedValue(f);
            cached = f;
          }
          composer.endReplaceGroup();
          EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached, composer, 0);
        } else {
           composer.startReplaceGroup(681440558);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
      // Schedule route: drawn directly without checking JwxtLogin, passing the session's login and
      // username as they are.
      case 6:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        LoginSession state = this.session;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        // The username is read on every composition here, not only when a login exists.
        String studentId = state.getUsername();
        composer.startReplaceGroup(5004770);
        final NavHostController navController = this.navController;
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
          final Function0 f = new AuthRefreshCallback(navController, 5);
          composer.updateRememberedValue(f);
          cached = f;
        }
        Function0 onBack = (Function0) cached;
        composer.endReplaceGroup();
        ScheduleScreenKt.ScheduleScreen(jwxtLogin, studentId, onBack, composer, 0, 0);
        return Unit.INSTANCE;
      }
      // Score route drawn without checking either login; JwappScoreScreen gets both logins and the
      // username.
      case 7:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        LoginSession state = this.session;
        JwappLogin jwappLogin = state.getJwappLogin();
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        String studentId = state.getUsername();
        composer.startReplaceGroup(5004770);
        final NavHostController navController = this.navController;
        boolean invalid = composer.changedInstance(navController);
        Object cached = composer.rememberedValue();
        if (invalid || cached == Composer.Companion.getEmpty()) {
          final Function0 f = new AuthRefreshCallback(navController, 8);
          composer.updateRememberedValue(f);
          cached = f;
        }
        Function0 onBack = (Function0) cached;
        composer.endReplaceGroup();
        // JwappLogin comes first in this call, whereas CurriculumScreen takes JwxtLogin first.
        JwappScoreScreenKt.JwappScoreScreen(jwappLogin, jwxtLogin, studentId, onBack, composer, 0, 0);
        return Unit.INSTANCE;
      }
      // Any routeId below 0 or above 7 ends here: the judge screen, gated on JwxtLogin like route
      // 2.
      default:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        LoginSession state = this.session;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        NavHostController navController = this.navController;
        Unit shown;
        if (jwxtLogin == null) {
          composer.startReplaceGroup(-1870809564);
          composer.endReplaceGroup();
          shown = null;
        } else {
          composer.startReplaceGroup(-1870809563);
          final String studentId = state.getUsername();
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function0 f = new AuthRefreshCallback(navController, 9);
            composer.updateRememberedValue(f);
            cached = f;
          }
          Function0 onBack = (Function0) cached;
          composer.endReplaceGroup();
          JudgeScreenKt.JudgeScreen(jwxtLogin, studentId, onBack, composer, 0);
          composer.endReplaceGroup();
          shown = Unit.INSTANCE;
        }
        // shown is Unit after the screen call, so in any one pass only one of the screen or the
        // effect is composed.
        if (shown == null) {
          composer.startReplaceGroup(632391618);
          composer.startReplaceGroup(5004770);
          boolean invalid = composer.changedInstance(navController);
          Object cached = composer.rememberedValue();
          if (invalid || cached == Composer.Companion.getEmpty()) {
            final Function2 f = new AuthRefreshTask(navController, null, 0);
            composer.updateRememberedValue(f);
            cached = f;
          }
          composer.endReplaceGroup();
          EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) cached, composer, 0);
        } else {
           composer.startReplaceGroup(632387340);
        }
        composer.endReplaceGroup();
        return Unit.INSTANCE;
      }
    }
  }

}
