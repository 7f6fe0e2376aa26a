/*
 * Picks one of two notification preference graphs from the COHESIVE_ACCOUNT_NOTIFICATION flag:
 * onCreateView inflates that graph's layout, and onActivityCreated sets the matching graph on its
 * controller. Both branches pass isPhoneConfirmed from this fragment's own arguments to the
 * graph's start destination.
 */
package com.velravik.wallet.feature.notificationpreferences

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import app.notificationpreferences.NewNotificationPreferencesFragmentArgs
import app.remoteconfig.ConfigResolver
import com.velravik.wallet.R
import config.flags.FeatureFlag
import javax.inject.Inject

class NotificationPreferencesHostFragment : BaseFragment() {
    @Inject lateinit var featureFlags: ConfigResolver

    private val args by navArgs<NewNotificationPreferencesFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The flag is resolved again in onActivityCreated, and the two reads must give the same
        // answer so that the layout and the graph come from the same branch.
        return if (featureFlags.resolve(FeatureFlag.COHESIVE_ACCOUNT_NOTIFICATION)) {
            inflater.inflate(R.layout.nav_graph_new_notification_preferences, container, false)
        } else {
            inflater.inflate(R.layout.nav_graph_notification_preferences, container, false)
        }
    }

    /**
     * Runs after onCreateView, so the inflated layout is in place when the activity is searched
     * for the controller's view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (featureFlags.resolve(FeatureFlag.COHESIVE_ACCOUNT_NOTIFICATION)) {
            val navController = requireActivity().findNavController(R.id.navGraph_new_notification_preferences)
            // The bundle becomes the start destination's arguments, where a navArgs reader such as
            // NewNotificationPreferencesFragment finds isPhoneConfirmed.
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.new_notification_preferences),
                Bundle().apply { putBoolean("isPhoneConfirmed", args.isPhoneConfirmed) },
            )
        } else {
            val navController = requireActivity().findNavController(R.id.navGraph_notification_preferences)
            navController.setGraph(
                navController.navInflater.inflate(R.navigation.notification_preferences),
                Bundle().apply { putBoolean("isPhoneConfirmed", args.isPhoneConfirmed) },
            )
        }
    }
}
