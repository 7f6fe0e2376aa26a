/*
 * Lets the user pick a preferred currency from a searchable list. onViewCreated wires the list
 * adapter, search box and toolbar to the view model. It then builds a CurrencyViewModel by hand
 * from the injected ActionModule providers and the currencyId navigation argument, collects its
 * loading, navigation, effect and UI-state flows, and only after that stores it in viewModel. Each
 * flow handler passes its value through a KycFragmentCompanion built with its own case number and
 * name. On pause, the view model's lifecycleState is set to CurrencyPauseEvent.
 */
package com.velravik.wallet.feature.account.currency

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import app.bindings.FragmentChangePreferredCurrencyBinding
import app.currency2.ActionModule
import currency.ChangePreferredCurrencyFragmentArgs
import app.currency2.CurrencyBindingInflater
import currency.CurrencyPauseEvent
import app.currency2.CurrencyViewModel
import app.currency2.CurrencyViewData
import currencychange.CloseScreenEvent
import currencychange.PreferredCurrencyEvent
import flows.collectFlow
import hedging.convert.KycFragmentCompanion
import javax.inject.Inject
import app.adapters.MultiTypeListAdapter
import app.session.ViewBindingScreen

class ChangePreferredCurrencyFragment :
    ViewBindingScreen<FragmentChangePreferredCurrencyBinding>(
        CurrencyBindingInflater
    ) {

    override val screenName: String
        get() = "account_preferred_currency"

    private val args: ChangePreferredCurrencyFragmentArgs by navArgs()

    /**
     * Assigned only at the end of onViewCreated. The adapter action lambda, the search watcher,
     * the toolbar listener and onPause all read it, so none of them may run before that
     * assignment.
     */
    lateinit var viewModel: CurrencyViewModel

    @Inject
    lateinit var dependencies: ActionModule

    lateinit var adapter: MultiTypeListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = MultiTypeListAdapter({
            viewModel.handleViewAction(it)
        }, '\u0000')
        with(binding) {
            currenciesList.also {
                it.adapter = adapter
                it.addItemDecoration(
                    DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
                )
            }
            searchInput.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                    override fun afterTextChanged(s: Editable?) {
                        // A null Editable is sent as an empty query, never as null.
                        viewModel.handleCurrencySearch(s?.toString().orEmpty())
                    }
                }
            )
            toolbar.setNavigationOnClickListener {
                viewModel.handleUpClick()
            }
        }
        // Build the view model from the injected providers and the selected currency
        val providers = dependencies.providers
        val currencyViewModel = CurrencyViewModel(
            providers.currencyRepositoryProvider.get(),
            providers.cacheHolderProvider.get(),
            args.currencyId,
            providers.authErrorHandlerProvider.get()
        )

        with(currencyViewModel) {
            collectFlow(isLoadingDataNow, ::onLoading)
            collectFlow(navigationEvents, ::onNavigation)
            collectFlow(viewEffects, ::onViewEffect)
            collectFlow(currencyUiState, ::onItems)
        }
        viewModel = currencyViewModel
    }

    /** The list adapter, as the flow callbacks name it. */
    val currencyAdapter: MultiTypeListAdapter
        get() = adapter

    private fun onLoading(loading: Boolean?) = callback(10, "onLoading").invoke(loading)

    private fun onNavigation(event: CloseScreenEvent?) = callback(11, "onNavigation").invoke(event)

    private fun onViewEffect(event: PreferredCurrencyEvent?) = callback(12, "onViewEffect").invoke(event)

    private fun onItems(items: List<CurrencyViewData>?) = callback(13, "onItems").invoke(items)

    /**
     * Each call builds a new companion from the fixed first argument, this fragment, its class,
     * the handler name, an empty string, zero and the case number. Each handler above passes a
     * different case number, from 10 to 13.
     */
    private fun callback(case: Int, name: String) =
        KycFragmentCompanion(1, this, ChangePreferredCurrencyFragment::class.java, name, "", 0, case)

    override fun onPause() {
        super.onPause()
        // Written after super.onPause, so the view model sees the pause once the fragment itself
        // has paused.
        viewModel.lifecycleState.value = CurrencyPauseEvent
    }
}
