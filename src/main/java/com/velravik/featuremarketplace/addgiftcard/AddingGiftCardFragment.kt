/*
 * Lets the user choose a gift card form, enter a card code and upload card images against an offer
 * passed in the navigation arguments. On first view creation it turns that offer into screen state
 * and writes it into the view model's streams. Every stream is bound to a handler that draws it
 * into the views. Clicks, code edits and upload events are forwarded back to the view model.
 * System back, toolbar back and a confirmed cancel all leave through navigateBack.
 */
package com.velravik.featuremarketplace.addgiftcard

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.navArgs
import app.adapters.BackPressCallback
import app.session.ViewBindingScreen
import com.velravik.designsystem.widget.textfield.EditTextField
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.featuremarketplace.offerview.views.OfferOwnerData
import app.ui4.FragmentNavController
import app.ui4.OnBackPressedHelper
import amounts.formatAmount
import app.ui4.parseDecimal
import com.velravik.featuremarketplace.databinding.FragmentAddingGiftCardBinding as AddGiftCardBinding
import app.ui.components2.FlowObserver
import app.giftcard.ActionState
import app.giftcard.AddingGiftCardBindingInflater
import app.giftcard.AddingGiftCardFragmentArgs
import app.giftcard.GiftCardEntry
import app.giftcard.GiftCardForm
import app.giftcard.GiftCardViewModel
import app.giftcard.delete.DeleteGiftCardDialog
import app.canceltrade.ui.CancelTradeDialog
import app.giftcard.ProfileTerms as ProfileTermsData
import offerowner.OfferOwnerType
import app.session2.SessionHolder
import app.features.crypto.SortingComparator
import viewmodel.ViewModelFactory
import views.collectClicks
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import javax.inject.Inject
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.view.isVisible
import app.giftcard.ActionStateBase
import app.giftcard.ErrorMessage
import app.giftcard.InputValidationStatus
import app.giftcard.OfferChangedError
import app.navigation.Back
import app.navigation.Destination
import app.util2.CardImagesState
import com.velravik.featuremarketplace.addgiftcard.views.GiftCardItemView
import com.velravik.wallet.R
import giftcard.GiftCardItemData
import app.giftcard.GiftCardType
import app.ui.common.Event
import addgiftcard.agreement.OfferChangeDialog
import androidx.core.os.bundleOf
import app.giftcard.GiftCardFragmentCallback
import com.velravik.featuremarketplace.addgiftcard.dialogs.offerchange.ChangeOfferArgs

