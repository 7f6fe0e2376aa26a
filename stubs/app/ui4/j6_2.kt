/*
 * Stand-in under the renamed name app.ui4.j6_2 (kotlin-stdlib's java.time.Duration conversion,
 * merged into an R8 helper class): b hands on to the real toKotlinDuration, so a java.time
 * debounce period reaches kotlinx-coroutines' debounce(Duration).
 */
package app.ui4

import kotlin.time.Duration
import kotlin.time.toKotlinDuration

object j6_2 {
    @JvmStatic
    fun b(duration: java.time.Duration): Duration = duration.toKotlinDuration()
}
