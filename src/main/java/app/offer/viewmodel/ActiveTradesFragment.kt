/*
 * Shows a list of trades, loaded page by page, and wires it to ActiveTradesViewModel.
 * onViewCreated builds the adapter and scroll listener, subscribes seven view model flows to the
 * handler methods below, applies the fragment arguments and starts the first load, then hooks up
 * swipe-to-refresh and the four filter buttons. The handlers keep the last trade rows and the
 * next-page flag in fields, and showRows rebuilds the adapter's list from both whenever either
 * changes. Trade taps and web events go through the navigator held by viewModelFactory, and the
 * trade counts are passed on through dispatcher.
 */
package app.offer.viewmodel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.MultiTypeListAdapter
import flows.collectFlow
import app.recycler.ScrollListener
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import app.ui.binding.ActiveTradesBinding
import viewmodel.ViewModelFactory
import activeoffers.ui.NotificationEvent
import app.ui7.ViewUtils
import app.parcel.Callback
import kotlinx.coroutines.launch
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.navigation.Chat
import app.navigation.Web
import app.recycler.ListItemType
import app.recycler.RecyclerItem
import com.velravik.wallet.R
import offers.ProfileTradeItemData

public class ActiveTradesFragment : ViewBindingScreen<ActiveTradesBinding>(ActiveTradesInflater) {
  public lateinit var viewModelFactory: SessionHolder
  public lateinit var analytics: ViewModelFactory
  @JvmField public var dispatcher: ((Any?, Any?, Any?) -> Unit)? = null
  /**
   * Created lazily on first access with the factory from FragmentAction(this, 4); the cast throws
   * if that value is not a ViewModelProvider.Factory.
   */
  public val viewModel: ActiveTradesViewModel by viewModels(factoryProducer = { FragmentAction(this, 4).invoke() as ViewModelProvider.Factory })
  public var adapter: MultiTypeListAdapter? = null
  public val analyticsTag: String?
    get() = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Row taps reach onTradeClick through the Callback.
    val tradesAdapter = MultiTypeListAdapter(Callback(26, { item: Any? -> onTradeClick(item) }), 0.toByte())
    adapter = tradesAdapter
    val recycler = binding.recycler
    recycler.adapter = tradesAdapter
    // The cast requires the recycler's layout manager to be a LinearLayoutManager and throws
    // otherwise.
    recycler.addOnScrollListener(ScrollListener(recycler.layoutManager as LinearLayoutManager,
        FragmentAction(this, 5)))
    val model = viewModel
    // Each flow is paired with the name and signature of the handler below that receives its
    // values.
    collectFlow(this, model.navigation, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onNavigation",
        "onNavigation(Lcom/velravik/featuremarketplace/profile/activetrades/ActiveTradesViewModel\$Navigation;)V",
        0, 8))
    collectFlow(this, model.viewEffect, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onViewEffect",
        "onViewEffect(Lcom/velravik/featuremarketplace/profile/activetrades/ActiveTradesViewModel\$ViewEffect;)V",
        0, 9))
    collectFlow(this, model.activeTrades, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onActiveTradesList", "onActiveTradesList(Ljava/util/List;)V", 0, 10))
    collectFlow(this, model.tradesAmount, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onTradesAmount", "onTradesAmount(Lkotlin/Pair;)V", 0, 11))
    collectFlow(this, model.loader, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onLoader", "onLoader(Ljava/lang/Boolean;)V", 0, 12))
    collectFlow(this, model.nextPageLoader, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onNextPageLoader", "onNextPageLoader(Ljava/lang/Boolean;)V", 0, 13))
    collectFlow(this, model.filterState, NotificationEvent(1, this, ActiveTradesFragment::class.java,
        "onFilterState",
        "onFilterState(Lcom/velravik/featuremarketplace/profile/activetrades/ActiveTradesViewModel\$FilterState;)V",
        0, 14))
    val args = arguments
    // Arguments are applied only while the view model has no tradesType; since the view model
    // outlives the view, a recreated view keeps the type and launches no second initial load.
    if (args != null) {
      // A missing data key gives an empty string, and a missing type key gives null.
      val data = args.getString("args.active_trades_data", "")
      val type = args.get("args.active_trades_type") as TradeType?
      if (model.tradesType == null) {
        model.tradesType = type
        model.tradesData = data
        val page = model.page
        // The load runs in viewModelScope, so destroying this view does not cancel it; it starts
        // from the view model's current page with refresh set.
        model.viewModelScope.launch {
          loadActiveTradesJob(page, model, true)
        }
      }
    }
    binding.refresh.setOnRefreshListener { viewModel.refresh() }
    // The filter-to-action mapping is not in view order: first→0, fourth→1, third→2, second→3.
    // The clicks are collected while this view lives, not the whole fragment.
    val lifecycle = viewLifecycleOwner.lifecycle
    ViewUtils.collectClicks(binding.firstFilter, lifecycle.coroutineScope, FragmentAction(this, 0))
    ViewUtils.collectClicks(binding.fourthFilter, lifecycle.coroutineScope, FragmentAction(this, 1))
    ViewUtils.collectClicks(binding.thirdFilter, lifecycle.coroutineScope, FragmentAction(this, 2))
    ViewUtils.collectClicks(binding.secondFilter, lifecycle.coroutineScope, FragmentAction(this, 3))
  }

  /** The list's rows: the loaded trades, and a loading row below them while a next page loads. */
  private var tradeRows: List<RecyclerItem> = emptyList()
  /**
   * Set by onNextPageLoader and read by showRows.
   */
  private var nextPageLoading = false

  /** A tapped trade row opens that trade. */
  public fun onTradeClick(item: Any?) {
    // Throws if the item is not a RecyclerItem holding ProfileTradeItemData.
    val trade = (item as RecyclerItem).itemData as ProfileTradeItemData
    // Nothing happens when the holder has no navigator.
    viewModelFactory.navigator?.navigate(Chat(trade.tradeId, false, false))
  }

  public fun onNavigation(event: Any?) {
    // Events of any other kind are ignored.
    when (event) {
      is WebViewEvent -> viewModelFactory.navigator?.navigate(Web(event.urlData.url))
      RetryAction.INSTANCE -> viewModel.refresh()
    }
  }

  /** A failed load: a network failure and an API failure each show their message. */
  public fun onViewEffect(error: Any?) {
    // Only an error identical to LoadError.networkError gets the network text; any other value,
    // null included, gets the generic one.
    val message = if (error === LoadError.networkError) R.string.network_issues_please_try_again else R.string.something_went_wrong
    Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
  }

  public fun onActiveTradesList(trades: Any?) {
    // A null list gives no rows; each trade becomes one DATA row, so three trades give three rows.
    tradeRows = (trades as List<*>?).orEmpty().map { RecyclerItem(it, ListItemType.DATA) }
    showRows()
  }

  /** The (sell, buy) counts go to the pager, which shows them on its tabs. */
  public fun onTradesAmount(counts: Any?) {
    val pair = counts as Pair<*, *>
    // Dropped when no dispatcher is set; the current tradesType goes along with the counts.
    dispatcher?.invoke(pair.first, pair.second, viewModel.tradesType)
  }

  public fun onLoader(refreshing: Any?) {
    // Only a true value shows the spinner; false, null or any other value hides it.
    binding.refresh.isRefreshing = refreshing == true
  }

  public fun onNextPageLoader(loading: Any?) {
    // Null or any non-true value counts as not loading.
    nextPageLoading = loading == true
    showRows()
  }

  /** Checks the filter button of the selected status. */
  public fun onFilterState(state: Any?) {
    val filters = state as FilterState
    // Each flag sets its button on its own, so several can be checked at once if the state says
    // so.
    binding.firstFilter.isChecked = filters.all
    binding.fourthFilter.isChecked = filters.successful
    binding.thirdFilter.isChecked = filters.disputed
    binding.secondFilter.isChecked = filters.cancelled
  }

  private fun showRows() {
    // With 10 trade rows and a next page loading, 11 items are submitted; once loading ends, the
    // same 10 are submitted again.
    adapter?.submitList(if (nextPageLoading) tradeRows + RecyclerItem() else tradeRows)
  }
}
