package flow;

import app.verifyemail.result.RequestVerifyEmailCodeDomainModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.flow.FlowCreator;

import app.verifyemail.flow.RequestVerifyEmailCodeFlowKt;
import app.verifyemail.flow.VerifyService;

import kotlinx.coroutines.Dispatchers;

/**
 * Builds the email code request flow around the stored VerifyService.
 */
public final class FlowFactory {
    public final VerifyService source;

    public FlowFactory(VerifyService source) {
        this.source = source;
    }

    public final Flow<RequestVerifyEmailCodeDomainModel> asFlow() {
        VerifyService instance = source;
        // getClass() works as a null check: a null source throws NullPointerException here, before
        // any flow is built.
        instance.getClass();

        Flow<RequestVerifyEmailCodeDomainModel> builtFlow = FlowCreator.create(RequestVerifyEmailCodeFlowKt.requestVerifyEmailCode(instance)); // Wraps block
        // Runs the request on the IO dispatcher
        return FlowKt.flowOn(builtFlow, Dispatchers.getIO());
    }

    /** The same request, under the name that the email screen's code check calls. */
    public final Flow<RequestVerifyEmailCodeDomainModel> execute() {
        return asFlow();
    }
}
