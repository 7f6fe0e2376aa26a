/*
 * Stand-in under the renamed name C0.a_2 (material3's dark colour tokens, ColorDarkTokens, an
 * internal object whose getters Java cannot call: their names are mangled). Each field is the
 * token packed in a long, read from material3's own dark scheme, whose defaults are these tokens.
 */
package C0

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

object a_2 {
    private val dark = darkColorScheme()
    private fun p(color: Color) = color.value.toLong()

    @JvmField val a: Long = p(dark.errorContainer)
    @JvmField val b: Long = p(dark.inverseOnSurface)
    @JvmField val c: Long = p(dark.inversePrimary)
    @JvmField val d: Long = p(dark.inverseSurface)
    @JvmField val e: Long = p(dark.onErrorContainer)
    @JvmField val f: Long = p(dark.onPrimaryContainer)
    @JvmField val g: Long = p(dark.onSecondaryContainer)
    @JvmField val h: Long = p(dark.onSurfaceVariant)
    @JvmField val i: Long = p(dark.onTertiary)
    @JvmField val j: Long = p(dark.onTertiaryContainer)
    @JvmField val k: Long = p(dark.outline)
    @JvmField val l: Long = p(dark.outlineVariant)
    @JvmField val m: Long = p(dark.primaryContainer)
    @JvmField val n: Long = p(dark.scrim)
    @JvmField val o: Long = p(dark.secondaryContainer)
    @JvmField val p: Long = p(dark.surfaceBright)
    @JvmField val q: Long = p(dark.surfaceContainerHigh)
    @JvmField val r: Long = p(dark.surfaceContainerHighest)
    @JvmField val s: Long = p(dark.surfaceContainerLow)
    @JvmField val t: Long = p(dark.surfaceContainerLowest)
    @JvmField val u: Long = p(dark.surfaceDim)
    @JvmField val v: Long = p(dark.surfaceContainer)
    @JvmField val w: Long = p(dark.surfaceVariant)
    @JvmField val x: Long = p(dark.tertiary)
    @JvmField val y: Long = p(dark.tertiaryContainer)
}
