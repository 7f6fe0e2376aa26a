package app.events

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import kotlin.NoWhenBranchMatchedException
import kotlin.math.roundToInt

/**
 * Kind 20 of [DispatchLambda], moved here: the body of coil's BitmapFactoryDecoder decode lambda
 * (coil 2.7, I3.e_2 = coil.decode.BitmapFactoryDecoder). It reads the decoder's private fields
 * (source, options, exifOrientationPolicy) and coil's private ExceptionCatchingSource and internal
 * ExifData, so it cannot compile against coil as served, and this file stays off the build. Coil
 * runs its own copy of this body; nothing in the app builds DispatchLambda(20, ...).
 */
internal class BitmapDecodeLambda(@JvmField val arg: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        val target = arg
                val options = BitmapFactory.Options()
                val decoder = target as I3.e_2
                val imageSource = decoder.a
                val safeSource = I3.b_2(imageSource.b())
                val source = Io.G_2(safeSource)
                // The first pass only reads the bounds and the MIME type.
                options.inJustDecodeBounds = true
                // Both early reads go through source.peek(), so the bytes stay unconsumed for the
                // full decode below. With inJustDecodeBounds set, only outWidth, outHeight and
                // outMimeType are filled and no bitmap comes back.
                BitmapFactory.decodeStream(Io.i_2(source.peek(), 1), null, options)
                // An exception recorded on safeSource during the bounds read is rethrown before
                // the bounds are trusted. The same check follows the EXIF read and the full
                // decode.
                val boundsError = safeSource.c as Exception?
                if (boundsError != null) {
                    throw boundsError
                }
                options.inJustDecodeBounds = false
                val mimeType = options.outMimeType
                // Ordinal 0 never reads EXIF, 1 reads it only for MIME types in I3.l.a, and 2
                // always reads it.
                val readExif = when (decoder.d.ordinal) {
                    0 -> false
                    1 -> mimeType != null && I3.l.a.contains(mimeType)
                    2 -> true
                    else -> throw NoWhenBranchMatchedException()
                }
                val exifData = if (readExif) {
                    val exif = G2.h_2(I3.i_2(Io.i_2(source.peek(), 1)))
                    val orientation = exif.e(1, "Orientation")
                    // EXIF orientations 2, 4, 5 and 7 are the mirrored ones.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    I3.h_2(flipped, exif.n())
                } else {
                    I3.h_2.c
                }
                val exifError = safeSource.c as Exception?
                if (exifError != null) {
                    throw exifError
                }
                options.inMutable = false
                val requestOptions = decoder.b
                if (Build.VERSION.SDK_INT >= 26) {
                    val colorSpace = requestOptions.c
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = colorSpace
                    }
                }
                options.inPremultiplied = requestOptions.h
                val rotationDegrees = exifData.b
                val isFlipped = exifData.a
                var config = requestOptions.b
                // A flipped or rotated image is redrawn onto a new bitmap at the end, so the
                // config becomes ARGB_8888 when none is set or c6.s_2.b accepts it.
                if ((isFlipped || rotationDegrees > 0) && (config == null || c6.s_2.b(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // JPEG carries no alpha, so when requestOptions.g allows it, RGB_565 takes 2 bytes
                // per pixel instead of 4.
                if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                // An RGBA_F16 source keeps that config unless HARDWARE was requested. outConfig
                // exists only from API 26.
                options.inPreferredConfig = if (Build.VERSION.SDK_INT >= 26 && options.outConfig == Bitmap.Config.RGBA_F16
                    && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
                val metadata = imageSource.a()
                val context = requestOptions.a
                val size = requestOptions.d
                // On this path nothing is sampled, and BitmapFactory scales from the density in
                // metadata.a to the display density.
                if (metadata is I3.p_2 && size == R3.h_2.c) {
                    options.inSampleSize = 1
                    options.inScaled = true
                    options.inDensity = metadata.a
                    options.inTargetDensity = context.resources.displayMetrics.densityDpi
                } else if (options.outWidth > 0 && options.outHeight > 0) {
                    val outWidth = options.outWidth
                    val outHeight = options.outHeight
                    // The requested size applies after rotation, so for 90 or 270 degrees the
                    // source sides are swapped.
                    val rotated = rotationDegrees == 90 || rotationDegrees == 270
                    val srcWidth = if (rotated) outHeight else outWidth
                    val srcHeight = if (rotated) outWidth else outHeight
                    val scale = requestOptions.e
                    val dstWidth = if (size == R3.h_2.c) srcWidth else T3.f_2.d(size.a, scale)
                    val dstHeight = if (size == R3.h_2.c) srcHeight else T3.f_2.d(size.b, scale)
                    // For a 4000x3000 source and a 1000x1000 target, widthRatio is
                    // highestOneBit(4) = 4 and heightRatio is highestOneBit(3) = 2. Ordinal 0
                    // picks 2 and ordinal 1 picks 4. A target larger than the source gives 0,
                    // which is raised to 1 below.
                    val widthRatio = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightRatio = Integer.highestOneBit(srcHeight / dstHeight)
                    var sampleSize = when (scale.ordinal) {
                        0 -> Math.min(widthRatio, heightRatio)
                        1 -> Math.max(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    // This is the scale still needed after sampling. With sampleSize 2, the
                    // 4000x3000 source decodes to 2000x1500, so widthScale is 0.5 and heightScale
                    // is about 0.667. Ordinal 0 takes 0.667 and ordinal 1 takes 0.5.
                    val widthScale = dstWidth / (srcWidth / sampleSize.toDouble())
                    val heightScale = dstHeight / (srcHeight / sampleSize.toDouble())
                    var scaleFactor = when (scale.ordinal) {
                        0 -> Math.max(widthScale, heightScale)
                        1 -> Math.min(widthScale, heightScale)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // When requestOptions.f is set, the image is never enlarged.
                    if (requestOptions.f && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity. Pinning one
                            // side to Int.MAX_VALUE keeps the ratio precise. A scale of 0.5 gives
                            // inTargetDensity 1073741824 against Int.MAX_VALUE.
                            options.inDensity = (Int.MAX_VALUE / scaleFactor).roundToInt()
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = (Int.MAX_VALUE * scaleFactor).roundToInt()
                        }
                    }
                } else {
                    // Without usable bounds, the image is decoded at its own size.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // This second pass reads the source itself, and use closes it afterwards.
                var bitmap: Bitmap? = source.use { BitmapFactory.decodeStream(Io.i_2(it, 1), null, options) }
                val decodeError = safeSource.c as Exception?
                if (decodeError != null) {
                    throw decodeError
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // With the bitmap density equal to the display density, BitmapDrawable reports the
                // pixel size as the intrinsic size.
                bitmap.density = context.resources.displayMetrics.densityDpi
                // Undoes the EXIF flip and rotation.
                if (isFlipped || rotationDegrees > 0) {
                    // The flip is posted before the rotation, so mirroring happens in the
                    // unrotated frame.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    // Rotating about the center can push the bounds off the origin. A 400x300
                    // bitmap turned 90 degrees maps to left 50, top -50, so it is shifted back to
                    // 0, 0.
                    if (bounds.left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-bounds.left, -bounds.top)
                    }
                    // At 90 or 270 degrees, the output takes the swapped width and height.
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, I3.k_2.a)
                    // Only the transformed copy is returned, so the decoded original is recycled.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val drawable = BitmapDrawable(context.resources, bitmap)
                // The flag is true when the result was sampled down or density-scaled.
                return I3.g_2(drawable, options.inSampleSize > 1 || options.inScaled)
    }
}
