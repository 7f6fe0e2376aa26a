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
import app.remoteconfig.ConfigResolver
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import app.parcel.BlockchainSelectionCallback as SheetResultListener
import app.ui7.ThemeMode
import app.ui7.onOutsideClick
import app.wallet.list.WalletAdapter
import app.wallet.list.WalletSpecialAdapter
import app.wallet.list.WalletTransactionAdapter
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelFactory

/**
 * Wallet screen. Sheet results come back through onSheetResult and go straight to the view model.
 */
class WalletFragment : ViewBindingScreen<FragmentWalletBinding>(FragmentWalletBinding::inflate), SheetResultListener {
    private val walletTag = "wallet"
    override fun eventName(): String { return walletTag }

    /**
     * Built on first access in onViewCreated. The click lambdas read viewModel only when a click
     * happens.
     */
    private val walletsSection: Lazy<WalletAdapter> = lazy {
        WalletAdapter(
            itemClicked = { wallet -> viewModel.onWalletClicked(wallet) }
        )
    }
    private val transactionsSection: Lazy<WalletSpecialAdapter> = lazy {
        WalletSpecialAdapter(
            itemClicked = { transaction -> viewModel.onTransactionClicked(transaction) }
        )
    }
    private val bannerSection: Lazy<WalletTransactionAdapter> = lazy {
        WalletTransactionAdapter(
            bannerTapped = { viewModel.onBannerClicked() }
        )
    }

    @Inject
    lateinit var binding2: ViewModelFactory
    /**
     * Scoped to the activity, so the state outlives this fragment's view. binding2 must be
     * injected before first access.
     */
    private val viewModel: WalletViewModel by activityViewModels { binding2 }

    @Inject
    lateinit var navigator: ConfigResolver
    @Inject
    lateinit var dialogHelper: DisputeHolder

    @Inject
    lateinit var sharedState: SessionHolder

    /**
     * The result key is passed along so the view model can tell which request the data answers.
     */
    override fun onEventSelected(resultKey: String, data: BlockchainDataUi) {
        viewModel.onBlockchainSelected(resultKey, data)
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume, so coming back from another screen restores this style.
        requireActivity().applyStatusBarStyle(2131100448, ThemeMode.LIGHT)
        val walletViewModel = viewModel
        // Runs on every resume. It is launched in the view model's scope, so pausing or leaving
        // the fragment does not cancel it.
        walletViewModel.viewModelScope.launch { walletViewModel.refreshWallets() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            balanceMenuButton.setOnNavigationClickListener { viewModel.onBalanceMenuClicked() }
            sendSection.setOnActionButtonClicked { viewModel.onSendClicked() }
            receiveSection.setOnActionButtonClicked { viewModel.onReceiveClicked() }
            buySellSection.setOnActionButtonClicked { viewModel.onBuySellClicked() }
            // Tied to the lifecycle scope, so the listener stops when the lifecycle ends.
            disclaimer.onOutsideClick(lifecycle.coroutineScope) { viewModel.dismissDisclaimer() }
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

            disclaimer.setVisibility(View.VISIBLE)
            swipeRefresh.setOnRefreshListener { viewModel.onRefresh() }
            // With no item animator, no animations run when sections update.
            content.setItemAnimator(null)
            // Sections display in this order: wallets, then transactions, then banner.
            val adapter = ConcatAdapter(
                walletsSection.value,
                transactionsSection.value,
                bannerSection.value
            )
            content.setAdapter(adapter)
            content.j(ScrollStateListener { viewModel.onListScrolled() })

            // If settings is null, no verification result is observed. The observer is tied to the
            // view lifecycle.
            sharedState
                .settings
                ?.observeResult(
                    viewLifecycleOwner,
                    "VERIFICATION_TYPE"
                ) { viewModel.onKycResultSelected(it) }
        }
    }
}
