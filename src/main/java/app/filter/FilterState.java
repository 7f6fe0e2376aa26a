/*
 * Immutable UI state for the filter screen, holding two ConvertState values, the selected
 * TransactionFilter and an enabled flag.
 */
package app.filter;

import app.convert.state.ConvertState;
import app.convert.state.Idle;
import app.wallet.transactions.TransactionFilter;

import mvi.UiState;

public final class FilterState implements UiState {
    public final TransactionFilter filter;
    public final ConvertState primary;
    public final boolean enabled;
    public final ConvertState secondary;

    public FilterState(ConvertState convertState, int defaultMask) {
        // Bit 0 of defaultMask replaces convertState with Idle: mask 1 gives Idle and mask 0 keeps
        // convertState. secondary is always Idle, filter is ALL and enabled is true.
        this((defaultMask & 1) != 0 ? Idle.INSTANCE : convertState, Idle.INSTANCE, TransactionFilter.ALL, true);
    }

    public FilterState(ConvertState primary, ConvertState secondary, TransactionFilter filter, boolean z) {
        this.primary = primary;
        this.secondary = secondary;
        this.filter = filter;
        this.enabled = z;
    }
}
