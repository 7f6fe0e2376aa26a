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
import common.formatAmount
import common.parseDecimal
import com.velravik.featuremarketplace.databinding.FragmentAddingGiftCardBinding as AddGiftCardBinding
import app.ui.components2.FlowObserver
import app.giftcard.ActionState
import app.giftcard.AddingGiftCardBindingInflater
import app.giftcard.AddingGiftCardFragmentArgs
import app.giftcard.GiftCardEntry
import app.giftcard.GiftCardForm
import app.giftcard.GiftCardViewModel
import giftcard.ProfileTermsData
import offerowner.OfferOwnerType
import app.session2.SessionHolder
import app.features.crypto.SortingComparator
import viewmodel.ViewModelFactory
import views.collectClicks
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import javax.inject.Inject

class AddingGiftCardFragment :
    ViewBindingScreen<AddGiftCardBinding>(AddingGiftCardBindingInflater) {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var sessionStore: SessionHolder

    private var backPressedCallback: BackPressCallback? = null

    override val screenName = "offer_add_gift_card"

    private val navArgs: AddingGiftCardFragmentArgs by navArgs()

    val viewModel: GiftCardViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This is registered with the fragment as lifecycle owner. It is removed in onDetach or on
        // the first navigateBack, whichever comes first.
        backPressedCallback = OnBackPressedHelper.addCallback(requireActivity().onBackPressedDispatcher, this) {
            navigateBack()
        }
    }

    override fun onDetach() {
        super.onDetach()

        backPressedCallback?.remove()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(viewModel) {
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
                // Null payment fields become empty strings, so the subtitle never holds null.
                val paymentMethod = offer.paymentMethod ?: ""
                val paymentMethodSlug = offer.paymentMethodSlug ?: ""
                val offerDescription = offer.uploadedUrls?.description
                val offerWarning = offer.uploadedUrls?.warning
                // With no selected amount, the amount is zero, so the crypto and fiat amounts
                // below are zero too.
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
                    ownerInfo.firstName,
                    ownerInfo.lastName,
                    ownerInfo.tradesCount,
                    ownerInfo.feedback.positive,
                    ownerInfo.feedback.negative,
                    ownerInfo.isVerified,
                    ownerInfo.badges,
                    ownerInfo.avatarUrl,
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
                // argsData is set before the lists and amounts are built. A later onViewCreated on
                // the same view model then skips this whole block.
                argsData = data

                // Inside the with block, `this` is the view model, so the comparator is built from
                // it.
                val origCards = data.giftCards.sortedWith(SortingComparator(this))
                val size = origCards.size
                // A size is never negative, so this throws only when the offer has no gift cards.
                if (size <= 0) {
                    throw IllegalArgumentException("cards should be grater than 0")
                }
                // With exactly one card, the entry gets fixed flags (true, false) instead of
                // isPhysical. With several, each card's first flag comes from isPhysical and the
                // second is true.
                val cards: List<GiftCardEntry> = if (size == 1) {
                    listOf(
                        GiftCardEntry(true, false, GiftCardForm.fromValue(origCards.first()))
                    )
                } else {
                    origCards.map { card ->
                        GiftCardEntry(GiftCardViewModel.isPhysical(card), true, GiftCardForm.fromValue(card))
                    }
                }
                _cardTypes.k(cards)
                setUploadUrls(data, selectedCardType().value)
                // This replaces the SELLER/BUYER type chosen from the offer type. The same owner
                // object goes into ProfileTermsData below, so the terms show PARTNER.
                data.offerOwnerData.offerOwnerType = OfferOwnerType.PARTNER

                val amount = data.amountGiftCard.formatAmount(CryptoCurrency.BTC)
                _subtitle.k(Triple(data.paymentMethod, amount, data.fiatCurrencyCode))
                val fiatCode = data.fiatCurrencyCode
                _fiatCurrencyAmount.k(amount)
                _fiatCurrencyCode.k(fiatCode)

                val amountDecimal = parseDecimal(data.amountGiftCard.toPlainString())
                // Exact division first; a non-terminating quotient falls back to 8 decimal places
                val cryptoAmount = try {
                    amountDecimal.divide(data.pricePerCrypto)
                } catch (e: ArithmeticException) {
                    // A non-terminating quotient throws in the exact divide above. For example,
                    // 100 / 3 throws there and gives 33.33333333 here.
                    amountDecimal.divide(data.pricePerCrypto, 8, RoundingMode.HALF_UP)
                }
                // With cryptoAmount 33.33333333 and fiatPerCrypto 3, this gives 99.99999999. The
                // rounding from the step above carries into the fiat figure.
                val fiatAmount = parseDecimal(cryptoAmount.toPlainString()).multiply(data.fiatPerCrypto)

                _profileTerms.k(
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
                // READY is sent only after every initial value above has been pushed.
                _viewEffect.k(ActionState.READY)
            }
        }

        binding.toolbar.setNavigationOnClickListener { navigateBack() }
        binding.cancelTradeButton.collectClicks(lifecycle.coroutineScope) { viewModel.onCancelTradeClicked() }
        binding.chatWithSupportButton.collectClicks(lifecycle.coroutineScope) { viewModel.onChatWithSupportClicked() }
        binding.addCardButton.collectClicks(lifecycle.coroutineScope) { viewModel.onAddCardClicked() }
        (binding.giftCardForm.submitButton as AppCompatButton).collectClicks(lifecycle.coroutineScope) {
            viewModel.onSubmitGiftCardClicked()
        }
        (binding.giftCardForm.cardCodeField as EditTextField).setDoAfterTextChanged { viewModel.onCardCodeChanged(it) }
    }

    fun navigateBack() {
        // The callback is removed first. Otherwise the activity's onBackPressed fallback would
        // dispatch back into this callback and call navigateBack again.
        backPressedCallback?.remove()

        // navigateUp returns false when there is nothing to pop. The activity then handles back
        // itself.
        if (!FragmentNavController.findNavController(this).navigateUp()) {
            requireActivity().onBackPressed()
        }
    }
}
