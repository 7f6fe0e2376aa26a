/*
 * Hosts the email verification flow: it inflates a navigation graph into the activity's nav host
 * with the email as start argument, and routes a phone-number request from its view model to an
 * activity started for result. The result comes back through onActivityResult to the view model,
 * whose phoneResult then decides whether the activity finishes.
 */
package com.velravik.wallet.feature.verification.email

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import com.velravik.wallet.R
import common.collectOnUI
import app.auth.nav.VerifyEmailHostFragmentArgs
import extensions.findNavigationController
import extensions.graphInflater
import app.base.BaseFragment

class VerifyEmailHostFragment : BaseFragment(R.layout.blank_fragment) {
    lateinit var viewModel: VerifyEmailHostViewModel

    /** Set by the injector. */
    lateinit var authNavigation: app.auth.nav.AuthNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider scopes the view model to this fragment, so it outlives configuration
        // changes.
        viewModel = androidx.lifecycle.ViewModelProvider(this)[VerifyEmailHostViewModel::class.java]
    }

    private val args: VerifyEmailHostFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The graph is set on the activity's nav_host_fragment controller, not on a controller of
        // this fragment.
        val navigationController = findNavigationController(requireActivity(), R.id.nav_host_fragment)
        // Navigation graph resource of the email verification flow
        val graph = navigationController.graphInflater().inflate(2131820546)
        val hostArgs = args
        // The graph's start destination receives the host's email under the "email" key.
        val bundle = Bundle()
        bundle.putString("email", hostArgs.email)
        navigationController.setGraph(graph, bundle)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The view model is told of every result, whatever its request or result code, before
        // super runs.
        viewModel.onActivityResult()

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()

        (viewModel.visible as MutableLiveData<Boolean>).setValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        collectOnUI(this, viewModel.navigation, ::onNavigation)

        // The cast requires phoneResult to be a MutableLiveData at runtime; otherwise it throws
        // ClassCastException.
        collectOnUI(this, viewModel.phoneResult as MutableLiveData<Boolean>, ::onPhoneNumberResult)
    }

    private fun onNavigation(navigation: VerifyEmailHostViewModel.Navigation) {
        when (navigation) {
            is VerifyEmailHostViewModel.Navigation.PhoneNumber -> {
                // The request code travels with the navigation event, and its result returns
                // through onActivityResult.
                startActivityForResult(navigation.intent, navigation.requestCode)
            }
        }
    }

    private fun onPhoneNumberResult(result: Boolean?) {
        // Only true finishes the whole activity; false or null leaves the flow on screen.
        if (result == true) {
            requireActivity().finish()
        }
    }
}
