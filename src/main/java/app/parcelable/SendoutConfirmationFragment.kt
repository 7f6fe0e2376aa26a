package app.parcelable

import app.sendout.confirmation.SendoutConfirmationViewModel
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.analytics.AnalyticsParam
import app.analytics.params.EntryPointParam
import app.analytics.params.SendoutScreenEvent
import app.session.ViewBindingScreen
import app.ui.components2.FlowObserver
import app.ui7.ViewUtils
import app.args.FragmentArgsDelegate as ArgsFactory
import com.velravik.featurewallet.databinding.FragmentSendoutConfirmationBinding
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel
import javax.inject.Inject
import viewmodel.ViewModelFactory

class SendoutConfirmationFragment : ViewBindingScreen<FragmentSendoutConfirmationBinding>(SendoutConfirmationInflater) {

    private val screenName = "wallet_sendout_confirm"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: SendoutConfirmationViewModel by viewModels { viewModelFactory }

    var confirmModel: SendoutConfirmationModel? by ArgsFactory()
    var isRecipientExternal: Boolean? by ArgsFactory()

    // Currency code to drawable resource shown next to the crypto name
    private val cryptoIconMap = linkedMapOf(
        "BTC" to 2131231076,
        "USDT" to 2131231527,
        "ETH" to 2131231162,
        "USDC" to 2131231553
    )

    private var dialog: Dialog? = null

    override fun eventName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Without a confirmModel argument, the amount fields keep their inflated text and only the
        // listeners below are set up.
        confirmModel?.let { model ->
            binding.amountSelriRo.text = model.amountSelriRo
            binding.amountSendFiat.text = model.amountSendFiat
            binding.velravikFeeCrypto.text = model.velravikFeeCryptoFormatted
            binding.networkFeeCrypto.text = model.networkFeeCryptoFormatted
            binding.velravikFeeFiat.text = model.velravikFeeFiatFormatted
            binding.networkFeeFiat.text = model.networkFeeFiatFormatted
            binding.totalCrypto.text = model.totalCryptoFormatted
            binding.totalFiat.text = model.totalFiatFormatted
            binding.cryptoName.text = getString(2132018878, model.cryptoName)
            // Only the four codes in cryptoIconMap have an icon; any other cryptoCode makes the !!
            // throw NullPointerException.
            val drawableRes = cryptoIconMap[model.cryptoCode]!!
            // The order is left, top, right, bottom, and 0 means no drawable, so the icon sits
            // only at the right of the text.
            binding.cryptoName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, drawableRes, 0
            )
        }

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // The click handler runs in the fragment lifecycle's coroutine scope.
        ViewUtils.onClick(binding.confirmButton, lifecycle.coroutineScope) {
            viewModel.confirmTransaction()
        }

        val value = viewModel
        FlowObserver.observe(this, value.events, ::onViewEffect)
        FlowObserver.observe(this, value.confirmed, ::onRecipient)
        FlowObserver.observe(this, value.error, ::onConfirmButtonEnabled)
        FlowObserver.observe(this, value.loading, ::onRetryDialog)
        // The arguments are handed to the view model on every view creation, so a recreated view
        // reads the same model.
        val model = confirmModel
        value.confirmationModel = model
        value.isRecipientExternal = isRecipientExternal
        if (model != null) {
            // recipientAddress is set only when a model exists; otherwise it keeps its previous
            // value.
            value.recipientAddress.value = model.recipient.address
        }
    }

    override fun onResume() { super.onResume()
        val value = viewModel
        // The flag is cleared before tracking, so each time it is set yields one event rather than
        // one per resume.
        if (value.shouldTrackTwoFactor) {
            value.shouldTrackTwoFactor = false
            val analytics = value.analytics
            val params = arrayOf<AnalyticsParam>(EntryPointParam("2FA_screen"))
            analytics.tracker.track(SendoutScreenEvent(params, 2))
        }
    }

    override fun onPause() { super.onPause()
        // The dialog is dismissed on pause and again on start, so it does not survive a pause or
        // reappear when the screen returns.
        dialog?.dismiss()
    }

    override fun onStart() { super.onStart()
        dialog?.dismiss()
    }

    companion object
}
