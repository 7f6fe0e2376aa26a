package tradecancel

import android.content.Context
import com.velravik.features.solronix.cancel.TradeCancelFragment
import com.velravik.wallet.R

/**
 * Hands the view model the phrase that the user must type to cancel, in the language of the
 * composition's context.
 */
fun handleCancelEffects(context: Context, fragment: TradeCancelFragment) {
    fragment.cancelViewModel.sendIntent(SetConfirmPhrase(context.getString(R.string.trade_cancel_confirm_phrase)))
}
