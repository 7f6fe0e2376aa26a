package app.callbacks3

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.convert.result.CallbackResult
import app.parcelable.LoadSendoutCoroutine
import app.parcelable.SendoutConfirmViewModel
import app.sendout.DelayedMessageSuspend
import app.sendout.EnterAmountPresenter
import app.wallet3.BalanceViewModel
import app.wallet3.CurrencySelectFragment
import app.wallet3.CurrencySelected
import app.wallet3.WalletSelectFragment
import app.wallet3.WalletSelected
import app.wallet3.WalletViewModel
import com.velravik.domain.features.wallet.models.WalletModel
import kotlinx.coroutines.launch
import sendout4.SendoutViewModel

/**
 * Listener `(Any?) -> Unit` whose [kind] picks what is done with [target]:
 * 6 and 7 post the tapped wallet to the wallet or currency selection screen's view model,
 * 18 takes the send confirmation screen on to the success screen once the 2FA screen confirmed the send,
 * 23 takes the send on to its review once the beneficiary screen reports it saved,
 * 24 hands a typed amount to the amount presenter's listener half a second after typing stops,
 * 25 hands the value on to the function it was built with (the trades list's row tap).
 */
class ViewActionHandler(@JvmField val kind: Int, @JvmField val target: Any?) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            6 -> {
                val fragment = target as WalletSelectFragment
                // Same store and factory as the fragment's own `by viewModels`, so the same instance.
                ViewModelProvider(fragment, fragment.viewModelFactory)[WalletViewModel::class.java]
                    .walletLive.setValue(WalletSelected(value as WalletModel))
            }
            7 -> {
                val fragment = target as CurrencySelectFragment
                ViewModelProvider(fragment, fragment.viewModelFactory)[BalanceViewModel::class.java]
                    .balanceLive.setValue(CurrencySelected(value as WalletModel))
            }
            18 -> {
                val viewModel = target as SendoutConfirmViewModel
                viewModel.viewModelScope.launch { LoadSendoutCoroutine(viewModel, null)(this) }
            }
            // Cancelled, the user stays on the send screen.
            23 -> if (value == CallbackResult.SUCCESS) (target as SendoutViewModel).loadBeneficiary()
            24 -> {
                val presenter = target as EnterAmountPresenter
                // Each keystroke restarts the wait, so only the last amount is sent.
                presenter.job?.cancel()
                presenter.job = presenter.lifecycleOwner.launch {
                    DelayedMessageSuspend(presenter, value as String)()
                }
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val forward = target as (Any?) -> Unit
                forward(value)
            }
            else -> Unit
        }
    }
}
