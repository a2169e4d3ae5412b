/*
 * Builds the app-wide LoginSession when the view model is created: it attaches a CredentialStore
 * and two persistent cookie jars, then restores saved credentials, the visitor ID, the RSA public
 * key, nickname, profile and photo from the store. All of this runs synchronously in the
 * constructor, so the restored values are already in appState when the constructor returns.
 */
package app.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.fenrotia.toolbox.nsa.NsaStudentProfile;
import com.fenrotia.toolbox.util.CredentialStore;
import com.fenrotia.toolbox.util.PersistentCookieJar;

import kotlin.Pair;

/** App-wide view model; holds the shared [LoginSession] across the nav graph. */
public final class MainViewModel extends AndroidViewModel {
  public final LoginSession appState = new LoginSession();
  public final CredentialStore credentialStore;

  public MainViewModel(Application application) {
    super(application);
    application.getClass();
    this.credentialStore = new CredentialStore(application);
    PersistentCookieJar cookieJar = new PersistentCookieJar(application);
    PersistentCookieJar secondaryCookieJar = new PersistentCookieJar(application, "xjtu_vpn_cookies");
    this.appState.cookieJar = cookieJar;
    this.appState.secondaryCookieJar = secondaryCookieJar;
    this.appState.credentialStore = this.credentialStore;
    // Saved credentials come back as a (student id, password) pair.
    Pair saved = this.credentialStore.load();
    // With nothing saved, every field keeps its LoginSession default. Nickname, profile and photo
    // are read only once credentials exist.
    if (saved != null) {
      String storedId = (String) saved.getFirst();
      appState.studentId = storedId;
      appState.password = (String) saved.getSecond();
      // studentId is set even when it is empty, but the username is set only for a non-empty ID,
      // so an empty saved ID leaves the username at its default.
      if (storedId.length() > 0) {
        this.appState.setUsername(appState.studentId);
      }
      this.appState.fpVisitorId = this.credentialStore.loadFpVisitorId();
      this.appState.rsaPublicKey = this.credentialStore.loadRsaPublicKey();
      String nickname = this.credentialStore.loadNickname();
      this.appState.nicknameState.setValue(nickname);
      String nsaJson = this.credentialStore.loadNsaProfile();
      if (nsaJson != null) {
        NsaStudentProfile profile = NsaStudentProfile.Companion.fromJson(nsaJson);
        if (profile != null) {
          this.appState.setNsaProfile(profile);
          // The session counts as active only if the restored profile has details: a profile whose
          // getDetails() is empty gives false.
          this.appState.sessionActive = !profile.getDetails().isEmpty();
        }
      }
      byte[] photo = this.credentialStore.loadNsaPhoto();
      // A stored photo of 100 bytes or fewer is ignored, and photoState keeps its previous value.
      if (photo != null && photo.length > 100) {
        this.appState.photoState.setValue(photo);
      }
    }
  }

}
