/*
 * Acts as a flow body: when invoked with a collector, it emits one DomainModelList wrapping a
 * freshly created TypeMatch token.
 */
package app.taxonomy2

import app.core3.DomainModelList
import app.types.TypeMatch
import kotlinx.coroutines.flow.FlowCollector

internal class LoadingEmitter(private val source: TypeMatch) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend operator fun invoke(downstream: FlowCollector<Any?>) {
        val token = TypeMatch.create()
        downstream.emit(DomainModelList(token))
    }
}
