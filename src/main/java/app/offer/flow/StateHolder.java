package app.offer.flow;

import Yn.s0_2;
import Yn.t0_2;

public final class StateHolder {
    /**
     * Each holder owns its own flow; the final field is never reassigned.
     */
    public final s0_2 flow = t0_2.b(1, 0, null, 6);
}
