/*
 * Shows a paged list of one type of active offers, fed by PublicProfileViewModel. onViewCreated
 * first builds the adapter and recycler view, then subscribes to the view model's streams, then
 * reads the arguments and starts the first load. This order means the adapter already exists when
 * any list or loading update calls showRows. The loaded rows and the next-page flag are kept in
 * fields and merged in showRows. Taps, errors, refresh state and offer counts each arrive on their
 * own stream with their own handler.
 */
package activeoffers.ui

import kotlinx.coroutines.CoroutineDispatcher
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import activeoffers.ui.OffersLambda
import app.session2.SessionHolder
import app.adapters.MultiTypeListAdapter
import app.session.ViewBindingScreen
import app.ui.components2.observe as collectWithLifecycle
import viewmodel.ViewModelFactory
import com.velravik.featuremarketplace.databinding.FragmentActiveOffersBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.parcel.Callback
import app.recycler.ListItemType
import app.recycler.RecyclerItem
import app.recycler.ScrollListener
import android.widget.Toast
import com.velravik.wallet.R
import app.navigation.Destination

class ActiveOffersFragment : ViewBindingScreen<FragmentActiveOffersBinding>(ActiveOffersBindingInflater) {

    /** Set by the fragment injector. */
    @JvmField
    var navCoordinator: navigation.ActivityNavHost? = null

    /** Set by the fragment injector. */
    @JvmField
    var animationUtils: app.fragment2.Scope2? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var analytics: SessionHolder

    @Inject
    @JvmField
    var logger: ((Any?, Any?, Any?) -> Unit)? = null

    /**
     * The view model is created lazily through viewModelFactory, so injection must finish before
     * the view model is first read.
     */
    val viewModel: PublicProfileViewModel by viewModels { viewModelFactory }
    lateinit var adapter: MultiTypeListAdapter

    override fun eventName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeStates()
        setEmitters()
    }

    private fun setupViews() {
        // Each tapped row's item is handed to viewModel.onOfferClick.
        adapter = MultiTypeListAdapter(Callback(26, { item: Any? -> viewModel.onOfferClick(item) }))

        // A one-column grid with predictive item animations turned on, so the RecyclerView can
        // animate items when submitted lists change.
        val lm = object : GridLayoutManager(requireContext(), 1) {
            override fun supportsPredictiveItemAnimations(): Boolean = true
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = lm
        // Scrolling asks the view model for the next page. ScrollListener decides when to fire,
        // using the layout manager.
        binding.recyclerView.addOnScrollListener(
            ScrollListener(lm) {
                viewModel.onNextPage()
            }
        )
    }

    private fun observeStates() {
        collectWithLifecycle(viewModel.offerClickEventLive, ::onNavigation)
        // Values from navigationTriggerLive are treated as load errors by onViewEffect.
        collectWithLifecycle(viewModel.navigationTriggerLive, ::onViewEffect)
        collectWithLifecycle(viewModel.offersLive, ::onActiveOffersList)
        collectWithLifecycle(viewModel.activeOffersCountLive, ::onOffersAmount)
        collectWithLifecycle(viewModel.refreshingLive, ::onLoader)
        collectWithLifecycle(viewModel.loadingStateLive, ::onNextPageLoader)
    }

    private fun setEmitters() {
        val arguments = arguments
        if (arguments != null) {
            // Missing search data becomes an empty string. A missing offer type comes back as
            // null.
            val offersData = arguments.getString("args.active_offers_data") ?: ""
            val offerType = arguments.get("args.active_offers_type") as ActiveOffersType?

            // Only the first call loads the offers; later ones keep the existing state
            if (viewModel.offerType == null) {
                viewModel.offerType = offerType
                viewModel.searchQuery = offersData
                // The first load uses the view model's current page with refresh set to true. It
                // runs in viewModelScope, so it is not tied to this fragment's view.
                val loader = ActiveOffersLoader(viewModel, viewModel.currentPage, true)
                viewModel.viewModelScope.launch { loader.load() }
            }
        }

        // Pull-to-refresh is handed to the view model, and its spinner is then driven by
        // refreshingLive through onLoader.
        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
    }

    /** The list's rows: the loaded offers, and a loading row below them while a next page loads. */
    private var offerRows: List<RecyclerItem> = emptyList()
    /**
     * Set by onNextPageLoader and read by showRows.
     */
    private var nextPageLoading = false

    /** A tapped offer opens through the app's navigation handler. */
    private fun onNavigation(destination: Any?) {
        analytics.navigator?.navigate(destination as Destination?)
    }

    /** A failed load: a network failure and an API failure each show their message. */
    private fun onViewEffect(error: Any?) {
        // Only the networkError instance, compared by identity, gets the network message. Any
        // other value shows the generic message.
        val message = if (error === ProfileLoadError.networkError) R.string.network_issues_please_try_again else R.string.something_went_wrong
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun onActiveOffersList(offers: Any?) {
        // Each emission replaces all rows, so the emitted list must be the full list to show.
        // Every element becomes a DATA row.
        offerRows = (offers as List<*>).map { RecyclerItem(it, ListItemType.DATA) }
        showRows()
    }

    /** The (sell, buy) counts go to the pager, which shows them on its tabs. */
    private fun onOffersAmount(counts: Any?) {
        val pair = counts as Pair<*, *>
        // If no logger was injected, the counts are dropped. The offer type goes along as a third
        // argument.
        logger?.invoke(pair.first, pair.second, viewModel.offerType)
    }

    private fun onLoader(refreshing: Any?) {
        // Only a value of exactly true shows the spinner. Null or any other value hides it.
        binding.refreshLayout.isRefreshing = refreshing == true
    }

    private fun onNextPageLoader(loading: Any?) {
        nextPageLoading = loading == true
        showRows()
    }

    private fun showRows() {
        // While a page loads, an empty RecyclerItem is appended after the offers. For example, 10
        // offers become 11 items, and the list drops back to 10 once loading is false.
        adapter.submitList(if (nextPageLoading) offerRows + RecyclerItem() else offerRows)
    }
}
