package app.session;

import app.ui.components2.j3_2;

import com.velravik.data.exceptions.TokenRefreshed;

import kotlin.Unit;

/**
 * Answers true only when the error is a TokenRefreshed. Both kinds give the same answer.
 */
public final class TokenRefreshedPredicate extends ym.i_2 implements Gm.o_2 {

    public final int kind;
    public Throwable error;

    public TokenRefreshedPredicate(int arity, int kind, wm.c_2 continuation) {
        super(arity, continuation);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object collector, Object throwable, Object attempt, Object continuation) {
        Throwable cause = (Throwable) throwable;
        ((Number) attempt).longValue();
        wm.c_2 cont = (wm.c_2) continuation;
        switch (kind) {
            case 0: {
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
                xm.a_2 suspended = xm.a_2.COROUTINE_SUSPENDED;
                j3_2.c(result);
                // A null error gives false, because instanceof is false for null.
                boolean refreshed = error instanceof TokenRefreshed;
                return refreshed;
            }
            default: {
                xm.a_2 suspended = xm.a_2.COROUTINE_SUSPENDED;
                j3_2.c(result);
                boolean refreshed = error instanceof TokenRefreshed;
                return refreshed;
            }
        }
    }
}
