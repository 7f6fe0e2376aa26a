/*
 * Zero-argument click callback with two behaviors, chosen by the constructor that built it. Kind 0
 * launches a refresh-indicator coroutine in scope and then runs a state callback. Kind 1 either
 * launches a page-advance coroutine on a pager or reports a closed-pager event when the pager
 * cannot scroll forward. The state and callback fields are untyped and are cast back per kind, so
 * each kind depends on the types its own constructor stored.
 */
package app.flowui;

import animation.fling.FloatEmitter;

import state2.PageIncrementLoader;
import app.paging.ClosedPagerEvent;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

/**
 * Click callback that launches coroutine work in {@link #scope}.
 */
public final class ActionLambda implements Function0 {

    /** Selects which action runs. */
    public final int kind;

    /** Coroutine scope used to launch asynchronous work. */
    public final CoroutineScope scope;

    /** State used by this callback. */
    public final Object state;

    /** Callback invoked with the state or result. */
    public final Object callback;

    public ActionLambda(CoroutineScope scope, Function0 state, Object callback) {
        this.kind = 0;
        this.scope = scope;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HideRefreshIndicatorCoroutine uiState = new HideRefreshIndicatorCoroutine(callback, null);
                CoroutineLauncher.launch(scope, null, null, uiState, 3);
                Function0 f = (Function0) state;
                // Runs right after the launch call returns and does not await the launched
                // coroutine.
                f.invoke();
                return Unit.INSTANCE;
            }
            default: {
                PagerState pagerState = (PagerState) state;
                boolean hasNext = pagerState.getCanScrollForward();
                // When the pager cannot scroll forward, for example on its last page, no coroutine
                // is launched and the callback receives ClosedPagerEvent instead.
                if (hasNext) {
                    PageIncrementLoader inc = new PageIncrementLoader(pagerState, null);
                    CoroutineLauncher.launch(scope, null, null, inc, 3);
                } else {
                    ClosedPagerEvent event = ClosedPagerEvent.INSTANCE;
                    Function1 cb = (Function1) callback;
                    cb.invoke(event);
                }
                return Unit.INSTANCE;
            }
        }
    }

    public ActionLambda(PagerState state, CoroutineScope scope, Function1 callback) {
        this.kind = 1;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
    }
}
