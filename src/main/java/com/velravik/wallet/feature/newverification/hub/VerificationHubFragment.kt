/*
 * Runs the verification hub: four row buttons report clicks through HubAction kinds 0 to 3,
 * section states from the view model fill the rows, and the navigation flow moves to the ID,
 * address, video or phone step. Every resume reloads the hub state and attaches the phone-number
 * result observer to the current back stack entry again. Activity results with RESULT_OK are
 * mapped by request code to navigation actions. The phone step works unlike the other three: it
 * does not navigate, but replaces the parent NavHostFragment's graph with one that starts at the
 * phone screen.
 */
package com.velravik.wallet.feature.newverification.hub

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import bindings.VerificationHubBinding
import app.extensions.getColorCompat as resolveColor
import com.velravik.designsystem.widget.RowView
import com.velravik.wallet.R
import flows.observeFlow
import handlers.PhoneResultHandler
import app.ui.bindings2.HubAction
import app.ui.bindings2.KycStep
import app.ui.bindings2.VerificationHubFragmentArgs
import app.ui.bindings2.VerificationHubInflater
import app.ui.bindings2.VerificationHubViewModel
import app.ui.bindings2.VerificationSectionViewData
import javax.inject.Inject
import kotlinx.coroutines.launch
import navigation.navigateCompat
import observers.ObserverWrapper as LiveDataObserver
import app.session.ViewBindingScreen
import app.common.goBack
import app.common.showErrorText
import app.ui.bindings2.FailedState
import app.ui.bindings2.LoadingState
import app.ui.bindings2.VerificationDestination
import app.ui.bindings2.VerificationState
import app.verification.domain.VerificationType
import state.StateLoadingBlock
import viewmodel.ViewModelFactory
import views.collectClicks

