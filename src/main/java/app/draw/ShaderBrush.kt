/*
 * Applies a fixed Shader to paint parameters and caches it with the draw size it was set for. It
 * also forces the paint colour to DocumentsLoaded.DEFAULT_COLOR and sets the paint alpha to the
 * size argument.
 */
package app.draw

import android.graphics.Shader
import app.geometry.FloatPairValue

class ShaderBrush(private val sourceShader: Shader) : FragmentComponent() {

    private var shader: Shader? = null
    /**
     * Marks that no size is cached, and is restored whenever an empty draw size clears the shader.
     */
    private var cachedSize: Long = 9205357640488583168L

    override fun applyTo(size: Float, drawSize: Long, params: CredentialData) {

        // Reuse the cached shader while the draw size is unchanged
        val shader = this.shader
            .takeIf { FloatPairValue.areEqual(cachedSize, drawSize) }
            ?: if (FloatPairValue.isEmpty(drawSize)) {
                null.also {
                    this.shader = null
                    cachedSize = 9205357640488583168L
                }
            } else {
                sourceShader.also {
                    this.shader = sourceShader
                    cachedSize = drawSize
                }
            }

        val android = params.nativePaint
        // Colour, shader and alpha are each written only when they differ from the paint's current
        // value.
        if (!DocumentsLoaded.valuesEqual(Paths.colorOf(android.getColor()), DocumentsLoaded.DEFAULT_COLOR)) {
            params.setColor(DocumentsLoaded.DEFAULT_COLOR)
        }
        if (params.shader != shader) {
            params.setShader(shader)
        }
        // The paint stores alpha on a 0 to 255 scale, so it is scaled to 0 to 1 before being
        // compared with size.
        val alpha = android.getAlpha() / 255.0f
        if (alpha != size) {
            params.setAlpha(size)
        }
    }
}
