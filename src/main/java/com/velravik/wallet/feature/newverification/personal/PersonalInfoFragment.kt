package com.velravik.wallet.feature.newverification.personal

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.auth4.AuthErrorHandler
import app.bindings.FragmentPersonalInfoBinding
import app.kyc.KycLauncher
import app.session.ViewBindingScreen
import app.ui.components2.observe
import app.verification.personal.DebugMetaHolder
import app.verification.personal.IdVerification
import app.verification.personal.PersonalInfoBindingInflater
import app.verification.personal.PersonalInfoEvent
import app.verification.personal.PersonalInfoFragmentArgs
import app.verification.personal.PersonalInfoInvokeAction
import app.verification.personal.PersonalInfoObserver
import app.verification.personal.PersonalInfoStep
import app.verification.personal.PersonalInfoViewModel
import app.verification.personal.ToHubFromPersonalInfoAction
import app.verification.personal.VerificationError
import identity.document.IdentityDocumentRepository
import javax.inject.Inject
import javax.inject.Provider
import views.collectClicks

/**
 * The ID step's personal details: first, middle and last name. Continue asks for confirmation
 * (AccountVerificationConfirmationSheet), then submits the names with the ID data of the previous
 * step and starts the verification SDK with the answer; when the SDK ends, the hub is shown again.
 */
class PersonalInfoFragment : ViewBindingScreen<FragmentPersonalInfoBinding>(PersonalInfoBindingInflater.bindingInflater) {

    /** The view model's dependencies: the document repository's and the auth error handler's providers. */
    @Inject
    lateinit var viewModelFactory: DebugMetaHolder

    @Inject
    lateinit var launcher: KycLauncher

    lateinit var viewModel: PersonalInfoViewModel

    override val screenName: String = "account_id_verification_personal_info"

    private val args by navArgs<PersonalInfoFragmentArgs>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dependencies = viewModelFactory.debugMeta
        viewModel = PersonalInfoViewModel(
            (dependencies.primary as Provider<*>).get() as IdentityDocumentRepository,
            (dependencies.secondary as Provider<*>).get() as AuthErrorHandler,
            args.idVerificationData
        )
        binding.back.setOnClickListener { findNavController().popBackStack() }
        binding.topBar.setNavigationOnClickListener { findNavController().popBackStack() }
        binding.firstName.setOnTextChanged(PersonalInfoObserver(this, 1))
        binding.lastName.setOnTextChanged(PersonalInfoObserver(this, 2))
        binding.middleName.setOnTextChanged(PersonalInfoObserver(this, 3))
        binding.button.isEnabled = false
        // The clicks are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        binding.button.collectClicks(lifecycle.coroutineScope) { PersonalInfoInvokeAction(this, 1).invoke() }

        observe(viewModel.validationStateLive) { valid: Any? -> binding.button.isEnabled = valid == true }
        observe(viewModel.loading) { loading: Any? ->
            binding.progressBar.isVisible = loading == true
            binding.button.isEnabled = loading != true && viewModel.validationState.value == true
        }
        observe(viewModel.errorStateLive) { error: Any? -> binding.warning.isVisible = error is VerificationError }
        observe(viewModel.verificationResultLive) { event: Any? -> onEvent(event as PersonalInfoEvent) }
    }

    private fun onEvent(event: PersonalInfoEvent) {
        when {
            // The verification started: the SDK takes the user through the document capture and
            // reports back here when it ends.
            event is IdVerification -> {
                binding.warning.isVisible = false
                launcher.launch(requireActivity(), event.idVerificationData, PersonalInfoInvokeAction(this, 0))
            }
            event === PersonalInfoStep.PROCEED -> findNavController().navigate(ToHubFromPersonalInfoAction())
            event === PersonalInfoStep.BACK -> findNavController().popBackStack()
            // Submits the same names again.
            event === PersonalInfoStep.RETRY -> PersonalInfoObserver(this, 4).invoke(true)
        }
    }
}
