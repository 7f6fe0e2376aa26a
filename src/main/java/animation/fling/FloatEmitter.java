package animation.fling;

import animation.core.AnimatedValue;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.data.TaggedWrapper;
import app.defaults.WrapperDefaults;

import kotlin.Unit;

/**
 * Forwards float emissions to one AnimatedValue.
 */
public final class FloatEmitter implements ToggleState {

    public static final TaggedWrapper sharedSpec;

    public final AnimatedValue delegate;

    static {
        // read for its class-initialization side effect
        TaggedWrapper defaultSpec = WrapperDefaults.DEFAULT;
        // Built once in the static initializer and shared by all instances.
        sharedSpec = new TaggedWrapper(5, SpecSaver.INSTANCE, SpecRestorer.INSTANCE);
    }

    public FloatEmitter(AnimatedValue delegate) {
        this.delegate = delegate;
    }

    public final Object emit(float f, Continuation suspendLambda) {
        Object emitValue = this.delegate.emitValue(new Float(f), suspendLambda);
        // COROUTINE_SUSPENDED is passed through so the caller suspends, and any other result
        // becomes Unit.
        return emitValue == CoroutineSingletons.COROUTINE_SUSPENDED ? emitValue : Unit.INSTANCE;
    }
}
