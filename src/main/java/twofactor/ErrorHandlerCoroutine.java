/*
 * A suspend lambda that takes a Throwable and passes it to TwoFactorSetupViewModel.handleError.
 * create stores the argument on a fresh instance, and invoke runs that instance's invokeSuspend
 * with Unit.INSTANCE at once, without suspending.
 */
package twofactor;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ErrorHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the Throwable given to create, read once by invokeSuspend and cast back to Throwable.
     */
    public Object error;
    public final TwoFactorSetupViewModel this$0;

    public ErrorHandlerCoroutine(TwoFactorSetupViewModel twoFactorSetupViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = twoFactorSetupViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ErrorHandlerCoroutine errorHandlerCoroutine = new ErrorHandlerCoroutine(this.this$0, continuation);
        errorHandlerCoroutine.error = obj;
        return errorHandlerCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every call builds a new instance, so the stored error is never shared between runs.
        return ((ErrorHandlerCoroutine) create((Throwable) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwIfFailure(obj);
        // All of the error handling, including the view state reset and the mapping to fields,
        // happens in handleError.
        this.this$0.handleError((Throwable) this.error);
        return Unit.INSTANCE;
    }
}
