/*
 * Supplies 1 minus the captured value as a boxed Float; for example, 0.25 gives 0.75 and 1.0 gives
 * 0.0.
 */
package app.lambdas2;

import kotlin.jvm.functions.Function0;

public final class InverseFloatLambda implements Function0 {
    public final float value;

    public InverseFloatLambda(float value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(1.0f - this.value);
    }
}
