package flow2;

import account.api.AccountApi;

import app.flow.FlowCreator;

import kotlinx.coroutines.Dispatchers;

import dispatchers.CoroutineDispatcher;

import kotlinx.coroutines.flow.Flow;
import flows.Flow2;
import flows.FlowBuilder;
import kotlinx.coroutines.flow.FlowKt;

public final class EventFlowProvider {
    public final AccountApi dataSource;

    public EventFlowProvider(AccountApi accountApi) {
        this.dataSource = accountApi;
    }

    /**
     * Builds a flow from the lambda, and flowOn moves its upstream work onto the IO dispatcher.
     */
    public final Flow events() {
        EventFlowLambda lambda = new EventFlowLambda(this, null);
        Flow2 baseFlow = FlowCreator.create(new FlowBuilder(lambda));
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        return FlowKt.flowOn(baseFlow, Dispatchers.getIO());
    }
}
