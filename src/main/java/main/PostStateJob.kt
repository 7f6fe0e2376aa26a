/*
 * Passes vm.loadState()'s result to vm.uiState.k on each invocation.
 */
package main

class PostStateJob(private val vm: ActiveTradesViewModel) {
    suspend operator fun invoke() {
        val liveData = vm.uiState
        liveData.k(vm.loadState())
    }
}
