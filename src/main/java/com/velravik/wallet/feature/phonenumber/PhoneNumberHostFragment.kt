/*
 * Hosts the phone-number flow in a child navigation graph and hands this fragment's navigation
 * args to the graph's start destination. When the activity is created, the graph is inflated. A
 * Bundle is built from isRegistrationFlow, twoFactorSetup and singleKycLevelType, and the graph is
 * set with it as start arguments.
 */
package com.velravik.wallet.feature.phonenumber

import com.velravik.wallet.R
import app.base.BaseFragment
import app.navigation3.PhoneNumberHostFragmentArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs

import com.velravik.domain.features.account.models.TwoFactorSetupData

import java.io.Serializable

internal class PhoneNumberHostFragment : BaseFragment(R.layout.fragment_phone_number_host) {

    private val navArgs: PhoneNumberHostFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        requireActivity().findNavController(R.id.childNavHostFragment).also { controller ->
            val graph = controller.navInflater.inflate(R.navigation.phone_number_navigation_graph)
            val args = navArgs
            val startDestinationArgs = Bundle()
            startDestinationArgs.putBoolean("isRegistrationFlow", args.isRegistrationFlow)
            // TwoFactorSetupData is tested at runtime. Parcelable wins, Serializable is the
            // fallback, and if it is neither, the twofactor key is left out.
            if (Parcelable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                startDestinationArgs.putParcelable("twofactor", args.twoFactorSetup as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TwoFactorSetupData::class.java)) {
                startDestinationArgs.putSerializable("twofactor", args.twoFactorSetup as Serializable?)
            }
            startDestinationArgs.putBoolean("singleKycLevelType", args.singleKycLevelType)
            controller.setGraph(graph, startDestinationArgs)
        }
    }
}
