/*
 * Drives the marketplace offer details screen: it loads one offer, turns the typed amount into a
 * receive summary, and starts a trade or a gift card flow when the user confirms. Inputs and load
 * states live in separate mutable state flows, which init combines into one uiState of
 * MarketplaceOfferState. The summary part is derived from the loaded offer plus the amount,
 * currency and bank account. reduce handles each MarketplaceAction by writing those flows, logging
 * analytics events, or sending one-off OfferScreenAction effects through handleEffect. Many
 * actions return early until offerDataState holds a SuccessResult with OfferData.
 */
package app.marketplace.offer

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import app.analytics.params.CloseCurrencyModalEvent
import app.analytics.params.FeedbackFilter as FeedbackFilterParam
import app.analytics.params.OfferTracker
import app.analytics.params.TradeType
import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import app.convert.state.ConvertState
import app.convert.state.Idle as ConvertStateIdle
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import app.currency.CurrencyCodeMapper
import app.offer.model.BuyAmount
import app.offer.model.FeedbackFilter
import app.offer.model.GiftCardAmount
import app.offer.model.OfferData
import app.offer.model.SellAmount
import app.offer.model.SinglePredefinedAmount
import app.offer.model.WalletData
import app.orders.CompletedOrders
import app.session.BaseFlowHolder
import resources.ResourceProvider
import app.convert.state.dataOrNull
import app.ui4.formatNumber
import app.ui4.formatWithTwoDecimals
import app.ui4.parseDecimal
import app.ui4.truncateDecimals
import app.offer.bankaccounts.CacheHolder
import app.offer.bankaccounts.ModelHolder
import app.offer.bankaccounts.StoreCachePair
import app.offer.bankaccounts.StoreHolder
import app.util.webUrl
import app.currency.SourceHolderD
import com.velravik.data.exceptions.OfferChangedException
import com.velravik.data.exceptions.OfferMarginChangedException
import com.velravik.data.exceptions.OfferNotFoundException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.TradeWithMultipleUsersSimultaneouslyException
import com.velravik.data.exceptions.UnmetOfferRequirementsException
import com.velravik.data.features.marketplacenew.giftcard.entity.UnusedGiftCardDataEntity
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import com.velravik.data.features.trades.entities.StartTradeDataResponseEntity
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.bankaccount.models.MyBankAccount
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.marketplacenew.offerview.models.OfferBankAccountDomainModel
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import app.offer.bankaccounts.offerBankAccountsFlow
import app.bankaccount.repository.BankAccountsFlowProducer
import app.remote.OfferDetailsFlow
import app.remote.UnusedGiftCardFlow
import trades.StartTradeFlow
import app.flow.catchErrors
import com.velravik.data.features.trades.entities.StartTradeRequestEntity
import app.wallet.fetch.fetchWallets
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import timber.log.Timber

/**
 * View model for one offer. initialAmount seeds the amount field only when the offer has no
 * predefined amounts and the value is nonzero, and isBuyFlow is passed to StartTradeFlow when a
 * trade starts.
 */
