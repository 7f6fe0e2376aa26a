/*
 * Shows a bottom sheet of the view model's wallets and returns the one the user taps. A tap posts
 * a WalletSelected event to walletLive. onNavigation then either hands the wallet to the injected
 * navigator or stores it in the previous back stack entry's saved state under WALLET_MODEL_KEY and
 * pops. The fragment also shows the view model's loading flag on the progress view and routes its
 * error effects to the shared effect handler.
 */
package app.wallet3

import app.wallet3.WalletViewModel as SelectWalletViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.marketplace.UiActionHandler
import app.ui.binding2.DialogWalletSelectionBottomSheetBinding
import app.ui.components2.FlowObserver.observe
import com.velravik.domain.features.wallet.models.WalletModel
import app.wallet3.WalletViewModel
import javax.inject.Inject
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

class WalletSelectFragment :
        BaseBottomSheetFragment<DialogWalletSelectionBottomSheetBinding>(WalletSelectionInflater.instance) {

  @Inject lateinit var viewModelFactory: ViewModelFactory

  @Inject lateinit var navigator: UiActionHandler

  override val screenName: String = "wallet_select_crypto"

  private val walletsAdapter: WalletBalanceAdapter by lazy {
    WalletBalanceAdapter { model -> viewModel.walletLive.setValue(WalletSelected(model as WalletModel)) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.list.adapter = walletsAdapter
    val vm: SelectWalletViewModel = viewModel
    observe(this, vm.actions, ::onWallets)
    observe(this, vm.wallet, ::onNavigation)
    observe(this, vm.error, ::onViewEffect)
    observe(this, vm.loading, ::onLoading)
    binding.header.setOnHeaderButtonClicked { dismiss() }
  }

  private fun onWallets(data: WalletViewModel.VMWalletData) {
    walletsAdapter.onWallets(data)
  }

  private fun onNavigation(navigation: SelectWalletViewModel.Navigation) {
    if (navigation is WalletSelected) {
      // Opened by the wallet tab's quick action: its navigator opens the job's screen for the pick and dismisses this sheet.
      if (::navigator.isInitialized) return navigator(navigation.walletModel).let { }
      // If there is no previous back stack entry, the result is dropped without any error.
      findNavController().previousBackStackEntry?.savedStateHandle?.set(WALLET_MODEL_KEY, navigation.walletModel)
      // popBackStack returns false when there is nothing to pop, for example when this sheet is
      // the only destination, and the hosting activity is then finished.
      if (!findNavController().popBackStack()) {
        activity?.finish()
      }
    }
  }

  private fun onViewEffect(effect: SelectWalletViewModel.ViewEffect) {
    onViewEffect(effect, fm = childFragmentManager)
  }

  private fun onLoading(isLoading: Boolean?) {
    // A null loading value counts as not loading, so the progress view stays hidden.
    binding.progress.isVisible = isLoading == true
  }

  private val viewModel: SelectWalletViewModel by viewModels { viewModelFactory }

  /** The view model's lazy holder, for the Java callbacks. */
  val viewModelLazy: Lazy<SelectWalletViewModel> get() = lazy { viewModel }
}
