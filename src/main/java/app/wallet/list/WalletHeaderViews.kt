package app.wallet.list

import android.view.View
import android.widget.TextView
import app.ui.binding.GiftCardBinding
import app.ui4.parseDoubleOrDefault
import app.wallet.action.CryptoBalance
import app.wallet.trade.OpenUrlEvent
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.wallet.models.WalletModel
import walletactions.Lightning

// The wallet header row's views, under the names WalletAdapter binds them by. WalletAdapter builds
// the shared GiftCardBinding (variant 2) from header_wallet_layout in this order: the two buttons,
// the two images, the lightning row and the four texts.
internal val GiftCardBinding.primaryButton: View get() = button
internal val GiftCardBinding.secondaryButton: View get() = view
internal val GiftCardBinding.currencyIcon: View get() = card
internal val GiftCardBinding.actionIcon: View get() = secondCard
internal val GiftCardBinding.lightningContainer: View get() = input
internal val GiftCardBinding.currencyName: TextView get() = field as TextView
internal val GiftCardBinding.cryptoBalance: View get() = item
internal val GiftCardBinding.fiatBalance: View get() = label
internal val GiftCardBinding.marketPrice: View get() = alert

/** The header row's actions, handed to the row's click listener as WalletActionCallback builds them. */
internal class WalletHeaderActions(private val holder: WalletHeaderViewHolder) {
    /** The primary button: sell this wallet's crypto. */
    fun onSendClick(model: WalletModel) = WalletActionCallback(model, holder, 0).invoke()

    /** The secondary button: buy this wallet's crypto. */
    fun onReceiveClick(model: WalletModel) = WalletActionCallback(model, holder, 1).invoke()

    /** The info icon: the wallet's menu. */
    fun onWalletInfoClick(model: WalletModel) = WalletActionCallback(holder, model).invoke()

    fun onLightningClick() = holder.clickListener.invoke(Lightning as OpenUrlEvent)

    /** The row itself: the asset's details, opened from its balance as the wallet's CryptoBalance effect. */
    fun onRowClick(model: WalletModel) = holder.clickListener.fragment.viewModel.mutableEvents.setValue(CryptoBalance(model.run {
        CryptoCurrencyBalance(currency?.name.orEmpty(), cryptoBalance, parseDoubleOrDefault(cryptoBalance), currencyCode, fiatBalance, parseDoubleOrDefault(fiatBalance),
            fiatCurrencyCode, marketPrice, marketPriceCurrencyCode, cheapestBlockchainType, addresses)
    }))
}

internal val WalletHeaderViewHolder.actionListener: WalletHeaderActions get() = WalletHeaderActions(this)
