/*
 * Three-argument suspend function that combines a transaction filter with a convert state, its
 * behaviour chosen by caseIndex. Each invoke builds a fresh instance holding the two inputs and
 * runs it at once with Unit, so the receiving instance's fields stay untouched. Case 0 maps the
 * state through ResultUtils.map with a Callback holding the filter; any other case wraps both
 * inputs in a FilterPair.
 */
package app.lightning;

import app.convert.state.ConvertState;
import app.domain.filter.TransactionFilter;
import app.parcel.Callback;
import kotlin.ResultKt;
import app.ui.components2.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class FilterSuspendLambda extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    public ConvertState state;

    public TransactionFilter filter;

    /**
     * Fixed per instance and copied into every instance invoke creates.
     */
    public final int caseIndex;

    public FilterSuspendLambda(int arity, int caseIndex, Continuation continuation) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        // Argument order differs: case 0 takes (filter, state, continuation), the other case takes
        // (state, filter, continuation); a mismatch throws ClassCastException.
        switch (caseIndex) {
            case 0:
                ConvertState convertState = (ConvertState) second;
                FilterSuspendLambda lambda = new FilterSuspendLambda(3, 0, (Continuation) third);
                lambda.filter = (TransactionFilter) first;
                lambda.state = convertState;
                return lambda.invokeSuspend(Unit.INSTANCE);
            default:
                TransactionFilter transactionFilter = (TransactionFilter) second;
                lambda = new FilterSuspendLambda(3, 1, (Continuation) third);
                lambda.state = (ConvertState) first;
                lambda.filter = transactionFilter;
                return lambda.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0:
                // Rethrows if result is a failure; invoke always passes Unit, so this passes on
                // that path.
                ResultKt.throwOnFailure(result);
                TransactionFilter selected = this.filter;
                return ResultUtils.map(this.state, new Callback(18, selected));
            default:
                ResultKt.throwOnFailure(result);
                ConvertState current = this.state;
                selected = this.filter;
                return new FilterPair(current, selected);
        }
    }

}
