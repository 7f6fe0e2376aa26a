package app.session;

import androidx.lifecycle.ViewModel;

import app.auth4.AuthErrorHandler;

import app.convert.flow.ErrorEmitter;

import app.convert.state.TransformingFlow;

import app.events.EventCollector;

import app.functions.SuspendAction;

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

    public SessionViewModel(AuthErrorHandler dispatchers) {
        this.dispatchers = dispatchers;
    }

    // Bit 0 of defaultsMask drops onValue.
    public static Object collectStateWithDefaults(SessionViewModel viewModel, kotlinx.coroutines.flow.Flow flow, Function2 onValue, Function2 block, kotlin.coroutines.Continuation continuation, int defaultsMask) {
        // Other bits are ignored, and isRefreshing is always false on this path.
        return viewModel.collectFlow(flow, (defaultsMask & 1) != 0 ? null : onValue, block, false, continuation);
    }

    /**
     * Each stage wraps the one built before it: session step, TokenRefreshed predicate, transform,
     * and the error emitter outermost.
     */
    public final kotlinx.coroutines.flow.Flow buildStateFlow(kotlinx.coroutines.flow.Flow flow) {
        SuspendAction sessionStep = new SuspendAction(1, this, null);
        kotlinx.coroutines.flow.Flow withSession = kotlinx.coroutines.flow.FlowKt.onEach(flow, sessionStep);
        TokenRefreshedPredicate retryPredicate = new TokenRefreshedPredicate(4, 0, null);
        kotlinx.coroutines.flow.Flow retrying = kotlinx.coroutines.flow.FlowKt.retryWhen(withSession, retryPredicate);
        TransformingFlow transformed = new TransformingFlow(retrying, 1);
        ErrorEmitter errorEmitter = new ErrorEmitter(3, 3, null);
        return flows.FlowOperators.catchError(transformed, errorEmitter);
    }

    /**
     * Wrapping order: session step, then block, then the started and finished effects, then result
     * mapping, with the TokenRefreshed predicate outermost. The result is collected into onValue.
     */
    public final Object collectFlow(kotlinx.coroutines.flow.Flow flow, Function2 onValue, Function2 block, boolean isRefreshing, kotlin.coroutines.Continuation continuation) {
        SuspendAction sessionStep = new SuspendAction(1, this, null);
        kotlinx.coroutines.flow.Flow withSession = kotlinx.coroutines.flow.FlowKt.onEach(flow, sessionStep);
        SuspendAction blockStep = new SuspendAction(2, block, null);
        kotlinx.coroutines.flow.Flow withBlock = kotlinx.coroutines.flow.FlowKt.onEach(withSession, blockStep);
        CancelHandlerEffect cancelEffect = new CancelHandlerEffect(isRefreshing, this, null);
        kotlinx.coroutines.flow.Flow withCancel = kotlinx.coroutines.flow.FlowKt.onStart(withBlock, cancelEffect);
        StartHandlerEffect startEffect = new StartHandlerEffect(isRefreshing, this, null);
        kotlinx.coroutines.flow.Flow withStart = kotlinx.coroutines.flow.FlowKt.onEach(withCancel, startEffect);
        ResultMapperSuspend resultMapper = new ResultMapperSuspend(isRefreshing, this, null);
        kotlinx.coroutines.flow.Flow mapped = kotlinx.coroutines.flow.FlowKt.onCompletion(withStart, resultMapper);
        TokenRefreshedPredicate retryPredicate = new TokenRefreshedPredicate(4, 0, null);
        Object collect = kotlinx.coroutines.flow.FlowKt.retryWhen(mapped, retryPredicate).collect(new EventCollector(8, onValue), continuation);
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
