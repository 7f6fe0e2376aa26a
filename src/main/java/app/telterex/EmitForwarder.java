/*
 * Suspend lambda that pushes each incoming PaymentMethodType into a view model's typeFlow. invoke
 * builds a fresh copy through create, which stores the value in item. It then runs invokeSuspend
 * at once, which sets typeFlow to that value and returns Unit without ever suspending.
 */
package app.telterex;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmitForwarder extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final PaymentMethodPickerViewModel target;

    public EmitForwarder(PaymentMethodPickerViewModel target, Continuation completion) {
        super(2, completion);
        this.target = target;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EmitForwarder forwarder = new EmitForwarder(this.target, completion);
        forwarder.item = value;
        return forwarder;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast to PaymentMethodType throws ClassCastException for any other non-null value,
        // before typeFlow is touched.
        return ((EmitForwarder) this.create((PaymentMethodType) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        SettingsRows.throwOnFailure(result);
        PaymentMethodType type = (PaymentMethodType) this.item;
        this.target.typeFlow.setValue(type);
        return Unit.INSTANCE;
    }
}
