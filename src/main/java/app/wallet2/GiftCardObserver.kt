/*
 * Dispatches each value it receives to one handler, chosen by caseIndex, on the bound receiver,
 * which every case first casts to the type it expects, so a receiver and index that do not match
 * throw ClassCastException. Some cases only forward a typed event to a view model's onEvent. The
 * rest update a screen from state: MainFragment for tab selection, the overlay and closing the
 * app; AddingGiftCardFragment for the card form, navigation and dialogs; UploadCardImagesFragment
 * for image previews and upload states. Case 12 installs the upload callbacks on
 * UploadCardImagesFragment, and cases 26 and 27 later call them, so uploads are only reported
 * after case 12 has run.
 */
package app.wallet2

import addgiftcard.agreement.OfferChangeDialog
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.actions.FragmentAction
import app.animation.EasingInterpolator
import app.bindings.MainBinding
import app.chat.PairAction
import app.common.ValueTriple
import app.convert.flow.ConvertFlowEvent
import app.convert.flow.ConvertFlowViewModel
import app.core.DeferredAction
import app.events2.SaveGiftCardDialog
import app.factory.FactoryEvent
import app.factory.FactoryViewModel
import app.giftcard.AddGiftCardEvent
import app.giftcard.DeleteConfirmAction
import app.giftcard.GiftCardClickAction
import app.giftcard.GiftCardDialogAction
import app.giftcard.GiftCardImageType
import app.giftcard.GiftCardNavigation
import app.giftcard.GiftCardOption
import app.giftcard.ImagePreviewDialog
import app.giftcard.ImageUploadCallback
import app.giftcard.OfferDetails
import app.giftcard.OfferDirections
import app.giftcard.PreviewImageEvent
import app.giftcard.PurchaseNumberError
import app.giftcard.UploadImagesEvent
import app.giftcard.UploadRetryAction
import app.giftcard.confirm.ConfirmationDialog
import app.giftcard.delete.DeleteGiftCardDialog
import giftcard.GiftCardItemData
import app.giftcard.item.GiftCardOptionView
import app.giftcard.source.ImageSourceDialog
import app.lightning.sendout.LightningSendEvent
import app.lightning.sendout.LightningSendViewModel
import app.login.LoginEvent
import app.login.LoginViewModel
import app.main.BottomNavTab
import app.main.MainCommand
import app.offersearch.OfferSearchEvent
import app.sendout.SendOutEvent
import app.sendout.SendOutViewModel
import app.solronix.releasecrypto2fa.ReleaseCryptoEvent
import app.solronix.releasecrypto2fa.ReleaseCryptoViewModel
import app.elredex.SolroNixEvent
import app.elredex.SolroNixViewModel
import com.velravik.featuremarketplace.databinding.FragmentAddingGiftCardBinding as AddGiftCardBinding
import app.ui.binding.FragmentUploadCardImagesBinding
import app.ui.findNavigationController
import app.ui.navigateSafely
import app.ui.offers.TermsBottomSheetDialogFragment
import app.ui.showErrorToast
import app.ui.showMessage
import app.upload.UploadState
import app.util.hideKeyboard
import app.web.WebPageRoute
import com.velravik.designsystem.widget.message.MessageAlertView
import com.velravik.designsystem.widget.textfield.EditTextField
import com.velravik.featuremarketplace.addgiftcard.AddingGiftCardFragment
import com.velravik.featuremarketplace.addgiftcard.UploadCardImagesFragment
import com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange.ChangeOfferArgs
import com.velravik.featuremarketplace.addgiftcard.views.GiftCardItemView
import com.velravik.wallet.R
import com.velravik.wallet.feature.main.MainFragment
import com.velravik.wallet.feature.main.bottomnav.view.BottomNavItemView
import kotlin.jvm.internal.FunctionReferenceImpl
import timber.log.Timber

/**
 * Bound function reference shared by several screens; [caseIndex] selects which
 * receiver method or observer body handles the incoming value.
 */
