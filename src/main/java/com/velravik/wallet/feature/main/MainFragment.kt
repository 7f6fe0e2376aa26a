/*
 * Main screen that shows one tab fragment at a time in a container, above a row of bottom
 * navigation items. The view model's bottomNavigationState decides which item is marked and which
 * tab is shown. Navigation events pick a tab and report it back through select. On attach the
 * fragment builds its own view model factory from the application component and registers a back
 * handler. On resume it attaches the router to a dispatcher on the child fragment manager, and on
 * pause it clears the router's navigator.
 */
package com.velravik.wallet.feature.main

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.activity.OnBackPressedCallback as BaseFragmentActions
import app.bindings.MainBinding
import app.component.AppComponents as AppComponent
import app.component.ComponentFactory as ComponentHolder
import app.ui.components2.FlowObserver
import mainscreen.MainFragmentSelection
import app.filter.ui.TradesHostFragment
import app.features.crypto.HomeFragment
import app.marketplace2.OffersScreen
import app.offersearch.DisputeAction
import app.offersearch.OfferSearch
import app.offersearch.ViewEvent
import app.screens.MarketplaceOffersScreen
import app.wallet2.WalletFragment
import com.velravik.wallet.R
import config.flags.FeatureFlag
import com.velravik.wallet.feature.account.AccountFragment
import main.ViewCallback
import app.dispatch.TaskRunnable
import navigators.IntentDispatcher
import main.Router
import app.trade.state.KycVerificationPresenter
import androidx.activity.addCallback as addBackPressedCallback
import viewmodel.ViewModelFactory
import maps.ProviderMap

class MainFragment : Fragment() {

    /**
     * Assigned in onAttach rather than injected; the viewModel delegate reads it on first access,
     * which comes later.
     */
    lateinit var viewModelFactory: ViewModelFactory

    val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MainBinding = MainBinding::inflate

    private val viewModel: ViewCallback by viewModels { viewModelFactory }

    /**
     * Non-null only between onCreateView and onDestroyView; the flow callbacks check it and return
     * when it is null.
     */
    var binding: MainBinding? = null

    lateinit var navigationHost: Router

