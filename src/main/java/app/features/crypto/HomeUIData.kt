package app.features.crypto

import app.blockchain.BlockchainDataUi
import app.blockchain.BlockchainType
import app.verification.domain.TransactionType
import com.velravik.core.common.OpenUrlData
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.featurewallet.hedging.convert.HedgingArgsData

/**
 * The one-off effects that HomeViewModel hands to HomeFragment through handleEffect; the fragment
 * collects them with handleAction.
 */
sealed interface HomeUIData {
    data class OpenCryptoMenu(val crypto: CryptoCurrencyBalance) : HomeUIData

    data class OpenOffers(val offerType: OfferType) : HomeUIData

    data class OpenUrl(val data: OpenUrlData) : HomeUIData

    data class OpenReceive(val cryptoName: String, val cryptoCode: String, val blockchain: BlockchainType?) : HomeUIData

    /** Asks which of the balances the home screen shows the action sheet's send, receive or convert is for. */
    data class OpenShortcut(val shortcut: TransactionType, val balances: List<CryptoCurrencyBalance>?) : HomeUIData

    object OpenProfile : HomeUIData

    object OpenSettings : HomeUIData

    object OpenNotifications : HomeUIData

    object OpenVerification : HomeUIData

    object TutorialCompleted : HomeUIData

    object NetworkError : HomeUIData

    object ApiError : HomeUIData
}

/** A currency held on two or more blockchains: the user picks one of cryptoOptionsList. */
data class SelectBlockchain(val cryptoCode: String, val cryptoOptionsList: List<BlockchainDataUi>) : HomeUIData

/** Opens the send-out screen of cryptoCode (the home menu's send item). */
data class PhoneErrorEvent(val cryptoCode: String) : HomeUIData

/** Opens the hedging (convert) screen with the given currency and balances. */
data class ActiveTradesViewModel(val data: HedgingArgsData) : HomeUIData
