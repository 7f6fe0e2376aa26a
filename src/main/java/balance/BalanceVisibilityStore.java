/*
 * Holds whether the balance is shown, stored as the boolean preference balance_visibility with a
 * default of true, and exposes it as a flow. The constructor launches SendoutSuccessLoader in
 * GlobalScope. It then creates visibilityFlow, which replays the latest value and drops the
 * oldest, so tryEmit never fails. It also builds visibility, which runs BalanceFlowCollector when
 * collection starts and skips repeats. handleEffect and VisibilityUpdater push values into
 * visibilityFlow.
 */
package balance;

import app.offer.flow.StateHolder;

import kyc.KycFlowState;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

public final class BalanceVisibilityStore implements app.events.EffectHandler {
    public final KycFlowState prefs;
    public final StateHolder source;
    public final MutableSharedFlow visibilityFlow;
    public final Flow visibility;

    public BalanceVisibilityStore(KycFlowState kycFlowState, StateHolder stateHolder) {
        this.prefs = kycFlowState;
        this.source = stateHolder;
        CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new SendoutSuccessLoader(this, null), 3);
        this.visibilityFlow = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(1, 0, kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST);
        // distinctUntilChanged passes only changes, so the emissions true, true, false reach
        // collectors as true, false.
        this.visibility = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(kotlinx.coroutines.flow.FlowKt.onStart(this.visibilityFlow, new BalanceFlowCollector(this, null)));
    }

    /**
     * Reads preferences on every call, regardless of the value visibilityFlow last held.
     */
    public final boolean isBalanceVisible() {
        return this.prefs.getPreferences().getBoolean("balance_visibility", true);
    }

    /** Each event of the session source (the user's data changed) re-reads the stored visibility. */
    @Override
    public void handleEffect(Object effect) {
        // The loader is launched before visibilityFlow is assigned, so an early event finds none.
        MutableSharedFlow flow = this.visibilityFlow;
        if (flow != null) {
            // With replay 1 and DROP_OLDEST, tryEmit replaces the replayed value without
            // suspending.
            flow.tryEmit(isBalanceVisible());
        }
    }
}