class VerificationHubFragment :
  ViewBindingScreen<VerificationHubBinding>(VerificationHubBinding::inflate) {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  override val screenName = "account_verification"
  private val argsDelegate by navArgs<VerificationHubFragmentArgs>()
  /**
   * The factory comes from HubAction kind 4, and the view model is scoped to this fragment.
   */
  private val viewModelDelegate by viewModels<VerificationHubViewModel>(factoryProducer = { HubAction(this, 4).invoke() as ViewModelProvider.Factory })

  /**
   * Only RESULT_OK with one of the three request codes navigates; all other codes and results go
   * straight to the super call.
   */
  override fun onActivityResult(
    requestCode: Int,
    resultCode: Int,
    data: Intent?
  ) {
    when (resultCode) {
      Activity.RESULT_OK -> {
        when (requestCode) {
          REQUEST_ID -> findNavController().navigateCompat(ActionOnlyNavDirections(2131361931))
          REQUEST_ADDRESS -> findNavController().navigateCompat(ActionOnlyNavDirections(2131361927))
          REQUEST_VIDEO -> findNavController().navigateCompat(ActionOnlyNavDirections(2131361933))
        }
      }
    }
    super.onActivityResult(requestCode, resultCode, data)
  }

  override fun onResume() {
    super.onResume()
    // Reload the hub state whenever the screen comes back
    val hubViewModel = getViewModel()
    // The loader is pointed at this view model before the block is launched in the loader's own
    // viewModelScope, so a load lasts until that view model is cleared, not just until the screen
    // pauses. Each resume launches another load, and this code does not cancel earlier loads.
    val stateLoader = hubViewModel.stateLoader
    stateLoader.stateHolder = hubViewModel
    stateLoader.viewModelScope.launch(block = StateLoadingBlock(stateLoader, hubViewModel, null))

    // Results written under KEY_PHONE_NUMBER_RESULT in the current back stack entry's saved state
    // are delivered while the view is at least STARTED.
    // The activity's navigation host, by the number that the other screens look it up by.
    Navigation.findNavController(requireActivity(), 2131362827).currentBackStackEntry
      ?.savedStateHandle
      ?.let { savedStateHandle ->
        // The view stays through a pause, so the last resume's observer goes before this one comes.
        savedStateHandle.getLiveData<String>(KEY_PHONE_NUMBER_RESULT).removeObservers(viewLifecycleOwner)
        // Both calls get the same LiveData for the key from the handle, and all of this is skipped
        // when there is no current back stack entry. The handler receives the handle together with
        // the fragment.
        savedStateHandle.getLiveData<String>(KEY_PHONE_NUMBER_RESULT)
          .observe(viewLifecycleOwner, LiveDataObserver(2, PhoneResultHandler(22, this, savedStateHandle)))
      }
  }

  override fun eventName(): String = screenName

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    // The clicks are collected while this view lives, not the whole fragment.
    val lifecycle = viewLifecycleOwner.lifecycle
    binding.idButton.collectClicks(lifecycle.coroutineScope, HubAction(this, 0))
    binding.addressButton.collectClicks(lifecycle.coroutineScope, HubAction(this, 1))
    binding.videoButton.collectClicks(lifecycle.coroutineScope, HubAction(this, 2))
    binding.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
    binding.phoneButton.collectClicks(lifecycle.coroutineScope, HubAction(this, 3))

    getViewModel().let {
      // With resetNavigation set, the phone step is emitted before any of the flows below are
      // observed.
      if (argsDelegate.resetNavigation) {
        it.stepSelector.emit(KycStep.phoneStep)
      }

      observeFlow(it.viewEffect, ::onViewEffect)
      observeFlow(it.navigation, ::onNavigation)
      observeFlow(it.startVerification, ::onStartVerification)
      observeFlow(it.idSectionState, ::onIdSectionState)
      observeFlow(it.addressSectionState, ::onAddressSectionState)
      observeFlow(it.videoSectionState, ::onVideoSectionState)
    }
  }

  /**
   * The first call creates the view model through the lazy delegate; onResume and onViewCreated
   * both reach it through here.
   */
  fun getViewModel(): VerificationHubViewModel =
    viewModelDelegate

  private fun onViewEffect(effect: VerificationState) {
    // Only these two effects are acted on.
    when (effect) {
      is FailedState -> goBack()
      is LoadingState -> showErrorText(2132017637)
    }
  }

  /**
   * Destinations other than the four KycStep values are ignored.
   */
  private fun onNavigation(destination: VerificationDestination) {
    when (destination) {
      KycStep.idStep -> findNavController().navigateCompat(ActionOnlyNavDirections(R.id.action_hubToId))
      KycStep.addressStep -> findNavController().navigateCompat(ActionOnlyNavDirections(R.id.action_hubToAddress))
      KycStep.videoStep -> findNavController().navigateCompat(ActionOnlyNavDirections(R.id.action_hubToVideo))
      KycStep.phoneStep -> {
        // The phone step replaces the host's graph and back stack, starting at the phone screen;
        // its result comes back under KEY_PHONE_NUMBER_RESULT.
        val navController = (requireParentFragment() as NavHostFragment).navController
        // The start destination is set on the inflated graph before setGraph, because setGraph
        // replaces the host's graph and back stack and starts at that destination, taking the hub
        // out of this host.
        val navGraph = navController.navInflater.inflate(R.navigation.verification_host_fragment_graph)
        navGraph.setStartDestination(R.id.verificationPhoneStep)
        navController.setGraph(navGraph, null)
      }
    }
  }

  private fun onStartVerification(type: VerificationType) {
    // Starting a verification maps the type to a step and emits it on stepSelector, the same path
    // a reset uses.
    getViewModel().stepSelector.emit(VerificationHubViewModel.destinationOf(type))
  }

  // Each section shows on the row that starts its verification.
  private fun onIdSectionState(viewData: VerificationSectionViewData) = binding.addressButton.bindSection(viewData)

  private fun onAddressSectionState(viewData: VerificationSectionViewData) = binding.videoButton.bindSection(viewData)

  private fun onVideoSectionState(viewData: VerificationSectionViewData) = binding.phoneButton.bindSection(viewData)

  companion object {
    // These codes are compared only against requestCode in onActivityResult.
    private const val REQUEST_ID = 1
    private const val REQUEST_ADDRESS = 2
    private const val REQUEST_VIDEO = 3
    // The writer of the phone result and the observer in onResume must use the same key.
    private const val KEY_PHONE_NUMBER_RESULT = "PHONE_NUMBER_RESULT_KEY"

    // For a rejected row with attemptsLeft 2, no rejection message and a description resource,
    // subtitle is the formatted string with 2 and description falls back to that resource's text.
    // When the row is not rejected, the description resource becomes the subtitle and description
    // is not set.
    fun RowView.bindSection(viewData: VerificationSectionViewData) {
      isVisible = viewData.isVisible
      isEnabled = viewData.isEnabled

      if (viewData.isRejected) {
        subtitle = context.getString(2132017949, viewData.attemptsLeft)
        description = viewData.rejectionReasonMessage ?: viewData.description?.let { context.getString(it) }
      } else {
        subtitle = viewData.description?.let { context.getString(it) }
      }

      endImageResource = viewData.endImageResource
      // A null tint resource gives a null tint; any other resource is resolved against the row's
      // context.
      endDrawableTintColor = viewData.endDrawableTintColor?.let { context.resolveColor(it) }
    }
  }
}
