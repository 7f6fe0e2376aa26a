/*
 * Routes single-argument callbacks to UI reactions on verification, gift card and offer screens,
 * choosing the reaction by the integer kind fixed at construction. Each instance is a function
 * reference bound to one receiver (a fragment, dialog or view model). invoke casts that receiver,
 * and the incoming value, to whatever the selected branch expects, so kind and receiver must
 * always be created as a matching pair. Most branches do nothing on a null value and otherwise
 * update bindings, show or dismiss dialogs, or navigate. Five kinds only forward the value to a
 * view model's emitEvent, and every call returns Unit.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.util.launch as safeNavigate
import app.common.goBack
import app.common.showErrorText
import app.ui.binding.RadioFieldBinding
import app.verification3.InfoDialog
import app.verification3.InfoDialogAction
import app.kyc.dialog.KycLevelCheckInProgressDialog
import app.kyc.dialog.KycRejected
import app.kyc.dialog.KycVerified
import app.kyc.dialog.UnverifiedState
import app.kyc.dialog.VerificationState
import app.kyc2.KycEvent
import app.kyc2.KycLevelCheckFragment
import app.kyc2.KycSimpleEvent
import app.kyc2.VerificationPending
import app.kyc2.VerificationRejected
import app.kyc2.VerifyPhone
import app.kyc3.KycLevelState
import app.kyc3.KycNavigation
import app.kyc3.KycRejectionDialog
import app.kyc3.KycRetryChoice
import app.kyc3.KycState
import app.kyc3.KycVerified as ShowInfo
import app.kyc3.SupportNavigation
import kyc.dialog.KycVerificationWarningDialog
import kyc.dialog.OfferSelectionAction
import kyc.dialog.WarningResult
import kyc.dialog.WarningTexts
import app.dependency.LightningTransactionDetailsViewModel
import app.dependency.ResetAction
import app.login2.LoginViewModel
import app.login2.SignInAction
import app.navigation.ChangePhoneNumber
import app.navigation.KycVerificationFlow
import app.navigation.Web
import app.ui.offers.GiftCardDestination
import app.ui.offers.DefaultInstanceHolder
import app.ui.offers.ProfileDestination
import app.ui.offers.UserFeedbackDestination
import app.events2.NavigationEvent
import app.events2.NavigationEventBase
import app.events2.SaveGiftCardDialog
import app.actions.EventMarker
import app.actions.SelriRo2FaViewModel
import app.ui.components2.applyBoldSpan
import app.ui.components2.formatTemplate
import app.lightning.FilterEvent
import app.lightning.TransactionsViewModel
import app.unusedgiftcards.LoadCard
import app.offer.unusedcard.UnusedCard
import app.offer.unusedcard.UnusedGiftCardsBottomSheetDialogFragment
import app.offer.unusedcard.BottomSheetAction
import app.offer.unusedcard.CardItem
import app.offer.unusedcard.ResetAction as CloseSheet
import app.navigation2.ActionPhoneNumber as VerificationHostAction
import app.ui.bindings2.FailedState
import app.ui.bindings2.KycStep
import app.ui.bindings2.LoadingState
import app.ui.bindings2.VerificationDestination
import app.ui.bindings2.VerificationState as VerificationHubState
import app.wallet.action.WalletEvent
import app.wallet.action.WalletHomeViewModel
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.featuremarketplace.offerview.OfferViewHostFragment
import com.velravik.wallet.feature.newverification.IssuingCountryData
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment
import com.velravik.wallet.feature.newverification.dialog.kyclevel.rejection.KycRejectionData
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A single function reference class serves many callbacks, told apart only by kind, which is kept
 * as a public JVM field. The superclass receives the arity, bound receiver, owner class, name,
 * signature and flags. Any kind without a branch of its own falls into the final else, which
 * treats the receiver as a VerificationHubFragment.
 */
