package app.trade2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.velravik.wallet.R

/**
 * Routes out of the trade expiration sheet.
 */
public class TradeExpirationFragmentDirections private constructor() {
    public companion object {
        /** Opens the explanation of how trade expiration works; the sheet stays below it. */
        public fun actionTradeExpireFragmentToExpirationExplainDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.actionTradeExpireFragmentToExpirationExplainDialog)
    }
}
