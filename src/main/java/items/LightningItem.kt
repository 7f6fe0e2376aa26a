package items

import app.wallet.trade.TransactionListItem

/** The wallet list's lightning row: tapping it opens the lightning transactions. */
object LightningItem : TransactionListItem()
