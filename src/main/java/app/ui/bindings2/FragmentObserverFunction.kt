package app.ui.bindings2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.coroutineScope
import activeoffers.ui.ActiveOffersFragment
import app.activeoffers.ui.ActivityEvent
import activeoffers.ui.OfferDetails
import activeoffers.ui.ProfileLoadError
import app.errors.ErrorHandler
import app.kyc.CardMaterial
import app.kyc.DocumentTypeData
import app.kyc.IdDocumentType
import app.kyc.VerificationViewData
import app.marketplace.languages.UserSpeaksBottomSheet
import app.marketplace.offer.MarketplaceAction
import app.marketplace.offer.OfferDetailsViewModel
import app.navigation.Destination
import app.navigation.OfferView
import app.navigation.Web
import app.profile.ActionActiveOffers
import app.profile.ActionActiveTrades
import app.profile.ActionButtonState
import app.profile.ActionUserFeedback
import app.profile.ActiveOffers
import app.profile.ActiveOffersData
import app.profile.ActiveTrades
import app.profile.ErrorState
import app.profile.Languages
import app.profile.NoDataState
import app.profile.PaginationEvent
import app.profile.ProfileNavigationEvent
import app.profile.ProfileSheetEvent
import app.profile.SuccessState
import app.profile.UserFeedback
import app.profile.items.ActiveTradeItemData
import offers.RecentFeedbackView
import app.ui.clicks.throttleFirstClicks
import app.ui4.FragmentNavController
import app.ui4.NavControllerFinder
import app.ui4.SafeNavigation
import app.ui4.ViewNavController
import app.ui4.showErrorCode
import app.ui4.showErrorText
import app.ui8.FlagEmoji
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
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import com.velravik.designsystem.widget.message.TagView
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.featuremarketplace.profile.PublicProfileFragment
import com.velravik.featuremarketplace.profile.views.ActiveOfferItemView
import com.velravik.featuremarketplace.profile.views.ActiveTradeItemView
import com.velravik.featuremarketplace.profile.views.UserInfoViewData
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment
import com.velravik.wallet.feature.newverification.id.samples.SampleData
import com.velravik.wallet.feature.newverification.id.samples.VerificationSamplesFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound observer callbacks of several fragments; functionId selects the one to run.
class FragmentObserverFunction(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    @JvmField val functionId: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Any?, Any?> {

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

    /**
     * functionId picks the callback, and every branch returns Unit. Most branches ignore a null
     * payload, but ids 13, 18, 19, 21 and 24 treat null as a state to display.
     */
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
                        // With a single format the divider is hidden and plasticRow is clicked, so
                        // a selection exists without user input.
                        if (formats.size == 1) {
                            plasticRow.setDividerVisible(false)
                            plasticRow.performClick()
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
            15 -> {
                val fragment = receiver as PublicProfileFragment
                fragment.settings.activityHandler?.handleEvent(p1 as Destination)
            }
            16 -> {
                val event = p1 as ProfileNavigationEvent? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                when (event) {
                    NoDataState -> {
                        // With nothing left to pop in this graph, the press goes to the activity
                        // instead.
                        if (!FragmentNavController.find(fragment).popBackStack()) {
                            fragment.requireActivity().onBackPressed()
                        }
                    }
                    is UserFeedback -> SafeNavigation.navigate(
                        FragmentNavController.find(fragment),
                        ActionUserFeedback(event.userName)
                    )
                    is ActiveTrades -> SafeNavigation.navigate(
                        FragmentNavController.find(fragment),
                        ActionActiveTrades(event.userName)
                    )
                    is ActiveOffers -> SafeNavigation.navigate(
                        FragmentNavController.find(fragment),
                        ActionActiveOffers(event.userName)
                    )
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                val event = p1 as ProfileSheetEvent? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                when (event) {
                    PaginationEvent.NEXT -> fragment.retry()
                    PaginationEvent.FIRST -> fragment.showErrorCode(2132017637)
                    is Languages -> {
                        // A null language list opens no sheet.
                        event.languages?.also { languages ->
                            UserSpeaksBottomSheet()
                                .apply { this.languages = languages }
                                .show(fragment.parentFragmentManager, null)
                        }
                    }
                    is SuccessState -> fragment.showSuccess(event.message, null, false)
                    is ErrorState -> fragment.showErrorText(event.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<ActiveTradeItemData>?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.trades.apply {
                    // The card is hidden for both null and empty lists. Rows are removed before
                    // adding so a repeated emission does not stack duplicates.
                    card.isVisible = !items.isNullOrEmpty()
                    layout.removeAllViews()
                    items?.forEach { data ->
                        ActiveTradeItemView(fragment.requireContext()).apply {
                            setData(data)
                        }.also { child ->
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            ).apply {
                                val pad = fragment.resources.getDimensionPixelSize(2131166143)
                                setMargins(0, pad, 0, pad)
                            }.let { params ->
                                layout.addView(child, params)
                            }
                        }

                        button.throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                            fragment.viewModel.onActiveTradesClick()
                        }
                    }
                }
            }
            19 -> {
                val offersData = p1 as ActiveOffersData?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.offers.apply {
                    // An empty but non-null list still shows the card. The count label falls back
                    // to 0 when no data is present.
                    card.isVisible = offersData?.offers != null
                    label.text = fragment.getString(2132018492, offersData?.activeOffersCount ?: 0)

                    val offerItems = offersData?.offers
                    if (offerItems != null) {
                        // Rows are replaced only when a new list arrives. On null the old rows
                        // stay in the now-hidden card.
                        layout.removeAllViews()

                        offerItems.forEach { data ->
                            ActiveOfferItemView(fragment.requireContext()).apply {
                                setData(data)
                            }.also { child ->
                                LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                ).apply {
                                    val pad = fragment.resources.getDimensionPixelSize(2131166143)
                                    setMargins(0, pad, 0, pad)
                                }.let { params ->
                                    layout.addView(child, params)
                                }
                            }

                            button.throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                                fragment.viewModel.onActiveOffersClick()
                            }
                        }
                    }
                }
            }
            20 -> {
                val data = p1 as PublicProfileResponseDataEntity? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                fragment.binding.apply {

                    stats.apply {
                        val tradeInfo = data.tradeInfo
                        // The whole stats block is hidden when there is no trade info. Its texts
                        // then keep whatever an earlier emission set.
                        container.isVisible = tradeInfo != null
                        if (tradeInfo != null) {
                            status.text = tradeInfo.partners.toString()
                            amount.text = tradeInfo.completedTrades.toString()
                            title.text = fragment.getString(2132018682, tradeInfo.btcVolume)
                            detail.text = fragment.getString(2132018684, tradeInfo.usdtVolume)
                            subtitle.text = fragment.getString(2132018683, tradeInfo.ethVolume)
                            badge.text = fragment.getString(2132018685, tradeInfo.usdcVolume)
                        }
                    }

                    val feedbackData = data.feedback
                    val totalFeedback = feedbackData.total
                    recentFeedback.apply {
                        val recent = data.recentFeedback
                        card.isVisible = !recent.isNullOrEmpty()
                        if (recent != null) {
                            // The label shows the overall feedback total, not the number of recent
                            // entries listed below it.
                            label.text = fragment.getString(2132018492, totalFeedback)
                            layout.removeAllViews()

                            recent.forEach { feedback ->
                                RecentFeedbackView(fragment.requireContext()).apply {
                                    setData(feedback)
                                }.also { child ->
                                    LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                    ).apply {
                                        val pad = fragment.resources.getDimensionPixelSize(2131166143)
                                        setMargins(0, pad, 0, pad)
                                    }.let { params ->
                                        layout.addView(child, params)
                                    }
                                }
                            }

                            button.throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                                fragment.viewModel.onFeedbackClick()
                            }
                        }
                    }

                    trades.label.text = fragment.requireContext().getString(
                        2132018709,
                        data.username)

                    details.apply {
                        val avatarUrl = data.avatar
                        // A null or empty avatar URL skips loading, so any image already in the
                        // view stays.
                        if (!avatarUrl.isNullOrEmpty()) {
                            Glide.with(fragment.requireContext())
                                .load(avatarUrl)
                                .circleCrop()
                                .into(avatar)
                        }

                        val lastSeen = data.lastSeen ?: 0L
                        val oneHour = 1000L * 60 * 60
                        // lastSeen is in seconds and currentTimeMillis is in milliseconds, hence
                        // the factor 1000. A null lastSeen becomes 0, so the elapsed time is
                        // decades and the user shows as long offline unless isOnline is set.
                        val elapsed = System.currentTimeMillis() - lastSeen * 1000

                        // The thresholds are 30 minutes and 3 hours, both inclusive. For example,
                        // lastSeen 10,800 s ago gives elapsed 10,800,000 ms, which equals oneHour
                        // * 3 and picks the middle drawable. One second more falls to the last
                        // drawable.
                        statusView.background = when {
                            data.isOnline || elapsed <= oneHour / 2 -> statusView.context.getDrawable(2131230847)
                            elapsed <= oneHour * 3 -> statusView.context.getDrawable(2131230849)
                            else -> statusView.context.getDrawable(2131230848)
                        }

                        lastSeenText.text = data.lastSeenString
                        usernameText.text = data.username
                        countryText.text = FlagEmoji.fromCountryCode(data.country)
                        feedbackPositive.text = feedbackData.positive.toString()
                        feedbackNegative.text = feedbackData.negative.toString()
                        tradesWithYou.text = data.tradesWithYou.toString()
                        trustedBy.text = fragment.getString(2132018689, data.trustedBy)
                        blockedBy.text = fragment.getString(2132018689, data.blockedBy)
                        hasBlocked.text = fragment.getString(2132018689, data.hasBlocked)
                    }
                    details.badges.apply {
                        // Old tags are removed first so each emission rebuilds the set. An empty
                        // or null list also hides the container.
                        removeAllViews()
                        val labels = data.labels
                        isVisible = !labels.isNullOrEmpty()
                        labels?.forEach { label ->
                            TagView(fragment.requireContext()).also { tag ->
                                tag.setText(label)
                                tag.setStartIcon(2131231073)
                                tag.applyStyle(0, 0)
                            }.also { tag ->
                                addView(tag)
                            }
                        }
                    }

                    details.tagContainer.apply {
                        removeAllViews()
                        val badgeLabels = data.badges
                        // Visibility is applied to badgeSection, the parent section, while tags go
                        // into tagContainer.
                        details.badgeSection.isVisible = !badgeLabels.isNullOrEmpty()
                        badgeLabels?.forEach { label ->
                            TagView(fragment.requireContext()).also { tag ->
                                tag.setText(label)
                                tag.applyStyle(2, 0)
                            }.also { tag ->
                                addView(tag)
                            }
                        }
                    }
                }
            }
            21 -> {
                val data = p1 as UserInfoViewData?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.info.apply {
                    // Null data hides the whole info card and leaves its fields untouched.
                    card.isVisible = data != null
                    if (data != null) {
                        detail.apply {
                            // A blank bio hides the row. The text is still assigned, so a later
                            // non-blank bio only needs to show the row.
                            isVisible = !data.bio.isNullOrBlank()
                            text = data.bio
                        }
                        subtitle.text = data.countryName
                        amount.text = FlagEmoji.fromCountryCode(data.countryIso)
                        status.text = data.joined
                        title.text = data.languages

                        badge.apply {
                            throttleFirstClicks(fragment.lifecycle.coroutineScope) {
                                fragment.viewModel.onLanguagesClick()
                            }
                            isVisible = data.showLanguagesBadge
                            setText(fragment.getString(2132018693, data.languageMoreCount))
                            setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100507))
                        }
                    }
                }
            }
            22 -> {
                val state = p1 as ActionButtonState? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                fragment.binding.details.primary.apply {

                    isEnabled = state.isEnabled

                    if (state.isSelected) {
                        text = fragment.getString(2132018701)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230872)
                        // Clearing the tint lets the drawable's own colours show in the selected
                        // state. The unselected state tints the same drawable.
                        backgroundTintList = null
                        iconTint = ContextCompat.getColorStateList(fragment.requireContext(), 2131100460)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100451))
                    } else {
                        text = fragment.getString(2132018699)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230872)
                        backgroundTintList = ContextCompat.getColorStateList(fragment.requireContext(), 2131100460)
                        iconTint = ContextCompat.getColorStateList(fragment.requireContext(), 2131100507)
                        setTextColor(ContextCompat.getColor(fragment.requireContext(), 2131100507))
                    }
                }
            }
            23 -> {
                val state = p1 as ActionButtonState? ?: return Unit
                val fragment = receiver as PublicProfileFragment

                fragment.binding.details.secondary.apply {
                    isEnabled = state.isEnabled
                    if (state.isSelected) {
                        text = fragment.getString(2132018702)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230872)
                    } else {
                        text = fragment.getString(2132018687)
                        background = ContextCompat.getDrawable(fragment.requireContext(), 2131230865)
                    }
                }
            }
            24 -> {
                val locked = p1 as Boolean?
                val fragment = receiver as PublicProfileFragment

                fragment.binding.details.apply {
                    // Null is treated as unlocked, so both lock and badge are hidden.
                    lock.isVisible = locked == true
                    badge.isVisible = locked == true
                }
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
