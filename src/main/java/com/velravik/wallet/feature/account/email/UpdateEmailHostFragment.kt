/*
 * Hosts the update-email flow. It inflates its layout, then sets the nav_graph_update_email graph
 * on the update_nav_host controller, passing its initialEmail argument to the start destination
 * under initial_email.
 */
package com.velravik.wallet.feature.account.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.velravik.wallet.R
import account.email.update.UpdateEmailHostFragmentArgs

class UpdateEmailHostFragment : BaseFragment() {

    private val args: UpdateEmailHostFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.update_email_host_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Resolved through the activity, so update_nav_host has to be in the activity's view
        // hierarchy by the time onActivityCreated runs.
        val navController = requireActivity().findNavController(R.id.update_nav_host)
        // Set the nested graph and hand the host arguments to its start destination
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph_update_email)
        val startDestinationArgs = Bundle()
        startDestinationArgs.putString(
            "initial_email",
            args.initialEmail
        )
        // Setting the graph opens its start destination with these arguments as its arguments.
        navController.setGraph(
            navGraph,
            startDestinationArgs
        )
    }
}
