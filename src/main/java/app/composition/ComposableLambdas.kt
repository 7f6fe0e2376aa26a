package app.composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** Compiled composable lambdas remembered under their key, as the asset screen's content builds them. */
object ComposableLambdas {
    @JvmStatic
    fun remembered(key: Int, block: Any, composer: Composer): ComposableLambda = L0.l.b(key, block, composer)
}
