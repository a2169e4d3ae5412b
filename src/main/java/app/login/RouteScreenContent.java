package app.login;

import android.os.BaseBundle;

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

/**
 * Content for one navigation destination, chosen by routeId. Any value outside 0–7, negatives
 * included, falls to the default branch and shows the judge screen.
 */
public final class RouteScreenContent implements x4.g_2 {
  public final int routeId;
  public final AppLoginState appState;
  public final b3.d0_2 onAction;

  public RouteScreenContent(AppLoginState appState, b3.d0_2 onAction, int routeId) {
    this.routeId = routeId;
    this.appState = appState;
    this.onAction = onAction;
  }

  // Routes that need a login show their screen when it is present, otherwise run a launched effect.
  @Override
  public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
    // changedArg is never read, and only route 4 reads anything from backStackEntry.
    int routeId = this.routeId;
    j.i_2 animatedScope = (j.i_2) scopeArg;
    b3.k_2 backStackEntry = (b3.k_2) entryArg;
    g0.p_2 composer = (g0.p_2) composerArg;
    // Every composer.W call meets exactly one composer.s(false) on each path through a case,
    // including the empty else branches. Keep that count balanced when adding or removing a
    // branch.
    switch (routeId) {
      case 0:  {
        // getClass() throws NullPointerException on null, so both arguments must be non-null even
        // where nothing else uses them. Every case opens with the same pair of checks.
        animatedScope.getClass();
        backStackEntry.getClass();
        // Routes 0 and 1 read their login through getValue() on a state holder. The other routes
        // use AppLoginState getters.
        LibraryLogin libraryLogin = (LibraryLogin) appState.libraryLogin.getValue();
        b3.d0_2 onAction = this.onAction;
        j4.m_2 shown;
        // shown stays null only when no login is present, and it alone decides whether the second
        // block runs.
        if (libraryLogin == null) {
          composer.W(485620295);
          composer.s(false);
          shown = null;
        } else {
          composer.W(485620296);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          // A new callback is built only when composer.i reports a change in onRefresh or M()
          // returns the g0.k_2.a sentinel. Otherwise the object already returned by M() is passed
          // on.
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            // Each route passes its own integer to AuthRefreshCallback and AuthRefreshTask, and
            // that number alone picks the variant. A case copied without changing it gives the new
            // route the old route's behaviour.
            final x4.a_2 f = new AuthRefreshCallback(onRefresh, 6);
            composer.h0(f);
            cached = f;
          }
          x4.a_2 onAuthRefresh = (x4.a_2) cached;
          composer.s(false);
          LibraryScreenKt.LibraryScreen(libraryLogin, onAuthRefresh, composer, 0);
          composer.s(false);
          shown = j4.m_2.a;
        }
        // This block runs only when the login is absent. The key given to g0.q_2.e is the same
        // j4.m_2.a value on every call, and the task gets onRefresh with a null second argument.
        if (shown == null) {
          composer.W(-815616285);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.e_2 f = new AuthRefreshTask(onRefresh, null, 1);
            composer.h0(f);
            cached = f;
          }
          composer.s(false);
          g0.q_2.e(composer, j4.m_2.a, (x4.e_2) cached);
        } else {
           // Opened here and closed by the shared s(false) after the if, so both branches leave
           // the same nesting.
           composer.W(-815619540);
        }
        composer.s(false);
        return j4.m_2.a;
      }
      case 1:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        CampusCardLogin cardLogin = (CampusCardLogin) appState.campusCardLogin.getValue();
        b3.d0_2 onAction = this.onAction;
        j4.m_2 shown;
        if (cardLogin == null) {
          composer.W(-1452915251);
          composer.s(false);
          shown = null;
        } else {
          composer.W(-1452915250);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.a_2 f = new AuthRefreshCallback(onRefresh, 1);
            composer.h0(f);
            cached = f;
          }
          x4.a_2 onAuthRefresh = (x4.a_2) cached;
          composer.s(false);
          CampusCardScreenKt.CampusCardScreen(cardLogin, onAuthRefresh, composer, 0);
          composer.s(false);
          shown = j4.m_2.a;
        }
        if (shown == null) {
          composer.W(2031345060);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.e_2 f = new AuthRefreshTask(onRefresh, null, 2);
            composer.h0(f);
            cached = f;
          }
          composer.s(false);
          g0.q_2.e(composer, j4.m_2.a, (x4.e_2) cached);
        } else {
           composer.W(2031340937);
        }
        composer.s(false);
        return j4.m_2.a;
      }
      case 2:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AppLoginState state = this.appState;
        // Only the JWXT login gates this screen. The username is read inside the branch as the
        // state currently holds it.
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        b3.d0_2 onAction = this.onAction;
        j4.m_2 shown;
        if (jwxtLogin == null) {
          composer.W(2081108397);
          composer.s(false);
          shown = null;
        } else {
          composer.W(2081108398);
          final String studentId = state.getUsername();
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.a_2 f = new AuthRefreshCallback(onRefresh, 12);
            composer.h0(f);
            cached = f;
          }
          x4.a_2 onAuthRefresh = (x4.a_2) cached;
          composer.s(false);
          ScoreReportScreenKt.ScoreReportScreen(jwxtLogin, studentId, onAuthRefresh, composer, 0);
          composer.s(false);
          shown = j4.m_2.a;
        }
        if (shown == null) {
          composer.W(-902694926);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.e_2 f = new AuthRefreshTask(onRefresh, null, 4);
            composer.h0(f);
            cached = f;
          }
          composer.s(false);
          g0.q_2.e(composer, j4.m_2.a, (x4.e_2) cached);
        } else {
           composer.W(-902699421);
        }
        composer.s(false);
        return j4.m_2.a;
      }
      case 3:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AppLoginState state = this.appState;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        b3.d0_2 onAction = this.onAction;
        j4.m_2 shown;
        if (jwxtLogin == null) {
          composer.W(142571022);
          composer.s(false);
          shown = null;
        } else {
          composer.W(142571023);
          // Only jwxtLogin is checked, so jwappLogin is passed on as returned, null included.
          JwappLogin jwappLogin = state.getJwappLogin();
          final String studentId = state.getUsername();
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.a_2 f = new AuthRefreshCallback(onRefresh, 10);
            composer.h0(f);
            cached = f;
          }
          x4.a_2 onAuthRefresh = (x4.a_2) cached;
          composer.s(false);
          CurriculumScreenKt.CurriculumScreen(jwxtLogin, jwappLogin, studentId, onAuthRefresh, composer, 0, 0);
          composer.s(false);
          shown = j4.m_2.a;
        }
        if (shown == null) {
          composer.W(1944267507);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.e_2 f = new AuthRefreshTask(onRefresh, null, 5);
            composer.h0(f);
            cached = f;
          }
          composer.s(false);
          g0.q_2.e(composer, j4.m_2.a, (x4.e_2) cached);
        } else {
           composer.W(1944261090);
        }
        composer.s(false);
        return j4.m_2.a;
      }
      case 4:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        String decodedUrl;
        try {
          // A missing bundle or a missing "url" key decodes the empty string. Any exception while
          // decoding, such as a malformed percent escape, also yields "". For example
          // "a%2Fb%3Fc%3Dd+e" becomes "a/b?c=d e", because '+' turns into a space.
          BaseBundle args = backStackEntry.g();
          String rawUrl = args == null ? null : args.getString("url");
          if (rawUrl == null) {
            rawUrl = "";
          }
          decodedUrl = URLDecoder.decode(rawUrl, "UTF-8");
        } catch (Exception error) {
          decodedUrl = "";
        }
        // Route 4 has no login gate and no fallback effect, so the browser receives jwxtLogin even
        // when it is null.
        JwxtLogin jwxtLogin = this.appState.getJwxtLogin();
        composer.W(5004770);
        final b3.d0_2 onRefresh = this.onAction;
        boolean invalid = composer.i(onRefresh);
        Object cached = composer.M();
        if (invalid || cached == g0.k_2.a) {
          final x4.a_2 f = new AuthRefreshCallback(onRefresh, 7);
          composer.h0(f);
          cached = f;
        }
        x4.a_2 onAuthRefresh2 = (x4.a_2) cached;
        composer.s(false);
        BrowserScreenKt.BrowserScreen(decodedUrl, jwxtLogin, onAuthRefresh2, composer, 0, 0);
        return j4.m_2.a;
      }
      case 5:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AttendanceLogin attendanceLogin = appState.getAttendanceLogin();
        b3.d0_2 onAction = this.onAction;
        j4.m_2 shown;
        if (attendanceLogin == null) {
          composer.W(-350154040);
          composer.s(false);
          shown = null;
        } else {
          composer.W(-350154039);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.a_2 f = new AuthRefreshCallback(onRefresh, 4);
            composer.h0(f);
            cached = f;
          }
          x4.a_2 onAuthRefresh = (x4.a_2) cached;
          composer.s(false);
          AttendanceScreenKt.AttendanceScreen(attendanceLogin, onAuthRefresh, composer, 0);
          composer.s(false);
          shown = j4.m_2.a;
        }
        if (shown == null) {
          composer.W(681443999);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.e_2 f = new AuthRefreshTask(onRefresh, null, 6);
            composer.h0(f);
            cached = f;
          }
          composer.s(false);
          g0.q_2.e(composer, j4.m_2.a, (x4.e_2) cached);
        } else {
           composer.W(681440558);
        }
        composer.s(false);
        return j4.m_2.a;
      }
      case 6:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AppLoginState state = this.appState;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        // As with routes 4 and 7, there is no login gate: a null jwxtLogin goes straight to the
        // screen.
        String studentId = state.getUsername();
        composer.W(5004770);
        final b3.d0_2 onRefresh = this.onAction;
        boolean invalid = composer.i(onRefresh);
        Object cached = composer.M();
        if (invalid || cached == g0.k_2.a) {
          final x4.a_2 f = new AuthRefreshCallback(onRefresh, 5);
          composer.h0(f);
          cached = f;
        }
        x4.a_2 onAuthRefresh = (x4.a_2) cached;
        composer.s(false);
        ScheduleScreenKt.ScheduleScreen(jwxtLogin, studentId, onAuthRefresh, composer, 0, 0);
        return j4.m_2.a;
      }
      case 7:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AppLoginState state = this.appState;
        // Neither login is checked, and both reach the screen exactly as returned.
        JwappLogin jwappLogin = state.getJwappLogin();
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        String studentId = state.getUsername();
        composer.W(5004770);
        final b3.d0_2 onRefresh = this.onAction;
        boolean invalid = composer.i(onRefresh);
        Object cached = composer.M();
        if (invalid || cached == g0.k_2.a) {
          final x4.a_2 f = new AuthRefreshCallback(onRefresh, 8);
          composer.h0(f);
          cached = f;
        }
        x4.a_2 onAuthRefresh = (x4.a_2) cached;
        composer.s(false);
        JwappScoreScreenKt.JwappScoreScreen(jwappLogin, jwxtLogin, studentId, onAuthRefresh, composer, 0, 0);
        return j4.m_2.a;
      }
      // Route 8 and every unmatched id land here, gated on the JWXT login like routes 2 and 3.
      default:  {
        animatedScope.getClass();
        backStackEntry.getClass();
        AppLoginState state = this.appState;
        JwxtLogin jwxtLogin = state.getJwxtLogin();
        b3.d0_2 onAction = this.onAction;
        j4.m_2 shown;
        if (jwxtLogin == null) {
          composer.W(-1870809564);
          composer.s(false);
          shown = null;
        } else {
          composer.W(-1870809563);
          final b3.d0_2 onRefresh = onAction;
          final String studentId = state.getUsername();
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.a_2 f = new AuthRefreshCallback(onRefresh, 9);
            composer.h0(f);
            cached = f;
          }
          x4.a_2 onAuthRefresh = (x4.a_2) cached;
          composer.s(false);
          JudgeScreenKt.JudgeScreen(jwxtLogin, studentId, onAuthRefresh, composer, 0);
          composer.s(false);
          shown = j4.m_2.a;
        }
        if (shown == null) {
          composer.W(632391618);
          final b3.d0_2 onRefresh = onAction;
          composer.W(5004770);
          boolean invalid = composer.i(onRefresh);
          Object cached = composer.M();
          if (invalid || cached == g0.k_2.a) {
            final x4.e_2 f = new AuthRefreshTask(onRefresh, null, 0);
            composer.h0(f);
            cached = f;
          }
          composer.s(false);
          g0.q_2.e(composer, j4.m_2.a, (x4.e_2) cached);
        } else {
           composer.W(632387340);
        }
        composer.s(false);
        return j4.m_2.a;
      }
    }
  }

}