class CallbackRouter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * receiver is the bound receiver held by the superclass. Casts to concrete classes fail with
     * ClassCastException if kind and receiver do not match. Casts to generic lists are unchecked
     * because of erasure, so a wrong element type only surfaces later, when an element is used.
     */
    override fun invoke(`object`: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = receiver as IssuingCountriesFragment
                // Only an explicit true shows the loading indicator. Both null and false hide it
                // with GONE, so the indicator takes no layout space.
                fragment.binding.pbLoading.visibility =
                    if (`object` as Boolean? == true) View.VISIBLE else View.GONE
            }
            1 -> {
                val countries = `object` as List<IssuingCountryData>?
                val fragment = receiver as IssuingCountriesFragment
                // A null list is ignored. After the list is submitted, the view scrolls to the
                // first country flagged selected. indexOfFirst gives -1 when none is flagged, and
                // takeIf drops that value so no scroll happens. For example, flags [false, true,
                // true] scroll to position 1.
                if (countries != null) {
                    fragment.adapter.submitList(countries)
                    countries.indexOfFirst { it.isSelected }
                        .takeIf { it > -1 }
                        ?.let { position -> fragment.binding.recyclerView.scrollToPosition(position) }
                }
            }
            2 -> {
                val selected = `object` as IssuingCountryData
                val fragment = receiver as IssuingCountriesFragment
                // The chosen country goes into the current back stack entry's saved state, under
                // the key supplied by the selection view model delegate, so a screen observing
                // that entry can read it. Nothing is written when there is no current entry.
                NavHostFragment.findNavController(fragment).currentBackStackEntry?.let { entry ->
                    entry.savedStateHandle[fragment.selectionViewModelDelegate.resultKey] = selected
                }
            }
            3 -> {
                val index = `object` as Int?
                val fragment = receiver as IssuingCountriesFragment
                // The index value itself is never read. Any non-null index triggers a full adapter
                // refresh, and null does nothing.
                if (index != null) {
                    fragment.adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                val errorEvent = `object` as VerificationHubState?
                val fragment = receiver as IssuingCountriesFragment
                // Only FailedState and LoadingState react: the first leaves the screen and the
                // second shows an error text from a string resource. Any other hub state is
                // ignored.
                if (errorEvent != null) {
                    when (errorEvent) {
                        is FailedState -> fragment.goBack()
                        is LoadingState -> fragment.showErrorText(2132017637)
                    }
                }
            }
            5 -> {
                val titleRes = `object` as Int?
                val fragment = receiver as IssuingCountriesFragment
                if (titleRes != null) {
                    // The toolbar binding is nullable, so the title is set only when the inflated
                    // layout has a toolbar. A null title resource leaves it unchanged.
                    fragment.binding.toolbar?.title = fragment.getString(titleRes)
                }
            }
            6 -> {
                val navEvent = `object` as NavigationEventBase?
                val dialog = receiver as SaveGiftCardDialog
                if (navEvent != null) {
                    when (navEvent) {
                        // On loading, the dialog is dismissed first and then the optional
                        // onSaveClicked callback runs. The callback is skipped when unset, and the
                        // error event only dismisses.
                        NavigationEvent.loading -> {
                            dialog.dismiss()
                            dialog.onSaveClicked?.invoke()
                        }
                        NavigationEvent.error -> dialog.dismiss()
                    }
                }
            }
            // Kinds 7, 8 and 9 pass the value, possibly null, straight to the receiving view
            // model's emitEvent without inspecting it.
            7 -> (receiver as LightningTransactionDetailsViewModel).emitEvent(`object` as ResetAction?)
            8 -> (receiver as SelriRo2FaViewModel).emitEvent(`object` as EventMarker?)
            9 -> (receiver as WalletHomeViewModel).emitEvent(`object` as WalletEvent?)
            10 -> {
                val action = `object` as OfferSelectionAction?
                val dialog = receiver as KycVerificationWarningDialog
                if (action != null) {
                    // Continue only closes the dialog. The other four results navigate without
                    // dismissing, each using a KycVerificationFlow with its own first argument and
                    // false as the second. Navigation is silently skipped when the provider holds
                    // no navigator.
                    when (action) {
                        WarningResult.Continue -> dialog.dismiss()
                        WarningResult.Back -> dialog.navigatorProvider.navigator?.navigate(ChangePhoneNumber())
                        WarningResult.Retry -> dialog.navigatorProvider.navigator?.navigate(KycVerificationFlow(1, false))
                        WarningResult.Cancel -> dialog.navigatorProvider.navigator?.navigate(KycVerificationFlow(2, false))
                        WarningResult.Close -> dialog.navigatorProvider.navigator?.navigate(KycVerificationFlow(3, false))
                    }
                }
            }
            11 -> {
                val texts = `object` as WarningTexts?
                val dialog = receiver as KycVerificationWarningDialog
                if (texts != null) {
                    // The title is resolved with getString, while the button takes the resource id
                    // directly through setText. Both come from the same texts object, so they
                    // always change together.
                    dialog.binding.header.title = dialog.getString(texts.titleRes)
                    dialog.binding.actionButton.setText(texts.actionBtnRes)
                }
            }
            12 -> {
                val items = `object` as List<KycLevelCheckModel>?
                val fragment = receiver as KycLevelCheckFragment
                // The lazily created adapter is filled and then attached to the list. The
                // description is chosen from the first item's type. For ID it also depends on the
                // list size and on whether the first item's limit amount is positive.
                if (items != null) {
                    fragment.lazyContent.value.submitList(items)
                    fragment.binding.levelsList.adapter = fragment.lazyContent.value
                    fragment.binding.description.text = when (items[0].type) {
                        KycLevelType.Address -> fragment.getString(2132017997)
                        KycLevelType.ID -> when {
                            items.size > 1 -> fragment.getString(2132017996)
                            items[0].limit.amount > 0.0 -> {
                                // The limit reads as amount then currency code. For example,
                                // amount 500.0 with code EUR gives "500.0 EUR", which is formatted
                                // into the string and also passed to applyBoldSpan as the part to
                                // emphasise.
                                val limit = items[0].limit.let { "${it.amount} ${it.currencyCode}" }
                                applyBoldSpan(fragment.getString(2132017995, limit), limit)
                            }
                            else -> fragment.getString(2132017997)
                        }
                        // For video, a second string resource is passed to applyBoldSpan as the
                        // emphasised part of the first. Level types outside the four handled ones
                        // leave the description empty.
                        KycLevelType.Video -> applyBoldSpan(fragment.getString(2132017994), fragment.getString(2132017329))
                        KycLevelType.Phone -> fragment.getString(2132017998)
                        else -> ""
                    }
                    // The action button changes only when exactly one level is listed. An Address
                    // level shows it with an address-specific label, and any other single type
                    // hides it. With several levels, its current visibility is left as it was.
                    if (items.size == 1) {
                        val actionButton = fragment.binding.actionButton
                        var visibility = View.GONE
                        when (items[0].type) {
                            KycLevelType.Address -> {
                                fragment.binding.actionButton.text = fragment.getString(2132017993)
                                visibility = View.VISIBLE
                            }
                            else -> Unit
                        }
                        actionButton.visibility = visibility
                    }
                }
            }
            13 -> {
                // The observed type is never instantiated, so only null can arrive here.
                `object` as Nothing?
            }
            14 -> {
                val kycEvent = `object` as KycEvent?
                val fragment = receiver as KycLevelCheckFragment
                if (kycEvent != null) {
                    // Every branch except VerificationRejected dismisses this fragment directly.
                    // In the rejected case the fragment stays open, and closing it is left to the
                    // rejection dialog's retryCallback.
                    when (kycEvent) {
                        KycSimpleEvent.retry -> {
                            fragment.dismiss()
                        }
                        KycSimpleEvent.close -> {
                            // Close and skip both dismiss first and then navigate with a
                            // KycVerificationFlow. Their first arguments are 1 and 2, and the
                            // second argument is true.
                            fragment.dismiss()
                            fragment.navigatorProvider.navigator?.navigate(KycVerificationFlow(1, true))
                        }
                        KycSimpleEvent.skip -> {
                            fragment.dismiss()
                            fragment.navigatorProvider.navigator?.navigate(KycVerificationFlow(2, true))
                        }
                        KycSimpleEvent.done -> {
                            fragment.dismiss()
                            // The type lands on the entry that is current now, not on the one navigate
                            // pushes, once navigate has taken the screen below away: it reads it when it comes back.
                            val entry = Navigation.findNavController(fragment.requireActivity(), 2131362827).currentBackStackEntry
                            fragment.navigatorProvider.navigator?.navigate(KycVerificationFlow(3, true))
                            // Flushing the nav host's pending child transactions makes navigate's
                            // change take effect now, so the saved state write that follows
                            // happens after it.
                            fragment.requireActivity().supportFragmentManager.findFragmentById(2131362827)?.childFragmentManager?.executePendingTransactions()
                            entry?.savedStateHandle?.set("VERIFICATION_TYPE", KycLevelType.Video)
                        }
                        is VerifyPhone -> {
                            fragment.dismiss()
                            // The event's single level type is handed to the phone number change
                            // destination, so that screen knows which level asked for it.
                            fragment.navigatorProvider.navigator?.navigate(ChangePhoneNumber(singleKycLevelType = kycEvent.singleKycLevelType))
                        }
                        is VerificationPending -> {
                            // The same type string is inserted into a per-type template and then
                            // passed to applyBoldSpan as the emphasised part. Types other than ID,
                            // Address and Video give an empty text. The progress dialog is added
                            // to the parent's fragment manager, so it is not a child of the
                            // fragment dismissed right after.
                            val kycType = fragment.getString(2132018003)
                            val text = when (kycEvent.type) {
                                KycLevelType.ID -> fragment.getString(2132018000, kycType)
                                KycLevelType.Address -> fragment.getString(2132018001, kycType)
                                KycLevelType.Video -> fragment.getString(2132018002, kycType)
                                else -> ""
                            }
                            val message = applyBoldSpan(text, kycType)
                            val pendingDialog = KycLevelCheckInProgressDialog()
                            pendingDialog.message = message
                            pendingDialog.show(fragment.parentFragmentManager, null)
                            fragment.dismiss()
                        }
                        is VerificationRejected -> {
                            val type = kycEvent.type
                            val rejectionDialog = KycRejectionDialog()
                            rejectionDialog.rejectionData = KycRejectionData(type, kycEvent.rejectReasons, kycEvent.attempt)
                            // dismissCallback restarts verification for the rejected type, and
                            // retryCallback dismisses this fragment. Kind 18 runs dismissCallback
                            // on its retry action and retryCallback on its support action.
                            rejectionDialog.dismissCallback = { fragment.onRetryVerification(type) }
                            rejectionDialog.retryCallback = { fragment.dismiss() }
                            rejectionDialog.show(fragment.parentFragmentManager, null)
                        }
                    }
                }
            }
            // Kinds 15 and 16 forward the raw value to the view models' emitEvent, the same way
            // kinds 7 to 9 do.
            15 -> (receiver as TransactionsViewModel).emitEvent(`object` as FilterEvent?)
            16 -> (receiver as LoginViewModel).emitEvent(`object` as SignInAction?)
            17 -> {
                val action = `object` as VerificationState?
                val dialog = receiver as KycLevelCheckInProgressDialog
                if (action != null) {
                    when (action) {
                        // The dialog's verify button sends UnverifiedState.second; its close and back send first.
                        UnverifiedState.second -> {
                            // The verify path navigates first and dismisses afterwards, using a
                            // KycVerificationFlow with 0 as the first argument and true as the
                            // second.
                            dialog.navigatorProvider.navigator?.navigate(KycVerificationFlow(0, true))
                            dialog.dismiss()
                        }
                        UnverifiedState.first -> dialog.dismiss()
                        is KycVerified -> {
                            // A verified level opens an InfoDialog for that level on the parent
                            // manager. A rejection opens a KycRejectionDialog with the event's
                            // data. Both close this dialog afterwards, and neither assigns
                            // callbacks to the new dialog here.
                            InfoDialog.create(action.kycLevelType).show(dialog.parentFragmentManager, null)
                            dialog.dismiss()
                        }
                        is KycRejected -> {
                            val data = action.data
                            val rejectionDialog = KycRejectionDialog()
                            rejectionDialog.rejectionData = data
                            rejectionDialog.show(dialog.parentFragmentManager, null)
                            dialog.dismiss()
                        }
                    }
                }
            }
            18 -> {
                val kycAction = `object` as KycState?
                val dialog = receiver as KycRejectionDialog
                if (kycAction != null) {
                    // Continue only closes the dialog. Retry runs dismissCallback and then closes.
                    // Support opens the web destination for the event's url, runs retryCallback
                    // and then closes. ShowInfo opens an InfoDialog for the level. Each callback
                    // is skipped when it is null.
                    when (kycAction) {
                        KycNavigation.continueAction -> dialog.dismiss()
                        KycNavigation.retryAction -> {
                            dialog.dismissCallback?.invoke()
                            dialog.dismiss()
                        }
                        is SupportNavigation -> {
                            dialog.navigatorProvider.navigator?.navigate(Web(kycAction.data.url))
                            dialog.retryCallback?.invoke()
                            dialog.dismiss()
                        }
                        is ShowInfo -> {
                            InfoDialog.create(kycAction.kycLevelType).show(dialog.parentFragmentManager, null)
                            dialog.dismiss()
                        }
                    }
                }
            }
            19 -> {
                val reasons = `object` as List<String>?
                val dialog = receiver as KycRejectionDialog
                // A null or empty list hides the whole reasons section instead of writing any
                // text. Each reason is run through a template resource and turned into a String,
                // and the fold joins them with line breaks. For example, reasons a, b and c give
                // a, then b, then c on three lines, while a single reason is used as is.
                if (!reasons.isNullOrEmpty()) {
                    val size = reasons.size
                    reasons.withIndex().fold("") { acc, item ->
                        val spanned = formatTemplate(dialog.requireContext(), item.value, 2132018036).toString()
                        when {
                            size == 1 -> spanned
                            // the last reason gets no trailing line break
                            item.index == size - 1 -> acc + spanned
                            else -> "$acc$spanned\n"
                        }
                    }.let { text -> dialog.bindingHolder.reasonsText.text = text }
                } else {
                    dialog.bindingHolder.reasonsLayout.visibility = View.GONE
                }
            }
            20 -> {
                val attempts = `object` as Int?
                val dialog = receiver as KycRejectionDialog
                if (attempts != null) {
                    // The attempt count is substituted into a format string. A null count leaves
                    // the previous text in place.
                    dialog.bindingHolder.attemptsText.text = dialog.getString(2132018031, attempts)
                }
            }
            21 -> {
                val choice = `object` as KycRetryChoice?
                val dialog = receiver as KycRejectionDialog
                if (choice != null) {
                    // The two retry choices map to two button labels. CONTACT_SUPPORT and RETRY
                    // each pick a different string.
                    val text = when (choice) {
                        KycRetryChoice.CONTACT_SUPPORT -> dialog.getString(2132018037)
                        KycRetryChoice.RETRY -> dialog.getString(2132018033)
                    }
                    dialog.bindingHolder.primaryButton.text = text
                }
            }
            22 -> {
                val levelName = `object` as KycLevelState?
                val dialog = receiver as KycRejectionDialog
                if (levelName != null) {
                    when (levelName) {
                        // Each level sets its title and description together from a matching pair
                        // of string resources, so both always describe the same level.
                        KycLevelState.idLevel -> {
                            dialog.bindingHolder.titleText.text = dialog.getString(2132018035)
                            dialog.bindingHolder.descriptionText.text = dialog.getString(2132018034)
                        }
                        KycLevelState.addressLevel -> {
                            dialog.bindingHolder.titleText.text = dialog.getString(2132018030)
                            dialog.bindingHolder.descriptionText.text = dialog.getString(2132018029)
                        }
                        KycLevelState.videoLevel -> {
                            dialog.bindingHolder.titleText.text = dialog.getString(2132018039)
                            dialog.bindingHolder.descriptionText.text = dialog.getString(2132018038)
                        }
                    }
                }
            }
            23 -> {
                val event = `object` as DefaultInstanceHolder?
                val fragment = receiver as OfferViewHostFragment
                if (event != null) {
                    when (event) {
                        DefaultInstanceHolder.INSTANCE -> {
                            // The offer view graph is inflated from resources, and its start
                            // destination comes from the fragment's offerViewStartDestination. The
                            // arguments match that destination: profileId for profile and
                            // feedback, and offer, selected amount and recommendation flag for a
                            // gift card. A start destination of any other type throws
                            // NoWhenBranchMatchedException.
                            val navController = Navigation.findNavController(fragment.requireActivity(), 2131363024)
                            val navGraph = navController.navInflater.inflate(2131820560)
                            val bundle = when (val destination = fragment.offerViewStartDestination) {
                                is ProfileDestination -> {
                                    navGraph.setStartDestination(2131363137)
                                    bundleOf("profileId" to destination.profileId)
                                        .also { navController.setGraph(navGraph, it) }
                                }
                                is UserFeedbackDestination -> {
                                    navGraph.setStartDestination(2131364099)
                                    bundleOf("profileId" to destination.profileId)
                                }
                                is GiftCardDestination -> {
                                    navGraph.setStartDestination(2131363021)
                                    bundleOf(
                                        "offer" to destination.offer,
                                        "selectedAmount" to destination.selectedAmount,
                                        "isRecommendedOffer" to destination.isRecommendedOffer
                                    )
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // setGraph installs the inflated graph with the chosen bundle, so the
                            // start destination receives these arguments.
                            navController.setGraph(navGraph, bundle)
                        }
                    }
                }
            }
            24 -> {
                val selected = `object` as InfoDialogAction?
                val dialog = receiver as InfoDialog
                if (selected != null) {
                    when (selected) {
                        // The phone action runs the optional onAction callback before dismissing.
                        // The non-phone action only dismisses.
                        InfoDialogAction.phone -> {
                            dialog.onAction?.invoke()
                            dialog.dismiss()
                        }
                        InfoDialogAction.nonPhone -> dialog.dismiss()
                    }
                }
            }
            25 -> {
                val event = `object` as BottomSheetAction?
                val fragment = receiver as UnusedGiftCardsBottomSheetDialogFragment
                if (event != null) {
                    // Both closing the sheet and picking a card dismiss the sheet here.
                    when (event) {
                        is CloseSheet -> fragment.dismiss()
                        is CardItem -> fragment.dismiss()
                    }
                }
            }
            26 -> {
                val count = `object` as Int?
                val fragment = receiver as UnusedGiftCardsBottomSheetDialogFragment
                if (count != null) {
                    // The same count fills two format strings: one for the modal header title and
                    // one for the header text.
                    fragment.bindingHolder.modalHeader.title = fragment.requireContext().getString(2132018602, count)
                    fragment.bindingHolder.headerText.text = fragment.requireContext().getString(2132018605, count)
                }
            }
            27 -> {
                val cards = `object` as List<UnusedCard>?
                val fragment = receiver as UnusedGiftCardsBottomSheetDialogFragment
                if (cards != null) {
                    // The list is rebuilt from scratch on every emission. Existing rows are
                    // removed, then one row per card is inflated and added in list order, and a
                    // null list leaves the old rows in place.
                    fragment.bindingHolder.cardListContainer.removeAllViews()
                    for (card in cards) {
                        val inflater = LayoutInflater.from(fragment.context)
                        // Add-card entries use a layout whose root must be a RadioButton
                        // reflecting isChecked. Other cards use the radio field layout, showing
                        // the name, the type, the last four characters of the number, and the
                        // price with its currency. For example, number "1234567890" shows "7890",
                        // and takeLast returns the whole string when it is shorter than four.
                        val view: View = if (card.isAddCard) {
                            val rootView = inflater.inflate(2131558613, null, false)
                                ?: throw NullPointerException("rootView")
                            (rootView as RadioButton).apply {
                                isChecked = card.isChecked
                            }
                        } else {
                            val radioBtn = RadioFieldBinding.bind(inflater.inflate(2131558643, null, false))
                            radioBtn.run {
                                (titleView as RadioButton).text = card.name
                                subtitle.text = card.type
                                (inputField as android.widget.TextView).text = card.number.takeLast(4)
                                (amount as android.widget.TextView).text = "${card.price} ${card.currency}"
                                (titleView as RadioButton).isChecked = card.isChecked
                                root
                            }
                        }
                        // Each row fills the container's width and wraps its content. It gets
                        // equal top and bottom margins from a single dimension resource and no
                        // side margins.
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        val padVal = fragment.resources.getDimensionPixelSize(2131166143)
                        params.setMargins(0, padVal, 0, padVal)
                        fragment.bindingHolder.cardListContainer.addView(view, params)
                        // A click sends LoadCard for that row's card through the fragment's view
                        // model delegate. The listener captures the loop's card, so each row
                        // reports its own card.
                        view.setOnClickListener {
                            fragment.viewModelDelegate.send(LoadCard(card))
                        }
                    }
                }
            }
            28 -> {
                // The hub fragment reacts to failed and loading states the same way kind 4 does
                // for the country list.
                val state = `object` as VerificationHubState?
                val fragment = receiver as VerificationHubFragment
                if (state != null) {
                    when (state) {
                        is FailedState -> fragment.goBack()
                        is LoadingState -> fragment.showErrorText(2132017637)
                    }
                }
            }
            else -> {
                // Every kind from 29 upward lands here, so the receiver must be a
                // VerificationHubFragment and the value a VerificationDestination.
                val destination = `object` as VerificationDestination?
                val fragment = receiver as VerificationHubFragment
                if (destination != null) {
                    when (destination) {
                        KycStep.addressStep -> {
                            // The address step pops this screen. When popBackStack finds nothing
                            // to pop, the activity's back handling runs instead, so the user still
                            // leaves.
                            if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        // The none, ID and video steps each navigate by a fixed action id through
                        // safeNavigate, which is launch from app.util imported under another name.
                        KycStep.noneStep -> NavHostFragment.findNavController(fragment)
                            .safeNavigate(ActionOnlyNavDirections(2131361931))
                        KycStep.idStep -> NavHostFragment.findNavController(fragment)
                            .safeNavigate(ActionOnlyNavDirections(2131361927))
                        KycStep.videoStep -> NavHostFragment.findNavController(fragment)
                            .safeNavigate(ActionOnlyNavDirections(2131361933))
                        KycStep.phoneStep -> {
                            // The phone step assumes the direct parent is a NavHostFragment. It
                            // replaces that host's whole graph with a freshly inflated one
                            // starting at a fixed destination, so the previous graph's back stack
                            // is dropped.
                            val navHost = fragment.requireParentFragment() as NavHostFragment
                            val navInflater = navHost.navController.navInflater
                            val navController = navHost.navController
                            val navGraph = navInflater.inflate(2131820574)
                            navGraph.setStartDestination(2131364125)
                            navController.setGraph(navGraph, null)
                        }
                        KycStep.emailStep -> {
                            // The email step climbs two parent levels to the
                            // VerificationHostFragment and navigates from that host's controller
                            // rather than this fragment's. It passes false, null and false to the
                            // action.
                            val hostFragment = fragment.requireParentFragment()
                                .requireParentFragment() as VerificationHostFragment
                            NavHostFragment.findNavController(hostFragment)
                                .safeNavigate(VerificationHostAction(false, null, false))
                        }
                    }
                }
            }
        }
        // The result is always Unit, whatever branch ran, which satisfies the Function1<Any?,
        // Any?> contract.
        return Unit
    }
}
