/*
 * Collects mutable drawing state such as edges, size, colours, alpha, clip, layer and path
 * settings. Each setter records its change as a bit in changedFlags, so a consumer can apply only
 * what changed. The class also serves as a DensityScope: it forwards density and font scale to
 * parentDensity and delegates unit conversions to Helpers.
 */
package app.draw

import app.data.Helpers
import app.unit.DensityScope
import app.unit.LayoutDirection

class DrawParams : DensityScope {

    // Bit set of the properties changed through the setters below
    @JvmField
    var changedFlags: Int = 0
    /**
     * Writing these fields directly skips changedFlags, since only the setters record a change.
     */
    @JvmField
    var left: Float = 0f
    @JvmField
    var top: Float = 0f
    @JvmField
    var right: Float = 0f
    @JvmField
    var bottom: Float = 0f
    @JvmField
    var width: Float = 0f
    @JvmField
    var height: Float = 0f
    @JvmField
    var color: Long = 0
    @JvmField
    var shadowColor: Long = 0
    @JvmField
    var cornerRadius: Float = 0f
    @JvmField
    var offsetX: Float = 0f
    @JvmField
    var offsetY: Float = 0f
    @JvmField
    var alpha: Float = 0.0f
    @JvmField
    var filterColor: Long = 0
    @JvmField
    var colorFilter: WalletViewModel? = null
    @JvmField
    var clip: Boolean = false
    @JvmField
    var layerFlags: Int = 0
    @JvmField
    var size: Long = 0
    @JvmField
    var parentDensity: DensityScope? = null
    @JvmField
    var layoutDirection: LayoutDirection? = null
    @JvmField
    var pathEffect: NotificationPreferencesEvent? = null
    @JvmField
    var painter: Painter? = null

    /**
     * Throws NullPointerException if parentDensity is still null.
     */
    override val density: Float get() = parentDensity!!.density

    override val fontScale: Float get() = parentDensity!!.fontScale

    /**
     * A bit is set only when the value actually differs. For example, calling setRight(5f) twice
     * sets bit 4 on the first call, and the second call does nothing.
     */
    fun setRight(value: Float) {
        if (right != value) {
            changedFlags = changedFlags or 4
            right = value
        }
    }

    /**
     * Colours are compared with DocumentsLoaded.valuesEqual, whereas filterColor uses plain !=.
     */
    fun setColor(longVal: Long) {
        if (!DocumentsLoaded.valuesEqual(color, longVal)) {
            changedFlags = changedFlags or 0x40
            color = longVal
        }
    }

    fun setClip(boolVal: Boolean) {
        if (clip != boolVal) {
            changedFlags = changedFlags or 0x4000
            clip = boolVal
        }
    }

    fun setPathEffect(effect: NotificationPreferencesEvent?) {
        if (pathEffect != effect) {
            changedFlags = changedFlags or 0x20000
            pathEffect = effect
        }
    }

    fun setLeft(value: Float) {
        if (left != value) {
            changedFlags = changedFlags or 1
            left = value
        }
    }

    fun setTop(value: Float) {
        if (top != value) {
            changedFlags = changedFlags or 2
            top = value
        }
    }

    fun setHeight(value: Float) {
        if (height != value) {
            changedFlags = changedFlags or 0x20
            height = value
        }
    }

    fun setColorFilter(filter: WalletViewModel?) {
        if (colorFilter != filter) {
            changedFlags = changedFlags or 0x2000
            colorFilter = filter
        }
    }

    fun setShadowColor(longVal: Long) {
        if (!DocumentsLoaded.valuesEqual(shadowColor, longVal)) {
            changedFlags = changedFlags or 0x80
            shadowColor = longVal
        }
    }

    fun setFilterColor(longVal: Long) {
        if (filterColor != longVal) {
            changedFlags = changedFlags or 0x1000
            filterColor = longVal
        }
    }

    fun setBottom(value: Float) {
        if (bottom != value) {
            changedFlags = changedFlags or 8
            bottom = value
        }
    }

    fun setWidth(value: Float) {
        if (width != value) {
            changedFlags = changedFlags or 0x10
            width = value
        }
    }

    /**
     * With density 2, toPx(8f) gives 16 and toDp(16f) gives 8.
     */
    override fun toPx(dp: Float): Float = density * dp

    override fun toDp(px: Float): Float = px / density

    override fun toDpFromPx(px: Int): Float = px / density

    override fun roundToPx(sp: Float): Int = Helpers.toRoundedPx(this, sp)

    override fun toSize(dp: Long): Long = Helpers.toPxSize(dp, this)

    override fun toDpSize(sp: Float): Long = (Helpers.pxToSp(this, this.toDp(sp)))

    override fun toPxFromSize(dp: Long): Float = Helpers.toPxOffset(dp, this)

    override fun toSpFromSize(sp: Long): Long = Helpers.spToPx(sp, this)

    override fun toDpFromSize(px: Long): Float = Helpers.toPxFromSp(px, this)
}
