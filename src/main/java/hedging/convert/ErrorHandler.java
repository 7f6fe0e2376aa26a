/*
 * Suspend lambda that takes a Throwable and passes it to the view model's handleError, finishing
 * without suspending. invoke first calls create to build a fresh instance holding the throwable,
 * then runs invokeSuspend on that copy. The instance that is invoked therefore never does the work
 * itself.
 */
package hedging.convert;

import app.ui.components2.SettingsRows;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HedgingConvertViewModel owner;
    /**
     * Holds the Throwable for this run. It is set only by create, because invokeSuspend receives
     * only the resume value.
     */
    public Object suffix;

    public ErrorHandler(HedgingConvertViewModel value, Continuation continuation) {

        super(2, continuation);
        this.owner = value;
    }

    @Override
    public Object invoke(Object throwable, Object continuation) {
        // The throwable cast throws ClassCastException if a non-Throwable is passed.
        return ((ErrorHandler) create((Throwable) throwable, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object throwable, Continuation continuation) {
        ErrorHandler handler = new ErrorHandler(owner, continuation);
        // The new instance shares the same owner view model and keeps the throwable for
        // invokeSuspend.
        handler.suffix = throwable;
        return handler;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons factory = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This call is made on the resume value before the error is handled.
        SettingsRows.throwIfFailure(obj);
        Throwable error = (Throwable) suffix;
        BigDecimal bigDecimal = HedgingConvertViewModel.QUARTER_AMOUNT;
        // handleError receives whatever Throwable was stored by create.
        owner.handleError(error);
        return Unit.INSTANCE;
    }
}
