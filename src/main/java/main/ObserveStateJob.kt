/*
 * Hands vm.loadState() to vm.uiState.k once, then returns.
 */
package main

class ObserveStateJob(private val vm: ActiveTradesViewModel) {
    suspend operator fun invoke() {
        val liveData = vm.uiState
        liveData.k(vm.loadState())
    }
}
