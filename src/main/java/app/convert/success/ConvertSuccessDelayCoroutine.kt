/*
 * Suspends for one second, then calls requestAppFeedback on the given fragment; cancelling before
 * that skips the call.
 */
package app.convert.success

import com.velravik.features.convert.success.ConvertSuccessFragment
import kotlinx.coroutines.delay

internal suspend fun ConvertSuccessDelayCoroutine(convertSuccessFragment: ConvertSuccessFragment) {
    delay(1000)
    convertSuccessFragment.requestAppFeedback()
}
