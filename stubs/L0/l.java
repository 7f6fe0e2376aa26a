/*
 * Stand-in under the renamed name L0.l (Compose runtime's composable-lambda facade): Kotlin code
 * that takes the Composer by hand cannot call the @Composable rememberComposableLambda.
 */
package L0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class l {
    private l() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposableLambda b(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
