/*
 * A Flow whose collect behaviour depends on collectionStrategy, with the three untyped constructor
 * values read differently per strategy. Strategies 0 and 1 are identical. Both collect flowSource
 * through a PagedItemCollector, which forwards only the layout updates that pass its near-end
 * check. Any other strategy treats flowSource as the starting Messages, dataProvider as the
 * upstream flow and retryAction as a suspending fold. Each call to collect starts again from
 * flowSource.
 */
package app.features.events

import androidx.compose.foundation.lazy.LazyListState
import app.convert.state.ConvertState as PagingState
import sendout3.Messages
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowMapCollector<T>(
    private val flowSource: Any?,
    private val dataProvider: Any?,
    private val retryAction: Any?,
    private val collectionStrategy: Int
) : Flow<T> {

    override suspend fun collect(collector: FlowCollector<T>) {
        when (collectionStrategy) {
            // Here dataProvider must be a LazyListState and retryAction the paging state, or the
            // casts throw.
            0 -> (flowSource as Flow<T>).collect(
                PagedItemCollector(
                    collector,
                    dataProvider as LazyListState,
                    retryAction as PagingState
                )
            )

            1 -> (flowSource as Flow<T>).collect(
                PagedItemCollector(
                    collector,
                    dataProvider as LazyListState,
                    retryAction as PagingState
                )
            )

            else -> {
                // Emits the initial value, then each value folded in from the upstream flow.
                val latestUpdate = Ref.ObjectRef<Messages?>()
                latestUpdate.element = flowSource as Messages
                collector.emit(latestUpdate.element as T)
                (dataProvider as Flow<Any?>).collect { value ->
                    latestUpdate.element =
                        (retryAction as suspend (Messages?, Any?) -> Messages?)(latestUpdate.element, value)
                    collector.emit(latestUpdate.element as T)
                }
            }
        }
    }
}
