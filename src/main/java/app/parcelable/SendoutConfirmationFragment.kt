/*
 * Shows the send-out confirmation screen. It fills amounts, fees, totals, recipient address and
 * crypto name from the model in the fragment arguments, and passes that model and the
 * external-recipient flag to the view model. The confirm button runs SendoutConfirmAction kind 1.
 * Three view-model flows are observed: error events become toasts, the send-failed flag enables
 * the button, and the loading state drives a processing dialog. The dialog is kept in a field so a
 * new state, a pause or a start can dismiss it.
 */
package app.parcelable

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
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
import com.velravik.wallet.R

class SendoutConfirmationFragment : ViewBindingScreen<FragmentSendoutConfirmationBinding>(SendoutConfirmationInflater) {

    override val screenName: String = "wallet_sendout_confirm"

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    @JvmField
    val viewModelLazy = viewModels<SendoutConfirmViewModel> { viewModelFactory }
    private val viewModel: SendoutConfirmViewModel by viewModelLazy

    /**
     * Both values come from the fragment arguments and may be null. A null model leaves every text
     * field unfilled.
     */
    var confirmModel: SendoutConfirmationModel? by ArgsFactory()
    var isRecipientExternal: Boolean? by ArgsFactory()

    // Currency code to drawable resource shown next to the crypto name
    private val cryptoIconMap = linkedMapOf(
        "BTC" to 2131231076,
        "USDT" to 2131231527,
        "ETH" to 2131231162,
        "USDC" to 2131231553
    )

    /**
     * Holds the processing dialog, or null. onRetryDialog replaces it and clears it, while onPause
     * and onStart only dismiss it.
     */
    @JvmField
    var dialog: Dialog? = null

    override fun eventName(): String = screenName

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        confirmModel?.let { model ->
            binding.amountSelriRo.text = model.amountSelriRo
            binding.amountSendFiat.text = model.amountSendFiat
            binding.velravikFeeCrypto.text = model.velravikFeeCryptoFormatted
            binding.networkFeeCrypto.text = model.networkFeeCryptoFormatted
            binding.velravikFeeFiat.text = model.velravikFeeFiatFormatted
            binding.networkFeeFiat.text = model.networkFeeFiatFormatted
            binding.totalCrypto.text = model.totalCryptoFormatted
            binding.totalFiat.text = model.totalFiatFormatted
            binding.totalToRecipientTitleCrypto.text = model.recipient.address
            binding.cryptoName.text = getString(2132018878, model.cryptoName)
            // The crypto code must be one of the map's four keys (BTC, USDT, ETH, USDC). Any other
            // code throws here.
            val drawableRes = cryptoIconMap[model.cryptoCode]!!
            // The third argument is the right-hand slot, so the icon sits after the name.
            binding.cryptoName.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, drawableRes, 0
            )
        }

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        // The click handler runs in the view lifecycle's coroutine scope.
        val lifecycle = viewLifecycleOwner.lifecycle
        // Clicks are collected in the view lifecycle's coroutine scope, so the handler stops when
        // the view is destroyed.
        ViewUtils.collectClicks(binding.confirmButton, lifecycle.coroutineScope) {
            SendoutConfirmAction(this, 1).invoke()
        }

        val value = viewModel
        FlowObserver.observe(this, value.errorEvent, ::onViewEffect)
        FlowObserver.observe(this, value.sendFailed, ::onConfirmButtonEnabled)
        FlowObserver.observe(this, value.loadingState, ::onRetryDialog)
        val model = confirmModel
        // The view model gets the model and flag only after the observers are registered. Null
        // values are passed as they are.
        value.confirmationModel = model
        value.confirmFlag = isRecipientExternal
    }

    override fun onResume() { super.onResume()
        val value = viewModel
        if (value.twoFaOpened) {
            // The flag is cleared before tracking, so one return from the 2FA screen is tracked
            // once, even across later resumes.
            value.twoFaOpened = false
            val analytics = value.tracker
            val params = arrayOf<AnalyticsParam>(EntryPointParam("2FA_screen"))
            analytics.tracker.track(SendoutScreenEvent(params, 2))
        }
    }

    override fun onPause() { super.onPause()
        dialog?.dismiss()
    }

    override fun onStart() { super.onStart()
        dialog?.dismiss()
    }

    /** Shows an error event of the view model as a toast: the server's message, or a stock text. */
    private fun onViewEffect(event: EmailUpdateEvent) {
        // ErrorState shows its own text, OpenUrlEvent shows the connection error string, and any
        // other event shows the unknown error string.
        val message = when (event) {
            is ErrorState -> event.error
            is OpenUrlEvent -> getString(R.string.internet_connection_error)
            else -> getString(R.string.error_unknown)
        }
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    /** A failed send gives the confirm button back, so the user can try again. */
    private fun onConfirmButtonEnabled(failed: Boolean) {
        // The enabled state follows the flag exactly: true enables the button and false disables
        // it.
        binding.confirmButton.isEnabled = failed
    }

    /**
     * LOADING: the send is being retried, so a dialog says it is still processing, with a close
     * button that cancels the send and leaves the screen (SendoutConfirmAction kind 0); NONE: the
     * retries are used up, and the dialog says so; NOT_LOADING: the dialog goes.
     */
    private fun onRetryDialog(state: ProcessingDialogState) {
        // The old dialog is always dismissed and cleared first, so at most one dialog is held at a
        // time.
        dialog?.dismiss()
        dialog = null
        if (state == ProcessingDialogState.NOT_LOADING) return
        // Both LOADING and NONE disable confirm, so no second send can start while the dialog
        // shows.
        binding.confirmButton.isEnabled = false
        dialog = AlertDialog.Builder(requireContext())
            .setTitle(R.string.sendout_confirm_processing_title)
            .setMessage(if (state == ProcessingDialogState.LOADING) R.string.sendout_confirm_processing_message else R.string.sendout_confirm_processing_delayed)
            .setCancelable(false)
            .setPositiveButton(R.string.close) { _, _ -> SendoutConfirmAction(this, 0).invoke() }
            .show()
    }

    companion object
}
