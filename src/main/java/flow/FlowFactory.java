package flow;

import coroutines.Schedulers;

import app.flow.stream.BlockStream;
import app.flow.stream.ColdStream;
import app.flow.stream.DataStream;
import app.flow.stream.Streams;

import app.flow.FlowCreator;

import app.verifyemail.flow.RequestVerifyEmailCodeFlow;
import app.verifyemail.flow.VerifyService;

import kotlinx.coroutines.Dispatchers;
import dispatch.TaskDispatcher;

/**
 * Builds the email code request flow around the stored VerifyService.
 */
public final class FlowFactory {
    public final VerifyService source;

    public FlowFactory(VerifyService source) {
        this.source = source;
    }

    public final DataStream asFlow() {
        VerifyService instance = source;
        // getClass() works as a null check: a null source throws NullPointerException here, before
        // any flow is built.
        instance.getClass();

        RequestVerifyEmailCodeFlow flowBuilder = new RequestVerifyEmailCodeFlow(instance, null);
        ColdStream builtFlow = FlowCreator.create(new BlockStream(flowBuilder)); // Wraps block
        TaskDispatcher executionDispatcher = Schedulers.defaultDispatcher;
        // Runs the request on the IO dispatcher
        return Streams.runOn(builtFlow, Dispatchers.getIO());
    }
}
