package wallet.transactiondetails

import analytics.TapEvent
import analytics.TransactionTypeParam
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import app.navigation.Chat
import app.navigation.PublicProfile
import app.navigation.Web
import arguments.FragmentArgument
import callbacks.FragmentCallback
import views.collectClicks
import com.google.android.material.button.MaterialButton
import com.velravik.featurewallet.databinding.FragmentTransactionDetailBottomSheetBinding
import com.velravik.featurewallet.wallets.models.TransactionModel
import javax.inject.Inject
import listeners.DetailsClickListener
import navigation.ExternalNavigation
import app.ui.components2.observe
import references.FragmentFunctionReference
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

/**
 * Transaction detail bottom sheet. It wires the button taps, hands the argument model to the view
 * model, and observes view model events.
 */
class TransactionDetailsFragment : BaseBottomSheetFragment<FragmentTransactionDetailBottomSheetBinding>(
    TransactionDetailsBindingInflater.inflater
) {

    companion object

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var navigation: ExternalNavigation

    private val transactionModelArg: TransactionModel by FragmentArgument()

    val viewModel: AccountViewModel by viewModels { viewModelFactory }

    /**
     * Deferred because requireContext() throws until the fragment is attached.
     */
    val clipboard by lazy {
        requireContext().getSystemService("clipboard") as ClipboardManager
    }

    override fun getScreenName(): String = "wallet_transaction_details"

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val transactionDetails = binding.transactionDetails
        // The copy button lives inside the nested details view's own binding, so it is wired here
        // rather than through collectClicks.
        val onCopyClick = FragmentCallback(6, this)
        (transactionDetails.binding.copyButton as MaterialButton).setOnClickListener(
            DetailsClickListener(1, onCopyClick, transactionDetails)
        )

        // Click collectors read viewModel.transactionModel when a tap happens, not when they are
        // registered. Setting the model further down is therefore still in time for any tap.
        binding.closeButton.collectClicks(lifecycle.coroutineScope) {
            dismiss()
        }

        // Each tap is tracked with the transaction type before any navigation is emitted.
        binding.blockchainView.collectClicks(lifecycle.coroutineScope) {
            val type = viewModel.transactionModel.type.value
            viewModel.analytics.tracker.track(
                TapEvent("wallet_screen_tap_transaction_details_blockchain", TransactionTypeParam(type))
            )
            // A URL equal to the literal text "null" is treated as absent, and no web navigation
            // happens.
            if (viewModel.transactionModel.blockchainUrl != "null") {
                viewModel.externalNavigationLiveData.emit(Web(viewModel.transactionModel.blockchainUrl))
            }
        }

        binding.tradeView.collectClicks(lifecycle.coroutineScope) {
            val type = viewModel.transactionModel.type.value
            viewModel.analytics.tracker.track(
                TapEvent("wallet_screen_tap_transaction_details_trade", TransactionTypeParam(type))
            )
            viewModel.externalNavigationLiveData.emit(Chat(viewModel.transactionModel.tradeHash, false, false))
        }

        binding.profileView.collectClicks(lifecycle.coroutineScope) {
            val type = viewModel.transactionModel.type.value
            viewModel.analytics.tracker.track(
                TapEvent("wallet_screen_tap_transaction_details_profile", TransactionTypeParam(type))
            )
            viewModel.externalNavigationLiveData.emit(PublicProfile(viewModel.transactionModel.userName))
        }

        // The model must be set before it is emitted, so that observers and tap handlers see the
        // same value.
        val model = transactionModelArg
        viewModel.transactionModel = model
        viewModel.transactionModelLiveData.emit(model)

        // Registered with this fragment as the owner, so each callback is tied to its lifecycle.
        observe(
            this,
            viewModel.transactionEvent,
            FragmentFunctionReference(
                1, this, TransactionDetailsFragment::class.java, "onTransaction",
                "onTransaction(Lcom/velravik/featurewallet/wallets/models/TransactionModel;)V", 0, 17
            )
        )
        observe(
            this,
            viewModel.addressEvent,
            FragmentFunctionReference(
                1, this, TransactionDetailsFragment::class.java, "onCopyAddress",
                "onCopyAddress(Ljava/lang/String;)V", 0, 18
            )
        )
        observe(
            this,
            viewModel.externalNavigationEvent,
            FragmentFunctionReference(
                1, this, TransactionDetailsFragment::class.java, "onExternalNavigation",
                "onExternalNavigation(Lcom/velravik/navigation/shared/SharedNavigationDest;)V", 0, 19
            )
        )
    }
}
