package app.ui4

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap as drawableToBitmap

/** The drawable drawn into a bitmap of its intrinsic size. */
fun toBitmap(drawable: Drawable): Bitmap = drawable.drawableToBitmap()
