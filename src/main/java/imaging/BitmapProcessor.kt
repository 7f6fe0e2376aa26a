package imaging

import android.graphics.Bitmap
import callbacks.BitmapCallback

/** Works on a bitmap and reports to the callback. */
interface BitmapProcessor {
    fun process(bitmap: Bitmap, callback: BitmapCallback)
}