class OfferDetailsViewModel(
    val offerId: String,
    val isBuyFlow: Boolean,
    val initialAmount: BigDecimal?,
    val offerDomainRepository: ModelHolder,
    val profileRepository: StoreHolder,
    val offerDetailsUseCase: SourceHolderD,
    val tradeRepository: CompletedOrders,
    val unusedGiftCardRepository: CacheHolder,
    val bankAccountRepository: StoreCachePair,
    val analyticsTracker: OfferTracker,
    val urlProvider: ResourceProvider,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<MarketplaceOfferState, MarketplaceAction, OfferScreenAction>(authErrorHandler, errorHandler) {

    /**
     * Starting state returned by getConfig, with an empty amount, empty currency, filter ALL and
     * every load state idle; its positional fields follow the same order as the state built in
     * uiState.
     */
    val offerConfig: MarketplaceOfferState
    /**
     * The raw field value, including the caret selection; it is parsed only when amounts are
     * converted, so it may hold any text the user typed.
     */
    val amountInputText: MutableStateFlow<TextFieldValue>
    /**
     * Either the offer's fiat or crypto code once loaded, empty before; it tells the summary and
     * AmountCalculator which unit the typed amount is in.
     */
    val selectedCurrencyCode: MutableStateFlow<String>
    val feedbackFilter: MutableStateFlow<FeedbackFilter>
    /**
     * Holds the loaded OfferData; actions read it through getOrNull, which yields null unless the
     * state is a SuccessResult.
     */
    val offerDataState: MutableStateFlow<ConvertState>
    val offerOwnerData: MutableStateFlow<ConvertState>
    /**
     * Loading while a start-trade or unused-gift-card request runs; reset to idle in finally
     * blocks whatever the outcome.
     */
    val tradeLoadingState: MutableStateFlow<ConvertState>
    /**
     * The offer owner's bank list taken from offer.bankNameList; selectedBankAccount holds the
     * chosen entry from it.
     */
    val bankAccountsState: MutableStateFlow<ConvertState>
    val selectedBankAccount: MutableStateFlow<OfferBankAccountDomainModel?>
    /**
     * The user's own accounts accepted for this offer; selectedDomesticBankAccount holds the
     * chosen one, sent as myBankAccountId.
     */
    val acceptedOfferBankAccounts: MutableStateFlow<ConvertState>
    val selectedDomesticBankAccount: MutableStateFlow<MyBankAccount?>
    val uiState: StateFlow<MarketplaceOfferState>

    /** The screen's effects, for the fragment to carry out one by one. */
    val effects: Flow<OfferScreenAction> get() = effectChannel.receiveAsFlow()

    init {
        // The same empty value seeds both the starting state and amountInputText, so the first
        // combined state and the config agree.
        val emptyAmount = TextFieldValue("")
        offerConfig = MarketplaceOfferState(
            emptyAmount, null, "", "", null, false, "", "", FeedbackFilter.ALL,
            ConvertStateIdle, ConvertStateIdle, ConvertStateIdle, ConvertStateIdle, null, ConvertStateIdle, null
        )
        amountInputText = MutableStateFlow(emptyAmount)
        selectedCurrencyCode = MutableStateFlow("")
        feedbackFilter = MutableStateFlow(FeedbackFilter.ALL)
        offerDataState = MutableStateFlow(ConvertStateIdle)
        offerOwnerData = MutableStateFlow(ConvertStateIdle)
        tradeLoadingState = MutableStateFlow(ConvertStateIdle)
        bankAccountsState = MutableStateFlow(ConvertStateIdle)
        selectedBankAccount = MutableStateFlow(null)
        acceptedOfferBankAccounts = MutableStateFlow(ConvertStateIdle)
        selectedDomesticBankAccount = MutableStateFlow(null)

        // transformLatest cancels the previous inner combine whenever offerDataState emits, so
        // each summary is computed against the newest offer; with no loaded offer it yields EMPTY.
        // onStart emits EMPTY at once, because combine below waits until every source has emitted,
        // and distinctUntilChanged drops repeats of an equal summary.
        val offerSummary = offerDataState
            .map { getOrNull(it) }
            .transformLatest { offerData ->
                emitAll(combine(amountInputText, selectedCurrencyCode, selectedDomesticBankAccount) { amount, currencyCode, bankAccount ->
                    if (offerData == null) ReceiveAmountData.EMPTY else offerAmountState(offerData, amount, currencyCode, offerLimits(offerData), bankAccount)
                })
            }
            .onStart { emit(ReceiveAmountData.EMPTY) }
            .distinctUntilChanged()

        // The array passed to the lambda follows this list's order, so the indices used below must
        // move with any change to it; index 1 is the summary, which supplies six of the state's
        // fields.
        uiState = combine(
            amountInputText,
            offerSummary,
            selectedCurrencyCode,
            feedbackFilter,
            offerDataState,
            offerOwnerData,
            tradeLoadingState,
            bankAccountsState,
            selectedBankAccount,
            acceptedOfferBankAccounts,
            selectedDomesticBankAccount
        ) { values ->
            val summary = values[1] as ReceiveAmountData
            // Arguments are positional and must stay in the constructor's order, the same order
            // used for offerConfig.
            MarketplaceOfferState(
                values[0] as TextFieldValue,
                summary.amountError,
                summary.receiveCryptoAmount,
                summary.receiveAmount,
                summary.actionType,
                summary.startTradeButtonEnabled,
                values[2] as String,
                summary.offerLimits,
                values[3] as FeedbackFilter,
                values[4] as ConvertState,
                values[5] as ConvertState,
                values[6] as ConvertState,
                values[7] as ConvertState,
                values[8] as OfferBankAccountDomainModel?,
                values[9] as ConvertState,
                values[10] as MyBankAccount?
            )
        }.toStateFlow(this)

        // Launched last in init, after every flow has been assigned, because loadOfferDetails
        // writes to them.
        viewModelScope.launch { loadOfferDetails() }
    }

    // Wallet balance for the offer's crypto currency; only sell offers need it.
    suspend fun getWallet(offer: OfferDetailsDomainModel): WalletData? {
        // Only sell offers fetch wallets; a buy offer returns null without any request.
        val wallets = when (offer.offerType) {
            OfferType.SELL -> stateStore.track(flow { fetchWallets(offerDetailsUseCase.source.api, this) }).first()
            OfferType.BUY -> return null
        }
        // Picks the wallet whose currency code equals the offer's crypto code; with no match the
        // method returns null.
        val wallet = wallets.wallets.firstOrNull { it.currencyCode == offer.cryptoCurrencyCode }
        if (wallet != null) {
            val currency = CurrencyCodeMapper.toCryptoCurrency(wallet.currencyCode)
            // The balance formatted for its currency, followed by a space and the currency.
            val formattedBalance = formatWithTwoDecimals(wallet.cryptoBalance, currency) + " " + currency
            return WalletData(wallet, formattedBalance)
        }
        return null
    }

    override fun getConfig(): MarketplaceOfferState = offerConfig

    /**
     * Runs once per dispatched action; each branch either writes state flows, logs analytics, or
     * sends an effect.
     */
    override suspend fun reduce(action: MarketplaceAction) {
        when (action) {
            is SetAmount -> {
                // Stored as typed; offerSummary recomputes the receive amounts from it.
                amountInputText.value = action.amount
            }

            // Fills the field with the largest amount the offer allows: the biggest predefined
            // amount, else the range maximum, else zero. For example, predefined amounts 50, 100
            // and 200 give 200. Buy offers show it in fiat; sell offers convert it to crypto and
            // cap it by the wallet balance.
            MarketplaceAction.UseMaxAmount -> {
                analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_trade_max"))
                val offerData = getOrNull(offerDataState.value)
                if (offerData != null) {
                    val offer = offerData.offer
                    val maxAmount = (if (offer.amountRange.isPredefined) {
                        offer.amountRange.predefinedAmount?.maxOfOrNull { it as BigDecimal }
                    } else {
                        offer.amountRange.fiatAmountRangeMax
                    }) ?: BigDecimal.ZERO

                    val amountInput = when (offer.offerType) {
                        OfferType.BUY -> {
                            MaxAmount(formatWithTwoDecimals(maxAmount, CryptoCurrency.UNKNOWN), offer.fiatCurrencyCode)
                        }

                        OfferType.SELL -> {
                            val wallet = offerData.walletData
                            val balance = if (wallet != null) {
                                BigDecimal(wallet.wallet.cryptoBalance.toString())
                            } else {
                                BigDecimal.ZERO
                            }
                            val pricePerCrypto = offer.pricePerCrypto
                            offer.fiatPerCrypto
                            // Exact BigDecimal division throws ArithmeticException when the
                            // quotient does not terminate, so the fallback keeps eight decimals
                            // rounded down. For example, 100 / 3 becomes 33.33333333, while 500 /
                            // 25000 divides exactly to 0.02; with a balance of 0.015, the smaller
                            // 0.015 is used.
                            val cryptoAmount = try {
                                maxAmount.divide(pricePerCrypto)
                            } catch (e: ArithmeticException) {
                                maxAmount.divide(pricePerCrypto, 8, RoundingMode.DOWN)
                            }
                            // The amount can't exceed the wallet balance
                            val formattedAmount = formatWithTwoDecimals(
                                if (balance > cryptoAmount) cryptoAmount else balance,
                                CurrencyCodeMapper.toCryptoCurrency(offer.cryptoCurrencyCode)
                            )
                            MaxAmount(formattedAmount, offer.cryptoCurrencyCode)
                        }
                    }

                    val currentAmount = amountInputText.value
                    val text = amountInput.amount
                    // Caret moved to the end of the new text so further typing appends.
                    amountInputText.value = currentAmount.copy(
                        text = text,
                        selection = TextRange(text.length, text.length)
                    )
                    // The currency switches to the unit the max amount was expressed in, so the
                    // summary reads it correctly.
                    selectedCurrencyCode.value = amountInput.currencyCode
                }
            }

            is LogTermsExpanded -> {
                if (action.expanded) {
                    analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_terms_expand"))
                } else {
                    analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_terms_collapse"))
                }
            }

            is LogFeedbackExpanded -> {
                if (action.expanded) {
                    analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_feedback_expand"))
                } else {
                    analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_feedback_collapse"))
                }
            }

            is SetFeedbackFilter -> {
                val offerFilter = action.offerFeedbackFilter
                // The enum name lowercased for the analytics parameter, e.g. ALL becomes "all".
                val filter = offerFilter.name.lowercase()
                analyticsTracker.tracker.track(
                    CloseCurrencyModalEvent("offer_feedback_apply_filter", FeedbackFilterParam(filter))
                )
                feedbackFilter.value = offerFilter
            }

            MarketplaceAction.Back -> handleEffect(NavigateBack)

            // Reruns the whole load, which resets the currency, amount and bank selections from
            // the fresh offer.
            MarketplaceAction.Retry -> loadOfferDetails()

            MarketplaceAction.SwapCurrency -> {
                analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_swap_currency"))
                // The event is logged before the offer check, so it is recorded even when no offer
                // is loaded.
                val offer = getOrNull(offerDataState.value)?.offer ?: return

                // Any value other than the fiat code, including the empty string, switches to
                // fiat; only the fiat code switches to crypto.
                if (selectedCurrencyCode.value == offer.fiatCurrencyCode) {
                    selectedCurrencyCode.value = offer.cryptoCurrencyCode
                } else {
                    selectedCurrencyCode.value = offer.fiatCurrencyCode
                }

                // The number itself is not converted; only its unit changes, and its decimals are
                // cut to what the new currency allows, with the caret kept at the end.
                if (amountInputText.value.text.isNotBlank()) {
                    amountInputText.update { currentAmount ->
                        val truncatedText = truncateDecimals(
                            currentAmount.text,
                            CurrencyCodeMapper.toCryptoCurrency(selectedCurrencyCode.value)
                        )
                        currentAmount.copy(
                            text = truncatedText,
                            selection = TextRange(truncatedText.length, truncatedText.length)
                        )
                    }
                }
            }

            MarketplaceAction.CopyTerms -> {
                analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_copy_terms"))
                val offerData = getOrNull(offerDataState.value) ?: return
                val offerTerms = offerData.offer.offerTerms
                // Null terms are copied as an empty string.
                handleEffect(CopyTerms(offerTerms ?: ""))
            }

            MarketplaceAction.OpenTraderProfile -> {
                analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_open_trader_profile"))
                val offerData = getOrNull(offerDataState.value) ?: return
                handleEffect(TraderProfile(offerData.offer.offerOwner.username))
            }

            MarketplaceAction.OpenTraderFeedback -> {
                analyticsTracker.tracker.track(CloseCurrencyModalEvent("offer_open_trader_feedback"))
                val offerData = getOrNull(offerDataState.value) ?: return
                handleEffect(TraderFeedback(offerData.offer.offerOwner.username))
            }

            // Branches on the action type in the current uiState: buy and sell amounts start the
            // trade directly, a gift card amount first looks for unused cards, and a null or other
            // type does nothing.
            MarketplaceAction.Confirm -> {
                val offerDetails = getOrNull(offerDataState.value)?.offer ?: return

                when (uiState.value.actionType) {
                    null -> Unit
                    is BuyAmount, is SellAmount -> startTrade(offerDetails, null)
                    is GiftCardAmount -> fetchUnusedGiftCards(offerDetails)
                    else -> Unit
                }
            }

            is OpenPredefinedAmountPicker -> {
                // The picker gets the amounts as strings plus the current text, so it can mark the
                // matching entry.
                val amounts = action.amounts.map { it.toString() }
                val selectedText = amountInputText.value.text
                handleEffect(PredefinedAmountPicker(ArrayList(amounts), selectedText))
            }

            is MarketplaceAction.OpenAccount -> {
                handleEffect(WebView(urlProvider.webUrl("account")))
            }

            is StartGiftCardTrade -> {
                // The chosen card id is passed on; startTrade converts it to a Long for the
                // request.
                val offerDetails = getOrNull(offerDataState.value)?.offer ?: return
                startTrade(offerDetails, action.cardId)
            }

            MarketplaceAction.AddGiftCard -> {
                val offerDetails = getOrNull(offerDataState.value)?.offer ?: return
                // The typed text is parsed to a decimal for the new card's amount.
                handleEffect(AddNewGiftCard(offerDetails, parseDecimal(amountInputText.value.text)))
            }

            is MarketplaceAction.OpenOfferOwnerBankAccountPicker -> {
                // Does nothing unless the owner's bank list has loaded as a list.
                val bankAccounts = bankAccountsState.value.dataOrNull() as? List<OfferBankAccountDomainModel> ?: return
                handleEffect(SelectOfferOwnerBankAccount(bankAccounts, selectedBankAccount.value))
            }

            is MarketplaceAction.OpenBankAccountPicker -> {
                // Does nothing unless the accepted accounts have loaded.
                val accounts = acceptedOfferBankAccounts.value.dataOrNull() as? AcceptedOfferBankAccounts ?: return
                handleEffect(SelectBankAccount(accounts.bankAccounts, selectedDomesticBankAccount.value))
            }

            is OfferOwnerBankAccountSelected -> {
                selectedBankAccount.value = action.bankAccount
            }

            is BankAccountSelected -> {
                selectedDomesticBankAccount.value = action.bankAccount
            }

            is MarketplaceAction.AddPaymentMethod -> {
                handleEffect(WebView(urlProvider.webUrl("account/payment-methods")))
            }

            is MarketplaceAction.RefreshBankAccounts -> refreshBankAccounts()
        }
    }

    /**
     * An offer without a payment method country returns EMPTY without any request. Otherwise the
     * user's bank accounts load first, then they are passed with the country, fiat currency id and
     * offer to offerBankAccountsFlow, whose first emission is returned.
     */
    suspend fun loadAcceptedBankAccounts(offerDetails: OfferDetailsDomainModel): AcceptedOfferBankAccounts {
        val country = offerDetails.paymentMethodCountry ?: return AcceptedOfferBankAccounts.EMPTY
        val accounts = stateStore.track(flow { BankAccountsFlowProducer(bankAccountRepository.store).collect(this) }).first()
        return stateStore.track(flow {
            offerBankAccountsFlow(bankAccountRepository, country, offerDetails.fiatCurrencyId, offerDetails, accounts)
        }).first() as AcceptedOfferBankAccounts
    }

    /**
     * Turns a failure into a user-facing effect. A null message becomes empty text, and any type
     * not listed is only logged. The margin-changed case is checked before the general
     * offer-changed case, and both send the same OfferChanged effect.
     */
    suspend fun handleDomainError(e: Throwable) {
        Timber.d(e, "Failed to start trade")
        when (e) {
            is VelravikNetworkException -> handleEffect(NetworkError)

            is VelravikApiException -> handleEffect(ApiError)

            is UnmetOfferRequirementsException,
            is TradeWithMultipleUsersSimultaneouslyException,
            is OfferNotFoundException -> handleEffect(Message2(e.message ?: ""))

            is OfferMarginChangedException -> {
                handleEffect(OfferChanged(e.details ?: "", e.message ?: ""))
            }

            is OfferChangedException -> {
                handleEffect(OfferChanged(e.details ?: "", e.message ?: ""))
            }

            else -> Unit
        }
    }

    /**
     * Logs the trade direction, then opens the chat only when the response carries a trade id;
     * without one nothing further happens.
     */
    suspend fun openTrade(
        result: OfferDetailsDomainModel,
        success: StartTradeDataResponseEntity
    ) {
        val direction = when (result.offerType) {
            OfferType.BUY -> "buy"
            OfferType.SELL -> "sell"
        }
        analyticsTracker.tracker.track(CloseCurrencyModalEvent("open_trade_screen", TradeType(direction)))
        val tradeId = success.tradeId
        if (tradeId != null) {
            handleEffect(Chat(tradeId))
        }
    }

    suspend fun onUnusedGiftCardsLoaded(offerDetails: OfferDetailsDomainModel, giftCards: UnusedGiftCardDataEntity) {
        // A null or empty card list goes straight to adding a new card with the typed amount;
        // otherwise the user picks from the unused cards.
        if ((giftCards.items?.size ?: 0) > 0) {
            handleEffect(SelectUnusedGiftCard(giftCards))
            return
        }
        handleEffect(AddNewGiftCard(offerDetails, parseDecimal(amountInputText.value.text)))
    }

    /**
     * Sets loading, then runs OfferLoadCoroutine inside coroutineScope, so a failure in any of its
     * child coroutines ends the whole load. The offer is published as a success before the
     * currency, amount and bank selections are seeded, so the summary recomputes as each is set.
     * Any exception in these steps replaces the state with ErrorResult.
     */
    suspend fun loadOfferDetails() {
        offerDataState.value = DownloadLoading
        try {
            val offerData = coroutineScope { OfferLoadCoroutine(this@OfferDetailsViewModel)(this) }
            offerDataState.value = SuccessResult(offerData)
            val offer = offerData.offer
            val bankAccounts = offerData.bankAccounts

            // Reset to fiat on each load, so the seeded amount below is read as fiat.
            selectedCurrencyCode.value = offer.fiatCurrencyCode
            var amount = initialAmount
            // initialAmount is dropped when it is null, when the offer uses predefined amounts, or
            // when it equals zero. compareTo ignores scale, so 0.00 also counts as zero.
            if (amount == null || offer.amountRange.isPredefined || BigDecimal.ZERO.compareTo(amount) == 0) {
                amount = null
            }
            val predefinedAmount = offerData.inputMode
            // A single predefined amount takes precedence over initialAmount; copy keeps the old
            // selection.
            if (predefinedAmount is SinglePredefinedAmount) {
                amountInputText.value = amountInputText.value.copy(
                    text = formatWithTwoDecimals(predefinedAmount.amount, CryptoCurrency.UNKNOWN)
                )
            } else if (amount != null) {
                amountInputText.value = amountInputText.value.copy(
                    text = formatWithTwoDecimals(amount, CryptoCurrency.UNKNOWN)
                )
            }

            val bankNameList = offer.bankNameList
            bankAccountsState.value = SuccessResult(bankNameList)
            // The first entry is preselected; an empty list leaves null.
            selectedBankAccount.value = bankNameList.firstOrNull()
            acceptedOfferBankAccounts.value = SuccessResult(bankAccounts)
            selectedDomesticBankAccount.value = bankAccounts.bankAccounts.firstOrNull()
            analyticsTracker.trackViewItem(offer)
            // Loaded last; it catches its own failures, so a missing profile never turns the offer
            // into an error.
            loadOfferOwnerProfile(offer)
        } catch (e: Throwable) {
            Timber.w(e, "Failed to load offer details")
            offerDataState.value = ErrorResult(e)
        }
    }

    suspend fun loadOfferOwnerProfile(offerDetails: OfferDetailsDomainModel) {
        offerOwnerData.value = DownloadLoading
        try {
            val profile = stateStore.track(profileRepository.store.publicProfile(offerDetails.offerOwner.username)).first()
            offerOwnerData.value = SuccessResult(profile)
        } catch (e: Throwable) {
            Timber.w(e, "Failed to load offer owner profile")
            offerOwnerData.value = ErrorResult(e)
        }
    }

    suspend fun fetchUnusedGiftCards(offerDetails: OfferDetailsDomainModel) {
        // The typed text, read in the selected currency, is converted to its fiat amount, which
        // the unused-card lookup uses.
        val fiatAmount = AmountCalculator.convertAmounts(
            offerDetails,
            selectedCurrencyCode.value,
            amountInputText.value.text
        ).fiat
        tradeLoadingState.value = DownloadLoading
        try {
            val giftCards = stateStore.track(
                flow { UnusedGiftCardFlow(unusedGiftCardRepository.cache, offerDetails.idHashed, fiatAmount)(this) }
            ).first() as UnusedGiftCardDataEntity
            // Effects from this call are sent before the finally block resets the loading state.
            onUnusedGiftCardsLoaded(offerDetails, giftCards)
        } catch (e: Throwable) {
            handleDomainError(e)
        } finally {
            tradeLoadingState.value = ConvertStateIdle
        }
    }

    suspend fun refreshBankAccounts() {
        // Needs a loaded offer; without one it returns silently.
        val offerDetails = getOrNull(offerDataState.value)?.offer ?: return

        try {
            val accounts = loadAcceptedBankAccounts(offerDetails)
            acceptedOfferBankAccounts.value = SuccessResult(accounts)

            // An existing choice is kept; the first account is picked only when nothing is
            // selected yet.
            if (selectedDomesticBankAccount.value == null) {
                selectedDomesticBankAccount.value = accounts.bankAccounts.firstOrNull()
            }
        } catch (e: Throwable) {
            // On failure only a log is written, and the previous list and selection stay.
            Timber.w(e, "Failed to load fresh bank accounts")
        }
    }

    suspend fun startTrade(
        offerDetails: OfferDetailsDomainModel,
        giftCardId: String?
    ) {
        // Converts the typed text from the selected currency into both crypto and fiat amounts for
        // the request.
        val amounts = AmountCalculator.convertAmounts(
            offerDetails,
            selectedCurrencyCode.value,
            amountInputText.value.text
        )
        val offerBankAccountId = selectedBankAccount.value?.bankAccountId
        val myBankAccountId = selectedDomesticBankAccount.value?.bankAccount?.id
        // Crypto is formatted for its own currency, while fiat uses the UNKNOWN formatting also
        // used for fiat elsewhere.
        val cryptoAmountStr = formatNumber(amounts.crypto, CurrencyCodeMapper.toCryptoCurrency(offerDetails.cryptoCurrencyCode))
        val fiatAmountStr = formatNumber(amounts.fiat, CryptoCurrency.UNKNOWN)
        tradeLoadingState.value = DownloadLoading
        try {
            // The request's failures reach handleDomainError as the app's typed exceptions (an
            // offer that changed, unmet requirements...), as the offer's load maps them.
            val tradeResponse = stateStore.track(
                StartTradeFlow(tradeRepository.source, StartTradeRequestEntity(
                    offerDetails.idHashed,
                    offerDetails.originalData,
                    fiatAmountStr,
                    cryptoAmountStr,
                    giftCardId?.toLong(),
                    offerBankAccountId,
                    myBankAccountId
                ), isBuyFlow).start().catchErrors()
            ).first()
            // Add-to-cart is tracked only after a successful response, before navigation.
            analyticsTracker.trackAddToCart(offerDetails, amountInputText.value.text)
            openTrade(offerDetails, tradeResponse!!)
        } catch (e: Throwable) {
            handleDomainError(e)
        } finally {
            tradeLoadingState.value = ConvertStateIdle
        }
    }

    /** The forms that the resumable offer steps call. */
    suspend fun loadBankAccounts() = refreshBankAccounts()

    /**
     * Same as fetchUnusedGiftCards, under the name the steps use.
     */
    suspend fun fetchUnusedGiftCard(offerDetails: OfferDetailsDomainModel) = fetchUnusedGiftCards(offerDetails)

    /** The owner's public profile by user name. */
    suspend fun loadOfferOwnerProfile(username: String) {
        offerOwnerData.value = DownloadLoading
        try {
            offerOwnerData.value = SuccessResult(stateStore.track(profileRepository.store.publicProfile(username)).first())
        } catch (e: Throwable) {
            Timber.w(e, "Failed to load offer owner profile")
            offerOwnerData.value = ErrorResult(e)
        }
    }

    companion object {
        /** The wallet of the offer's crypto currency, a view model first. */
        @JvmStatic
        suspend fun findCryptoItem(viewModel: OfferDetailsViewModel, offer: OfferDetailsDomainModel) = viewModel.getWallet(offer)
    }
}

/** The offer data of a loaded offer state, or null while idle, loading or failed. */
private fun getOrNull(state: ConvertState): OfferData? = state.dataOrNull() as? OfferData

/** The offer's amount limits as shown under the amount field, e.g. "10.00 - 500.00 USD". */
private fun offerLimits(offerData: OfferData): String {
    // A missing minimum is formatted as zero, and a missing maximum leaves empty text between the
    // dash and the currency code.
    val range = offerData.offer.amountRange
    val min = formatWithTwoDecimals(range.fiatAmountRangeMin ?: BigDecimal.ZERO, CryptoCurrency.UNKNOWN)
    val max = range.fiatAmountRangeMax?.let { formatWithTwoDecimals(it, CryptoCurrency.UNKNOWN) } ?: ""
    return "$min - $max ${offerData.offer.fiatCurrencyCode}"
}
