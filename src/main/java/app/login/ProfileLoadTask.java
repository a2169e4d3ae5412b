/*
 * Coroutine blocks that fetch student data through the API and store it in the login session.
 * Kinds 0 and 2 fetch the profile and hand it to setNsaProfile. Kinds 1 and 3 fetch the student
 * photo bytes and place them in the session's photoState. invoke() builds a fresh copy through
 * create() and runs it at once, so the work happens in that copy, using the same session and api.
 */
package app.login;

import com.fenrotia.toolbox.nsa.NsaApi;
import com.fenrotia.toolbox.nsa.NsaStudentProfile;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProfileLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final LoginSession session;
    public final NsaApi api;

    public ProfileLoadTask(LoginSession session, NsaApi api, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.session = session;
        this.api = api;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Kinds 0 to 2 are kept. Any other kind becomes 3, which loads the photo, so an
        // out-of-range kind such as 7 still loads the photo.
        switch (this.kind) {
            case 0:
                return new ProfileLoadTask(this.session, this.api, continuation, 0);
            case 1:
                return new ProfileLoadTask(this.session, this.api, continuation, 1);
            case 2:
                return new ProfileLoadTask(this.session, this.api, continuation, 2);
            default:
                return new ProfileLoadTask(this.session, this.api, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ProfileLoadTask profileLoadTask = (ProfileLoadTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The copy runs straight away; its result is dropped and Unit is returned.
        profileLoadTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // An exception from the fetch is not caught here and propagates out, and
                // setNsaProfile is never reached, so the session keeps its previous profile.
                NsaStudentProfile profile = this.api.getProfile();
                this.session.setNsaProfile(profile);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                byte[] studentPhoto = this.api.getStudentPhoto();
                this.session.photoState.setValue(studentPhoto);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                NsaStudentProfile profile = this.api.getProfile();
                this.session.setNsaProfile(profile);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(result);
                byte[] studentPhoto = this.api.getStudentPhoto();
                this.session.photoState.setValue(studentPhoto);
                return Unit.INSTANCE;
            }
        }
    }
}
