/*
 * Retry predicate for Flow.retryWhen, used by SessionViewModel's buildStateFlow and collectFlow.
 * It answers true only when the failure is a TokenRefreshed, so upstream is collected again after
 * each token refresh, however many occur, and every other error goes on downstream. Kinds 0 and 1
 * behave the same way. Each call makes a fresh instance that holds the error, so the shared
 * instance passed to retryWhen is never changed.
 */
package app.session;


import com.velravik.data.exceptions.TokenRefreshed;

import kotlin.Unit;

public final class TokenRefreshedPredicate extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {

    public final int kind;
    public Throwable error;

    public TokenRefreshedPredicate(int arity, int kind, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object attempt, Object continuation) {
        Throwable cause = (Throwable) throwable;
        ((Number) attempt).longValue();
        kotlin.coroutines.Continuation cont = (kotlin.coroutines.Continuation) continuation;
        switch (kind) {
            case 0: {
                // The error is stored on the new instance rather than on this one, because
                // invokeSuspend reads it from the error field.
                TokenRefreshedPredicate tokenRefreshedPredicate = new TokenRefreshedPredicate(4, 0, cont);
                tokenRefreshedPredicate.error = cause;
                return tokenRefreshedPredicate.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                TokenRefreshedPredicate tokenRefreshedPredicate2 = new TokenRefreshedPredicate(4, 1, cont);
                tokenRefreshedPredicate2.error = cause;
                return tokenRefreshedPredicate2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // For example, a TokenRefreshed gives true and the flow restarts, while an
                // IOException gives false and the failure is rethrown downstream.
                boolean refreshed = error instanceof TokenRefreshed;
                return refreshed;
            }
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                boolean refreshed = error instanceof TokenRefreshed;
                return refreshed;
            }
        }
    }
}
