package balance;

import app.offer.flow.StateHolder;

import kyc.KycFlowState;

import Vn.C_2;
import Vn.a0_2;

import Yn.j_2;
import Yn.s0_2;
import Yn.t0_2;
import Yn.y_2;

public final class BalanceVisibilityStore {
    public final KycFlowState prefs;
    public final StateHolder source;
    public final s0_2 visibilityFlow;
    public final j_2 visibility;

    /**
     * visibility is built from visibilityFlow, so the flow must be assigned first.
     */
    public BalanceVisibilityStore(KycFlowState kycFlowState, StateHolder stateHolder) {
        this.prefs = kycFlowState;
        this.source = stateHolder;
        C_2.z(a0_2.a, null, null, new SendoutSuccessLoader(this, null), 3);
        this.visibilityFlow = t0_2.b(1, 0, null, 6);
        this.visibility = t0_2.o(new y_2(new BalanceFlowCollector(this, null), this.visibilityFlow));
    }

    public final boolean isBalanceVisible() {
        // Returns true when no value has been stored under this key yet.
        return this.prefs.getPreferences().getBoolean("balance_visibility", true);
    }
}
