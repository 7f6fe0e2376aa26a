// Out of the build: the bodies of FragmentObserverFunction's other kinds (0-14, 25-28 and the
// default), which R8 had merged into it. PublicProfileFragment, the class's only user, starts kinds
// 15-24 alone; these bodies stand again in the handlers of the fragments they name
// (VerificationHubFragment, VerificationIdFragment, VerificationSamplesFragment, ActiveOffersFragment)
// and are kept here as moved text only.
package app.ui.bindings2

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import activeoffers.ui.ActiveOffersFragment
import app.activeoffers.ui.ActivityEvent
import activeoffers.ui.OfferDetails
import activeoffers.ui.ProfileLoadError
import app.errors.ErrorHandler
import app.kyc.CardMaterial
import app.kyc.DocumentTypeData
import app.kyc.IdDocumentType
import app.kyc.VerificationViewData
import app.marketplace.offer.MarketplaceAction
import app.marketplace.offer.OfferDetailsViewModel
import app.navigation.OfferView
import app.navigation.Web
import app.ui4.FragmentNavController
import app.ui4.NavControllerFinder
import app.ui4.SafeNavigation
import app.ui4.ViewNavController
import app.ui4.showErrorCode
import app.ui4.showErrorText
import app.verification.samples.OffersPagerAdapter
import app.verification.samples.SampleBackEvent
import app.verification.ui.AccountVerificationConfirmationSheet
import app.verification4.IdErrorMessage
import app.verification4.IdIsVerifiedError
import app.verification4.IdNavigationEvent
import app.verification4.IdRetry
import app.verification4.IdVerificationAction
import app.verification4.KycLaunchAction
import app.verification4.PersonalInfoAction
import app.verification4.ActionPersonalInfo as ToPersonalInfoDirections
import app.verification4.ToWebPersonalInfoDirections
import app.verification4.VerificationIdEvent
import app.verification4.VerificationIdUiEvent
import app.verification4.WebIdVerificationAction
import app.ui.bindings2.VerificationDestination
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment
import com.velravik.wallet.feature.newverification.id.samples.SampleData
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

