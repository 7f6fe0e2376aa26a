/*
 * Holds the suspended state of a decode call. When it resumes, invokeSuspend stores the incoming
 * result, flags the label and re-enters loader.decode, passing this same object back.
 */
package app.io;

import coil.decode.BitmapFactoryDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Semaphore;

public final class SuspendContinuation extends ContinuationImpl {
    public Object savedState;
    public Semaphore limit;
    public Object result;
    public int label;
    public final BitmapFactoryDecoder loader;

    public SuspendContinuation(BitmapFactoryDecoder loader, Continuation completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing in 0x80000000 sets the sign bit of label and leaves its lower 31 bits unchanged,
        // so label becomes negative.
        this.label |= 0x80000000;
        return this.loader.decode(this);
    }
}
