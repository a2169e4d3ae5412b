/*
 * Checks whether a fixed campus host answers, as a coroutine body. invokeSuspend builds an OkHttp
 * client through ServerAddress.apply, with three-second connect and read timeouts and redirects
 * turned off, then sends one HEAD request and closes the response. A request that completes gives
 * TRUE. An I/O failure is rethrown as UncheckedIOException, so callers see failure as an exception
 * and never as FALSE.
 */
package app.login;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.fenrotia.toolbox.util.ServerAddress;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class CampusNetworkProbe extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new CampusNetworkProbe(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((CampusNetworkProbe) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        // The value from invokeSuspend is dropped and TRUE is returned here, so only an exception
        // thrown by invokeSuspend tells the caller the probe failed.
        return Boolean.TRUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // With redirects off, a 3xx reply ends the call as an ordinary response, so any HTTP
        // answer at all counts as reached.
        OkHttpClient.Builder builder = ServerAddress.apply(new OkHttpClient.Builder()).connectTimeout(3L, TimeUnit.SECONDS).readTimeout(3L, TimeUnit.SECONDS).followRedirects(false);
        try {
            builder.build().newCall(new Request.Builder().url("http://bkkq.xjtu.edu.cn/").head().build()).execute().close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Boolean.TRUE;
    }

    public CampusNetworkProbe(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
