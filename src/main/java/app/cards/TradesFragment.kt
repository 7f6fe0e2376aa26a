/*
 * Shows the trades of one trade group in a list fed by TradesPageViewModel. onViewCreated builds
 * the adapter, whose row taps go to onTradeClicked. It sets the title and description for the
 * group and wires pull-to-refresh to refreshTrades and the button to filterTracker. It then
 * observes the effects, the loading flag and the trades. start is called with the group only after
 * the adapter and observers exist.
 */
package app.cards

import app.adapters.MultiTypeListAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.args.FragmentArgsDelegate as FragmentArgument
import app.session.ViewBindingScreen
import databinding.FragmentNewTradesBinding
import app.debugmenu.bindings.DebugCallbackFunction
import app.ui.components2.observe
import common.setStatusBarColor
import app.orders.OrderStatus as TradeGroup
import viewmodel.ViewModelFactory
import app.callbacks3.ViewActionHandler
import android.widget.Toast

class TradesFragment : ViewBindingScreen<FragmentNewTradesBinding>(FragmentNewTradesBinding::inflate) {
    private val viewModel by viewModels<TradesPageViewModel> { viewModelFactory }
    private val tradeGroup: TradeGroup
            by FragmentArgument()

    /**
     * Must be set before onViewCreated first reads viewModel, because the viewModels lazy builds
     * the view model from this factory on first access.
     */
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var filterTracker: DebugCallbackFunction
    /**
     * Assigned in onViewCreated before the trades observer is registered, since onTrades would
     * throw if a list arrived while this was still unset.
     */
    private lateinit var adapter: MultiTypeListAdapter

    override fun eventName(): String? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setStatusBarColor(this, android.R.color.transparent)

        adapter = MultiTypeListAdapter(ViewActionHandler(25, { trade: Any? -> viewModel.onTradeClicked(trade) }))
        binding.recyclerView.setAdapter(adapter)

        when (tradeGroup) {
            TradeGroup.ACTIVE -> {
                binding.titleText.setText(getString(2132019207))
                binding.descriptionText.setText(getString(2132019206))
            }

            TradeGroup.COMPLETED -> {
                binding.titleText.setText(getString(2132019209))
                binding.descriptionText.setText(getString(2132019208))
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener { viewModel.refreshTrades() }
        // The tapped view is handed on, but the call extension ignores it.
        binding.button.setOnClickListener { filterTracker.call(it) }

        val value = viewModel
        observe(value.viewEffect, this::onViewEffect)
        observe(value.loading, this::onLoading)
        observe(value.trades, this::onTrades)
        viewModel.start(tradeGroup)
    }

    /** A failed load's message, shown as a toast; a failure without one shows nothing. */
    private fun onViewEffect(message: Any?) {
        val text = message?.toString() ?: return
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    private fun onLoading(loading: Any?) {
        // Only a Boolean true shows the refresh spinner; null or any other value hides it.
        binding.swipeRefreshLayout.isRefreshing = loading == true
    }

    /** The loaded trades, a list of TradeDomainModel, replace the list's rows. */
    private fun onTrades(trades: Any?) {
        // A null value is passed on as null, and any value that is not a list throws
        // ClassCastException.
        adapter.submitList(trades as List<*>?)
    }

    /** The button's tap hands the host this page's group and how many trades it lists, for that group's tab badge. */
    @Suppress("UNUSED_PARAMETER")
    private fun DebugCallbackFunction.call(view: View) {
        invoke(tradeGroup, (viewModel.trades.value as List<*>?)?.size ?: 0)
    }
}
