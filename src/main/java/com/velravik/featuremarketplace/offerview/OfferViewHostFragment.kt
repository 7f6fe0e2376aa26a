/*
 * Hosts the offer view screen: its layout comes from OfferViewHostInflater through the
 * ViewBindingScreen base, and its start destination is read from the fragment arguments. A
 * StateViewModel is built from the injected factory. Once the activity is created, the view
 * model's state flow is observed with a CallbackRouter that names onNavigation as the handler.
 */
package com.velravik.featuremarketplace.offerview

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.session.ViewBindingScreen
import app.ui.components2.FlowObserver
import app.ui.offers.OfferViewHostInflater
import app.ui.offers.StateViewModel
import com.velravik.featuremarketplace.databinding.FragmentOfferViewBinding
import javax.inject.Inject
import app.args.FragmentArgsDelegate
import app.adapters.CallbackRouter
import viewmodel.ViewModelFactory

internal class OfferViewHostFragment : ViewBindingScreen<FragmentOfferViewBinding>(OfferViewHostInflater) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    val offerViewStartDestination: OfferViewStartDestination by FragmentArgsDelegate()

    /**
     * The factory lambda reads viewModelFactory only when viewModel is first used, so injection
     * must finish before that first access.
     */
    private val viewModel by viewModels<StateViewModel> { viewModelFactory }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        FlowObserver.observe(
            this,
            viewModel.state,
            CallbackRouter(
                1,
                this,
                OfferViewHostFragment::class.java,
                "onNavigation",
                "onNavigation(Lcom/velravik/featuremarketplace/offerview/OfferViewHostViewModel\$Navigation;)V",
                0,
                23
            )
        )
    }

    override fun eventName(): String? = null
}
