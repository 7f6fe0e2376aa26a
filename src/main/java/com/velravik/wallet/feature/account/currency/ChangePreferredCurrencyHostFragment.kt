/*
 * Hosts the preferred-currency flow. It inflates a layout, then sets the nested
 * change-preferred-currency navigation graph on the account_nav_host controller. Its own
 * currencyId argument is passed on to the start destination.
 */
package com.velravik.wallet.feature.account.currency

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.velravik.wallet.R
import currency.ChangePreferredCurrencyHostFragmentArgs

class ChangePreferredCurrencyHostFragment : BaseFragment() {

    private val args: ChangePreferredCurrencyHostFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_change_preferred_currency_host, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Looked up through the activity, so a view with account_nav_host must exist in the
        // activity's hierarchy by onActivityCreated, or the lookup throws.
        val navController = requireActivity().findNavController(R.id.account_nav_host)
        // Set the nested graph and hand the host arguments to its start destination
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_account_change_preferred_currency)
        val startDestinationArgs = Bundle()
        // The key must match the start destination's argument name, which
        // ChangePreferredCurrencyFragment reads as args.currencyId.
        startDestinationArgs.putLong(
            "currencyId",
            args.currencyId
        )
        navController.setGraph(
            navGraph,
            startDestinationArgs
        )
    }
}