class GiftCardObserver(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (Any?) -> Unit {

    /**
     * Runs the handler picked by caseIndex. Most cases do nothing on a null value, but a few give
     * null its own meaning: it clears an error, counts as false, or hides views. Any index above
     * 28 falls through to the final else branch.
     */
    @Suppress(
        "UNCHECKED_CAST",
    )
    /**
     * An unmatched sealed or enum value reaching a when branch throws NoWhenBranchMatchedException
     * rather than being ignored.
     */
    override fun invoke(value: Any?) {
        // The value is cast inside each branch, so a value of the wrong type fails only when that
        // branch runs.
        when (caseIndex) {
            // Hands the search event to the fragment's navigator event handler; when no handler is
            // set, the safe call drops the event silently.
            0 -> {
                // A null value makes this non-null cast throw, so this case requires an event.
                val event = value as OfferSearchEvent
                (receiver as WalletFragment).offerSearchNavigator.eventHandler?.onEvent(event)
            }

            // The view model forwarding cases (1 to 4 and 8 to 10) do no work of their own; they
            // only narrow the types and call onEvent.
            1 -> {
                (receiver as LoginViewModel).onEvent(value as LoginEvent)
            }

            // Same forwarding pattern, for the convert flow view model.
            2 -> {
                (receiver as ConvertFlowViewModel).onEvent(value as ConvertFlowEvent)
            }

            // Same forwarding pattern, for this view model's own event type.
            3 -> {
                (receiver as SolroNixViewModel).onEvent(value as SolroNixEvent)
            }

            // Same forwarding pattern, for the factory view model.
            4 -> {
                (receiver as FactoryViewModel).onEvent(value as FactoryEvent)
            }

            // Handles main screen commands; a null command is ignored.
            5 -> {
                // Nullable cast, so emissions that carry no command pass through harmlessly.
                val event = value as MainCommand?
                val fragment = receiver as MainFragment
                if (event != null) {
                    // CloseApp is the only command handled here; any other MainCommand throws.
                    when (event) {
                        // Finishing the hosting activity closes the whole screen stack it holds,
                        // not just this fragment.
                        MainCommand.CloseApp ->
                            fragment.requireActivity().finish()
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Syncs the bottom navigation bar with the selected tab in two passes: it first resets
            // every child, then marks the one tab that matches the state.
            6 -> {
                val fragment = receiver as MainFragment
                // requireNotNull makes a null tab throw IllegalArgumentException instead of
                // leaving the bar unchanged.
                val state = requireNotNull(value as BottomNavTab?)
                // The binding is cast once and reused for both passes below.
                val binding = fragment.binding as MainBinding

                // Walks every child by index, so views added to the bar later are also reset
                // without any change here.
                for (i in 0 until binding.bottomNavigation.childCount) {
                    val child = binding.bottomNavigation.getChildAt(i)
                    // The cast sits inside try so that a child which is not a BottomNavItemView is
                    // logged and skipped, and the loop carries on with the rest.
                    try {
                        val view = child as BottomNavItemView
                        view.isSelected = false
                        // Items become disabled only when the tab is Wallet and blocksNavigation
                        // is true. For example, Home leaves every item enabled, while Wallet with
                        // blocksNavigation set disables all of them.
                        view.isEnabled = state !is BottomNavTab.Wallet || !state.blocksNavigation
                    } catch (e: ClassCastException) {
                        // Logging the cast failure keeps a mixed view hierarchy from crashing the
                        // tab update.
                        Timber.e(e)
                    }
                }
                // Home, Marketplace and Profile are compared with ==, while Wallet and Trades are
                // tested with is, because those two carry data.
                if (state == BottomNavTab.Home) {
                    binding.homeTab.isSelected = true
                } else if (state is BottomNavTab.Wallet) {
                    binding.walletTab.isSelected = true
                } else if (state is BottomNavTab.Trades) {
                    binding.tradesTab.isSelected = true
                } else if (state == BottomNavTab.Marketplace) {
                    binding.marketplaceTab.isSelected = true
                } else {
                    // Profile is the last tab accepted; any other tab type throws.
                    if (state != BottomNavTab.Profile) {
                        throw NoWhenBranchMatchedException()
                    }
                    binding.profileTab.isSelected = true
                }
            }

            // Shows or hides the overlay; a null flag leaves it unchanged.
            7 -> {
                (receiver as MainFragment).let { fragment ->
                    (value as Boolean?)?.let { isEnabled ->
                        (fragment.binding as MainBinding).run {
                            // When true, fades the overlay to full opacity over 300 ms, and
                            // DeferredAction runs when the animation starts.
                            if (isEnabled) {
                                overlay.animate().alpha(1f)
                                    .setInterpolator(EasingInterpolator(1)).setDuration(300L)
                                    .withStartAction(DeferredAction(5, fragment)).start()
                            } else {
                                // When false, hides the overlay at once with no animation and
                                // makes both the overlay and its background unclickable, so
                                // touches reach the content beneath.
                                overlay.alpha = 0f
                                overlay.isClickable = false
                                overlayBackground.isClickable = false
                            }
                        }
                    }
                }
            }

            // Forwards Lightning send events to their view model.
            8 -> {
                (receiver as LightningSendViewModel)
                    .onEvent(value as LightningSendEvent)
            }

            // Forwards send out events to their view model.
            9 -> {
                (receiver as SendOutViewModel)
                    .onEvent(value as SendOutEvent)
            }

            // Forwards release crypto events to their view model.
            10 -> {
                (receiver as ReleaseCryptoViewModel)
                    .onEvent(value as ReleaseCryptoEvent)
            }

            // Writes the emitted card number into the form; a null value is passed to setText as
            // it is.
            11 -> {
                (
                    (receiver as AddingGiftCardFragment)
                        .binding as AddGiftCardBinding
                    )
                    .cardForm.cardNumberText.setText(value as String?)
            }

            // Binds the image pair to the embedded upload fragment. The ValueTriple holds the gift
            // card image URL, the purchase image URL and a flag that disables uploading.
            12 -> {
                // A null triple counts as having no images, so the images container is hidden.
                val data = value as ValueTriple<*, *, *>?
                val fragment = receiver as AddingGiftCardFragment
                // The container stays visible if at least one URL is present. For example, (null,
                // "u", false) shows it and (null, null, true) hides it.
                val noImages = (data?.first as String?) == null && (data?.second as String?) == null

                (fragment.binding as AddGiftCardBinding).imagesContainer.visibility = if (noImages) 8 else 0
                // This cast requires the child fragment with id fragmentUploadCardImages to be
                // present and to be an UploadCardImagesFragment; otherwise it throws.
                val uploadFragment = fragment.childFragmentManager
                    .findFragmentById(
                        R.id.fragmentUploadCardImages,
                    ) as UploadCardImagesFragment
                if (data != null) {
                    // The URLs are stored first, and the two presence flags are then derived from
                    // those stored fields.
                    val viewModel = uploadFragment.viewModel
                    viewModel.giftCardImageUrl = data.first as String?
                    viewModel.purchaseImageUrl = data.second as String?
                    viewModel.hasGiftCardImage.setValue(viewModel.giftCardImageUrl != null)
                    viewModel.hasPurchaseImage.setValue(viewModel.purchaseImageUrl != null)
                    // The whole triple is also published, so observers of images get the same
                    // data.
                    viewModel.images.setValue(data)
                    // Only a third element exactly equal to true disables both upload slots; false
                    // or null leaves them in whatever state they already hold.
                    if (data.third == true) {
                        viewModel.uploadStateFor(GiftCardImageType.GIFT_CARD).k(UploadState.Disabled)
                        viewModel.uploadStateFor(GiftCardImageType.PURCHASE).k(UploadState.Disabled)
                    }
                }
                // Both callbacks are assigned even when the data is null, so later upload results
                // (cases 26 and 27) reach the adding fragment.
                uploadFragment.onGiftCardImageUploaded = ImageUploadCallback(fragment, 0)
                uploadFragment.onPurchaseImageUploaded = ImageUploadCallback(fragment, 1)
            }

            // Builds the toolbar subtitle from the three values of the triple as format arguments;
            // a null triple keeps the current subtitle.
            13 -> {
                val state = value as ValueTriple<*, *, *>?
                val fragment = receiver as AddingGiftCardFragment
                if (state != null) {
                    (fragment.binding as AddGiftCardBinding).toolbar.setSubtitle(
                        fragment.getString(R.string.bcs_enhance, state.first, state.second, state.third),
                    )
                }
            }

            // Enables or disables the submit button; a null value leaves it as it is.
            14 -> {
                val isEnabled = value as Boolean?
                val fragment = receiver as AddingGiftCardFragment
                if (isEnabled != null) {
                    (fragment.binding as AddGiftCardBinding).submitButton.isEnabled = isEnabled
                }
            }

            // Carries out a navigation request; a null value means there is nothing to do.
            15 -> {
                val navigation = value as GiftCardNavigation?
                val fragment = receiver as AddingGiftCardFragment
                if (navigation != null) {
                    when (navigation) {
                        // Close goes back, OpenLink opens the link URL as a web page route, and
                        // OpenOffer navigates to the offer's directions.
                        GiftCardNavigation.Close -> fragment.navigateBack()
                        is GiftCardNavigation.OpenLink -> {
                            // When the holder has no navigator attached, the safe call drops the
                            // link.
                            fragment.navigatorHolder.navigator?.navigate(
                                WebPageRoute(
                                    navigation.link.url,
                                ),
                            )
                        }
                        is GiftCardNavigation.OpenOffer -> {
                            // Navigation goes through navigateSafely with the fragment's
                            // navigation controller.
                            navigateSafely(findNavigationController(fragment), OfferDirections(navigation.offer))
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            // Turns one-off add gift card events into dialogs, toasts or keyboard actions; a null
            // event is ignored.
            16 -> {
                val action = value as AddGiftCardEvent?
                val fragment = receiver as AddingGiftCardFragment
                if (action != null) {
                    // ShowTerms and the other data-carrying events are matched with is, while
                    // singleton events are compared with ==.
                    if (action is AddGiftCardEvent.ShowTerms) {
                        val dialog = TermsBottomSheetDialogFragment()
                        dialog.terms = action.terms
                        // Each dialog here is shown on the child fragment manager without a tag,
                        // so a repeated event shows another instance.
                        dialog.show(fragment.childFragmentManager, null)
                    } else if (action == AddGiftCardEvent.ShowGenericError) {
                        fragment.showGenericError()
                    } else if (action == AddGiftCardEvent.ShowNoConnection) {
                        showErrorToast(
                            fragment,
                            R.string.internet_connection_error,
                        )
                    } else if (action == AddGiftCardEvent.HideKeyboard) {
                        hideKeyboard(fragment)
                    } else if (action is AddGiftCardEvent.ShowSubmitError) {
                        // The submit error text puts the event's reason into a string template.
                        fragment.showErrorDialog(
                            fragment.getString(
                                R.string.addgiftcard_confirm_error,
                                action.reason,
                            ),
                            null,
                            false,
                        )
                    } else if (action is AddGiftCardEvent.ConfirmDelete) {
                        val dialog = DeleteGiftCardDialog()
                        // The delete action captures the card from this event, so confirming it
                        // acts on that card.
                        dialog.onDeleteConfirmed = DeleteConfirmAction(fragment, action.card)
                        dialog.show(
                            fragment.childFragmentManager,
                            null,
                        )
                    } else if (action is AddGiftCardEvent.ShowSaveDialog) {
                        val dialog = SaveGiftCardDialog()
                        dialog.message = action.message
                        // GiftCardDialogAction is created with index 2 for saving and index 1 for
                        // exit confirmation; its code decides what each index does.
                        dialog.onSaveClicked = GiftCardDialogAction(fragment, 2)
                        dialog.show(fragment.childFragmentManager, null)
                    } else if (action is AddGiftCardEvent.ShowMessage) {
                        showMessage(
                            fragment,
                            action.text,
                            null,
                            6,
                        )
                    } else if (action is AddGiftCardEvent.OfferChanged) {
                        // The dialog gets both the current offer and the new offer.
                        val args = ChangeOfferArgs(action.currentOffer, action.newOffer, false)
                        val dialog = OfferChangeDialog()
                        dialog.args = args
                        dialog.onOfferAccepted = GiftCardClickAction(fragment, 2)
                        dialog.show(fragment.childFragmentManager, null)
                    } else {
                        // ConfirmExit is the last accepted event; any other event throws.
                        if (action != AddGiftCardEvent.ConfirmExit) {
                            throw NoWhenBranchMatchedException()
                        }
                        val dialog = ConfirmationDialog()
                        dialog.onConfirmed = GiftCardDialogAction(fragment, 1)
                        dialog.show(
                            fragment.childFragmentManager,
                            null,
                        )
                    }
                }
            }

            // Rebuilds the option list from the emitted options; a null list leaves the current
            // views in place.
            17 -> {
                val data = value as List<*>?
                val fragment = receiver as AddingGiftCardFragment
                if (data != null) {
                    (fragment.binding as AddGiftCardBinding).run {
                        // Clearing first means each emission replaces the options instead of
                        // appending to them.
                        optionsContainer.removeAllViews()
                        // The list is assumed to hold GiftCardOption elements; any other element
                        // fails the cast inside setData's call path.
                        for (giftCard in data as List<GiftCardOption>) {
                            val view = GiftCardOptionView(fragment.requireContext())

                            view.setData(giftCard)
                            optionsContainer.addView(
                                view,
                                LinearLayout.LayoutParams(-1, -2).apply {
                                    val offset = fragment.resources.getDimensionPixelSize(
                                        R.dimen.dimen_8,
                                    )
                                    // The same dimen_8 margin goes above and below each option, so
                                    // neighbouring options are separated by twice that size.
                                    setMargins(0, offset, 0, offset)
                                },
                            )
                            // Every option shares the same click action, built from the fragment
                            // and index 0.
                            view.setOnClicked(
                                GiftCardClickAction(fragment, 0),
                            )
                        }
                    }
                }
            }

            // Fills the offer header and terms from the offer details; null details leave the
            // header as it is.
            18 -> {
                val data = value as OfferDetails?
                val fragment = receiver as AddingGiftCardFragment
                if (data != null) {
                    (fragment.binding as AddGiftCardBinding).run {
                        termsTitle.setText(fragment.getString(R.string.bcs_alert_msg))
                        profileView.setupData(data.profile)
                        offerTitle.setText(data.title)
                        val purchaseTime = data.purchaseTime
                        val expirationTime = data.expirationTime
                        val purchaseDate = data.purchaseDate
                        val purchasePrice = data.purchasePrice
                        val faceValue = data.faceValue

                        // A face value that is null or the string "0" picks the template without a
                        // face value; any other value uses the longer template with faceValue as a
                        // fifth argument.
                        val message = if (faceValue == null || faceValue == "0") {
                            fragment.requireContext().getString(
                                R.string.addgiftcard_x_additional_info,
                                purchaseTime,
                                purchasePrice,
                                purchaseDate,
                                expirationTime,
                            )
                        } else {
                            fragment.requireContext()
                                .getString(
                                    R.string.addgiftcard_x_additional_info_f,
                                    purchaseTime,
                                    purchasePrice,
                                    purchaseDate,
                                    expirationTime,
                                    faceValue,
                                )
                        }

                        offerTerms.setText(
                            SpannableStringBuilder(message).apply {
                                // Bolds the text from the first occurrence of purchaseTime to the
                                // end of the message; 1 is Typeface.BOLD and 33 is
                                // SPAN_EXCLUSIVE_EXCLUSIVE.
                                setSpan(StyleSpan(1), message.indexOf(purchaseTime), message.length, 33)
                            },
                        )
                    }
                }
            }

            // Shows the purchase number error on the field, with null clearing it.
            19 -> {
                val state = value as PurchaseNumberError?
                val fragment = receiver as AddingGiftCardFragment
                // Null means no error, so the field's error text is removed.
                if (state == null) {
                    ((fragment.binding as AddGiftCardBinding).cardForm.purchaseNumberField as EditTextField).error = null
                } else {
                    (
                        (fragment.binding as AddGiftCardBinding).cardForm.purchaseNumberField as EditTextField
                        ).error =
                        when (state) {
                            // Each enum value maps to its own message, and a value with no mapping
                            // throws.
                            PurchaseNumberError.CheckRequired -> fragment.getString(R.string.giftcard_check_purchase_number)
                            PurchaseNumberError.CheckFailed -> fragment.getString(R.string.giftcard_check_purchase_number_failed)
                            PurchaseNumberError.Duplicate -> fragment.getString(R.string.gc_duplicate_add)
                            PurchaseNumberError.InvalidType -> fragment.getString(R.string.gift_card_type_invalid)
                            PurchaseNumberError.ValueMismatch -> fragment.getString(R.string.please_select_actual_value_with_vendor)
                            else -> throw NoWhenBranchMatchedException()
                        }
                }
            }

            // Enables the purchase number field and the check button together.
            20 -> {
                val isEnabled = value as Boolean?
                val fragment = receiver as AddingGiftCardFragment
                val binding = fragment.binding as AddGiftCardBinding
                (binding.cardForm.purchaseNumberField as EditTextField).run {
                    // A null value counts as false, so both controls are disabled until true
                    // arrives.
                    setEnabled(
                        isEnabled == true,
                    )
                }
                (
                    binding.cardForm.checkButton as AppCompatButton
                    )
                    .setEnabled(
                        isEnabled == true,
                    )
            }

            // Switches between the add card prompt and the card details; 0 is VISIBLE and 8 is
            // GONE.
            21 -> {
                val isEnabled = value as Boolean?
                val fragment = receiver as AddingGiftCardFragment
                // true shows only the details and false shows only the prompt, while null hides
                // both.
                val view = fragment.binding as AddGiftCardBinding
                (
                    view.cardForm.addCardContainer as CardView
                    ).visibility = if (isEnabled == false) 0 else 8
                (
                    view.cardForm.cardDetailsContainer as CardView
                    ).visibility = if (isEnabled == true) 0 else 8
            }

            // Shows the chosen gift card item, its type label and its verification alert; a null
            // item leaves the form unchanged.
            22 -> {
                val state = value as GiftCardItemData?
                val fragment = receiver as AddingGiftCardFragment
                if (state != null) {
                    val form = (fragment.binding as AddGiftCardBinding).cardForm
                    val itemView = form.giftCardItem as GiftCardItemView
                    itemView.setData(state)
                    // The delete handler captures this exact item, so a later emission installs a
                    // new handler.
                    itemView.setOnDeleteCardClicked(PairAction(5, fragment, state))

                    (form.cardTypeLabel as AppCompatTextView).setText(
                        fragment.getString(
                            when (
                                state.type.ordinal
                            ) {
                                // The label comes from the ordinal of the item type: 0 gives
                                // wallet_address_label and 1 gives amount; any other ordinal
                                // throws.
                                0 -> R.string.wallet_address_label
                                1 -> R.string.amount
                                else -> throw NoWhenBranchMatchedException()
                            },
                        ),
                    )
                    val alert = form.cardAlert as MessageAlertView
                    // The alert is shown only for unverified items, but its text is set either
                    // way.
                    alert.visibility = if (!state.isVerified) 0 else 8
                    alert.setText(state.alertMessage)
                }
            }

            // Writes the emitted purchase number into the input field.
            23 -> {
                (
                    (
                        (receiver as AddingGiftCardFragment)
                            .binding as AddGiftCardBinding
                        )
                        .cardForm.purchaseNumberInput as AppCompatEditText
                    )
                    .setText(value as String?)
            }

            // Opens a preview dialog for the emitted image URI; a null event opens nothing.
            24 -> {
                val popUp = value as PreviewImageEvent?
                val fragment = receiver as UploadCardImagesFragment
                if (popUp != null) {
                    val dialog = ImagePreviewDialog()
                    dialog.imageUri = popUp.uri
                    dialog.show(fragment.childFragmentManager, null)
                }
            }

            // Handles upload screen events; a null event is ignored.
            25 -> {
                val state = value as UploadImagesEvent?
                val fragment = receiver as UploadCardImagesFragment
                if (state != null) {
                    if (state == UploadImagesEvent.OfferUnavailable) {
                        val message = fragment.requireContext().resources.getString(
                            R.string.agreement_offer_no_longer,
                        )
                        // The offer unavailable message goes through messagePresenter along with a
                        // retry action; when no presenter is set, nothing is shown.
                        fragment.messagePresenter?.show(message, UploadRetryAction(fragment, 1))
                    } else if (state == UploadImagesEvent.NoConnection) {
                        showErrorToast(
                            fragment,
                            R.string.internet_connection_error,
                        )
                    } else if (state == UploadImagesEvent.GenericError) {
                        fragment.showGenericError()
                    } else {
                        // PickImage is the last accepted event; any other event throws.
                        if (state !is UploadImagesEvent.PickImage) {
                            throw NoWhenBranchMatchedException()
                        }
                        val dialog = ImageSourceDialog()
                        // The source dialog gets the image type from the event, so the choice
                        // applies to that slot.
                        dialog.imageType = state.type
                        dialog.onSourceSelected = FragmentAction(13, fragment)
                        dialog.show(
                            fragment.childFragmentManager,
                            null,
                        )
                    }
                }
            }

            // Shows the gift card image upload state and reports it through the callback that case
            // 12 installed.
            26 -> {
                val state = value as UploadState?
                val fragment = receiver as UploadCardImagesFragment
                if (state != null) {
                    (fragment.binding as FragmentUploadCardImagesBinding).giftCardImageView.setState(state)
                    // Every non-null state is reported, not only the final one: a state that is
                    // not Done is passed as false together with an empty string.
                    val isSuccess = state is UploadState.Done
                    val url = if (state is UploadState.Done) state.url else ""
                    // If case 12 has not yet set the callback, the state is still shown but no
                    // report is sent.
                    fragment.onGiftCardImageUploaded
                        ?.invoke(
                            isSuccess,
                            url,
                        )
                }
            }

            // Same as case 26, but for the purchase image view and its callback.
            27 -> {
                val state = value as UploadState?
                val fragment = receiver as UploadCardImagesFragment
                if (state != null) {
                    (fragment.binding as FragmentUploadCardImagesBinding).purchaseImageView.setState(state)
                    // Only a Done state yields true and its URL.
                    val isSuccess = state is UploadState.Done
                    val url = if (state is UploadState.Done) state.url else ""
                    fragment.onPurchaseImageUploaded
                        ?.invoke(
                            isSuccess,
                            url,
                        )
                }
            }

            // Shows the gift card image view only when the value is true; false or null hides it
            // (GONE).
            28 -> {
                val isVisible = value as Boolean?
                (
                    (receiver as UploadCardImagesFragment)
                        .binding as FragmentUploadCardImagesBinding
                    )
                    .giftCardImageView
                    .visibility = if (isVisible == true) 0 else 8
            }

            else -> {
                // Any index other than 0 to 28 lands here and toggles the purchase image view the
                // same way.
                val isVisible = value as Boolean?
                (
                    (receiver as UploadCardImagesFragment)
                        .binding as FragmentUploadCardImagesBinding
                    )
                    .purchaseImageView
                    .visibility = if (isVisible == true) 0 else 8
            }
        }
    }
}
