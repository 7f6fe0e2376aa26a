/*
 * A suspend function object that emits the single ConvertItem it holds into whichever collector
 * invokes it.
 */
package com.velravik.features.convert.convert

import kotlinx.coroutines.flow.FlowCollector

internal class ConvertForwardingCollector(private val value: ConvertItem) :
    suspend (FlowCollector<BaseConvertItem>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseConvertItem>) {
        collector.emit(value)
    }
}
