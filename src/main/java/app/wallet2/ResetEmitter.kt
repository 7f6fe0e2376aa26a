/*
 * Emits on viewEffects so that loadWallet restarts its three sources.
 */
package app.wallet2

internal suspend fun WalletViewModel.resetEmitter() {
    viewEffects.emit(Unit)
}
