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

public class ActiveTradesFragment : ViewBindingScreen<ActiveTradesBinding>(ActiveTradesInflater) {
  public lateinit var viewModelFactory: SessionHolder
  public lateinit var analytics: ViewModelFactory
  public lateinit var dispatcher: kotlinx.coroutines.CoroutineDispatcher
  public val viewModel: ActiveTradesViewModel by viewModels(factoryProducer = FragmentAction(this, 4))
  public var adapter: MultiTypeListAdapter? = null
  public override val analyticsTag: String?
    get() = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    val tradesAdapter = MultiTypeListAdapter(Callback(25, this), 0.toByte())
    adapter = tradesAdapter
    val recycler = binding.recycler
    recycler.adapter = tradesAdapter
    // The recycler's layout manager must already be a LinearLayoutManager, or this cast throws.
    recycler.addOnScrollListener(ScrollListener(recycler.layoutManager as LinearLayoutManager,
        FragmentAction(this, 5)))
    val model = viewModel
    // Each flow is bound to the handler named in the strings. Renaming a handler means updating
    // both its name and its signature string.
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
    if (args != null) {
      // A missing data argument becomes an empty string.
      val data = args.getString("args.active_trades_data", "")
      val type = args.get("args.active_trades_type") as TradeType?
      if (model.tradesType == null) {
        model.tradesType = type
        model.tradesData = data
        // The page is read before launching, so the load uses the value current at this point.
        val page = model.page
        model.viewModelScope.launch {
          loadActiveTradesJob(page, model, true)
        }
      }
    }
    // Pull-to-refresh is wired up only after the initial load has been started.
    binding.refresh.setOnRefreshListener(com.ixrevan.sns.internal.core.c_2(15, this))
    // The filter-to-action mapping is not in view order: first→0, fourth→1, third→2, second→3.
    ViewUtils.collectClicks(binding.firstFilter, lifecycle.coroutineScope, FragmentAction(this, 0))
    ViewUtils.collectClicks(binding.fourthFilter, lifecycle.coroutineScope, FragmentAction(this, 1))
    ViewUtils.collectClicks(binding.thirdFilter, lifecycle.coroutineScope, FragmentAction(this, 2))
    ViewUtils.collectClicks(binding.secondFilter, lifecycle.coroutineScope, FragmentAction(this, 3))
  }
}
