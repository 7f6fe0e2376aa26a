/*
 * Loads an animation composition and formats log text. loadComposition gets its task from
 * createLottieTask and suspends until one of the task's two callbacks resumes it with the
 * composition or an error. It then runs the flag and phone loaders one after the other on the IO
 * dispatcher and returns the composition. The formatting helpers share no state with it.
 */
package app.ui.components2

import android.content.Context
import app.sync.LoadFlagsTask
import app.sync.LoadPhoneTask
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import U3.A_2
import U3.i_2
import U3.m_2
import Y3.p_2
import vo.a_2
import vo.b_2
import vo.d_2

object AnimationHelper {
    /**
     * Awaits the task for [lottieCacheKey], then runs the loaders for the composition's
     * non-empty collections on the IO dispatcher.
     */
    suspend fun loadComposition(
        context: Context,
        p: p_2,
        flagCacheKey: String?,
        phoneCacheKey: String?,
        countryCode: String?,
        lottieCacheKey: String,
    ): i_2 {
        val task = createLottieTask(context, p, lottieCacheKey)
        // An error from the task is rethrown here, so neither loader runs and the caller receives
        // the exception.
        val composition = suspendCancellableCoroutine<i_2> { cont ->
            task.b { result -> cont.resume(result) }
            task.a { error -> cont.resumeWithException(error) }
        }
        if (!composition.d.isEmpty()) {
            // withContext waits for each block to finish, so the phone loader is built only after
            // the flag loader's construction has returned.
            withContext(Dispatchers.IO) { LoadFlagsTask(composition, context, flagCacheKey) }
        }
        if (!composition.f.isEmpty()) {
            withContext(Dispatchers.IO) { LoadPhoneTask(composition, context, phoneCacheKey, countryCode) }
        }
        return composition
    }

    /** Rounds nanoseconds to µs, ms or s and right-aligns the result to six characters. */
    fun formatDuration(durationNanos: Long): String {
        // Long division truncates toward zero, so positive values add half a unit and negative
        // ones subtract it, which rounds half away from zero. Each threshold sits where rounding
        // would reach 1000 of the smaller unit: 999_499 ns gives 999 µs, while 999_500 ns falls to
        // the ms branch as (999_500 + 500_000) / 1_000_000 = 1 ms.
        val str = when {
            durationNanos <= -999_500_000 -> "${(durationNanos - 500_000_000) / 1_000_000_000} s "
            durationNanos <= -999_500 -> "${(durationNanos - 500_000) / 1_000_000} ms"
            durationNanos <= 0 -> "${(durationNanos - 500) / 1000} \u00b5s"
            durationNanos < 999_500 -> "${(durationNanos + 500) / 1000} \u00b5s"
            durationNanos < 999_500_000 -> "${(durationNanos + 500_000) / 1_000_000} ms"
            else -> "${(durationNanos + 500_000_000) / 1_000_000_000} s "
        }
        // Seconds carry a trailing space so every unit takes two characters and padded values line
        // up, for example "  1 ms".
        return String.format("%6s", str)
    }

    fun logFormatted(entry: a_2, level: b_2, tag: String) {
        d_2.i.fine(level.b + " " + String.format("%-22s", tag) + ": " + entry.a)
    }

    fun createLottieTask(context: Context, p: p_2, lottieCacheKey: String): A_2<i_2> {
        // The internal default key is replaced by the key derived from the raw resource.
        return if (lottieCacheKey == "__LottieInternalDefaultCacheKey__") {
            m_2.e(context, m_2.k(context, R.raw.animation), R.raw.animation)
        } else {
            m_2.e(context, lottieCacheKey, R.raw.animation)
        }
    }
}
