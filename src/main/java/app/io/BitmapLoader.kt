package app.io

import state.IssuingCountriesState
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlin.coroutines.EmptyCoroutineContext

class BitmapLoader(
    val style: BitmapSource,
    val cache: IssuingCountriesState,
    val semaphore: Semaphore,
    val dispatcher: ImageDispatcher
) {

    suspend fun loadBitmap(): LoadResult {
        // Acquired before the try, so a cancelled wait leaves without releasing a permit it never
        // held.
        semaphore.acquire()

        return try {
            // runInterruptible lets cancellation interrupt the blocking decode.
            return runInterruptible(context = EmptyCoroutineContext) {
                LoadResult(style.decodeBitmap(cache), fromCache = true)
            }
        } finally {
            semaphore.release()
        }
    }
}
