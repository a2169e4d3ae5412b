/*
 * Runs one of three small suspend blocks, chosen by classId. Block 1 turns the session user's name
 * into a nickname, publishes it through the session's state and stores it. Block 2 raises a flag
 * once a scroll view is near its end. Block 3 passes the code held in a state object to the
 * login's MFA verification. Each run goes through invoke, which builds a fresh copy through create
 * and resumes it at once.
 */
package app.login.flow;

import com.fenrotia.toolbox.auth.MFAContext;
import com.fenrotia.toolbox.auth.XJTULogin;
import com.fenrotia.toolbox.util.CredentialStore;
import com.fenrotia.toolbox.ywtb.UserInfo;

import kotlin.ResultKt;

import app.login.LoginSession;

import kotlin.text.StringsKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.ScrollState;

public final class AuthFlowBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body in create and invokeSuspend; 1 and 2 pick their own cases and every other
     * value runs the MFA body.
     */
    public final int classId;
    /**
     * Its type depends on classId (session, scroll state or login), and the casts in create and
     * invokeSuspend rely on that pairing.
     */
    public Object receiver;
    public final Object capture;

    public AuthFlowBlock(Object receiver, Object capture, Continuation continuation, int classId) {
        // Arity 2 matches the Function2 shape that invoke takes: a scope and a continuation.
        super(2, continuation);
        this.classId = classId;
        this.receiver = receiver;
        this.capture = capture;
    }

    /**
     * The copy keeps the same classId; it ignores scope and carries over this instance's receiver.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        switch (classId) {
            case 1:
                return new AuthFlowBlock((LoginSession) receiver, (CredentialStore) capture, continuation, 1);
            case 2:
                return new AuthFlowBlock((ScrollState) receiver, (MutableState) capture, continuation, 2);
            default:
                // Any classId other than 1 or 2 yields a copy with classId 3.
                return new AuthFlowBlock((XJTULogin) receiver, (MutableState) capture, continuation, 3);
        }
    }

    /**
     * Every block returns Unit to the caller.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (classId) {
            case 1:
                // The copy starts with Unit as its resume value, and the return value of
                // invokeSuspend is dropped, so a suspension marker would not reach the caller.
                AuthFlowBlock authFlowBlock = (AuthFlowBlock) create(scope, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                authFlowBlock.invokeSuspend(unit);
                return unit;
            case 2:
                AuthFlowBlock authFlowBlock2 = (AuthFlowBlock) create(scope, (Continuation) continuation);
                Unit unit2 = Unit.INSTANCE;
                authFlowBlock2.invokeSuspend(unit2);
                return unit2;
            default:
                AuthFlowBlock authFlowBlock3 = (AuthFlowBlock) create(scope, (Continuation) continuation);
                Unit unit3 = Unit.INSTANCE;
                authFlowBlock3.invokeSuspend(unit3);
                return unit3;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (classId) {
            case 1:
                // Rethrows if the resume value is a failed Result, before any state is touched.
                ResultKt.throwOnFailure(result);
                LoginSession session = (LoginSession) this.receiver;
                UserInfo userInfo = session.getUserInfo();
                String userName = userInfo != null ? userInfo.getUserName() : null;
                // Null, blank or one-char names leave the state and the store untouched. Example:
                // "abcd" drops to "bcd", three chars, so it takes the longer suffix; "ab" drops to
                // "b" and takes the shorter one.
                if (userName != null && !StringsKt.isBlank(userName) && userName.length() >= 2) {
                    String rest = StringsKt.drop(userName, 1);
                    // The suffix is doubled only when the part left after the first char is at
                    // least 2 chars long. The result is shown through nicknameState and also saved.
                    String nickname = rest.concat(rest.length() >= 2 ? "宝宝" : "宝");
                    session.nicknameState.setValue(nickname);
                    ((CredentialStore) capture).saveNickname(nickname);
                    break;
                }
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                ScrollState scrollState = (ScrollState) this.receiver;
                // maxValue 0 means nothing to scroll, so the flag is not set. With max 1000, a
                // position of 950 sets it. This block only ever sets it to true.
                int maxValue = scrollState.getMaxValue();
                // within 50 of the end
                if (maxValue > 0 && scrollState.getValue() >= maxValue - 50) {
                    ((MutableState) capture).setValue(Boolean.TRUE);
                    break;
                }
                break;
            default:
                ResultKt.throwOnFailure(result);
                // If no MFA context is present, the getClass call on the next line throws
                // NullPointerException before any verification.
                MFAContext mfaContext = ((XJTULogin) this.receiver).getMfaContext();
                mfaContext.getClass();
                // Whatever the state holds at this moment is cast to String, so a non-String value
                // throws ClassCastException.
                mfaContext.verifyCode((String) ((MutableState) capture).getValue());
                break;
        }
        return Unit.INSTANCE;
    }
}
