package wallets

import app.state.ConfigHolder
import app.state.EventHolder
import app.state.ModelHolder

/*
 * The account-source holders that the view model factory hands the send-out view model, under the
 * names its body uses.
 */

typealias CryptoWalletsUseCase = ConfigHolder

typealias WalletAddressUseCase = ModelHolder

typealias WalletUseCase = EventHolder
