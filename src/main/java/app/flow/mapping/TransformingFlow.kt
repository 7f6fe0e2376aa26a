/*
 * Wraps an upstream flow and chooses, by the kind number, how its values reach the downstream
 * collector. Most kinds wrap the collector in MappingFlowCollector with a mode number. Kind 6
 * pairs each value with its index, kind 7 forwards only the first value, and unknown kinds use
 * CaseMappingCollector. The suppression lets the code reference the internal AbortFlowException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.mapping

import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.withIndex
import app.flow6.CaseMappingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

internal class TransformingFlow(
    private val upstream: Flow<Any?>,
    private val kind: Int,
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Kind and mode differ from kind 3 onward: kind 3 uses mode 4, and kind 8 uses mode 24.
        // Kind 11 or -1 falls to CaseMappingCollector with 25.
        when (kind) {
            0 -> upstream.collect(MappingFlowCollector(collector, 0))
            1 -> upstream.collect(MappingFlowCollector(collector, 1))
            2 -> upstream.collect(MappingFlowCollector(collector, 2))
            3 -> upstream.collect(MappingFlowCollector(collector, 4))
            4 -> upstream.collect(MappingFlowCollector(collector, 7))
            5 -> upstream.collect(MappingFlowCollector(collector, 20))
            6 -> {
                val ref = Ref.IntRef()
                // The collector receives IndexedValue items, so upstream a, b arrives as
                // IndexedValue(0, a) and IndexedValue(1, b).
                upstream.withIndex().collect(collector)
            }
            7 -> {
                // The collector aborts with this marker to stop early; aborts from other owners propagate.
                val owner = Any()
                val ref = Ref.IntRef()
                try {
                    // take(1) completes after the first value, so upstream a, b, c delivers only
                    // a.
                    upstream.take(1).collect(collector)
                } catch (e: AbortFlowException) {
                    if (e.owner !== owner) throw e
                }
            }
            8 -> upstream.collect(MappingFlowCollector(collector, 24))
            9 -> upstream.collect(MappingFlowCollector(collector, 25))
            10 -> upstream.collect(MappingFlowCollector(collector, 26))
            else -> upstream.collect(CaseMappingCollector(collector, 25))
        }
    }
}

/** Runs this block as a cold flow: each collection runs it again with its own collector. */
fun <T> (suspend FlowCollector<T>.() -> Unit).switchOnLatest(): Flow<T> = flow(this)
