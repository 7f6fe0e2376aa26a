/*
 * Collects the view model's side effects and hands each one to handleSideEffect.
 */
package sendout

internal suspend fun SelriRoActivity.loadWallet() {
    viewModel.collectSideEffects { effect -> handleSideEffect(effect) }
}
