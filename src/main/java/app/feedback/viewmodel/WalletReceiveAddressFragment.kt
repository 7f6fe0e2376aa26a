/*
 * Shows a bottom sheet with the receive address for one currency. The currency name, the currency
 * code and an optional blockchain type come from fragment arguments through delegates. When the
 * view is created, the sheet titles the header, hands the code to the view model, and launches the
 * address load. It then routes the data, copy, error and loading streams to numbered StateObserver
 * instances. The header button dismisses the sheet, and the two bottom buttons each run a
 * FeedbackAction with its own number.
 */
package app.feedback.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import ui.base.BaseFragment as BaseBottomSheetFragment
import app.blockchain.BlockchainType
import com.velravik.featurewallet.R
import app.ui.binding2.FormBinding
import kotlinx.coroutines.launch
import perf.logging.ComponentRegistry
import app.args.FragmentArgsDelegate
import viewmodel.ViewModelFactory
import app.feedback.viewmodel.FeedbackViewModel as WalletReceiveAddressViewModel
import kotlin.reflect.KProperty
import app.fragments.FragmentCompanion
import app.pin2.StateObserver
import app.ui.components2.observe
import views.collectClicks

class WalletReceiveAddressFragment : BaseBottomSheetFragment<FormBinding>(
    FormBinding::inflate
) {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

    /**
     * This must be injected before feedbackViewModel is first read, because the viewModels factory
     * lambda reads it. Otherwise lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override val screenName = "wallet_receive_crypto"
    @JvmField val firstStringArg = FragmentArgsDelegate()
    @JvmField val secondStringArg = FragmentArgsDelegate()
    /**
     * Marked optional, so the argument may be absent, which is why blockchainType is nullable and
     * the load takes a null wallet id.
     */
    @JvmField val blockchainTypeArg = FragmentArgsDelegate(optional = true)
    private val currencyName: String by firstStringArg
    private val currencyCode: String by secondStringArg
    private val blockchainType: BlockchainType? by blockchainTypeArg

    /**
     * The view model is not resolved until feedbackViewModel is first read in onViewCreated. That
     * read is what requires viewModelFactory to be set by then.
     */
    @JvmField val viewModelLazy = viewModels<WalletReceiveAddressViewModel> { viewModelFactory }
    private val feedbackViewModel: WalletReceiveAddressViewModel by viewModelLazy

    /** The clipboard that a copied address goes to. */
    val lazyArgs by lazy { FeedbackAction(this, 1).invoke() }

    private val args by lazy { requireArguments() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host that the injector hands in is where the sheet's messages (a copy's) show.
        router = navHost
        val binding = this.binding
        // The title uses the display name. The code and blockchain type go to the view model and
        // the load.
        binding.header.title = getString(R.string.receive_crypto, currencyName)
        val viewModel = feedbackViewModel
        val code = currencyCode
        val blockchain = blockchainType
        // feedbackText is given the currency code before the load is launched, so it is set before
        // the coroutine starts.
        viewModel.feedbackText = code
        // The load is launched in viewModelScope, not the view's scope, so it is not cancelled
        // when the view is destroyed. Each new view creation starts another load.
        viewModel.viewModelScope.launch { viewModel.loadWalletAddressCoroutine(code, blockchain) }
        observe(viewModel.data, ::onAddress)
        observe(viewModel.copyEventView, ::onNavigation)
        observe(viewModel.errorEvent, ::onViewEffect)
        observe(viewModel.loading, ::onLoading)

        binding.header.setOnHeaderButtonClicked {
            dismiss()
        }

        // Clicks are collected in the view lifecycle scope, which is cancelled when the
        // view is destroyed.
        primaryButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) {
            // Each click builds a fresh FeedbackAction bound to this fragment. Only the number
            // differs: 4 here, 3 for the secondary button and 1 for lazyArgs.
            FeedbackAction(this@WalletReceiveAddressFragment, 4).invoke()
        }

        secondaryButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope) {
            FeedbackAction(this@WalletReceiveAddressFragment, 3).invoke()
        }

    }

    /**
     * Each handler takes an untyped value and, for every emission, builds a new StateObserver with
     * its own number and this fragment, then invokes it with that value.
     */
    private fun onAddress(address: Any?) = StateObserver(17, this).invoke(address)

    private fun onNavigation(event: Any?) = StateObserver(18, this).invoke(event)

    private fun onViewEffect(event: Any?) = StateObserver(19, this).invoke(event)

    private fun onLoading(loading: Any?) = StateObserver(20, this).invoke(loading)

    /**
     * These getters read binding on every access rather than holding the button, so they always
     * follow the current binding.
     */
    private inline val primaryButton get() = binding.primaryButton

    private inline val secondaryButton get() = binding.secondaryButton

    /**
     * Entries in delegatedProperties are addressed by index, so reordering or inserting a property
     * shifts which argument each index names.
     */
    companion object : FragmentCompanion() {
        /** Entries 0 to 2 are currencyName, currencyCode and blockchainType, as VerificationFactory sets them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(
            WalletReceiveAddressFragment::currencyName,
            WalletReceiveAddressFragment::currencyCode,
            WalletReceiveAddressFragment::blockchainType
        )
    }
}
