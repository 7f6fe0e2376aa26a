package app.ui.offers;

import androidx.lifecycle.A0_2;
import androidx.lifecycle.W_2;

public final class StateViewModel extends A0_2 {
    public final W_2 state = new W_2(1);

    public StateViewModel() {
        // Every new instance passes the shared DefaultInstanceHolder.INSTANCE to state at
        // construction.
        this.state.k(DefaultInstanceHolder.INSTANCE);
    }
}
