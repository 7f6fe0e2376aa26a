package app.ui7;

import android.view.View;

import app.ui.components2.SettingsRows;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.channels.ProducerScope;

/** Producer block of the click flow: sends Unit for each click on view until the flow closes. */
public final class ClickCallbackProducer extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final View view;
    public Object scope;
    public int label;

    public ClickCallbackProducer(View view, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.view = view;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation continuation) {
        ClickCallbackProducer producer = new ClickCallbackProducer(this.view, continuation);
        producer.scope = scope;
        return producer;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ClickCallbackProducer) create(scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeResult) {
        SettingsRows.throwIfFailure(resumeResult);
        if (this.label == 0) {
            this.label = 1;
            Object result = ViewClickBinderKt.ViewClickBinder((ProducerScope) this.scope, this.view, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
