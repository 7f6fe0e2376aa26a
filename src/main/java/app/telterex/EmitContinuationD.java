/*
 * Resume frame for a suspended CaseMappingCollector.emit call. invokeSuspend stores the resumed
 * result and sets the sign bit of label while keeping its lower bits. It then calls emit again
 * with a null value and this frame.
 */
package app.telterex;

import app.flow6.CaseMappingCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseMappingCollector owner;

    public EmitContinuationD(CaseMappingCollector cropInputStream, Continuation p1) {
        super(p1);
        this.owner = cropInputStream;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit((Object)null, (Continuation)this);
    }
}
