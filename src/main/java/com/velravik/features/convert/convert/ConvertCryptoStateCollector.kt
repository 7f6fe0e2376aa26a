/*
 * Passes the fragment's view model a ConvertFlowCollector tagged 1, and suspends until
 * handleAction returns.
 */
package com.velravik.features.convert.convert

internal class ConvertCryptoStateCollector(private val fragment: ConvertCryptoFragment) {

    suspend fun collect() {
        fragment.viewModel.handleAction(ConvertFlowCollector(1, fragment))
    }
}
