package units

import android.content.Context
import android.util.TypedValue

/**
 * Converts density-independent pixels to pixels with the display metrics of [context].
 */
class DpConverter(val context: Context) {

    fun toPixels(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), context.resources.displayMetrics).toInt()
}
