/*
 * Kotlin continuation for a suspended EventCollector.handleOffersState call. The label, caller,
 * upstream and result fields keep the call's progress between suspensions. On resume,
 * invokeSuspend stores the result, marks the label and calls handleOffersState again with this
 * continuation, so the call resumes from the saved label.
 */
package app.wallet.action;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.events.EventCollector;
import app.offer.flow.DefaultsCompanion;

public final class ActionStateMachine extends ContinuationImpl {
    public EventCollector caller;
    public int label;
    public final EventCollector owner;
    public DefaultsCompanion upstream;
    public Object result;

    public ActionStateMachine(EventCollector owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call rather than a fresh one. Kotlin's
        // generated state machine checks this bit and clears it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleOffersState(null, this);
    }
}
