package app.wallet.action;

import app.coroutines.internal.Continuation;
import app.events.EventCollector;

/**
 * Holds the suspended state of handleOffersState between resumptions.
 */
public final class ActionStateMachine extends Continuation {
    public EventCollector caller;
    public int label;
    public final EventCollector owner;
    public DefaultsCompanion upstream;
    public Object result;

    public ActionStateMachine(EventCollector owner, app.coroutines.context.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // app.coroutines.internal.Continuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit marks this call as a resumption using this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleOffersState(null, this);
    }
}
