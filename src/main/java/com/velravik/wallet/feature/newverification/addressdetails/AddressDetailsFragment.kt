/*
 * Collects an address in a form and sends each field's text changes and two button clicks to
 * helper callbacks. It reacts to the view model's navigation, button-state, loading and error
 * flows. The back-press callback is added on attach and removed on detach, so it spans the
 * fragment's attachment rather than its view. In onViewCreated the listeners are wired first. The
 * view model is then built by hand from the injected component's providers and the navigation
 * arguments, its flows are observed, and only after that is it stored, so viewModel must not be
 * read before onViewCreated has run.
 */
package com.velravik.wallet.feature.newverification.addressdetails

import app.addressdetails.AddressDetailsCallback
import addressdetails.AddressDetailsComponent
import app.addressdetails.AddressDetailsFragmentArgs
import addressdetails.AddressDetailsObserver
import app.addressdetails.AddressDetailsViewModel
import app.addressdetails.FragmentAddressDetailsBindingInflater
import android.content.Context
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.addressdetails.DocumentVerification
import app.addressdetails.ErrorMessage
import app.addressdetails.OpenUrlEvent
import app.addressdetails.VerificationUiEvent
import app.auth4.AuthErrorHandler
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.bindings.FragmentAddressDetailsBinding
import flows.observeFlow
import javax.inject.Provider
import javax.inject.Inject
import app.kyc.KycLauncher
import identity.document.IdentityDocumentRepository
import app.session.ViewBindingScreen
import views.collectClicks

class AddressDetailsFragment : ViewBindingScreen<FragmentAddressDetailsBinding>(FragmentAddressDetailsBindingInflater) {

  override val screenName = "account_verification_address_details"
  /**
   * Holds the navigation arguments, read lazily; only documentVerificationData is taken from them.
   */
  private val viewModelDelegate by navArgs<AddressDetailsFragmentArgs>()

  @Inject
  lateinit var viewModelFactory: AddressDetailsComponent

  @Inject
  lateinit var navigator: KycLauncher

  /**
   * Kept so onDetach can unregister it; it is null before the first attach.
   */
  var backPressedCallback: OnBackPressedCallback? = null

  lateinit var viewModel: AddressDetailsViewModel

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Registered with this fragment as lifecycle owner, so the dispatcher also drops it once the
    // fragment is destroyed; onDetach takes it out earlier than that.
    backPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(
      this,
      onBackPressed = AddressDetailsCallback(this, 6)
    )
  }

  override fun onDetach() {
    backPressedCallback?.remove()
    super.onDetach()
  }

  override fun eventName(): String = screenName

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // Sends the toolbar's up arrow through the dispatcher, so it meets the same back-press
    // callbacks as system back.
    binding.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    // Collected in the view lifecycle's scope, so collection stops when the view is destroyed and
    // restarts with the next view.
    binding.copyButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, AddressDetailsObserver(this, 0))
    binding.clearButton.collectClicks(viewLifecycleOwner.lifecycle.coroutineScope, AddressDetailsObserver(this, 1))

    binding.streetName.setOnTextChanged(AddressDetailsCallback(this, 1))
    binding.buildingNames.setOnTextChanged(AddressDetailsCallback(this, 2))
    binding.postalCode.setOnTextChanged(AddressDetailsCallback(this, 3))
    binding.cityField.setOnTextChanged(AddressDetailsCallback(this, 4))
    binding.stateProvince.setOnTextChanged(AddressDetailsCallback(this, 5))

    // The view model is built from the injected providers and the document info of the arguments
    val factory = viewModelFactory
    val fragmentArgs = viewModelDelegate
    val dependencies = factory.dependencies
    // Built directly rather than through a ViewModelProvider, so each view creation gets a fresh
    // instance. The casts throw if the providers yield other types.
    val addressViewModel = AddressDetailsViewModel(
      (dependencies.b as Provider<*>).get() as IdentityDocumentRepository,
      (dependencies.c as Provider<*>).get() as AuthErrorHandler,
      fragmentArgs.documentVerificationData
    )
    observeFlow(addressViewModel.navigation, ::onNavigation)
    observeFlow(addressViewModel.proceedButtonState, ::onProceedButtonState)
    observeFlow(addressViewModel.loading, ::onLoading)
    observeFlow(addressViewModel.viewEffect, ::onViewEffect)
    viewModel = addressViewModel
  }

  /**
   * Events other than these three are ignored; for document verification, the lambda handed to the
   * launcher pops this screen.
   */
  private fun onNavigation(event: Any?) {
    when (event) {
      is DocumentVerification -> navigator.launch(requireActivity(), event.verificationData) { findNavController().popBackStack() }
      OpenUrlEvent.EmptyResult, OpenUrlEvent.Back -> findNavController().popBackStack()
    }
  }

  private fun onProceedButtonState(enabled: Boolean) {
    binding.clearButton.isEnabled = enabled
  }

  private fun onLoading(loading: Boolean) {
    binding.progressBar.isVisible = loading
  }

  /**
   * Null and any effect other than ErrorMessage are ignored.
   */
  private fun onViewEffect(effect: VerificationUiEvent?) {
    if (effect is ErrorMessage) {
      Toast.makeText(requireContext(), effect.message, Toast.LENGTH_LONG).show()
    }
  }
}
