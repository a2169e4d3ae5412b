package app.login.flow;

import androidx.compose.ui.platform.x1_2;
import androidx.room.w_2;

import com.fenrotia.toolbox.auth.MFAContext;
import com.fenrotia.toolbox.auth.XJTULogin;
import com.fenrotia.toolbox.util.CredentialStore;
import com.fenrotia.toolbox.ywtb.UserInfo;

import common.MatcherUtils;

import app.login.AppLoginState;

import text.StringUtils;

import state.IntValueState;
import state.MutableState;

import coroutines.Builders;
import coroutines.DeferredJob;
import coroutines.Dispatcher;
import coroutines.FlowCollector;
import coroutines.GlobalCoroutineScope;
import coroutines.IncompleteState;
import coroutines.StartMode;

import core.Unit;

import continuation.ContextElement;
import continuation.Continuation;
import continuation.InterceptorKey;

import suspending.SuspendLambda;

import functions.ComposeFunction1;
import functions.Function2;

import layout.ScrollPosition;

/**
 * One suspend lambda class serves several unrelated blocks; classId selects the block, and the
 * meaning of receiver and capture depends on it.
 */
public final class AuthFlowBlock extends SuspendLambda implements Function2 {
    public final int classId;
    public Object receiver;
    public final Object capture;

    public AuthFlowBlock(Continuation continuation, ComposeFunction1 block, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.capture = block;
    }

    public AuthFlowBlock(Object receiver, Object capture, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        this.receiver = receiver;
        this.capture = capture;
    }

    public AuthFlowBlock(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.classId = 0;
        this.capture = (SuspendLambda) function2;
    }

    /**
     * The copy keeps the same classId. Blocks 0, 4 and 5 take obj as their receiver; blocks 1 to 3
     * ignore obj and carry over this instance's receiver.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (classId) {
            case 0:
                AuthFlowBlock authFlowBlock = new AuthFlowBlock((Function2) capture, continuation);
                authFlowBlock.receiver = obj;
                return authFlowBlock;
            case 1:
                return new AuthFlowBlock((AppLoginState) receiver, (CredentialStore) capture, continuation, 1);
            case 2:
                return new AuthFlowBlock((ScrollPosition) receiver, (MutableState) capture, continuation, 2);
            case 3:
                return new AuthFlowBlock((XJTULogin) receiver, (MutableState) capture, continuation, 3);
            case 4:
                AuthFlowBlock authFlowBlock5 = new AuthFlowBlock(continuation, (w_2) capture, 4);
                authFlowBlock5.receiver = obj;
                return authFlowBlock5;
            default:
                AuthFlowBlock authFlowBlock6 = new AuthFlowBlock(continuation, (ComposeFunction1) capture, 5);
                authFlowBlock6.receiver = obj;
                return authFlowBlock6;
        }
    }

    /**
     * Blocks 1 to 3 always return Unit to the caller; the other blocks pass through whatever
     * invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (classId) {
            case 0:
                return ((AuthFlowBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                AuthFlowBlock authFlowBlock = (AuthFlowBlock) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                authFlowBlock.invokeSuspend(unit);
                return unit;
            case 2:
                AuthFlowBlock authFlowBlock2 = (AuthFlowBlock) create(obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                authFlowBlock2.invokeSuspend(unit2);
                return unit2;
            case 3:
                AuthFlowBlock authFlowBlock3 = (AuthFlowBlock) create(obj, (Continuation) obj2);
                Unit unit3 = Unit.INSTANCE;
                authFlowBlock3.invokeSuspend(unit3);
                return unit3;
            case 4:
                return ((AuthFlowBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((AuthFlowBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (classId) {
            case 0:
                MatcherUtils.throwOnFailure(obj);
                ContextElement element = ((FlowCollector) this.receiver).getCoroutineContext().get(InterceptorKey.INSTANCE);
                // Throws if the collector's context has no interceptor, so a dispatcher is
                // required here.
                element.getClass();
                Dispatcher dispatcher = (Dispatcher) element;
                DeferredJob deferredJob = new DeferredJob(true);
                // The job has no parent, so cancelling the caller does not cancel it.
                deferredJob.initParentJob(null);
                x1_2 launchedBlock = new x1_2(deferredJob, (Function2) capture, null);
                // UNDISPATCHED runs the block in the current thread up to its first suspension
                // before this method waits.
                Builders.launch(GlobalCoroutineScope.INSTANCE, dispatcher, StartMode.UNDISPATCHED, launchedBlock);
                // An interrupted wait leaves the job incomplete, so the loop waits again. Once the
                // job completes, its result is returned.
                while (deferredJob.getState() instanceof IncompleteState) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        return Builders.runBlocking(dispatcher, new AwaitBlock(deferredJob, null, 0));
                    } catch (InterruptedException e) {
                        // interrupted while waiting: check the job state again
                    }
                }
                return deferredJob.getCompletedResult();
            case 1:
                MatcherUtils.throwOnFailure(obj);
                AppLoginState appLoginState = (AppLoginState) this.receiver;
                UserInfo userInfo = appLoginState.getUserInfo();
                String userName = userInfo != null ? userInfo.getUserName() : null;
                // Names that are null, blank or shorter than 2 chars leave the nickname unchanged.
                if (userName != null && !StringUtils.isBlank(userName) && userName.length() >= 2) {
                    String firstChars = StringUtils.firstChars(1, userName);
                    // The suffix is doubled only when the taken part is at least 2 chars long. The
                    // result is shown through extraState and also saved.
                    String concat = firstChars.concat(firstChars.length() >= 2 ? "宝宝" : "宝");
                    appLoginState.extraState.setValue(concat);
                    ((CredentialStore) capture).saveNickname(concat);
                    break;
                }
                break;
            case 2:
                MatcherUtils.throwOnFailure(obj);
                ScrollPosition scrollPosition = (ScrollPosition) this.receiver;
                // maxPosition 0 means nothing to scroll, so the flag is not set. With max 1000, a
                // position of 950 sets it. This block only ever sets it to true.
                IntValueState maxPosition = scrollPosition.maxPosition;
                // within 50 of the end
                if (maxPosition.getInt() > 0 && scrollPosition.position.getInt() >= maxPosition.getInt() - 50) {
                    ((MutableState) capture).setValue(Boolean.TRUE);
                    break;
                }
                break;
            case 3:
                MatcherUtils.throwOnFailure(obj);
                MFAContext mfaContext = ((XJTULogin) this.receiver).getMfaContext();
                // Throws if no MFA context exists; verification needs one.
                mfaContext.getClass();
                mfaContext.verifyCode((String) ((MutableState) capture).getValue());
                break;
            case 4:
                MatcherUtils.throwOnFailure(obj);
                TransactionScope transactionScope = (TransactionScope) this.receiver;
                // The scope must be a TransactionScopeImpl, or the cast below throws.
                transactionScope.getClass();
                return ((w_2) capture).invoke(((TransactionScopeImpl) transactionScope).getConnection());
            default:
                MatcherUtils.throwOnFailure(obj);
                TransactionScope transactionScope2 = (TransactionScope) this.receiver;
                transactionScope2.getClass();
                return ((ComposeFunction1) capture).invoke(((TransactionScopeImpl) transactionScope2).getConnection());
        }
        return Unit.INSTANCE;
    }
}
