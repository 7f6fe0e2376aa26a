/*
 * Bottom sheet offering the send, receive and convert actions for one currency, built from
 * arguments stored through property delegates. When the view is created, the fragment copies the
 * addresses and cheapest blockchain type into the view model and seeds it with the three menu
 * items. It then observes the view model's streams and attaches the adapter. A tap sets
 * selectionPending and asks the view model to verify the item. onNavigation forwards a result to
 * onItemSelected only once per tap. onItemSelected must be assigned before any tap reaches it.
 */
package app.state4

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding2.FragmentWalletMenuBottomSheetBinding
import app.ui.bindings.MenuAdapter
import app.args.FragmentArgsDelegate as ArgumentDelegate
import app.blockchain.BlockchainType
import com.velravik.domain.features.wallet.models.WalletAdressesDomainModel
import ui.text.TextItem as WalletIntent
import app.ui.components2.FlowObserver.observe
import javax.inject.Inject
import app.args.FragmentArgsDelegate as ArgsFactory
import ui.base.BaseFragment as BaseBottomSheetFragment
import viewmodel.ViewModelFactory

/**
 * Menu with the send, receive and convert actions of a single wallet currency.
 */

internal class WalletMenuBottomSheetFragment : BaseBottomSheetFragment<FragmentWalletMenuBottomSheetBinding>(
  WalletMenuBindingInflater
) {

    /** Set by the fragment injector. */
    @JvmField
    var navHost: navigation.ActivityNavHost? = null

  override val screenName: String = "wallet_crypto_menu"

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  var currencyName: String by ArgumentDelegate()
  var currencyCode: String by ArgumentDelegate()
  var marketPriceCurrencyCode: String by ArgumentDelegate()
  var walletAddresses: List<WalletAdressesDomainModel> by ArgumentDelegate()
  /**
   * This is the only nullable argument, and it is the only one whose delegate is built with true.
   */
  var cheapestBlockchainType: BlockchainType? by ArgsFactory(true)

  /**
   * The view model is created lazily on first access, which needs viewModelFactory to be injected
   * by then.
   */
  private val viewModel: ScreenViewModel by viewModels { viewModelFactory }

  val adapter = MenuAdapter {
    // The flag is raised before verify runs, so a result delivered during that call is still
    // forwarded.
    selectionPending = true
    viewModel.verify(it)
  }

  private var selectionPending = false

  lateinit var onItemSelected: (WalletIntent) -> Unit

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.apply {
      screenTitle = currencyCode
      // Inside apply the unqualified name means the view model's property, so the fragment's value
      // needs the qualified this.
      walletAddresses = this@WalletMenuBottomSheetFragment.walletAddresses
      cheapestBlockchainType = this@WalletMenuBottomSheetFragment.cheapestBlockchainType
      // The list holds one item of each kind, in the order send, receive, convert, all built from
      // the same name and code.
      titleState.value = listOf(
        Send(currencyName, currencyCode),
        Receive(currencyName, currencyCode),
        Convert(currencyName, currencyCode)
      )

      observe(this@WalletMenuBottomSheetFragment,
        titleLiveData,
        ::onMenuList)

      observe(this@WalletMenuBottomSheetFragment,
        validLiveData,
        ::onNavigation)

      observe(this@WalletMenuBottomSheetFragment,
        inputState,
        ::onViewEffect)
    }
    // The adapter is attached after the observers are registered, and binding is only valid while
    // this view exists.
    binding.recyclerView.adapter = adapter
  }

  private fun onViewEffect(e: Any?){
  }

  private fun onNavigation(intent: WalletIntent){
    // An emission that arrives without a preceding tap is dropped. Clearing the flag means one tap
    // forwards at most one result.
    if (!selectionPending) return
    selectionPending = false
    // The call throws UninitializedPropertyAccessException if the callback was never assigned.
    onItemSelected(intent)
  }

  // Menu from state
  private fun onMenuList(items: List<ListItem>){
    adapter.submitList(items)
  }

  companion object {
    /**
     * Passes all five values unchanged to StateFactory.createState and returns whatever that
     * produces.
     */
    fun newInstance(
      currencyName: String,
      currencyCode: String,
      marketPriceCurrencyCode: String,
      walletAddresses: List<WalletAdressesDomainModel>,
      cheapestBlockchainType: BlockchainType?,
    ) = StateFactory.createState(currencyName, currencyCode, marketPriceCurrencyCode, walletAddresses, cheapestBlockchainType)
  }
}
