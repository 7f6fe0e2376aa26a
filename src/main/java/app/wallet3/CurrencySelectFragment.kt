/*
 * Shows a bottom sheet listing the wallets passed in its arguments and hands the tapped one to the
 * onWalletSelected callback. A tap in the adapter posts a CurrencySelected event to the view
 * model's balance live data. The fragment observes that stream and the status stream, and it fills
 * the list from a status value it sets itself.
 */
package app.wallet3

import app.wallet3.BalanceViewModel as CurrencySelectionViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.args.FragmentArgsDelegate as ArgumentDelegate
import app.ui.binding2.DialogWalletSelectionBottomSheetBinding
import app.ui.components2.FlowObserver.observe
import app.wallet3.WalletViewModel
import com.velravik.domain.features.wallet.models.WalletModel
import javax.inject.Inject
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

class CurrencySelectFragment :
        BaseBottomSheetFragment<DialogWalletSelectionBottomSheetBinding>(CurrencySelectionInflater.instance) {

  @Inject lateinit var viewModelFactory: ViewModelFactory

  override val screenName: String = "wallet_select_crypto"

  @JvmField
  var onWalletSelected: ((WalletModel) -> Any?)? = null

  private val walletAdapter: WalletBalanceAdapter by lazy {
    // The tap callback casts the clicked item to WalletModel and publishes it as navigation.
    WalletBalanceAdapter { model -> viewModel.balanceLive.setValue(CurrencySelected(model as WalletModel)) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.list.adapter = walletAdapter
    val vm: CurrencySelectionViewModel = viewModel
    observe(this, vm.status, ::onWallets)
    observe(this, vm.balance, ::onNavigation)
    // The list is seeded from the argument wallets instead of being loaded, and balance visibility
    // is taken from the view model's resolver.
    vm.statusLive.value = WalletViewModel.VMWalletData(
            wallets.toList(),
            vm.resolver.isBalanceVisible,
    )
    binding.header.setOnHeaderButtonClicked { dismissAllowingStateLoss() }
  }

  private fun onWallets(data: WalletViewModel.VMWalletData) {
    walletAdapter.onWallets(data)
  }

  private fun onNavigation(navigation: CurrencySelectionViewModel.Navigation) {
    // Other navigation types are ignored. The callback runs before the dismiss, and the sheet
    // still closes when no callback is set.
    if (navigation is CurrencySelected) {
      onWalletSelected?.invoke(navigation.walletModel)
      dismissAllowingStateLoss()
    }
  }

  var wallets: Array<WalletModel> by ArgumentDelegate()

  companion object {}

  private val viewModel: CurrencySelectionViewModel by viewModels { viewModelFactory }

  /** The view model's lazy holder, for the Java callbacks. */
  val viewModelLazy: Lazy<CurrencySelectionViewModel> get() = lazy { viewModel }
}
