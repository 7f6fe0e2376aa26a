package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.channels.Channel;

import kotlin.coroutines.Continuation;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.Dispatchers;

import flows.FlowOperators;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;


import org.jetbrains.annotations.NotNull;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.channels.ChannelKt;

/**
 * Base for screens that take actions (A) in through actionStream, reduce them in the subclass,
 * and send effects (E) out through effectChannel; S is the state that getConfig starts from.
 */
public abstract class EventViewModel<S, A, E> extends ViewModel {
    @NotNull
    private static final EventViewModelCompanion Companion = new EventViewModelCompanion();
    public final Channel<E> effectChannel = ChannelKt.Channel(-2, BufferOverflow.SUSPEND, null);
    public final MutableSharedFlow<A> actionStream = FlowOperators.createShared(0, 32, null, 5);

    public EventViewModel() {
        // Every emitted action is handed to the reducer for as long as the view model scope lives.
        EmitValueLambda<S, A, E> reduce = new EmitValueLambda<>(this, null);
        FlowOperators.launchIn(FlowKt.onEach(actionStream, reduce), ViewModelKt.getViewModelScope(this));
    }

    public static <T> StateFlow<T> toStateFlow(Flow<T> flow, EventViewModel<?, ?, ?> viewModel) {
        // getConfig supplies the initial value. The upstream stays shared for 3000 ms after the
        // last subscriber leaves, so a brief gap such as a configuration change does not restart
        // it.
        return FlowOperators.stateIn(flow, ViewModelKt.getViewModelScope(viewModel), SharingStarted.Companion.WhileSubscribed(3000L, Long.MAX_VALUE), (T) viewModel.getConfig());
    }

    /** The same shared state as toStateFlow, under the name that the screens' ui states use. */
    public static <T> StateFlow<T> toUiState(Flow<T> flow, EventViewModel<?, ?, ?> viewModel) {
        return toStateFlow(flow, viewModel);
    }

    /** The same shared state, under the name that the Lightning sendout screen uses. */
    public static <T> StateFlow<T> toViewState(Flow<T> flow, EventViewModel<?, ?, ?> viewModel) {
        return toStateFlow(flow, viewModel);
    }

    public final Object handleAction(FlowCollector<? super E> collector, Continuation<? super Unit> continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Runs on the immediate main dispatcher, so the work starts at once when the caller is
        // already on the main thread. Returns the suspension marker unchanged so the caller
        // suspends; otherwise returns Unit.
        Object result = CoroutineLauncher.withContext(Dispatchers.getMain().getImmediate(), new CollectFlowLambda(this, collector, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object handleEffect(E mviEffect, Continuation<? super Unit> continuation) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Sends the effect on the immediate main dispatcher, with the same suspension handling as
        // handleAction.
        Object result = CoroutineLauncher.withContext(Dispatchers.getMain().getImmediate(), new SendToChannelLambda(this, mviEffect, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void emitEvent(A uiAction) {
        // Launched in the view model scope, so the caller never waits. Emissions still pending
        // when the view model is cleared are cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EmitActionLambda(this, uiAction, null), 3);
    }

    /**
     * The name that screens hand actions in by; the same as emitEvent.
     */
    public final void sendIntent(A uiAction) {
        emitEvent(uiAction);
    }

    /** The name that the screens' bound observers hand actions in by; the same as emitEvent. */
    public final void onAction(A uiAction) {
        emitEvent(uiAction);
    }

    public abstract S getConfig();

    public abstract Object reduce(A uiAction, Continuation<? super Unit> continuation);
}