private abstract class FragmentObserverOtherKinds(@JvmField val functionId: Int) :
    FunctionReferenceImpl(1, null, null, null, null, 0), Function1<Any?, Any?> {

    /**
     * A null event is ignored. Back is the only event handled, and it is forwarded to the
     * activity's back handling.
     */
    private fun onSamplesEvent(p1: Any?): Any? {
        val event = p1 as SampleBackEvent?
        val fragment = receiver as VerificationSamplesFragment
        if (event != null) {
            when (event) {
                SampleBackEvent.Back -> fragment.requireActivity().onBackPressed()
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return Unit
    }

    private fun onOfferClick(p1: Any?): Any? {
        // A null offer is ignored. The third OfferView argument is always passed as null.
        val offer = p1 as OfferDetails? ?: return Unit
        val fragment = receiver as ActiveOffersFragment

        fragment.settings.activityHandler?.handleEvent(
            OfferView(offer.id, offer.offerType, null, offer.paymentMethod)
        )
        return Unit
    }

    override fun invoke(p1: Any?): Any? {
        when (functionId) {
            0 -> {
                val destination = p1 as VerificationDestination? ?: return Unit
                val fragment = receiver as VerificationHubFragment

                // the destination is matched by its position in the enum
                when (destination.ordinal) {
                    0 -> fragment.viewModel.phoneSection.value = KycStep.videoStep
                    1 -> fragment.viewModel.phoneSection.value = KycStep.idStep
                    2 -> fragment.viewModel.phoneSection.value = KycStep.noneStep
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                val data = p1 as VerificationSectionViewData? ?: return Unit
                val fragment = receiver as VerificationHubFragment

                VerificationHubFragment.bindSection(fragment.binding.emailRow, data)
            }
            2 -> {
                val data = p1 as VerificationSectionViewData? ?: return Unit
                val fragment = receiver as VerificationHubFragment

                VerificationHubFragment.bindSection(fragment.binding.phoneRow, data)
                // Each section's divider flag controls the divider of the row above it. Phone data
                // sets the email row's divider, and document data sets the phone row's divider.
                fragment.binding.emailRow.setDividerVisible(data.divider)
            }
            3 -> {
                val data = p1 as VerificationSectionViewData? ?: return Unit
                val fragment = receiver as VerificationHubFragment

                VerificationHubFragment.bindSection(fragment.binding.documentRow, data)
                fragment.binding.phoneRow.setDividerVisible(data.divider)
            }
            4 -> {
                val enabled = p1 as Boolean? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                fragment.binding.submit.isEnabled = enabled
            }
            5 -> {
                val event = p1 as VerificationIdEvent? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                when (event) {
                    IdNavigationEvent.back -> {
                        // Back closes one layer per press: an expanded main sheet collapses first,
                        // then an expanded issuing sheet, then an expanded address sheet. Only
                        // when none of these is expanded does the screen itself leave.
                        if (fragment.mainSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            fragment.mainSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        } else if (fragment.issuingSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                            fragment.issuingSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                        } else if (fragment.addressSheetBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                            fragment.addressSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
                        } else {
                            // Stores the verification type on the entry below in the
                            // activity-level graph, so that screen can read which level was in
                            // progress once it resumes.
                            NavControllerFinder.find(fragment.requireActivity(), 2131362827)
                                .previousBackStackEntry?.savedStateHandle?.set("VERIFICATION_TYPE", KycLevelType.ID)

                            // The host must sit exactly two fragment levels above. A different
                            // nesting makes this cast throw.
                            val host = fragment.requireParentFragment().requireParentFragment() as VerificationHostFragment
                            // With no arguments, or no "close_after_finish" key, the host does not
                            // close and navigation stays inside this graph.
                            val finishAfterVerification = host.arguments?.getBoolean("close_after_finish") ?: false
                            if (finishAfterVerification) {
                                FragmentNavController.find(host).popBackStack()
                            } else {
                                // popBackStack returns false when this graph has nothing to pop.
                                // The back callback is removed before the press is forwarded to
                                // the activity, so that the same callback does not catch the
                                // forwarded press and land here again.
                                if (!FragmentNavController.find(fragment).popBackStack()) {
                                    fragment.backCallback?.remove()
                                    fragment.requireActivity().onBackPressed()
                                }
                            }
                        }
                    }
                    IdNavigationEvent.addressClick -> AccountVerificationConfirmationSheet().apply {
                        // The sheet reports back through resultCallback. It is shown on the parent
                        // fragment manager so it is attached outside this fragment's child
                        // manager.
                        resultCallback = { fragment.onConfirmationResult() }
                    }.show(fragment.parentFragmentManager, null)
                    is IdVerificationAction -> {
                        val data = event.idVerificationData
                        SafeNavigation.navigate(FragmentNavController.find(fragment), ToPersonalInfoDirections(data))
                    }
                    is KycLaunchAction -> {
                        // onKycFinished runs from the launcher's completion callback, not right
                        // after launch returns.
                        fragment.kycLauncher.launch(
                            fragment.requireActivity(),
                            event.launchData
                        ) { fragment.onKycFinished() }
                    }
                    is PersonalInfoAction -> {
                        // Follows the same "close_after_finish" rule as the back branch. When the
                        // host closes, the web personal-info screen is never opened.
                        fragment.settings.activityHandler?.setValue("VERIFICATION_TYPE", KycLevelType.ID)

                        val host = fragment.requireParentFragment().requireParentFragment() as VerificationHostFragment
                        val finishAfterVerification = host.arguments?.getBoolean("close_after_finish") ?: false
                        if (finishAfterVerification) {
                            FragmentNavController.find(host).popBackStack()
                        } else {
                            SafeNavigation.navigate(FragmentNavController.find(fragment), ToWebPersonalInfoDirections())
                        }
                    }
                    is WebIdVerificationAction -> {
                        // The activity-level entry is popped before the URL event, so the web page
                        // opens from the screen below this flow.
                        NavControllerFinder.find(fragment.requireActivity(), 2131362827)
                            .popBackStack()
                        fragment.settings.activityHandler?.handleEvent(Web(event.url))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                val event = p1 as VerificationIdUiEvent? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                when (event) {
                    is IdRetry -> fragment.retry()
                    is IdIsVerifiedError -> fragment.showErrorCode(2132017637)
                    is IdErrorMessage -> fragment.showErrorText(event.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            7 -> {
                val errorMessage = p1 as String? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                // The selection and country rows are reset before the error is shown, so no stale
                // choice remains next to it.
                fragment.clearRadioButtons()
                fragment.hideCountryRows()
                fragment.binding.errorText.apply {
                    text = errorMessage
                    setTextColor(ContextCompat.getColor(context, 2131100469))
                }
            }
            8 -> {
                val hint = p1 as String? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                fragment.binding.hintText.apply {
                    text = hint
                    setTextColor(ContextCompat.getColor(context, 2131100469))
                }
            }
            9 -> {
                val data = p1 as VerificationViewData? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                fragment.binding.apply {
                    idSection.isVisible = true
                    addressSection.isVisible = data.idTypes.isNotEmpty()

                    passportRow.apply {
                        isVisible = data.containsDocumentType(IdDocumentType.PASSPORT)
                        // With exactly one document type there is nothing to choose. The divider
                        // is dropped and the row is clicked so it is selected without user input.
                        if (data.documentTypes.size == 1) {
                            setDividerVisible(false)
                            performClick()
                        } else {
                            setDividerVisible(data.containsDocumentType(IdDocumentType.PASSPORT))
                        }
                    }

                    domesticPassportRow.apply {
                        isVisible = data.containsDocumentType(IdDocumentType.DOMESTIC_PASSPORT)
                        setDividerVisible(data.containsDocumentType(IdDocumentType.DOMESTIC_PASSPORT))
                    }
                    idCardRow.apply {
                        isVisible = data.containsDocumentType(IdDocumentType.ID_CARD)
                        // The ID card divider depends on whether either passport row is present,
                        // not on the ID card row itself.
                        setDividerVisible(data.containsDocumentType(IdDocumentType.DOMESTIC_PASSPORT) || data.containsDocumentType(IdDocumentType.PASSPORT))
                    }
                    driverLicenseRow.apply {
                        isVisible = data.containsDocumentType(IdDocumentType.DRIVER_LICENSE)
                        setDividerVisible(data.containsDocumentType(IdDocumentType.NIN))
                    }
                    ninRow.apply {
                        isVisible = data.containsDocumentType(IdDocumentType.NIN)
                        setDividerVisible(data.containsDocumentType(IdDocumentType.VOTER_ID))
                    }

                    voterIdRow.apply {
                        isVisible = data.containsDocumentType(IdDocumentType.VOTER_ID)
                    }
                }
            }
            10 -> {
                val data = p1 as DocumentTypeData? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                // Previous radio and country state is cleared before exactly one document row is
                // marked checked.
                fragment.clearRadioButtons()
                fragment.hideCountryRows()

                val type = data.type
                fragment.binding.apply {
                    passportRow.setRadioButtonChecked(type == IdDocumentType.PASSPORT)
                    domesticPassportRow.setRadioButtonChecked(type == IdDocumentType.DOMESTIC_PASSPORT)
                    idCardRow.setRadioButtonChecked(type == IdDocumentType.ID_CARD)
                    driverLicenseRow.setRadioButtonChecked(type == IdDocumentType.DRIVER_LICENSE)
                    voterIdRow.setRadioButtonChecked(type == IdDocumentType.VOTER_ID)
                    ninRow.setRadioButtonChecked(type == IdDocumentType.NIN)

                    submit.text =
                        if (type != IdDocumentType.NIN && type != IdDocumentType.VOTER_ID) {
                            fragment.resources.getString(2132017875)
                        } else {
                            fragment.resources.getString(2132017876)
                        }

                    // document types at these enum positions offer no card format choice
                    val ordinal = type.ordinal
                    // These checks use raw ordinals, so inserting or reordering IdDocumentType
                    // entries changes which types hide the format section.
                    if (ordinal != 0 && ordinal != 1 && ordinal != 9 && ordinal != 10) {
                        val formats = data.formats
                        plasticRow.isVisible = formats.contains(CardMaterial.PLASTIC)
                        otherRow.isVisible = formats.contains(CardMaterial.OTHER)
                        formatSection.isVisible = true
                        // With a single format the divider is hidden and the offered row is clicked,
                        // so a selection exists without user input.
                        if (formats.size == 1) {
                            plasticRow.setDividerVisible(false)
                            (if (formats.contains(CardMaterial.PLASTIC)) plasticRow else otherRow).performClick()
                        } else {
                            plasticRow.setDividerVisible(true)
                        }
                    } else {
                        formatSection.isVisible = false
                    }
                }
            }
            11 -> {
                val material = p1 as CardMaterial? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                // Exactly one of the two format rows is checked. Any other material unchecks both.
                fragment.binding.plasticRow.setRadioButtonChecked(material == CardMaterial.PLASTIC)
                fragment.binding.otherRow.setRadioButtonChecked(material == CardMaterial.OTHER)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<SampleData>? ?: return Unit
                val fragment = receiver as VerificationIdFragment

                // Throws if the fragment has no view or the samples container is absent from it.
                val samplesView = requireNotNull(fragment.view?.findViewById<View>(2131362532))
                val navController = ViewNavController.find(samplesView)
                // The start destination is set on the inflated graph before setGraph. The bundle
                // passed alongside becomes that start screen's arguments.
                val graph = navController.navInflater.inflate(2131820576)
                graph.setStartDestination(2131362532)
                // Bundle holds Parcelable arrays, not lists, so the list is converted first.
                // SampleData must be Parcelable for putParcelableArray.
                val samples = list.toTypedArray()
                val bundle = Bundle()
                bundle.putParcelableArray("data", samples)
                navController.setGraph(graph, bundle)

                // With the main sheet expanded, the next back event collapses it instead of
                // leaving the screen.
                fragment.mainSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            13 -> {
                val loading = p1 as Boolean?
                val fragment = receiver as VerificationIdFragment

                fragment.binding.apply {
                    // Three states: false shows progressA, true shows progressB, and null hides
                    // both.
                    progressA.isVisible = loading == false
                    progressB.isVisible = loading == true
                }
            }
            14 -> {
                val handler = receiver as ErrorHandler

                handler.handle(p1 as Throwable)
            }
            25 -> {
                (receiver as OfferDetailsViewModel).handleAction(p1 as MarketplaceAction)
            }
            26 -> {
                val fragment = receiver as VerificationSamplesFragment

                @Suppress("UNCHECKED_CAST")
                val data = p1 as Array<SampleData>? ?: return Unit

                // Assigning the adapter before attach is needed, because TabLayoutMediator
                // requires the pager to have an adapter when attached.
                val adapter = OffersPagerAdapter(fragment, data)

                fragment.binding.pager.apply {
                    this.adapter = adapter
                    isUserInputEnabled = true
                }
                // The empty configure block creates one tab per page with no text or icon.
                TabLayoutMediator(fragment.binding.tabs, fragment.binding.pager) { _, _ -> }.attach()
            }
            27 -> return onSamplesEvent(p1)
            28 -> return onOfferClick(p1)
            else -> {
                // Every functionId above 28, or below 0, lands here and expects an ActivityEvent.
                val event = p1 as ActivityEvent? ?: return Unit
                val fragment = receiver as ActiveOffersFragment

                when (event) {
                    ProfileLoadError.retry -> fragment.retry()
                    ProfileLoadError.error -> fragment.showErrorCode(2132017637)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
        return Unit
    }
}
