/*
 * Suspend lambda that, when run for a FlowCollector, sets the view model's subtitleLiveData to
 * true and completes without suspending. invoke builds a new instance through create, which shares
 * the same view model, and then runs invokeSuspend on that copy.
 */
package hedging.convert;

import app.ui.components2.SettingsRows;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HedgingConvertViewModel reference;

    public LoadingObserver(HedgingConvertViewModel value, Continuation factory) {
        super(2, factory);
        this.reference = value;
    }

    @Override
    public Object invoke(Object flowCollector, Object continuation) {
        return ((LoadingObserver) create((FlowCollector) flowCollector, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object flowCollector, Continuation factory) {
        // The collector is not stored, so only the view model reference carries over to the new
        // instance.
        return new LoadingObserver(reference, factory);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons factory = CoroutineSingletons.COROUTINE_SUSPENDED;
        // This call is made on the resume value before the LiveData is updated.
        SettingsRows.throwIfFailure(obj);
        // LiveData.setValue must run on the main thread, so this coroutine has to be resumed
        // there.
        reference.subtitleLiveData.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
