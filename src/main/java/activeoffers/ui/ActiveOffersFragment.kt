package activeoffers.ui

import kotlinx.coroutines.CoroutineDispatcher
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import activeoffers.ui.OffersLambda
import app.features.FeatureFlagsApi
import app.adapters.MultiTypeListAdapter
import app.session.ViewBindingScreen
import app.ui.bindings2.collectWithLifecycle
import viewmodel.ViewModelFactory
import com.velravik.featuremarketplace.databinding.FragmentActiveOffersBinding
import javax.inject.Inject
import kotlinx.coroutines.launch

class ActiveOffersFragment : ViewBindingScreen<FragmentActiveOffersBinding>(ActiveOffersBindingInflater) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var featureFlags: FeatureFlagsApi

    @Inject
    lateinit var logger: CoroutineDispatcher

    /**
     * Scoped to the fragment and kept across configuration changes, so the offerType check below
     * sees state from earlier view creations.
     */
    private val viewModel: PublicProfileViewModel by viewModels { viewModelFactory }
    lateinit var adapter: MultiTypeListAdapter

    override fun eventName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        observeStates()
        setEmitters()
    }

    private fun setupViews() {
        adapter = MultiTypeListAdapter { viewModel.onOfferClick(it) }

        // One span makes the grid a single column; predictive item animations are turned on.
        val lm = object : GridLayoutManager(requireContext(), 1) {
            override fun supportsPredictiveItemAnimations(): Boolean = true
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = lm
        // The listener built on lm triggers viewModel.onNextPage as the list scrolls.
        binding.recyclerView.addOnScrollListener(
            OffersLambda(lm) {
                viewModel.onNextPage()
            }
        )
    }

    private fun observeStates() {
        collectWithLifecycle(viewModel.offerClickEventLive, ::onNavigation)
        collectWithLifecycle(viewModel.navigationTriggerLive, ::onViewEffect)
        collectWithLifecycle(viewModel.offersLive, ::onActiveOffersList)
        collectWithLifecycle(viewModel.activeOffersCountLive, ::onOffersAmount)
        collectWithLifecycle(viewModel.refreshingLive, ::onLoader)
        collectWithLifecycle(viewModel.loadingStateLive, ::onNextPageLoader)
    }

    private fun setEmitters() {
        val arguments = arguments
        if (arguments != null) {
            // A missing data argument becomes an empty search query.
            val offersData = arguments.getString("args.active_offers_data") ?: ""
            // An absent type yields null; a value of another type throws ClassCastException.
            val offerType = arguments.get("args.active_offers_type") as ActiveOffersType?

            // Only the first call loads the offers; later ones keep the existing state
            if (viewModel.offerType == null) {
                viewModel.offerType = offerType
                viewModel.searchQuery = offersData
                val loader = ActiveOffersLoader(viewModel, viewModel.currentPage, true)
                // Runs in viewModelScope, so the first load outlives the fragment's view and stops
                // only when the view model is cleared.
                viewModel.viewModelScope.launch { loader.load() }
            }
        }

        binding.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
    }
}
