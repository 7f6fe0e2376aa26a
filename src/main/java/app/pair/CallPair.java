/*
 * Carries a ValueHolder and a ValueWrapper together in final fields; neither is checked for null.
 */
package app.pair;

import providers.ValueHolder;
import providers.ValueWrapper;

public final class CallPair {
    public final ValueHolder first;
    public final ValueWrapper second;

    public CallPair(ValueHolder first, ValueWrapper second) {
        this.first = first;
        this.second = second;
    }
}
