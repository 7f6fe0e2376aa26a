/*
 * Suspend lambda with two unrelated jobs selected by kind, which each constructor fixes. Kind 0
 * comes from the SessionViewModel constructor and serves as the onCompletion handler in
 * collectFlow: when the flow ends and the collection was not a refresh, it tells the current
 * session that the flow finished. Kind 1 comes from the arity constructor and acts as a
 * three-argument combiner that pairs a WalletContent with a Boolean into a WalletState.
 */
package app.session;

import app.state.Session;

import app.tracking.SessionTracker;

import app.wallet.action.WalletContent;

import app.wallet.action.WalletState;


import kotlin.Unit;

public final class ResultMapperSuspend extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {

    public final int kind;
    public boolean isRefreshing;
    /**
     * Holds the SessionViewModel for kind 0 but the WalletContent for kind 1. This is why the
     * field is an Object and is not final.
     */
    public Object viewModel;

    public ResultMapperSuspend(boolean isRefreshing, SessionViewModel sessionViewModel, kotlin.coroutines.Continuation continuation) {
        super(3, continuation);
        this.kind = 0;
        this.isRefreshing = isRefreshing;
        this.viewModel = sessionViewModel;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (kind) {
            case 0: {
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                // Both the completed value and the failure cause are ignored. Only the
                // continuation, the third argument, is used to build a fresh kind-0 copy that
                // carries the same flag and view model.
                return new ResultMapperSuspend(this.isRefreshing, (SessionViewModel) this.viewModel, continuation).invokeSuspend(Unit.INSTANCE);
            }
            case 1:
            default: {
                WalletContent walletContent = (WalletContent) first;
                boolean booleanValue = (Boolean) second;
                kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
                // The arity constructor sets kind 1, and the fields are filled only after
                // construction. As a result, invokeSuspend reads the content and the flag from
                // this fresh copy, not from the receiver.
                ResultMapperSuspend resultMapperSuspend2 = new ResultMapperSuspend(3, continuation);
                resultMapperSuspend2.viewModel = walletContent;
                resultMapperSuspend2.isRefreshing = booleanValue;
                return resultMapperSuspend2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    public ResultMapperSuspend(int arity, kotlin.coroutines.Continuation continuation) {
        super(arity, continuation);
        this.kind = 1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                // Refresh collections skip the finish report, which matches how the start effects
                // skip theirs.
                if (!this.isRefreshing) {
                    Session session = ((SessionViewModel) this.viewModel).getCurrentSession();
                    if (session != null) {
                        ((SessionTracker) session).onFlowFinished();
                    }
                }

                return Unit.INSTANCE;
            }
            case 1:
            default: {
                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                WalletContent content = (WalletContent) this.viewModel;
                boolean refreshing = this.isRefreshing;
                // For example, content C with a true flag yields WalletState(C, true). The call
                // never suspends.
                return new WalletState(content, refreshing);
            }
        }
    }
}
