package walletactions

import app.wallet.trade.OpenUrlEvent

/** The wallet header's lightning row was tapped (BTC wallet): opens the lightning network picker. */
object Lightning : OpenUrlEvent()
