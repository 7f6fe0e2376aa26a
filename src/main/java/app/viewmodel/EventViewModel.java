package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import channel.EventChannel;

import continuation.SuspendCallback;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherProvider;

import flows.FlowOperators;
import flow.FlowSource;
import flow.FlowTimeout;
import flow.OnEachStream;
import flow.SharedStream;
import flow.StreamCollector;
import flow.ValueStream;

import intrinsics.SuspensionState;

import kotlin.Unit;

import mainthread.MainDispatcherSource;

import mvi.MviAction;
import mvi.MviEffect;
import mvi.UiState;

import org.jetbrains.annotations.NotNull;

import scheduling.BackgroundDispatcher;

import util.ChannelFactory;

/**
 * Base for screens that take MviAction values in through actionStream, reduce them in the
 * subclass, and send MviEffect values out through effectChannel.
 */
public abstract class EventViewModel extends ViewModel {
    @NotNull
    private static final EventViewModelCompanion Companion = new EventViewModelCompanion();
    public final EventChannel effectChannel = ChannelFactory.create(-2, 6, null);
    public final SharedStream actionStream = FlowOperators.createShared(0, 32, null, 5);

    public EventViewModel() {
        // Every emitted action is handed to the reducer for as long as the view model scope lives.
        EmitValueLambda reduce = new EmitValueLambda(this, null);
        FlowOperators.launchIn(new OnEachStream(actionStream, reduce), ViewModelKt.getViewModelScope(this));
    }

    public static FlowSource toStateFlow(ValueStream flow, EventViewModel viewModel) {
        // getConfig supplies the initial value. The upstream stays shared for 3000 ms after the
        // last subscriber leaves, so a brief gap such as a configuration change does not restart
        // it.
        return FlowOperators.stateIn(flow, ViewModelKt.getViewModelScope(viewModel), FlowTimeout.whileSubscribed(2, 3000L), viewModel.getConfig());
    }

    public final Object handleAction(StreamCollector collector, SuspendCallback continuation) {
        BackgroundDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        // Runs on the immediate main dispatcher, so the work starts at once when the caller is
        // already on the main thread. Returns the suspension marker unchanged so the caller
        // suspends; otherwise returns Unit.
        Object result = CoroutineLauncher.withContext(MainDispatcherSource.dispatcher.getImmediate(), new CollectFlowLambda(this, collector, null), continuation);
        if (result == SuspensionState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object handleEffect(MviEffect mviEffect, SuspendCallback continuation) {
        BackgroundDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
        // Sends the effect on the immediate main dispatcher, with the same suspension handling as
        // handleAction.
        Object result = CoroutineLauncher.withContext(MainDispatcherSource.dispatcher.getImmediate(), new SendToChannelLambda(this, mviEffect, null), continuation);
        if (result == SuspensionState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void emitEvent(MviAction uiAction) {
        // Launched in the view model scope, so the caller never waits. Emissions still pending
        // when the view model is cleared are cancelled.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new EmitActionLambda(this, uiAction, null), 3);
    }

    /**
     * The name that screens hand actions in by; the same as emitEvent.
     */
    public final void sendIntent(MviAction uiAction) {
        emitEvent(uiAction);
    }

    public abstract UiState getConfig();

    public abstract Object reduce(MviAction uiAction, EmitValueLambda emitValueLambda);
}
