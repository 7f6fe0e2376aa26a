/*
 * Renders the wallet screen from the activity-shared WalletViewModel. Clicks and swipes go to the
 * view model, and its LiveData come back through the handlers registered in onViewCreated. The
 * list is a ConcatAdapter of three lazily built sections: wallet rows, a buy banner and
 * transaction rows. They are updated by DiffUtil or by full rebinds, while header views show the
 * total balance and the loading spinner. One-off effects from the events stream are dispatched by
 * type to child bottom sheets, a dialog, a toast or deep-link navigation. Wallets are refreshed on
 * every resume, and picked blockchains arrive through onEventSelected.
 */
package app.wallet2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.ConcatAdapter
import app.blockchain.BlockchainDataUi
import databinding.FragmentWalletBinding
import app.extensions.applyStatusBarStyle
import app.ui.components2.observe
import app.offersearch.DisputeHolder
import app.offersearch.OfferSearch
import app.remoteconfig.ConfigResolver
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import app.parcel.BlockchainSelectionCallback as SheetResultListener
import app.ui7.ThemeMode
import app.ui7.onOutsideClick
import app.wallet.list.WalletAdapter
import app.wallet.list.WalletSpecialAdapter
import app.wallet.list.WalletTransactionAdapter
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DiffUtil
import app.feedback.viewmodel.WalletReceiveAddressFragment
import app.marketplace.UiActionHandler
import app.navigation.Destination
import app.features.crypto.SwitchCallback
import app.navigation.destinations.AssetDetails
import app.navigation.destinations.CreateInvoiceRoute
import app.wallet.action.CryptoBalance
import app.navigation.destinations.LightningTransactionsRoute
import app.navigation.destinations.SendoutAddress
import app.parcel.Args
import app.parcel.SelectBlockchainBottomSheetDialogFragment
import app.state4.WalletMenuBottomSheetFragment
import app.ui.components2.DeepLinkNavigator
import android.widget.Toast
import app.ui4.showNetworkError
import app.ui4.FragmentNavController
import app.wallet.list.WalletDiffCallback
import app.wallet3.WalletSelectFragment
import com.velravik.featurewallet.wallets.models.WalletSpecialModel
import java.util.Locale
import wallet.transactiondetails.TransactionDetailsFragment
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * As a SheetResultListener, the fragment takes picked blockchains through onEventSelected and
 * hands them straight to the view model.
 */
class WalletFragment : ViewBindingScreen<FragmentWalletBinding>(FragmentWalletBinding::inflate), SheetResultListener {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null
    /**
     * This is the name that eventName reports for this screen.
     */
    private val walletTag = "wallet"
    override fun eventName(): String { return walletTag }

    /**
     * The adapter is lazy so that the lateinit navigator is read on first access in onViewCreated,
     * after injection. Reading it at construction would throw. Since these adapters are fields of
     * the fragment, the same instances are reattached each time the view is recreated.
     */
    private val walletsSection: Lazy<WalletAdapter> = lazy {
        WalletAdapter(
            navigator, WalletEventHandler(this, 3)
        )
    }
    /**
     * This section holds at most one banner item and is filled only by onSpecialSectionVisibility.
     */
    private val transactionsSection: Lazy<WalletSpecialAdapter> = lazy {
        WalletSpecialAdapter(
            WalletEventHandler(this, 2)
        )
    }
    /**
     * Despite its field name, this holds the transaction rows and their amount flag, which
     * onTransactions and onBalanceVisibilityChanged set.
     */
    private val bannerSection: Lazy<WalletTransactionAdapter> = lazy {
        WalletTransactionAdapter(
            WalletEventHandler(this, 1)
        )
    }

    @Inject
    lateinit var binding2: ViewModelFactory
    /**
     * The WalletViewModel is scoped to the activity, so fragments of the same activity share one
     * instance. It is built by binding2, which must be injected before the first access.
     */
    val viewModel: WalletViewModel by activityViewModels { binding2 }

    @Inject
    lateinit var navigator: ConfigResolver
    @Inject
    lateinit var dialogHelper: DisputeHolder

    /**
     * Its navigator, which may be null, carries KYC results in and external destinations out.
     */
    @Inject
    lateinit var sharedState: SessionHolder

    /**
     * The key and the chosen blockchain pass unchanged to the view model.
     */
    override fun onEventSelected(resultKey: String, data: BlockchainDataUi) {
        viewModel.onBlockchainSelected(resultKey, data)
    }

    override fun onResume() {
        super.onResume()
        requireActivity().applyStatusBarStyle(2131100448, ThemeMode.LIGHT)
        val walletViewModel = viewModel
        // The refresh runs in the view model's scope, so it keeps going after this fragment
        // pauses. It starts on every resume, including the first one after the view is created.
        walletViewModel.viewModelScope.launch { walletViewModel.refreshWallets() }
    }

