package animation.fling;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.VectorConvertersKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FloatCompanionObject;

/**
 * The restore half of FloatEmitter's Saver: a new state whose Animatable starts at the saved
 * distance fraction.
 */
public final class SpecRestorer implements Function1<Float, FloatEmitter> {
    public static final SpecRestorer INSTANCE = new SpecRestorer();

    @Override
    public FloatEmitter invoke(Float fraction) {
        return new FloatEmitter(new Animatable(fraction, VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), null, null));
    }
}
