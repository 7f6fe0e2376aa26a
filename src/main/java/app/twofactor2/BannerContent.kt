/*
 * Emits one layout node through the Composer. The node is created from k_2.b on first insertion
 * and reused afterwards. It receives a value built from Alignment.Center and the materialized
 * modifier, and holds one R0_2.b call colored from the theme.
 */
package app.twofactor2


import androidx.compose.runtime.Composer


import o1.k_2

import theme.AppColors as AppTheme
import theme.ThemeLocals

import z0.R0_2

// Centered progress indicator shown while a verification request is running.
object BannerContent : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?): Unit {
        val composer = composerArg as Composer
        val center = androidx.compose.ui.Alignment.Center
        val boxModifier = androidx.compose.foundation.layout.c_2.c(
            androidx.compose.foundation.layout.a_2.q(androidx.compose.ui.Modifier, 0.0f, 32.0f, 0.0f, 0.0f, 13), 1.0f)
        val measurePolicy = k0.o_2.e(center, false)
        val compositeKeyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = P0.a_2.d(composer, boxModifier)
        val factory = k_2.b
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        D0.d_2.N(composer, measurePolicy, k_2.f)
        D0.d_2.N(composer, localMap, k_2.e)
        val setCompositeKeyHash = k_2.g
        // The hash reaches D0.d_2.N only when the node is new or when the remembered value differs
        // from compoundKeyHash. Recompositions where it is unchanged skip that call.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            D0.d_2.N(composer, compositeKeyHash, setCompositeKeyHash)
        }
        D0.d_2.N(composer, materialized, k_2.d)
        // The progressIndicator color is read from LocalAppTheme at this point, and the cast
        // throws if the provided value is not an AppTheme.
        R0_2.b(null, (composer.consume(ThemeLocals.LocalAppTheme) as AppTheme).colors.progressIndicator.value.toLong(), 0.0f, 0L, 0, composer, 0, 29)
        composer.endNode()
        return Unit
    }
}
