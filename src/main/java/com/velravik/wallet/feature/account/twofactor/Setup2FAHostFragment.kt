/*
 * Hosts the nested two-factor setup graph: once the activity exists, it inflates
 * navigation_setup_two_factor_auth and installs it on the nav_host controller, with the auth type
 * from its own arguments as the start argument under the key authType.
 */
package com.velravik.wallet.feature.account.twofactor

import android.os.Bundle
import android.os.Parcelable
import app.base.BaseFragment
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import com.velravik.wallet.R
import java.io.Serializable
import androidx.navigation.findNavController
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import twofactor.Setup2FAHostFragmentArgs

class Setup2FAHostFragment : BaseFragment(R.layout.nav_host_fragment_setup_two_factor_auth) {

    private val navArgs by ViewModelDelegate(Setup2FAHostFragmentArgs::class) { requireArguments() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val navController = requireActivity().findNavController(R.id.nav_host)
        val graph = navController.navInflater.inflate(R.navigation.navigation_setup_two_factor_auth)

        // start arguments of the nested setup graph
        val authType = navArgs.authType
        val args = Bundle()
        // The bundle entry depends on what TwoFactorAuthType implements: Parcelable first, then
        // Serializable, which also covers an enum; a type with neither throws
        // UnsupportedOperationException before any graph is set.
        if (Parcelable::class.java.isAssignableFrom(TwoFactorAuthType::class.java)) {
            args.putParcelable("authType", authType as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(TwoFactorAuthType::class.java)) {
                throw UnsupportedOperationException(
                    TwoFactorAuthType::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            args.putSerializable("authType", authType)
        }

        // setGraph with arguments replaces any graph already on that controller and opens the new
        // graph's start destination with these arguments.
        navController.setGraph(graph, args)
    }
}
