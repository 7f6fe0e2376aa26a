package app.ui7

import android.graphics.Bitmap
import android.graphics.Color

/**
 * The colour that most pixels of the bitmap share (sampled on a 24x24 copy, transparent and
 * near-white/near-black pixels left out, colours grouped in steps of 16); black when none is left.
 */
fun dominantColor(bitmap: Bitmap): Int {
    val sample = Bitmap.createScaledBitmap(bitmap, 24, 24, true)
    val counts = HashMap<Int, Int>()
    for (x in 0 until sample.width) {
        for (y in 0 until sample.height) {
            val pixel = sample.getPixel(x, y)
            if (Color.alpha(pixel) < 128) continue
            val r = Color.red(pixel); val g = Color.green(pixel); val b = Color.blue(pixel)
            val max = maxOf(r, g, b); val min = minOf(r, g, b)
            if (max > 240 && min > 240 || max < 16) continue
            val key = Color.rgb(r and 0xF0, g and 0xF0, b and 0xF0)
            counts[key] = (counts[key] ?: 0) + 1
        }
    }
    return counts.maxByOrNull { it.value }?.key ?: Color.BLACK
}
