/*
 * Decodes an image source into a bitmap drawable, using a shared semaphore to cap how many decodes
 * run at once.
 */
package app.io

import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.decode.ExifOrientationPolicy
import coil.decode.ImageSource
import coil.request.Options
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class BitmapLoader(
    val style: ImageSource,
    val cache: Options,
    val semaphore: Semaphore,
    val dispatcher: ExifOrientationPolicy
) {

    suspend fun loadBitmap(): LoadResult {
        // Suspends until a permit is free; it is taken before the try so a cancelled wait never
        // releases a permit it did not hold.
        semaphore.acquire()

        return try {
            // runInterruptible turns coroutine cancellation into a thread interrupt for the
            // blocking decode.
            return runInterruptible(context = EmptyCoroutineContext) {
                LoadResult(style.decodeBitmap(cache), fromCache = true)
            }
        } finally {
            semaphore.release()
        }
    }
}

/** Decodes the source's bytes into a drawable for the options' context. */
private fun ImageSource.decodeBitmap(options: Options): BitmapDrawable =
    BitmapDrawable(options.context.resources, BitmapFactory.decodeStream(source().inputStream()))
