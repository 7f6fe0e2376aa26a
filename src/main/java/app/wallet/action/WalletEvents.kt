package app.wallet.action

/** Taps on the wallet home screen, handed to WalletHomeViewModel.reduce. */
object BalanceVisibilityToggle : WalletEvent
object RefreshRequested : WalletEvent
object ProfileClick : WalletEvent
object SupportClick : WalletEvent
object SecurityClick : WalletEvent
object LightningWalletClick : WalletEvent
object ActiveTradesClick : WalletEvent

/** Sent on every resume of WalletFragment: the wallet loads again, as its Refresh asks. */
val WalletResumed: WalletEvent get() = RefreshRequested

/** Sent by walletInitCoroutine before each load starts. */
object WalletLoading : WalletEvent

/**
 * Sent by walletInitCoroutine when a load has finished: the profile result and the latest
 * transactions (a LatestTransactionsData).
 */
data class WalletUpdated(
    val walletProvider: app.convert.state.ConvertState,
    val currencyLimitProvider: Any?,
) : WalletEvent

/** Effects of the wallet home that open another screen or tell of a failed load. */
object OpenProfile : EffectAction
object OpenSecurity : EffectAction
object OpenActiveTrades : EffectAction
object OpenLightningWallet : EffectAction
object NetworkError : EffectAction
object GenericError : EffectAction

/** Effect of a BTC receive on Lightning, which has no on-chain address to pick. */
object ChangePasswordErrorCoroutine : EffectAction
