/*
 * Routes one function-reference object to one of thirty handlers chosen by kind. This lets
 * fragments, dialogs and view models each pass an instance as a one-argument callback for their
 * state or event streams. Each branch casts the bound receiver and the argument to the types it
 * expects, and a mismatch throws ClassCastException. Most branches update view bindings, show
 * feedback, dismiss dialogs or navigate, and a null argument is ignored wherever a branch tests
 * for it. Kinds 20 and 21 instead move focus into or out of an embedded Android view and return a
 * ScrollState.
 */
package app.giftcard

import android.os.Bundle
import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import app.helpers.ActivityNavController
import app.ui4.FeedbackUtils
import app.ui4.FragmentNavController
import app.ui4.NavControllerFinder
import app.helpers.SafeNavigation
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.featuremarketplace.addgiftcard.UploadCardImagesFragment
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * kind selects the branch in invoke. The other six parameters go unchanged to
 * FunctionReferenceImpl, which exposes the bound target as receiver, and every branch reads
 * receiver.
 */
class LoginSetupModule(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {
    /**
     * Every branch except 20 and 21 falls through to return Unit. Kinds 20 and 21 return a
     * ScrollState early. Any kind outside 0..28 lands in the final branch and sets an
     * OfferChangeDialog header title.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Status text is chosen by testing the most advanced state first. Completed wins
                // even if images are missing; both images without completion gives the second
                // string; a front image alone gives the third. A null state or a missing front
                // image gives the last string, even when a back image is set.
                val data = p1 as app.util2.CardImagesState?
                val self = receiver as UploadCardImagesFragment
                self.binding.uploadStatus.text = when {
                    data?.isCompleted == true -> self.getString(2132017732)
                    data?.frontImage != null && data.backImage != null -> self.getString(2132017731)
                    data?.frontImage != null -> self.getString(2132017730)
                    else -> self.getString(2132017729)
                }
            }
            1 -> {
                // A null event does nothing, an Error shows its message, and a DefaultVariant
                // turns the host's start_destination argument into a first navigation event.
                val event = p1 as app.kyc.DefaultBase?
                val receiver = receiver as VerificationHostFragment
                when(event) {
                    null -> Unit
                    is app.kyc.Error -> FeedbackUtils.showErrorMessage(receiver, event.msg)
                    is app.kyc.DefaultVariant -> {
                        // Bundle.getInt returns 0 for a missing key, so a bundle without
                        // start_destination emits Email. Null arguments give a null destination,
                        // which matches no case, so nothing is emitted; values outside 0..3 also
                        // emit nothing.
                        val destination = receiver.arguments?.getInt("start_destination")
                        val viewModel = receiver.viewModelDelegate
                        when {
                            // tryEmit does not suspend, and its boolean result is discarded here.
                            destination == 1 -> viewModel.events.tryEmit(
                                app.kyc.ObjectVariant.Address
                            )
                            destination == 2 -> viewModel.events.tryEmit(
                                app.kyc.ObjectVariant.Id
                            )
                            destination == 3 -> viewModel.events.tryEmit(
                                app.kyc.ObjectVariant.Selfie
                            )
                            destination == 0 -> viewModel.events.tryEmit(
                                app.kyc.ObjectVariant.Email
                            )
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            2 -> {
                // Every ObjectVariant that kind 1 can emit has a branch here, each mapping to one
                // destination id passed to navigateTo on the host. An unlisted SealedBase subtype
                // throws NoWhenBranchMatchedException.
                p1 as app.kyc.SealedBase?
                val receiver = receiver as VerificationHostFragment
                when (p1) {
                    null -> Unit
                    app.kyc.ObjectVariant.Id -> {
                        receiver.navigateTo(2131361946)
                    }
                    app.kyc.ObjectVariant.Address -> {
                        receiver.navigateTo(2131362600)
                    }
                    app.kyc.ObjectVariant.Email -> {
                        receiver.navigateTo(2131364125)
                    }
                    app.kyc.ObjectVariant.Selfie -> {
                        receiver.navigateTo(2131364138)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            3 -> {
                // NavigateBack dismisses first and then calls navigator, so the callback runs
                // after the dialog is closed. A null navigator turns it into a plain dismiss.
                val event = p1 as app.canceltrade.ui.ActionEvent?
                val self = receiver as app.canceltrade.ui.CancelTradeDialog
                when(event) {
                    null -> Unit
                    app.giftcard.delete.UiEvent.NavigateBack -> {
                        self.dismiss()
                        self.navigator?.invoke()
                    }
                    app.giftcard.delete.UiEvent.DismissDialog -> self.dismiss()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Forwards the argument, null included, to the view model's handleEvent without
            // inspecting it.
            4 -> {
                (receiver as app.lightning.sendout.SendoutViewModel).handleEvent(p1 as app.lightning.sendout.ActionEvent?)
            }
            5 -> {
                // Outcomes of address verification: approved leaves the flow, rejected navigates
                // by an action id, and a web outcome opens its url.
                val outcome = p1 as feature.verification.VerificationOutcome?
                val receiver = receiver as AddressVerificationMethodSelectionFragment
                when (outcome) {
                    null -> Unit
                    feature.verification.ProcessingOutcome.approved -> {
                        // Looks up the previous back stack entry of the activity-level controller
                        // found by this id. It hands KycLevelType.Address and the key
                        // VERIFICATION_TYPE to f on that entry's saved state handle. The safe
                        // calls skip this when there is no previous entry.
                        val parentBackStackEntry = ActivityNavController.find(receiver.requireActivity(), 2131362827).getPreviousBackStackEntry()
                        parentBackStackEntry?.getSavedStateHandle()?.f(KycLevelType.Address, "VERIFICATION_TYPE")
                        // Requires a VerificationHostFragment exactly two parent levels up. Other
                        // nesting makes requireParentFragment throw or the cast fail.
                        val parent = receiver.requireParentFragment().requireParentFragment() as VerificationHostFragment
                        // With close_after_finish true, the host's own controller is popped.
                        // Otherwise this fragment's stack is popped, and if it had nothing to pop
                        // the activity handles back.
                        if(parent.arguments?.getBoolean("close_after_finish") == true) {
                            FragmentNavController.find(parent).popBackStack()
                        } else if (!FragmentNavController.find(receiver).popBackStack()){
                            receiver.requireActivity().onBackPressed()
                        }
                    }
                    feature.verification.ProcessingOutcome.rejected -> {
                        SafeNavigation.navigate(FragmentNavController.find(receiver), androidx.navigation.ActionOnlyNavDirections(2131361926))
                    }
                    is feature.verification.WebAddressVerification -> {
                        // The activity-level stack is popped before the page opens. If
                        // settingsHolder.settings is null the url is not opened, but the pop has
                        // already happened.
                        ActivityNavController.find(receiver.requireActivity(), 2131362827).popBackStack()
                        receiver.settingsHolder.settings?.open(app.navigation.Web(outcome.url))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            6 -> {
                // A null value counts as false, so the button is disabled.
                val enabled = p1 as Boolean?
                (receiver as AddressVerificationMethodSelectionFragment).binding.continueButton.isEnabled = enabled == true
            }
            7 -> {
                val enabled = p1 as Boolean?
                val self = receiver as AddressVerificationMethodSelectionFragment
                // Keeps the two options exclusive: true checks online and clears document, false
                // does the reverse. Null leaves both as they were.
                enabled?.also{
                    self.binding.documentOption.setRadioButtonChecked(!it)
                    self.binding.onlineOption.setRadioButtonChecked(it)
                }
            }
            8 -> {
                // DismissEvent closes at most one bottom sheet per event, secondary before
                // primary. The screen is left only when neither sheet is expanded.
                val event = p1 as feature.verification.NavigationEvent?
                val receiver = receiver as VerificationAddressFragment
                when(event) {
                    null -> Unit
                    feature.verification.DismissEvent -> when {
                            receiver.secondaryBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED -> {
                                receiver.secondaryBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            receiver.primaryBottomSheet?.state == BottomSheetBehavior.STATE_EXPANDED -> {
                                receiver.primaryBottomSheet?.state = BottomSheetBehavior.STATE_HIDDEN
                            }
                            else -> {
                                // Same exit as the approved outcome of kind 5: it calls f on the
                                // previous entry's saved state handle, then applies the
                                // close_after_finish rule.
                                val parentBackStackEntry = ActivityNavController.find(receiver.requireActivity(), 2131362827).getPreviousBackStackEntry()
                                parentBackStackEntry?.getSavedStateHandle()?.f(KycLevelType.Address, "VERIFICATION_TYPE")
                                val parent = receiver.requireParentFragment().requireParentFragment() as VerificationHostFragment
                                if ((parent.arguments?.getBoolean("close_after_finish") == true)) {
                                    FragmentNavController.find(parent).popBackStack()
                                } else {
                                    if (!FragmentNavController.find(receiver).popBackStack()) {
                                        // The back callback is removed before onBackPressed, so
                                        // the activity's back dispatch does not come back into
                                        // this fragment's callback and re-enter this path.
                                        receiver.backPressedCallback?.remove()
                                        receiver.requireActivity().onBackPressed()
                                    }
                                }
                            }
                        }
                    is feature.verification.AddressDetails -> SafeNavigation.navigate(FragmentNavController.find(receiver), feature.verification.ActionAddressDetails(event.documentVerificationData))
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                // GalleryEvent shows loading, CameraEvent shows an error by string id,
                // PickerOpenEvent expands the primary sheet, and SamplesDialog loads samples into
                // the secondary sheet.
                val event = p1 as feature.verification.DocumentEvent?
                val receiver = receiver as VerificationAddressFragment
                when(event) {
                    null -> Unit
                    is feature.verification.GalleryEvent -> receiver.showLoading()
                    is feature.verification.CameraEvent -> FeedbackUtils.showError(receiver, 2132017637)
                    is feature.verification.PickerOpenEvent -> receiver.primaryBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    is feature.verification.SamplesDialog -> {
                        val data = event.samples
                        // Finds the view by id inside the fragment view. requireNotNull throws
                        // IllegalArgumentException when the fragment has no view or the id is
                        // absent.
                        val dlg = receiver.view?.findViewById<View>(2131362532)
                        requireNotNull(dlg).also{
                            val nav = NavControllerFinder.find(dlg)
                            // Inflates the graph and sets its start destination to the same id as
                            // the looked-up view. The samples go in as a Parcelable array under
                            // data, so they must be Parcelable.
                            val graph = nav.getNavInflater().inflate(2131820576)
                            graph.setStartDestination(2131362532)
                            nav.setGraph(graph, Bundle().apply {
                                putParcelableArray("data", data.toTypedArray())
                            })
                            // The sheet expands only after the graph is set, so it opens with the
                            // samples already bound.
                            receiver.secondaryBottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            10 -> {
                // A null name changes nothing. Otherwise radio selections are cleared first, so
                // picking a file drops any selected document type. Then the name, its colour and
                // the upload button label are set.
                val filename = p1 as String?
                val self = receiver as VerificationAddressFragment
                when(filename) {
                    null -> Unit
                    else -> {
                        self.clearRadioSelections()
                        self.binding.fileName.also {
                            it.text = filename
                            val color = androidx.core.content.ContextCompat.getColor(it.context, 2131100469)
                            it.setTextColor(color)
                        }
                        self.binding.uploadAction.text = self.getString(2132017888)
                    }
                }
            }
            11 -> {
                // Shows the document type list and shows viewSamples only when documentSamples is
                // non-empty. Each option is shown or hidden by containsDocumentType, with its
                // divider following the same test. The Aadhaar option changes visibility only.
                val data = p1 as app.kyc.VerificationViewData?
                val self = receiver as VerificationAddressFragment
                when(data) {
                    null -> Unit
                    else -> {
                        self.binding.run {
                            documentTypes.visibility = View.VISIBLE
                            viewSamples.visibility = if (data.documentSamples.isEmpty()) View.GONE else View.VISIBLE
                            utilityBillOption.visibility = if (data.containsDocumentType(app.kyc.IdDocumentType.UTILITY_BILL)) View.VISIBLE else View.GONE
                            utilityBillOption.setDividerVisible(data.containsDocumentType(app.kyc.IdDocumentType.UTILITY_BILL))
                            phoneBillOption.visibility = if (data.containsDocumentType(app.kyc.IdDocumentType.PHONE_BILL)) View.VISIBLE else View.GONE
                            phoneBillOption.setDividerVisible(data.containsDocumentType(app.kyc.IdDocumentType.PHONE_BILL))
                            taxReturnOption.visibility = if (data.containsDocumentType(app.kyc.IdDocumentType.TAX_RETURN)) View.VISIBLE else View.GONE
                            taxReturnOption.setDividerVisible(data.containsDocumentType(app.kyc.IdDocumentType.TAX_RETURN))
                            bankStatementOption.visibility = if (data.containsDocumentType(app.kyc.IdDocumentType.BANK_STATEMENT)) View.VISIBLE else View.GONE
                            bankStatementOption.setDividerVisible(data.containsDocumentType(app.kyc.IdDocumentType.BANK_STATEMENT))
                            creditCardStatementOption.visibility = if (data.containsDocumentType(app.kyc.IdDocumentType.CREDIT_CARD_STATEMENT)) View.VISIBLE else View.GONE
                            creditCardStatementOption.setDividerVisible(data.containsDocumentType(app.kyc.IdDocumentType.CREDIT_CARD_STATEMENT))
                            aadhaarCardOption.visibility = if (data.containsDocumentType(app.kyc.IdDocumentType.AADHAAR_CARD)) View.VISIBLE else View.GONE
                        }
                    }
                }
            }
            12 -> {
                // Clears every radio and then checks the one matching the type. A type with no
                // option here, reaching the inner else, leaves all of them cleared.
                val type = p1 as app.kyc.IdDocumentType?
                val self = receiver as VerificationAddressFragment
                when(type) {
                    null ->  Unit
                    else -> {
                        self.clearRadioSelections()
                        when (type) {
                            app.kyc.IdDocumentType.PHONE_BILL -> self.binding.phoneBillOption.setRadioButtonChecked(true)
                            app.kyc.IdDocumentType.UTILITY_BILL -> self.binding.utilityBillOption.setRadioButtonChecked(true)
                            app.kyc.IdDocumentType.TAX_RETURN -> self.binding.taxReturnOption.setRadioButtonChecked(true)
                            app.kyc.IdDocumentType.BANK_STATEMENT -> self.binding.bankStatementOption.setRadioButtonChecked(true)
                            app.kyc.IdDocumentType.CREDIT_CARD_STATEMENT -> self.binding.creditCardStatementOption.setRadioButtonChecked(true)
                            app.kyc.IdDocumentType.AADHAAR_CARD -> self.binding.aadhaarCardOption.setRadioButtonChecked(true)
                            else -> Unit
                        }
                    }
                }
            }
            13 -> {
                val self = receiver as VerificationAddressFragment
                // Null counts as false: the button is enabled only by a true value.
                self.binding.continueButton.isEnabled = (p1 as Boolean?) == true
            }
            14 -> {
                // Confirm dismisses and then calls navigator; Dismiss only dismisses. Other
                // UiEvent values throw NoWhenBranchMatchedException.
                val event = p1 as app.giftcard.delete.UiEvent?
                val receiver = receiver as app.giftcard.delete.DeleteGiftCardDialog
                when(event) {
                    null -> Unit
                    app.giftcard.delete.DialogEvent.Confirm -> {
                        receiver.dismiss()
                        receiver.navigator?.invoke()
                    }
                    app.giftcard.delete.DialogEvent.Dismiss -> receiver.dismiss()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Forwards the form action, null included, to the view model unchanged.
            15 -> {
                (receiver as app.settings.EmailVerificationViewModel).handleEvent(p1 as app.settings.FormActionGroup?)
            }
            16 -> {
                // NavigateBack pops this fragment's stack. If that stack is empty, it removes the
                // back callback and lets the activity handle back, as in kind 8.
                val state = p1 as app.addressdetails.AddressDetailsState?
                val receiver = receiver as AddressDetailsFragment
                when(state) {
                    null -> Unit
                    app.addressdetails.DismissState.NavigateBack -> {
                        if (!FragmentNavController.find(receiver).popBackStack()) {
                            receiver.backPressedCallback?.remove()
                            receiver.requireActivity().onBackPressed()
                        }
                    }
                    is app.addressdetails.ActionAddress -> receiver.verificationLauncher.launch(receiver.requireActivity(), state.documentVerificationData, app.parcel.Callback(receiver, 2))
                    // Proceed and Finish share one path. close_after_finish pops the host two
                    // parents up; otherwise the fragment navigates with a NewAddressEvent
                    // direction.
                    app.addressdetails.DismissState.Proceed, app.addressdetails.DismissState.Finish -> {
                        val parent = receiver.requireParentFragment().requireParentFragment() as VerificationHostFragment
                        if (parent.arguments?.getBoolean("close_after_finish") == true) {
                            FragmentNavController.find(parent).popBackStack()
                        } else {
                            SafeNavigation.navigate(FragmentNavController.find(receiver), app.addressdetails.NewAddressEvent())
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // Null counts as false, so the submit button stays disabled until a true value
            // arrives.
            17 -> (receiver as AddressDetailsFragment).binding.submitButton.isEnabled = (p1 as Boolean?) == true
            18 -> {
                // true shows only the summary; false shows the fields and their note. Null passes
                // neither test, so all three views are hidden.
                val show = p1 as Boolean?
                val receiver = receiver as AddressDetailsFragment
                receiver.binding.addressFields.visibility = if (show == false) View.VISIBLE else View.GONE
                receiver.binding.addressFieldsNote.visibility = if (show == false) View.VISIBLE else View.GONE
                receiver.binding.addressSummary.visibility = if (show == true) View.VISIBLE else View.GONE
            }
            19 -> {
                // Loading shows the loading state, Idle shows a fixed error string by id, and
                // ErrorMessage shows its own text.
                val error = p1 as app.addressdetails.UiMessage?
                val self = receiver as AddressDetailsFragment
                when {
                    error == null -> Unit
                    error is app.addressdetails.Loading -> self.showLoading()
                    error is app.addressdetails.Idle -> FeedbackUtils.showError(self, 2132017637)
                    error is app.addressdetails.ErrorMessage -> FeedbackUtils.showErrorMessage(self, error.message)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            20 -> {
                // Focus entering the interop node. The argument is cast to a non-null Rect, so a
                // null argument fails the cast.
                val direction = (p1 as app.focus.Rect).value
                val receiver = receiver as app.interop.Receiver
                val embedded = app.interop.Helper.embeddedView(receiver)
                // If the embedded view already is or contains the focus, there is nothing to do
                // and Default is returned.
                return if (!embedded.isFocused && !embedded.hasFocus()) {
                    val focusOwner = (app.node.Owner.requireOwner(receiver) as app.platform.RootOwner).focusOwner
                    val view = app.node.Owner.requireOwner(receiver) as View
                    // Asks the embedded view to take focus in the mapped Android direction,
                    // starting from the focused rect. It returns Default when the view accepts and
                    // Cancel when it refuses.
                    if (app.focus.Helper2.requestInteropFocus(embedded, app.focus.Helper2.toAndroidDirection(direction), app.interop.Helper.focusedRect(focusOwner, view, embedded))) {
                        app.focus.ScrollState.Default
                    } else {
                        app.focus.ScrollState.Cancel
                    }
                } else {
                    app.focus.ScrollState.Default
                }
            }
            21 -> {
                // Focus leaving the interop node. With no focus inside the embedded view there is
                // nothing to move out of, so Default is returned.
                val direction = (p1 as app.focus.Rect).value
                val receiver = receiver as app.interop.Receiver
                val embedded = app.interop.Helper.embeddedView(receiver)
                if (!embedded.hasFocus()) {
                    return app.focus.ScrollState.Default
                }
                val focusOwner = (app.node.Owner.requireOwner(receiver) as app.platform.RootOwner).focusOwner
                val view = app.node.Owner.requireOwner(receiver) as View
                // A non-ViewGroup embedded view cannot hold a focused child, so focus goes
                // straight back to the host view.
                if (embedded !is ViewGroup) {
                    // Throws IllegalStateException when the host refuses focus, instead of leaving
                    // focus inside the embedded view.
                    if (!view.requestFocus()) throw IllegalStateException("host view did not take focus")
                    return app.focus.ScrollState.Default
                }
                val rect = app.interop.Helper.focusedRect(focusOwner, view, embedded)
                // A null mapping falls back to FOCUS_DOWN, so an unmapped direction searches
                // downward.
                val androidDirection = app.focus.Helper2.toAndroidDirection(direction) ?: View.FOCUS_DOWN
                val finder = FocusFinder.getInstance()
                val focusedChild = receiver.focusedChild
                // Searches from receiver.focusedChild when set, or else from the focused rect. The
                // host view is cast to ViewGroup as the search root, so a non-ViewGroup host fails
                // here.
                val next = if (focusedChild != null) {
                    finder.findNextFocus(view as ViewGroup, focusedChild, androidDirection)
                } else {
                    finder.findNextFocusFromRect(view as ViewGroup, rect, androidDirection)
                }
                // If the next target is still inside the embedded view, focus moves there and
                // Cancel keeps traversal within it. Otherwise the host takes focus and Default is
                // returned.
                if (next != null && app.interop.Helper.containsDescendant(embedded, next)) {
                    next.requestFocus(androidDirection, rect)
                    return app.focus.ScrollState.Cancel
                }
                if (!view.requestFocus()) throw IllegalStateException("host view did not take focus")
                return app.focus.ScrollState.Default
            }
            22 -> {
                // DeleteEvent dismisses and then passes its type to navigator; ResetEvent only
                // dismisses.
                val event = p1 as app.viewmodel.events.NotificationEvent?
                val self = receiver as app.viewmodel.events.DeleteImageFragment
                when(event) {
                    null -> Unit
                    is app.viewmodel.events.DeleteEvent -> {
                        self.dismiss()
                        self.navigator?.invoke(event.type)
                    }
                    app.viewmodel.events.ResetEvent -> {
                        self.dismiss()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            23 -> {
                // Branches on ordinal, not the constant itself, so reordering GiftCardType changes
                // which strings each type gets. Ordinals 0 and 1 set header, message and button
                // text; ordinal 2 throws IllegalArgumentException; higher ordinals throw
                // NoWhenBranchMatchedException.
                val type = p1 as app.giftcard.GiftCardType?
                val self = receiver as app.viewmodel.events.DeleteImageFragment
                when(type) {
                    null -> Unit
                    else -> when (type.ordinal) {
                        0 -> {
                            self.binding.run {
                                header.title = self.getString(2132017573)
                                message.text = self.getString(2132017572)
                                confirmButton.text = self.getString(2132017574)
                            }
                        }
                        1 -> {
                            self.binding.run {
                                header.title = self.getString(2132017577)
                                message.text = self.getString(2132017576)
                                confirmButton.text = self.getString(2132017575)
                            }
                        }
                        2 -> {
                            throw IllegalArgumentException("not supported")
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            // Kinds 24 to 26 forward the argument, null included, to their view model's
            // handleEvent.
            24 -> { (receiver as app.lightning.deposit.LightningDepositViewModel).handleEvent(p1 as app.lightning.deposit.DepositEvent?) }
            25 -> { (receiver as app.flow.suspend.SelriRoSuccessViewModel).handleEvent(p1 as app.flow.suspend.FlowEvent?) }
            26 -> { (receiver as app.kyc.actions.WalletAssetDetailsViewModel).handleEvent(p1 as app.kyc.actions.KycAction?) }
            27 -> {
                // Close only dismisses. NewOffer and Terms dismiss first and then call navigator
                // with the matching section; a null navigator reduces them to a dismiss.
                val event = p1 as addgiftcard.agreement.OfferEvent?
                val receiver = receiver as addgiftcard.agreement.OfferChangeDialog
                when (event) {
                    null -> Unit
                    addgiftcard.agreement.OfferAction.Close -> receiver.dismiss()
                    addgiftcard.agreement.OfferAction.NewOffer -> {
                        receiver.dismiss()
                        receiver.navigator?.invoke(addgiftcard.agreement.OfferSection.NEW_OFFER)
                    }
                    addgiftcard.agreement.OfferAction.Terms -> {
                        receiver.dismiss()
                        receiver.navigator?.invoke(addgiftcard.agreement.OfferSection.TERMS)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            28 -> {
                // A null description keeps the text already shown.
                val description = p1 as String?
                val receiver = receiver as addgiftcard.agreement.OfferChangeDialog
                when(description) {
                    null -> Unit
                    else -> {
                        receiver.binding.description.text = description
                    }
                }
            }
            else -> {
                // Fallback for kind 29 and any other value: a non-null title replaces the header
                // title, and null keeps the current one.
                val title = p1 as String?
                val receiver = receiver as addgiftcard.agreement.OfferChangeDialog
                when(title) {
                    null -> Unit
                    else -> {
                        receiver.binding.header.title = title
                    }
                }
            }
        }
        // Reached by every branch except 20 and 21, which return their ScrollState directly.
        return Unit
    }
}
