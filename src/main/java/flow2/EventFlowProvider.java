/*
 * Exposes a user profile Flow built from an EventFlowLambda that is bound to this provider and its
 * AccountApi.
 */
package flow2;

import account.api.AccountApi;

import app.flow.FlowCreator;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.flow.Flow;
import app.domain.UserProfileDomainModel;
import flows.FlowBuilder;
import kotlinx.coroutines.flow.FlowKt;

public final class EventFlowProvider {
    public final AccountApi dataSource;

    public EventFlowProvider(AccountApi accountApi) {
        this.dataSource = accountApi;
    }

    public final Flow<UserProfileDomainModel> flow() {
        // flowOn moves the upstream work onto the IO dispatcher, and each call returns a new Flow.
        return FlowKt.flowOn(FlowCreator.create(new FlowBuilder<UserProfileDomainModel>(new EventFlowLambda(this, null))), Dispatchers.getIO());
    }
}
