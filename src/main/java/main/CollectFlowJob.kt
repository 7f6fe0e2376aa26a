/*
 * Collects TabSignals.events for vm, passing each value through a MappingFlowCollector that wraps
 * an EventCollector bound to vm.
 */
package main

import app.flow.mapping.MappingFlowCollector
import app.events.EventCollector
import signals.TabSignals

class CollectFlowJob(private val vm: ActiveTradesViewModel) {
    suspend operator fun invoke() {
        val events = TabSignals.events
        val eventCollector = EventCollector(9, vm)
        events.collect(MappingFlowCollector(eventCollector, 12))
    }
}
