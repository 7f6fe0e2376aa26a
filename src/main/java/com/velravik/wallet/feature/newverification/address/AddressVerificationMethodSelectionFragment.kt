/*
 * Lets the user choose between automated and manual address verification. Clicks on the two
 * options and on continue become VerificationStepAction codes handed to AddressSelectionActions.
 * The view model's navigation outcomes are handled here: a web outcome opens its URL in another
 * app, and any other outcome goes to the address documents. After either, the view model's status
 * is cleared.
 */
package com.velravik.wallet.feature.newverification.address

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import com.velravik.wallet.R
import feature.verification.AddressSelectionActions
import feature.verification.VerificationOutcome
import feature.verification.WebAddressVerification
import app.bindings.ScreenBinding
import app.ui.components2.observe
import viewmodel.ViewModelFactory
import javax.inject.Inject
import app.session.ViewBindingScreen
import app.session2.SessionHolder
import views.collectClicks

class AddressVerificationMethodSelectionFragment :
    ViewBindingScreen<ScreenBinding>(ScreenBinding::inflate) {

    /** Set by the fragment injector. */
    @JvmField
    var activityNavHost: navigation.ActivityNavHost? = null
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var addressFormatter: SessionHolder

    /**
     * The delegate below reads through this lazy, so both give the same view model instance,
     * scoped to this fragment.
     */
    val viewModelLazy = viewModels<AddressVerificationMethodSelectionViewModel> { viewModelFactory }

    private val viewModelDelegate: AddressVerificationMethodSelectionViewModel by viewModelLazy

    override fun eventName() = "account_verification_address_method"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener { popBackStack() }

        // Clicks are collected in the view's lifecycle scope. That scope is cancelled when the
        // view is destroyed.
        binding.selectAutomatedDetail.collectClicks(
            viewLifecycleOwner.lifecycle.coroutineScope
        ) { sendUserAction(VerificationStepAction.ClickAutomatedVerification) }

        binding.selectManualDetail.collectClicks(
            viewLifecycleOwner.lifecycle.coroutineScope
        ) { sendUserAction(VerificationStepAction.ClickManualVerification) }

        binding.btnContinue.collectClicks(
            viewLifecycleOwner.lifecycle.coroutineScope
        ) { sendUserAction(VerificationStepAction.ClickContinue) }

        val state = viewModelDelegate
        observe(state.navigation, ::onNavigation)
        observe(state.status, ::onProceedButtonState)
        observe(state.error, ::onAddressVerificationState)
    }

    private fun onNavigation(navigation: VerificationOutcome?) {
        // A null value means nothing is pending and returns before the reset. A web outcome hands
        // its URL to an ACTION_VIEW intent, and every other outcome opens the address documents.
        when (navigation) {
            null -> return
            is WebAddressVerification -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(navigation.url)))
            else -> findNavController().navigate(R.id.action_toAddressDocuments)
        }
        // Handled once: back from the documents, the screen's new view must not open them again.
        viewModelDelegate.mutableStatus.value = null
    }

    // Each click runs its handler in AddressSelectionActions.
    private fun sendUserAction(action: VerificationStepAction) {
        // A new AddressSelectionActions is built for each click from this fragment and the
        // action's code, then run at once.
        AddressSelectionActions(this, action.code).invoke()
    }

    /**
     * findNavController returns the controller of the nearest NavHostFragment holding this
     * fragment, so back leaves this screen within that graph.
     */
    private fun popBackStack() = findNavController().popBackStack()

    private fun onProceedButtonState(isEnabled: Boolean?) {
    }

    private fun onAddressVerificationState(isVerified: Boolean?) {
    }
}
