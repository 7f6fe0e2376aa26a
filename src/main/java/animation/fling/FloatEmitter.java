/*
 * Backs a pull-to-refresh state with one Animatable: reads come straight from it, snaps go through
 * emit, and the threshold and hidden moves run the same critically damped spring starting from the
 * current velocity, so an interrupted motion keeps its momentum.
 */
package animation.fling;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.data.TaggedWrapper;

import kotlin.Unit;

/**
 * The pull-to-refresh indicator's state: its distance fraction is one Animatable, which float
 * emissions snap to.
 */
public final class FloatEmitter implements PullToRefreshState {

    /**
     * Created once when the class initializes and shared across all instances.
     */
    public static final TaggedWrapper sharedSpec;

    public final Animatable delegate;

    static {
        sharedSpec = new TaggedWrapper(5, SpecSaver.INSTANCE, SpecRestorer.INSTANCE);
    }

    public FloatEmitter(Animatable delegate) {
        this.delegate = delegate;
    }

    public final Object emit(float f, Continuation suspendLambda) {
        Object emitValue = this.delegate.snapTo(Float.valueOf(f), suspendLambda);
        // Passes the suspension marker through so the caller suspends; a completed result is
        // reported as Unit.
        return emitValue == CoroutineSingletons.COROUTINE_SUSPENDED ? emitValue : Unit.INSTANCE;
    }

    @Override
    public float getDistanceFraction() {
        return ((Float) this.delegate.getValue()).floatValue();
    }

    @Override
    public boolean isAnimating() {
        return this.delegate.isRunning();
    }

    @Override
    public Object animateToThreshold(Continuation continuation) {
        // Target 1 with damping ratio 1 and stiffness 1500, starting from the Animatable's current
        // velocity.
        Object result = this.delegate.animateTo(Float.valueOf(1f), new SpringSpec(1f, 1500f, null), this.delegate.getVelocity(), null, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object animateToHidden(Continuation continuation) {
        Object result = this.delegate.animateTo(Float.valueOf(0f), new SpringSpec(1f, 1500f, null), this.delegate.getVelocity(), null, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    public Object snapTo(float targetValue, Continuation continuation) {
        // Same path as emit, so snapping here and a flow emission behave identically.
        return emit(targetValue, continuation);
    }
}
