/*
 * Immutable UiState that pairs a ConvertState with the selected TransactionFilter;
 * FilterSuspendLambda builds it in its non-zero case.
 */
package app.lightning;

import mvi.UiState;
import app.convert.state.ConvertState;
import app.domain.filter.TransactionFilter;

public final class FilterPair implements UiState {

    public final ConvertState state;

    public final TransactionFilter filter;

    public FilterPair(ConvertState convertState, TransactionFilter transactionFilter) {
        this.state = convertState;
        this.filter = transactionFilter;
    }

}
