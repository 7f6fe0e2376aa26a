package animation.fling;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

/**
 * The save half of FloatEmitter's Saver: the state is kept as its distance fraction.
 */
public final class SpecSaver implements Function2<SaverScope, FloatEmitter, Float> {
    public static final SpecSaver INSTANCE = new SpecSaver();

    @Override
    public Float invoke(SaverScope scope, FloatEmitter state) {
        return state.getDistanceFraction();
    }
}
