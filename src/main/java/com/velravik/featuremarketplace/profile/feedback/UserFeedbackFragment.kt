/*
 * Shows a profile's trade feedback as a paged list with an all/buy/sell filter, driven by
 * UserFeedbackViewModel. onViewCreated subscribes to the view model's streams first, then gives
 * the view model the profile id from the arguments and asks for the current page. List, loader,
 * refresh and filter values come back through the private handlers, which only copy them onto the
 * adapter and views. User input (scrolling near the end, pull-to-refresh, back, filter buttons) is
 * passed to the view model as calls and is never applied to the views directly.
 */
package com.velravik.featuremarketplace.profile.feedback

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.args.FragmentArgsDelegate as ArgumentDelegate
import app.session.ViewBindingScreen
import app.ui.binding.UserFeedbackBinding
import views.collectClicks
import diff.FeedbackDiffCallback
import viewmodel.ViewModelFactory
import feedback.FeedbackAdapter
import feedback.FeedbackBindingInflater
import app.feedback.UserFeedbackViewModel
import recycler.EndlessScrollListener
import app.ui.components2.observe

class UserFeedbackFragment : ViewBindingScreen<UserFeedbackBinding>(FeedbackBindingInflater) {

    override fun eventName() = "user_trades_feedback"

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls this
     * factory lazily on first access, which here is the first observe call in onViewCreated.
     */
    lateinit var navigator: ViewModelFactory

    /**
     * Created again in every onViewCreated, so it is always the adapter of the current view's
     * RecyclerView.
     */
    lateinit var feedbackAdapter: FeedbackAdapter

    val viewModel: UserFeedbackViewModel by viewModels(factoryProducer = { navigator })

    /**
     * Read from the fragment arguments through the delegate, then copied into viewModel.userId
     * before the first load.
     */
    private val profileId: String by ArgumentDelegate()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observe(viewModel.events, ::onNavigation)
        observe(viewModel.errors, ::onViewEffect)
        observe(viewModel.items, ::onFeedbackList)
        observe(viewModel.loadingMore, ::onNextPageLoader)
        observe(viewModel.refreshing, ::onLoader)
        observe(viewModel.filter, ::onFilterState)

        // Set before loadPage so that the first request is made for this profile.
        viewModel.userId = profileId
        // The page number comes from the view model rather than a fixed value, so a recreated view
        // asks again for the page the view model holds.
        viewModel.loadPage(viewModel.currentPage, true)

        val layoutManager = LinearLayoutManager(requireContext())
        feedbackAdapter = FeedbackAdapter(FeedbackDiffCallback(5), 0)
        binding.recyclerView.apply {
            adapter = feedbackAdapter
            this.layoutManager = layoutManager

            // Every trigger from the listener becomes a loadNextPage call; this fragment adds no
            // guard of its own against repeated calls.
            addOnScrollListener(EndlessScrollListener(layoutManager) { viewModel.loadNextPage() })
        }

        // Pull-to-refresh only asks for a refresh; the spinner is stopped when the refreshing
        // stream reaches onLoader, not here.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // These clicks only report the choice. The highlight is applied when the filter value
        // comes back through onFilterState.
        // They are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.firstAction.collectClicks(lifecycle.coroutineScope) {
            viewModel.onFilterSelected(UserFeedbackViewModel.FilterState.ALL)
        }
        binding.secondAction.collectClicks(lifecycle.coroutineScope) {
            viewModel.onFilterSelected(UserFeedbackViewModel.FilterState.BUY)
        }
        binding.thirdAction.collectClicks(lifecycle.coroutineScope) {
            viewModel.onFilterSelected(UserFeedbackViewModel.FilterState.SELL)
        }
    }

    /**
     * Only Back is handled; any other Navigation value is ignored.
     */
    private fun onNavigation(navigation: UserFeedbackViewModel.Navigation) {
        if (navigation is UserFeedbackViewModel.Navigation.Back) {
            parentFragmentManager.popBackStack()
        }
    }

    private fun onViewEffect(effect: UserFeedbackViewModel.ViewEffect) {
        if (effect is UserFeedbackViewModel.ViewEffect.ShowError) {
            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
        }
    }

    private fun onFeedbackList(items: List<Any>) {
        feedbackAdapter.submitList(items)
    }

    /**
     * A null value counts as not loading, so the adapter's loader stays hidden until true arrives.
     */
    private fun onNextPageLoader(isLoading: Boolean?) {
        feedbackAdapter.showLoader(isLoading == true)
    }

    /**
     * The same null-as-false rule applies to the pull-to-refresh spinner.
     */
    private fun onLoader(isLoading: Boolean?) {
        binding.swipeRefresh.isRefreshing = isLoading == true
    }

    // Highlights the filter button that matches the selected filter
    private fun onFilterState(state: UserFeedbackViewModel.FilterState) {
        binding.firstAction.isSelected = state == UserFeedbackViewModel.FilterState.ALL
        binding.secondAction.isSelected = state == UserFeedbackViewModel.FilterState.BUY
        binding.thirdAction.isSelected = state == UserFeedbackViewModel.FilterState.SELL
    }

    companion object {
        /** The fragment's delegated properties, in declaration order, as FeedbackFragmentAction reads them. */
        @JvmField
        val propertyDelegates: Array<kotlin.reflect.KProperty<*>> =
            arrayOf(UserFeedbackFragment::viewModel, UserFeedbackFragment::profileId)
    }
}
