/*
 * A bottom sheet that shows one transaction. The model arrives as a fragment argument, is copied
 * into the view model when the view is created, and the screen is drawn whenever transactionEvent
 * emits. Each button tap logs an analytics event tagged with the transaction type code. It then
 * posts a destination or a copy request into view model live data. The fragment observes the
 * matching events to open destinations through the session's navigator or to copy the address to
 * the clipboard. Click handlers are wired first, then the model is stored, then the observers are
 * registered.
 */
package wallet.transactiondetails

import app.analytics.params.PlainEvent as TapEvent
import app.analytics.params.TypeAttribute as TransactionTypeParam
import android.content.ClipData
import android.widget.Toast
import app.navigation.Bound
import app.session2.SessionHolder
import app.ui4.FeedbackUtils
import util2.DateFormatter
import com.velravik.featurewallet.wallets.models.getTransactionTypeTitle
import com.velravik.wallet.R
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.navigation.Chat
import app.navigation.PublicProfile
import app.navigation.Web
import app.args.FragmentArgsDelegate as FragmentArgument
import views.collectClicks
import com.google.android.material.button.MaterialButton
import com.velravik.featurewallet.databinding.FragmentTransactionDetailBottomSheetBinding
import com.velravik.featurewallet.wallets.models.TransactionModel
import javax.inject.Inject
import app.ui.components2.FlowObserver.observe
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

/**
 * The shared binding inflater is handed to the base class to build this fragment's binding.
 */
class TransactionDetailsFragment : BaseBottomSheetFragment<FragmentTransactionDetailBottomSheetBinding>(
    TransactionDetailsBindingInflater.inflater
) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null

    companion object

    /**
     * This factory creates viewModel, so it must be injected before viewModel is first read.
     */
    @Inject
    lateinit var navigator: ViewModelFactory

    /**
     * Holds the navigator that handles external destinations. When that navigator is null, the
     * navigation is skipped.
     */
    @Inject
    lateinit var externalNavigation: SessionHolder

    /**
     * Read from the fragment arguments once, in onViewCreated, and handed to the view model there.
     */
    var transactionModel: TransactionModel by FragmentArgument()

    /**
     * Created lazily through the injected factory, so it must not be touched before injection.
     */
    val viewModel: AccountViewModel by viewModels { navigator }

    /**
     * Looked up on the first copy. Because it uses requireContext, it must only be read while the
     * fragment is attached.
     */
    val clipboard by lazy {
        requireContext().getSystemService("clipboard") as ClipboardManager
    }

    override val screenName: String? = "wallet_transaction_details"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The copy button sits inside the address row. A tap posts the row's current value to
        // addressEvent, which onCopyAddress observes, so it copies whatever onTransaction last
        // placed in that row.
        val transactionDetails = binding.transactionDetails
        (transactionDetails.binding.copyButton as MaterialButton).setOnClickListener {
            viewModel.addressEvent.value = transactionDetails.value
        }

        binding.closeButton.collectClicks(lifecycle.coroutineScope) {
            dismiss()
        }

        binding.blockchainView.collectClicks(lifecycle.coroutineScope) {
            // The handlers read the view model's copy of the model, which is assigned further down
            // in this method, rather than the fragment argument.
            val type = viewModel.transactionModel.type.code
            viewModel.analytics.tracker.track(
                TapEvent("wallet_screen_tap_transaction_details_blockchain", TransactionTypeParam(type))
            )
            // The tap is tracked even when the URL equals the text "null" and no page opens.
            if (viewModel.transactionModel.blockchainUrl != "null") {
                viewModel.externalNavigationLiveData.value = Web(viewModel.transactionModel.blockchainUrl)
            }
        }

        binding.tradeView.collectClicks(lifecycle.coroutineScope) {
            val type = viewModel.transactionModel.type.code
            viewModel.analytics.tracker.track(
                TapEvent("wallet_screen_tap_transaction_details_trade", TransactionTypeParam(type))
            )
            viewModel.externalNavigationLiveData.value = Chat(viewModel.transactionModel.tradeHash, false, false)
        }

        binding.profileView.collectClicks(lifecycle.coroutineScope) {
            val type = viewModel.transactionModel.type.code
            viewModel.analytics.tracker.track(
                TapEvent("wallet_screen_tap_transaction_details_profile", TransactionTypeParam(type))
            )
            viewModel.externalNavigationLiveData.value = PublicProfile(viewModel.transactionModel.userName)
        }

        // The model is stored as a field for the click handlers and also posted to live data, and
        // only afterwards are the observers registered.
        val model = transactionModel
        viewModel.transactionModel = model
        viewModel.transactionModelLiveData.value = model

        // Each observer is bound to this fragment and passes the event's payload to the named
        // handler.
        observe(this, viewModel.transactionEvent, ::onTransaction)
        observe(this, viewModel.addressEvent, ::onCopyAddress)
        observe(this, viewModel.externalNavigationEvent, ::onExternalNavigation)
    }

    /** Shows the transaction; the buttons show only where the transaction has a trade, a partner or a link. */
    private fun onTransaction(tx: TransactionModel) {
        with(binding) {
            // The title comes from a string resource chosen by transaction type. The subtitle and
            // the amount both use the crypto currency code.
            titleTextView.text = getString(tx.type.getTransactionTypeTitle())
            subtitleTextView.text = tx.cryptoCurrencyCode
            amountTextView.text = getString(R.string.transaction_details_amount, tx.cryptoAmount, tx.cryptoCurrencyCode)
            dateTextView.text = DateFormatter.formatDate(tx.timestamp)
            walletTextView.text = tx.fiatAmount
            transactionDetails.title = getString(R.string.transaction_details_address)
            transactionDetails.value = tx.address
            // Each row's text is filled in before its visibility is decided, so a hidden row still
            // holds the current values.
            FeedbackUtils.showOnlyIf(transactionDetails, tx.showAddress())
            hashRow.title = getString(R.string.transaction_details_hash)
            hashRow.value = tx.transactionHash
            FeedbackUtils.showOnlyIf(hashRow, tx.transactionHash.isNotEmpty())
            tradeParticipantRow.title = getString(R.string.transaction_details_partner)
            tradeParticipantRow.value = tx.userName
            // The partner row and the profile button use the same check, so they always appear or
            // disappear together.
            FeedbackUtils.showOnlyIf(tradeParticipantRow, tx.isUsernameAvailable())
            FeedbackUtils.showOnlyIf(tradeView, tx.linkedToTrade())
            FeedbackUtils.showOnlyIf(profileView, tx.isUsernameAvailable())
            FeedbackUtils.showOnlyIf(blockchainView, tx.canViewInBlockChain())
        }
    }

    private fun onCopyAddress(address: String?) {
        // A null event is ignored, so no clip is set and no toast is shown.
        if (address == null) return
        (clipboard).setPrimaryClip(ClipData.newPlainText(getString(R.string.transaction_details_address), address))
        // The confirmation toast is shown only after the clip has been set.
        Toast.makeText(requireContext(), R.string.transaction_details_copied, Toast.LENGTH_SHORT).show()
    }

    private fun onExternalNavigation(destination: Bound) {
        // When the session holds no navigator, the destination is dropped without any error.
        externalNavigation.navigator?.handleEvent(destination)
    }
}
