package app.wallet.action

/**
 * What the wallet home shows: a skeleton while nothing is loaded, then the loaded Content.
 */
sealed interface WalletContent

object SkeletonWalletContent : WalletContent

typealias LoadedWalletContent = Content