    /**
     * All the listeners and observers are registered again for each new view, so nothing from a
     * destroyed view stays attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            balanceMenuButton.setOnNavigationClickListener { viewModel.onBalanceMenuClicked() }
            sendSection.setOnActionButtonClicked { viewModel.onSendClicked() }
            receiveSection.setOnActionButtonClicked { viewModel.onReceiveClicked() }
            buySellSection.setOnActionButtonClicked { viewModel.onBuySellClicked() }
            // Tied to the lifecycle scope, so the listener stops when the lifecycle ends.
            // It is this view's lifecycle, not the whole fragment's.
            val lifecycle = viewLifecycleOwner.lifecycle
            disclaimer.onOutsideClick(lifecycle.coroutineScope) { viewModel.dismissDisclaimer() }
            // Each LiveData is paired with a handler whose name often differs: error drives the
            // notice view, transactions the balance text, crypto the transaction rows,
            // balanceVisibleState the banner, and selection the hiding of balances.
            with(viewModel) {
                observe(loading, ::onLoading)
                observe(error, ::onQuickActions)
                observe(walletData, ::onWallets)
                observe(transactions, ::onWalletBalance)
                observe(crypto, ::onTransactions)
                observe(balanceVisibleState, ::onSpecialSectionVisibility)
                observe(events, ::onViewEffect)
                observe(sendNavigation, ::onExternalNavigation)
                observe(sellNavigation, ::onExternalBottomNavigation)
                observe(selection, ::onBalanceVisibilityChanged)
            }

            // The disclaimer is shown again every time the view is created; only an outside click
            // dismisses it.
            disclaimer.setVisibility(View.VISIBLE)
            // Only the loading LiveData, through onLoading, stops the spinner that this swipe
            // starts.
            swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
            // With no item animator, the diff dispatches and full rebinds below take effect
            // without animation.
            content.setItemAnimator(null)
            // The order of the adapters sets the order on screen: wallet rows, then the banner,
            // then the transactions.
            val adapter = ConcatAdapter(
                walletsSection.value,
                transactionsSection.value,
                bannerSection.value
            )
            content.setAdapter(adapter)
            content.addOnScrollListener(ScrollStateListener { viewModel.onListScrolled() })

            // If navigator is null, no KYC result listener is registered at all. Results under
            // VERIFICATION_TYPE are bound to the view's lifecycle owner.
            sharedState
                .navigator
                ?.observeResult(
                    viewLifecycleOwner,
                    "VERIFICATION_TYPE"
                ) { viewModel.onKycResultSelected(it) }
        }
    }

    // The observers of the view model's LiveData, in the order onViewCreated registers them.

    private fun onLoading(loading: Boolean?) {
        // A null value counts as false, so the spinner stops.
        binding.swipeRefresh.isRefreshing = loading == true
    }

    /** The quick actions show while the view model posts true. */
    private fun onQuickActions(visible: Any?) {
        // Only a Boolean true shows the notice; null or any other value hides it.
        binding.noticeView.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    private fun onWallets(data: VMWalletData?) {
        // A null value leaves the current rows as they are.
        if (data == null) return
        val adapter = walletsSection.value
        val items = adapter.wallets
        // The diff is calculated now, while items still holds the old rows. It must come before
        // the clear, since the callback was given that same list.
        val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, data.list, 2))
        items.clear()
        items.addAll(data.list)
        // The flag is set before the dispatch, so any row the diff rebinds draws with the current
        // flag.
        adapter.showBalances = data.isBalanceVisible
        diffResult.dispatchUpdatesTo(adapter)
        // This scrolls walletsList, not content, back to its first item after every update.
        binding.walletsList.scrollToPosition(0)
    }

    /** The total balance text; null shows nothing. */
    private fun onWalletBalance(balance: Any?) {
        // Null becomes an empty string; a non-null value that is not a String fails the cast.
        binding.balanceText.text = balance as String? ?: ""
    }

    private fun onTransactions(data: TransactionViewData?) {
        // A null value keeps the rows already shown.
        if (data == null) return
        val adapter = bannerSection.value
        adapter.amountsVisible = data.isBalanceVisible
        // With no transactions, the row below the Lightning history's button is a blank placeholder.
        adapter.loading = data.isEmpty
        adapter.transactions.clear()
        adapter.transactions.addAll(data.list)
        // This rebinds every row without a diff, so each transaction row is drawn again.
        adapter.notifyDataSetChanged()
    }

    /** With the flag on, the banner offers buying crypto; off, it is empty. */
    private fun onSpecialSectionVisibility(visible: Boolean?) {
        val adapter = transactionsSection.value
        val list = if (visible == true) {
            // Locale.ROOT keeps the lowercasing the same on every device locale. For example, a
            // resource text of "BTC" gives "buy-btc".
            val url = "buy-" + getString(2132017550).lowercase(Locale.ROOT)
            listOf(WalletSpecialModel(2132019416, 2132019415, 2132019414, url))
        } else {
            emptyList()
        }
        val items = adapter.items
        // When the flag is off, the new list is empty and the diff removes the single banner item.
        val diffResult = DiffUtil.calculateDiff(WalletDiffCallback(items, list, 1))
        items.clear()
        items.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)
    }

    /** One-off effects: sheets, error messages and lightning screens. */
    private fun onViewEffect(effect: Any?) {
        // Any effect type not matched here is ignored.
        when (effect) {
            is Menu -> {
                val sheet = WalletMenuBottomSheetFragment.newInstance(
                    effect.currencyName,
                    effect.currencyCode,
                    effect.marketPriceCurrencyCode,
                    effect.walletAddresses,
                    effect.cheapestType,
                )
                // The picked action goes to the KYC check, and the sheet closes.
                @Suppress("UNCHECKED_CAST")
                sheet.onItemSelected = SwitchCallback(5, this, sheet) as (ui.text.TextItem) -> Unit
                // The menu sheet is a child of this fragment and goes away with it.
                sheet.show(childFragmentManager, null)
            }
            is TransactionDetail -> {
                val details = TransactionDetailsFragment()
                details.transactionModel = effect.transactionModel
                // Unlike the other sheets, this dialog goes to parentFragmentManager, so it
                // belongs to the parent fragment rather than this one.
                details.show(parentFragmentManager, null)
            }
            is IdleState -> showNetworkError()
            is LoadingState -> Toast.makeText(requireContext(), 2132017637, Toast.LENGTH_SHORT).show()
            is SelectWallet -> {
                val sheet = WalletSelectFragment()
                // The handler receives the requested action, this fragment and the sheet itself.
                sheet.navigator = UiActionHandler(effect.action, this, sheet, 2)
                sheet.show(childFragmentManager, null)
            }
            is SelectBlockchain -> {
                val sheet = SelectBlockchainBottomSheetDialogFragment()
                // The Args take the ArrayList of options that SelectBlockchain holds, under the
                // key "args".
                sheet.arguments = bundleOf("args" to Args(effect.currencyCode, effect.blockchainData))
                sheet.show(childFragmentManager, null)
            }
            is ReceiveCryptoAddress -> {
                val sheet = WalletReceiveAddressFragment()
                // Only the name, the code and the blockchain type go into the arguments.
                sheet.arguments = bundleOf(
                    "currencyName" to effect.currencyName,
                    "currencyCode" to effect.currencyCode,
                    "blockchainType" to effect.blockchainType,
                )
                sheet.show(childFragmentManager, null)
            }
            is SuccessState -> {
                // This picker opens when the view model posts SuccessState.
                val sheet = LightningNetworkPickerSheet()
                // Send or receive on Lightning was picked: BTC's send-out or invoice after the KYC check.
                @Suppress("UNCHECKED_CAST")
                sheet.onNetworkSelected = SwitchCallback(4, this, sheet) as (Any?) -> Unit
                sheet.show(childFragmentManager, null)
            }
            is LightningEmptyState -> DeepLinkNavigator.navigateDeepLink(
                FragmentNavController.get(this),
                LightningTransactionsRoute.LIGHTNING_TRANSACTIONS,
            )
            is LightningSendout -> DeepLinkNavigator.navigateDeepLink(
                FragmentNavController.get(this),
                SendoutAddress(effect.bitcoinBalance),
            )
            is CryptoBalance -> DeepLinkNavigator.navigateDeepLink(FragmentNavController.get(this), AssetDetails(effect.cryptoBalance))
            is ErrorState -> DeepLinkNavigator.navigateDeepLink(
                FragmentNavController.get(this),
                CreateInvoiceRoute.LIGHTNING_CREATE_INVOICE,
            )
        }
    }

    private fun onExternalNavigation(destination: Any?) {
        // With a null navigator nothing happens. Otherwise, a value that is neither null nor a
        // Destination fails the cast.
        sharedState.navigator?.handleEvent(destination as Destination?)
    }

    /** A row's Sell or Buy: the main screen opens the marketplace tab on that offer search (its side and coin). */
    private fun onExternalBottomNavigation(search: Any?) {
        // When dataSource is null, the call is skipped and so is the cast. Otherwise, a null or
        // non-OfferSearch value fails the cast.
        dialogHelper.dataSource?.sendIntent(search as OfferSearch)
    }

    /** Shows or hides every balance: the rows, the total and the toggle icon. */
    private fun onBalanceVisibilityChanged(visible: Any?) {
        // Null or any non-Boolean value is ignored, leaving the current visibility.
        if (visible !is Boolean) return
        val wallets = walletsSection.value
        wallets.showBalances = visible
        // A full rebind is needed because the flag changes how every row draws, even though no
        // item changed.
        wallets.notifyDataSetChanged()
        val transactions = bannerSection.value
        transactions.amountsVisible = visible
        transactions.notifyDataSetChanged()
        // INVISIBLE rather than GONE keeps the space for both views, so the header does not shift
        // when the balances are toggled.
        binding.hiddenBalanceView.visibility = if (visible) View.INVISIBLE else View.VISIBLE
        binding.balanceText.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.balanceToggle.setImageResource(if (visible) 2131231172 else 2131231171)
    }
}