    var backCallback: BaseFragmentActions? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Dependencies are taken from the application component
        val modelClass = ViewCallback::class.java
        val component = ComponentHolder.instance.component() as AppComponent
        val viewCallbackProvider = component.viewCallbackProvider
        // The map gets ViewCallback's provider, which is the class that this fragment's viewModel
        // asks for.
        val viewModelProviders = ProviderMap().apply { put(modelClass, viewCallbackProvider) }
        viewModelFactory = ViewModelFactory(viewModelProviders)
        navigationHost = component.routerProvider.get() as Router
        // Bound to this fragment as lifecycle owner, so it is active only while the fragment is
        // started; when the view model does not handle back, the activity finishes.
        backCallback = requireActivity().onBackPressedDispatcher.addBackPressedCallback(this) {
            if (!viewModel.onBackPressed()) requireActivity().finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = bindingInflater.invoke(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        backCallback?.remove()
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        // The router keeps a navigator only while this fragment is resumed; onResume attaches a
        // new dispatcher each time.
        navigationHost.navigator = null
    }

    override fun onResume() {
        super.onResume()
        navigationHost.attach(IntentDispatcher(childFragmentManager))
        // onNavigation reads MainFragmentSelection as a request to reselect the current item, or
        // Home when no item is set yet.
        viewModel.sendIntent(MainFragmentSelection)
        // A push or a link that started the app waits for the signed-in main screen: it opens now.
        (navigationHost.kycPresenter.get() as KycVerificationPresenter).dispatchPending()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.apply {
            FlowObserver.observe(this@MainFragment, navigation, ::onNavigation)
            FlowObserver.observe(this@MainFragment, bottomNavigationState, ::setSelection)
            FlowObserver.observe(this@MainFragment, showSpotlightOverlay, ::onShowSpotlightOverlay)
        }

        (binding as MainBinding).ivBuy.setOnClickListener { viewModel.buy() }
        (binding as MainBinding).ivSell.setOnClickListener { viewModel.sell() }
        (binding as MainBinding).ivWallet.setOnClickListener { viewModel.wallets() }
        (binding as MainBinding).ivTrade.setOnClickListener { viewModel.trade() }
        (binding as MainBinding).ivHelp.setOnClickListener { viewModel.help() }
        (binding as MainBinding).ivSettings.setOnClickListener { viewModel.settings() }
        // Each bottom navigation item shows its tab.
        with(binding as MainBinding) { listOf(navHome, navTrades, navMarket, navWallet, navSettings) }
            .forEach { item -> item.setOnClickListener { viewModel.select(item.id) } }
    }

    /** The offer search that the marketplace tab opens on next (its offer type, currency and group). */
    private var offerSearch: OfferSearch? = null

    /** Each intent selects the tab it names: Home, Marketplace (also an offer search), Trades or Wallet. */
    private fun onNavigation(event: ViewEvent) {
        if (event is OfferSearch) offerSearch = event
        val item = when {
            // Example: MainFragmentSelection while bottomNavigationState holds navTrades selects
            // navTrades again; with no value it selects navHome.
            event === MainFragmentSelection -> viewModel.bottomNavigationState.value ?: R.id.navHome
            event === DisputeAction.SECOND || event is OfferSearch -> R.id.navMarket
            event === DisputeAction.THIRD -> R.id.navTrades
            event === DisputeAction.FOURTH -> R.id.navWallet
            else -> R.id.navHome
        }
        // The tab itself changes in setSelection, which runs on each bottomNavigationState
        // emission.
        viewModel.select(item)
    }

    /** Marks the selected bottom navigation item and shows its tab in the main screen's container. */
    private fun setSelection(item: Int) {
        val binding = binding ?: return
        for (view in listOf(binding.navHome, binding.navTrades, binding.navMarket, binding.navWallet, binding.navSettings)) {
            // Exactly one item is marked when item is one of these five ids; any other id marks
            // none and falls through to the Home tab below.
            view.isSelected = view.id == item
        }
        val tab = when (item) {
            R.id.navTrades -> TradesHostFragment::class.java
            R.id.navMarket -> OffersScreen::class.java
            // The redesigned wallet where the remote config's flag turns it on.
            R.id.navWallet -> if ((ComponentHolder.instance.component() as AppComponent).appComponent.configResolver().resolve(FeatureFlag.WALLET_NEW))
                app.wallet.action.WalletFragment::class.java else WalletFragment::class.java
            R.id.navSettings -> AccountFragment::class.java
            else -> HomeFragment::class.java
        }
        // An offer search opens the tab anew on what it carries.
        val search = offerSearch.takeIf { item == R.id.navMarket }.also { offerSearch = null }
        if (search != null) {
            val offers = MarketplaceOffersScreen(search.offerType, search.currency, search.group).createFragment()
            // The container is replaced even when a marketplace fragment is already shown, so a
            // new search always takes effect.
            childFragmentManager.beginTransaction().replace(R.id.id_0410, offers).commit()
        } else if (childFragmentManager.findFragmentById(R.id.id_0410)?.javaClass != tab) {
            childFragmentManager.beginTransaction().replace(R.id.id_0410, tab, null).commit()
        }
    }

    /** On, the veil fades in over 300 ms and takes the taps (TaskRunnable 5 starts it); off, it is hidden at once and neither layer takes them. */
    private fun onShowSpotlightOverlay(show: Boolean) {
        // An emission while there is no view is ignored.
        val binding = binding ?: return
        if (show) {
            binding.overlay.animate().alpha(1f).setDuration(300L).withStartAction(TaskRunnable(5, this)).start()
        } else {
            binding.overlay.alpha = 0f
            binding.overlay.isClickable = false
            binding.overlayBackground.isClickable = false
        }
    }
}
