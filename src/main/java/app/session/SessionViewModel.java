package app.session;

import androidx.lifecycle.ViewModel;

import app.auth4.AuthErrorHandler;



import app.events.EventCollector;

import app.flow.AsResultKt;


import app.state.Session;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import perf.logging.ComponentRegistry;

/**
 * Base for view models whose flows report to a session. getCurrentSession returns null here, so
 * the tracking steps do nothing unless a subclass overrides it.
 */
public abstract class SessionViewModel extends StateCollectorViewModel {

    public final ComponentRegistry loadingState = new ComponentRegistry();
    public final AuthErrorHandler dispatchers;
    /** How many times a flow of this model was retried after a state machine error. */
    public int retryCount;

    public SessionViewModel(AuthErrorHandler dispatchers) {
        this.dispatchers = dispatchers;
    }

    // Bit 0 of defaultsMask drops onValue.
    public static Object collectStateWithDefaults(SessionViewModel viewModel, kotlinx.coroutines.flow.Flow flow, Function2 onValue, Function2 block, kotlin.coroutines.Continuation continuation, int defaultsMask) {
        // Other bits are ignored, and isRefreshing is always false on this path.
        return viewModel.collectFlow(flow, (defaultsMask & 1) != 0 ? null : onValue, block, false, continuation);
    }

    /**
     * The flow retried after each token refresh, as the states a screen shows: loading, then each
     * value, or the failure (app.flow.asResult).
     */
    public final kotlinx.coroutines.flow.Flow buildStateFlow(kotlinx.coroutines.flow.Flow flow) {
        TokenRefreshedPredicate retryPredicate = new TokenRefreshedPredicate(4, 0, null);
        kotlinx.coroutines.flow.Flow retrying = kotlinx.coroutines.flow.FlowKt.retryWhen(flow, retryPredicate);
        return AsResultKt.asResult(retrying);
    }

    /**
     * Wrapping order: the started and finished effects, then result mapping, with the TokenRefreshed
     * predicate and then block, the handler of any other failure, outermost. The values are
     * collected into onValue.
     */
    public final Object collectFlow(kotlinx.coroutines.flow.Flow flow, Function2 onValue, Function2 block, boolean isRefreshing, kotlin.coroutines.Continuation continuation) {
        CancelHandlerEffect cancelEffect = new CancelHandlerEffect(isRefreshing, this, null);
        kotlinx.coroutines.flow.Flow withCancel = kotlinx.coroutines.flow.FlowKt.onStart(flow, cancelEffect);
        StartHandlerEffect startEffect = new StartHandlerEffect(isRefreshing, this, null);
        kotlinx.coroutines.flow.Flow withStart = kotlinx.coroutines.flow.FlowKt.onEach(withCancel, startEffect);
        ResultMapperSuspend resultMapper = new ResultMapperSuspend(isRefreshing, this, null);
        kotlinx.coroutines.flow.Flow mapped = kotlinx.coroutines.flow.FlowKt.onCompletion(withStart, resultMapper);
        TokenRefreshedPredicate retryPredicate = new TokenRefreshedPredicate(4, 0, null);
        kotlinx.coroutines.flow.Flow retrying = kotlinx.coroutines.flow.FlowKt.retryWhen(mapped, retryPredicate);
        kotlinx.coroutines.flow.Flow handled = block == null ? retrying
                : flows.FlowOperators.catchError(retrying, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (collector, error, cont) -> block.invoke(error, cont));
        Object collect = handled.collect(new EventCollector(8, onValue), continuation);
        // Passes suspension through so the caller resumes later; otherwise completes with Unit.
        if (collect == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    /**
     * The default has no session, so the tracking effects skip.
     */
    public Session getCurrentSession() {
        return null;
    }
}
