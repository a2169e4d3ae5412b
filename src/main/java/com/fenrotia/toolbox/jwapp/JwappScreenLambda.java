/*
 * Passes up to three untyped captures to a Composer-driven body chosen by kind. Kinds 0 and 1
 * forward them to the score screen's done button and the custom-course delete button. Kind 2
 * builds a Button whose click handler is an AttendanceDispatchAction over the session, credential
 * store and state. The default kind renders the app content. Each constructor stores the captures
 * in the slots its branch reads, so an instance must be built with the constructor matching its
 * kind.
 */
package com.fenrotia.toolbox.jwapp;

import com.fenrotia.toolbox.attendance.AttendanceDispatchAction;
import com.fenrotia.toolbox.schedule.CustomCourseDialogKt;
import com.fenrotia.toolbox.schedule.CustomCourseEntity;
import com.fenrotia.toolbox.util.CredentialStore;

import androidx.compose.material3.ButtonKt;

import app.login.LoginSession;
import app.login.HomeScreensKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Two-argument composable lambda; kind selects which body runs.
public final class JwappScreenLambda implements Function2 {
    public final int kind;
    public final Object second;
    public final Object third;
    public final Object first;

    /**
     * Always sets kind 3, which falls to the default branch. That branch reads first as the
     * session, second as the content and third as the credential store.
     */
    public JwappScreenLambda(LoginSession session, Function2 content, CredentialStore credentialStore, int marker) {
        // The marker argument is not stored; kind is 3 whatever value is passed.
        kind = 3;
        this.first = session;
        this.second = content;
        this.third = credentialStore;
    }

    /**
     * Used for kinds 0 and 1. Both of those branches read third as a Function0, while first and
     * second are cast by whichever branch runs.
     */
    public JwappScreenLambda(Object first, Object second, Function0 third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 2 stores the state in first and the session in second. This differs from the other
     * constructors but matches what branch 2 reads.
     */
    public JwappScreenLambda(LoginSession session, CredentialStore credentialStore, MutableState state) {
        kind = 2;
        this.second = session;
        this.third = credentialStore;
        this.first = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                return JwappScoreScreenKt.selectionDoneButton((MutableState) this.first, (MutableState) this.second,
                        (Function0) this.third, (Composer) composerArg, (Integer) changedArg);
            case 1:
                return CustomCourseDialogKt.confirmDeleteButton((Function1) this.first,
                        (CustomCourseEntity) this.second, (Function0) this.third, (Composer) composerArg, (Integer) changedArg);
            case 2: {
                LoginSession session = (LoginSession) this.second;
                CredentialStore credentialStore = (CredentialStore) this.third;
                MutableState state = (MutableState) this.first;
                Composer composer = (Composer) composerArg;
                // Example: changed 2 gives 2 & 3 = 2, so a skipping composer jumps to the group
                // end. A value of 0 or 3 always draws the button.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1746271574);
                    // Keyed only on the session and credential store instances. A new state object
                    // with the same two keys keeps the earlier action, which still holds the old
                    // state.
                    boolean changed = composer.changedInstance(session)
                            | composer.changedInstance(credentialStore);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new AttendanceDispatchAction(session, credentialStore, state, 5);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, HomeScreensKt.buttonContent,
                            composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                LoginSession session = (LoginSession) this.first;
                Function2 content = (Function2) this.second;
                CredentialStore credentialStore = (CredentialStore) this.third;
                Composer composer = (Composer) composerArg;
                // changedArg is not read here. The body always receives updateChangedFlags(1),
                // never the caller's flags.
                HomeScreensKt.renderAppContent(session, content, credentialStore, composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
