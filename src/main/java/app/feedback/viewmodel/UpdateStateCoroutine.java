/*
 * A coroutine body that takes a WalletAddressDomainModel and publishes it to the view model's
 * dataLiveData. create binds the incoming item to a new instance, and invokeSuspend writes it in
 * one step without suspending. That stored value is the address FeedbackAction reads when copying
 * or sharing.
 */
package app.feedback.viewmodel;

import app.domain.model.WalletAddressDomainModel;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object item;
    public final FeedbackViewModel viewModel;

    public UpdateStateCoroutine(FeedbackViewModel feedbackViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = feedbackViewModel;
    }
    
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateStateCoroutine updateStateCoroutine = new UpdateStateCoroutine(viewModel, continuation);
        updateStateCoroutine.item = obj;
        return updateStateCoroutine;
    }
    
    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A first argument that is not a WalletAddressDomainModel throws ClassCastException, while
        // null passes the cast.
        return ((UpdateStateCoroutine)create((WalletAddressDomainModel)obj, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        WalletAddressDomainModel walletAddress = (WalletAddressDomainModel)item;
        // LiveData requires setValue to run on the main thread, and observers of data receive this
        // address, which may be null.
        viewModel.dataLiveData.setValue(walletAddress);
        return Unit.INSTANCE;
    }
}
