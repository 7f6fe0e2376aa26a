/*
 * Shows a list of verification samples taken from the navigation arguments and closes through one
 * of two navigation actions. The view model is built from navArgs.data in onViewCreated. Its
 * samples stream fills the list, its state stream picks the close route, and the button reports
 * clicks to it.
 */
package com.velravik.wallet.feature.newverification.id.samples

import android.os.Bundle
import android.view.View
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.verification.samples.VerificationSamplesFragmentArgs
import app.bindings.VerificationSamplesBinding
import app.ui.components2.observe
import app.session.ViewBindingScreen
import views.collectClicks

internal class VerificationSamplesFragment : ViewBindingScreen<VerificationSamplesBinding>(VerificationSamplesBinding::inflate) {
    lateinit var viewModelFactory: VerificationSamplesViewModel.Factory
    lateinit var viewModel: VerificationSamplesViewModel

    override val screenName: String = "account_id_verification_samples"

    private val navArgs by navArgs<VerificationSamplesFragmentArgs>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.button.collectClicks(lifecycle.coroutineScope) {
            viewModel.onCloseClicked()
        }
        // The click lambda above reads viewModel only when it runs, so assigning it after wiring
        // the button works. A new view model is created each time the view is created.
        viewModel = viewModelFactory.create(navArgs.data).also { viewModel ->
            observe(viewModel.samplesData, ::onSampleData)
            observe(viewModel.state, ::onNavigation)
        }
    }

    private fun onNavigation(navigation: VerificationSamplesViewModel.Navigation) {
        when (navigation) {
            VerificationSamplesViewModel.Navigation.DismissSamples ->
                findNavController().navigate(VerificationSamplesFragmentDirections.sampleClose())
            VerificationSamplesViewModel.Navigation.DismissSamplesOnBoardingFirstTime ->
                findNavController().navigate(VerificationSamplesFragmentDirections.sampleCloseWithOnboarding())
        }
    }

    private fun onSampleData(data: Array<SampleData>) = binding.list.withModels {
        data.forEach {
            sample {
                // Each row is keyed by its description, so two samples with the same description
                // share an id.
                id(it.description)
            }
        }
    }
}