class AddingGiftCardFragment :
    ViewBindingScreen<AddGiftCardBinding>(AddingGiftCardBindingInflater) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionStore: SessionHolder

    /**
     * Registered in onAttach and removed in onDetach or on leaving the screen. It is kept so that
     * navigateBack can stop it from catching the back press that navigateBack itself triggers.
     */
    private var backPressedCallback: BackPressCallback? = null

    override val screenName = "offer_add_gift_card"

    private val navArgs: AddingGiftCardFragmentArgs by navArgs()

    /**
     * Scoped to this fragment and built by the injected factory, so injection must be done before
     * this is first read in onViewCreated.
     */
    val viewModel: GiftCardViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Routes the system back press to navigateBack instead of the default pop. The returned
        // handle is what gets removed later.
        backPressedCallback = OnBackPressedHelper.add(requireActivity().onBackPressedDispatcher, this) {
            navigateBack()
        }
    }

    override fun onDetach() {
        super.onDetach()

        backPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
            // Binds each view model stream to the handler that draws it. The state written in the
            // block below reaches the views only through these handlers.
            FlowObserver.observe(this@AddingGiftCardFragment, navigation, ::onNavigation)
            FlowObserver.observe(this@AddingGiftCardFragment, viewEffect, ::onViewEffect)
            FlowObserver.observe(this@AddingGiftCardFragment, cardTypes, ::onCardTypes)
            FlowObserver.observe(this@AddingGiftCardFragment, profileTerms, ::onProfileTerms)
            FlowObserver.observe(this@AddingGiftCardFragment, inputCardErrorMessage, ::onInputCardErrorMessage)
            FlowObserver.observe(this@AddingGiftCardFragment, enterCardViewState, ::onEnterCardViewState)
            FlowObserver.observe(this@AddingGiftCardFragment, showGiftCardItem, ::onShowGiftCardItem)
            FlowObserver.observe(this@AddingGiftCardFragment, giftCardItemData, ::onGiftCardItemData)
            FlowObserver.observe(this@AddingGiftCardFragment, fiatCurrencyAmount, ::onFiatCurrencyAmount)
            FlowObserver.observe(this@AddingGiftCardFragment, fiatCurrencyCode, ::onFiatCurrencyCode)
            FlowObserver.observe(this@AddingGiftCardFragment, uploadUrls, ::onUploadUrls)
            FlowObserver.observe(this@AddingGiftCardFragment, subtitle, ::onSubtitle)
            FlowObserver.observe(this@AddingGiftCardFragment, submitGiftCardButton, ::submitGiftCardButton)

            val offer: OfferDetailsDomainModel = navArgs.offer

            // The screen state is built only once per view model
            if (argsData == null) {
                val partnerId = offer.idHashed
                val partnerName = offer.offerOwner.username
                val originalData = offer.originalData
                val giftCardType = offer.giftCardType
                val currencyCode = offer.fiatCurrencyCode
                // Missing payment method values become empty strings, and a missing selected
                // amount becomes zero, so the steps below never see null for them.
                val paymentMethod = offer.paymentMethod ?: ""
                val paymentMethodSlug = offer.paymentMethodSlug ?: ""
                val offerDescription = offer.uploadedUrls?.giftCardReceipt
                val offerWarning = offer.uploadedUrls?.giftCardImage
                val giftCardAmount = navArgs.selectedAmount ?: BigDecimal(BigInteger.ZERO)
                val giftCardRequirements = offer.giftCardReceiptRequired
                val tradeGuidelines = offer.offerTerms
                val cryptoCurrencyCode = offer.cryptoCurrencyCode
                val fees = offer.fees
                val offerType = offer.offerType
                val pricePerCrypto = offer.pricePerCrypto
                val fiatPerCrypto = offer.fiatPerCrypto

                val ownerInfo = offer.offerOwner
                val owner = OfferOwnerData(
                    ownerInfo.username,
                    ownerInfo.avatar,
                    ownerInfo.country,
                    ownerInfo.lastSeen,
                    ownerInfo.feedback.positive,
                    ownerInfo.feedback.negative,
                    ownerInfo.isOnline,
                    ownerInfo.labels,
                    ownerInfo.lastSeenMessage,
                    when (offer.offerType) {
                        OfferType.BUY -> OfferOwnerType.SELLER
                        OfferType.SELL -> OfferOwnerType.BUYER
                    }
                )

                val data = GiftCardArgsData(
                    partnerId,
                    partnerName,
                    originalData,
                    giftCardType,
                    currencyCode,
                    paymentMethod,
                    paymentMethodSlug,
                    offerDescription,
                    offerWarning,
                    giftCardAmount,
                    giftCardRequirements,
                    tradeGuidelines,
                    cryptoCurrencyCode,
                    fees,
                    offerType,
                    pricePerCrypto,
                    fiatPerCrypto,
                    owner
                )
                // Assigning argsData marks the state as built, so a later view creation with this
                // view model skips the whole block.
                argsData = data

                val origCards = data.giftCards.sortedWith(SortingComparator(this))
                val size = origCards.size
                if (size <= 0) {
                    throw IllegalArgumentException("cards should be grater than 0")
                }
                // A lone card becomes one fixed entry. Several cards each become a selectable
                // entry, pre-marked according to GiftCardViewModel.isPhysical, in the order the
                // comparator sorted them.
                val cards: List<GiftCardEntry> = if (size == 1) {
                    listOf(
                        GiftCardEntry(true, false, GiftCardForm.fromValue(origCards.first()))
                    )
                } else {
                    origCards.map { card ->
                        GiftCardEntry(GiftCardViewModel.isPhysical(card), true, GiftCardForm.fromValue(card))
                    }
                }
                _cardTypes.value = cards
                // Runs after _cardTypes is set because it is handed the currently selected card
                // type.
                setUploadUrls(data, selectedCardType().value)
                // The owner data passed to the profile terms below carries PARTNER. This replaces
                // the SELLER or BUYER value it was built with.
                data.offerOwnerData.offerOwnerType = OfferOwnerType.PARTNER

                // The same formatted string feeds both the subtitle and the first label.
                val amount = data.amountGiftCard.formatAmount(CryptoCurrency.UNKNOWN)
                _subtitle.value = Triple(data.paymentMethod, amount, data.fiatCurrencyCode)
                val fiatCode = data.fiatCurrencyCode
                _fiatCurrencyAmount.value = amount
                _fiatCurrencyCode.value = fiatCode

                // Example: an amount of 100 at a pricePerCrypto of 25000 divides exactly to 0.004.
                // At 30000, the quotient 0.0033… does not terminate, so the fallback gives
                // 0.00333333.
                val amountDecimal = parseDecimal(data.amountGiftCard.toPlainString())
                // Exact division first; a non-terminating quotient falls back to 8 decimal places
                val cryptoAmount = try {
                    amountDecimal.divide(data.pricePerCrypto)
                } catch (e: ArithmeticException) {
                    amountDecimal.divide(data.pricePerCrypto, 8, RoundingMode.HALF_UP)
                }
                // Fiat is derived from the possibly rounded crypto amount rather than taken from
                // the input. Example: 0.00333333 × a fiatPerCrypto of 30000 is 99.99990000, not
                // 100.
                val fiatAmount = parseDecimal(cryptoAmount.toPlainString()).multiply(data.fiatPerCrypto)

                _profileTerms.value = (
                    ProfileTermsData(
                        data.offerTerms,
                        data.offerOwnerData,
                        fiatAmount.formatAmount(CryptoCurrency.UNKNOWN),
                        data.fiatCurrencyCode,
                        cryptoAmount.formatAmount(CryptoCurrency.BTC),
                        data.cryptoCurrencyCode,
                        data.fees,
                        data.offerType
                    )
                )
                // Set after all other state is written. onViewEffect then enables submit only if
                // the button stream is also true.
                _viewEffect.value = ActionState.READY
            }
        }

        // The images block's uploads decide, with the code, whether the card can be submitted.
        val uploads = (childFragmentManager.findFragmentById(R.id.fragmentUploadCardImages) as UploadCardImagesFragment).viewModel
        uploads.purchaseCardUiModel.observe(viewLifecycleOwner) {
            // Any event other than UploadComplete reaches onImageUploaded with a null extension.
            viewModel.onImageUploaded(GiftCardType.PURCHASE, (it as? Event.UploadComplete)?.ext)
        }
        uploads.giftCardUiModel.observe(viewLifecycleOwner) {
            viewModel.onImageUploaded(GiftCardType.GIFT_CARD, (it as? Event.UploadComplete)?.ext)
        }

        // Toolbar back takes the same path as system back, so both remove the back callback before
        // navigating.
        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        // The clicks below are collected while this view lives, not the whole fragment.
        val lifecycle = viewLifecycleOwner.lifecycle
        // Each button only notifies the view model; what follows comes back through the navigation
        // and state streams.
        binding.cancelTradeButton.collectClicks(lifecycle.coroutineScope) { viewModel.onCancelTradeClicked() }
        binding.chatWithSupportButton.collectClicks(lifecycle.coroutineScope) { viewModel.onChatWithSupportClicked() }
        binding.addCardButton.collectClicks(lifecycle.coroutineScope) { viewModel.onAddCardClicked() }
        (binding.giftCardForm.submitButton as AppCompatButton).collectClicks(lifecycle.coroutineScope) {
            viewModel.onSubmitGiftCardClicked()
        }
        (binding.giftCardForm.cardCodeField as EditTextField).doAfterTextChanged = { viewModel.onCardCodeChanged(it) }
    }

    /**
     * Back, which the cancel button asks for, leaves this screen once the cancel dialog confirms it;
     * every other destination is the app's navigation to open.
     */
    private fun onNavigation(destination: Destination) {
        // If the session has no navigator, the safe call drops the destination and nothing opens.
        if (destination == Back) CancelTradeDialog().also { it.navigator = ::navigateBack }.show(childFragmentManager, null)
        else sessionStore.navigator?.handleEvent(destination)
    }

    /**
     * While a submit is PENDING its button is disabled. Failures are told in a toast: the
     * server's message where there is one, else a network or a generic error; a changed offer in its dialog.
     */
    private fun onViewEffect(effect: ActionStateBase?) {
        // Both conditions must hold. Example: with the button stream true, READY leaves submit
        // enabled, while PENDING disables it regardless.
        binding.giftCardForm.submitButton.isEnabled = effect != ActionState.PENDING && viewModel.submitGiftCardButton.value == true
        val message = when (effect) {
            is ErrorMessage -> effect.message
            is OfferChangedError -> { showOfferChange(effect); null }
            ActionState.CANCELLED -> getString(R.string.internet_connection_error)
            ActionState.FAILED -> getString(R.string.something_went_wrong)
            else -> null
        }
        // A null or empty server message shows nothing.
        if (!message.isNullOrEmpty()) Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The offer change dialog, as the first commit's observer shows it: what changed as its title, the
     * message below, no new-offer button; its confirm (TERMS) goes back to the offer.
     */
    private fun showOfferChange(effect: OfferChangedError) = OfferChangeDialog().also {
        // The dialog reads its arguments under this key; the third value is false.
        it.arguments = bundleOf("changeOfferArgs" to ChangeOfferArgs(effect.title, effect.message, false))
        it.callback = GiftCardFragmentCallback(this, 2)
    }.show(childFragmentManager, null)

    /** One choice per card form that the offer takes; with a single form it is fixed. */
    private fun onCardTypes(cards: List<GiftCardEntry>) {
        // Clearing first makes each emission rebuild the choices instead of appending a second
        // set.
        binding.optionsContainer.removeAllViews()
        cards.forEach { entry ->
            binding.optionsContainer.addView(RadioButton(requireContext()).apply {
                text = getString(
                    if (entry.form == GiftCardForm.PHYSICAL) R.string.add_gift_card_physical else R.string.add_gift_card_e_card
                )
                isChecked = entry.checked
                isEnabled = entry.enabled
                // A click only reports the chosen form; these buttons are redrawn only when
                // cardTypes emits again.
                setOnClickListener { viewModel.onCardTypeSelected(entry.form) }
            })
        }
    }

    private fun onProfileTerms(terms: ProfileTermsData) {
        // The owner view gets the owner data built in onViewCreated, and the third label shows the
        // offer terms.
        binding.offerOwnerView.setupData(terms.partnerData)
        binding.thirdLabel.text = terms.terms
    }

    /** Null clears the field's error; VALID shows none either. */
    private fun onInputCardErrorMessage(status: InputValidationStatus?) {
        // A null status, like VALID, falls to else and clears the error.
        val text = when (status) {
            InputValidationStatus.INVALID -> R.string.add_gift_card_code_invalid
            InputValidationStatus.HAS_SPACE -> R.string.add_gift_card_code_has_space
            InputValidationStatus.INVALID_FORMAT -> R.string.add_gift_card_code_invalid_format
            InputValidationStatus.TOO_MANY_CHARACTERS -> R.string.add_gift_card_code_too_long
            else -> null
        }
        (binding.giftCardForm.cardCodeField as EditTextField).error = text?.let { getString(it) }
    }

    /** The code form shows in place of the add button while it is open. */
    private fun onEnterCardViewState(isOpen: Boolean?) {
        // Null counts as closed, so the add button stays visible until the form is opened.
        binding.giftCardForm.cardDetailsContainer.isVisible = isOpen == true
        binding.addCardButton.isVisible = isOpen != true
    }

    private fun onShowGiftCardItem(isShown: Boolean?) {
        // Null hides the item.
        binding.giftCardForm.giftCardItem.isVisible = isShown == true
    }

    /**
     * The item view gets fresh data and a new delete handler on each emission, so the dialog
     * always carries the latest card.
     */
    private fun onGiftCardItemData(data: GiftCardItemData) {
        (binding.giftCardForm.giftCardItem as GiftCardItemView).setData(data)
        // Its delete icon asks first; once the card is deleted it leaves the screen.
        (binding.giftCardForm.giftCardItem as GiftCardItemView).onDeleteCardClicked = {
            DeleteGiftCardDialog().also { it.card = data; it.onDeleteConfirmed = { viewModel.showGiftCardItem.value = false } }
                .show(childFragmentManager, null)
        }
    }

    private fun onFiatCurrencyAmount(amount: String) {
        // Shows the formatted fiat amount written in onViewCreated.
        binding.firstLabel.text = amount
    }

    private fun onFiatCurrencyCode(code: String) {
        // Shows the fiat currency code written in onViewCreated.
        binding.secondLabel.text = code
    }

    /** The images block shows only when an image is asked for; its fragment gets the addresses. */
    private fun onUploadUrls(urls: CardImagesState) {
        // One requested image is enough. Example: with only the back image set, the block still
        // shows.
        binding.imagesContainer.isVisible = urls.frontImage != null || urls.backImage != null
        // The nullable cast lets a missing child fragment skip the hand-off instead of throwing.
        val uploadFragment = childFragmentManager.findFragmentById(R.id.fragmentUploadCardImages) as UploadCardImagesFragment?
        uploadFragment?.viewModel?.setUploadUrls(urls)
    }

    /** Payment method, amount and fiat code under the toolbar's title. */
    private fun onSubtitle(subtitle: Triple<String, String, String>) {
        // The three parts are joined by single spaces. Example: "Gift card", "50.00" and "USD"
        // give "Gift card 50.00 USD". An empty payment method leaves a leading space.
        binding.toolbar.subtitle = "${subtitle.first} ${subtitle.second} ${subtitle.third}"
    }

    private fun submitGiftCardButton(isEnabled: Boolean?) {
        binding.giftCardForm.submitButton.isEnabled = isEnabled == true
    }

    fun navigateBack() {
        // Removing the callback first means the activity back press below is not routed straight
        // back into this method.
        backPressedCallback?.remove()

        // navigateUp returns false when there is no destination to go up to. The activity's own
        // back handling then closes the screen.
        if (!FragmentNavController.findNavController(this).navigateUp()) {
            requireActivity().onBackPressed()
        }
    }
}
