package home

import app.blockchain.BlockchainDataUi
import com.velravik.domain.features.home.model.CryptoCurrencyBalance

/** What the home screen's view model asks the screen to do. */
sealed interface HomeEvent

object ScrollToTop : HomeEvent

object ScrollToBottom : HomeEvent

sealed interface HomeNavigation : HomeEvent

class OpenReceive(val balance: CryptoCurrencyBalance) : HomeNavigation

class OpenSend(val cryptoCode: String, val address: String?, val blockchainType: String?) : HomeNavigation

class OpenNetworkPicker(val cryptoCode: String, val networks: List<BlockchainDataUi>) : HomeNavigation

/** Asks the user for a wallet; the chosen one goes to selection. */
class OpenWalletSelection(val selection: (Any?) -> Unit, val wallets: List<CryptoCurrencyBalance>?) : HomeNavigation

class OpenAddress(val address: String) : HomeNavigation

class OpenShortcut(val shortcut: String) : HomeNavigation

class OpenOffers(val offerType: String) : HomeNavigation

data class HomeLink(val url: String)

class OpenLink(val link: HomeLink) : HomeNavigation

object OpenOfferHome : HomeNavigation

object OpenTransactions : HomeNavigation

object OpenNotifications : HomeNavigation

object OpenProfile : HomeNavigation

sealed interface HomeError : HomeEvent

object HomeGenericError : HomeError

object HomeConnectionError : HomeError
