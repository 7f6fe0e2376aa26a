/*
 * Stand-in under the renamed name ui.lambdas.ComposableLambdas (Compose runtime's composable-lambda
 * facade, as L0.l): Kotlin code that takes the Composer by hand cannot call the @Composable
 * rememberComposableLambda.
 */
package ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block). */
    @JvmStatic
    fun create(key: Int, block: Any, composer: Composer): ComposableLambda = L0.l.b(key, block, composer)
}
