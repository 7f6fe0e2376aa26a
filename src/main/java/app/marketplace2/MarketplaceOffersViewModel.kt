/*
 * Drives the marketplace offer list: each search selection (crypto, fiat and amount, payment
 * method, offer type, other filters) lives in its own state flow, and these are combined with the
 * first-page and next-page load states into one UI state. reduce turns each action into a one-off
 * effect, such as opening an offer or a picker, or into a changed selection followed by a reload
 * from page 1. Loading runs reloadOffers, then restartLoading, then loadNextPage, then
 * loadOffersPage, which on page 1 first fetches the user's verification level, country and
 * currency. It then runs the regular and recommended searches side by side and appends the result
 * to the list already shown. pageIndex, hasMorePages and currentJob are the shared paging state,
 * and a new load cancels the job before it.
 */
package app.marketplace2

import mvi.MviEffect
import androidx.lifecycle.viewModelScope
import app.analytics.params.AnalyticsEvent
import app.analytics.params.EnterAmountSearchEvent
import app.analytics.params.EnterCurrencySearchEvent
import app.analytics.params.ItemListId
import app.analytics.params.ItemListName
import app.analytics.params.Items
import app.analytics.params.EntryPointString
import app.analytics.params.OfferTracker
import app.analytics.params.PaymentType
import app.analytics.params.RegistrationTracker
import app.analytics.params.ScreenViewTracker
import app.analytics.params.TradeType
import app.analytics.params.TypeProperty
import app.biometric.BiometricSource
import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.Idle as InitialResult
import app.convert.state.SuccessResult
import app.flow4.RepositoryHolder
import app.currency.domain.CurrencyItemDomainModel
import config.flags.FeatureFlag
import flags.ItemFlagLookup
import app.fiat.FiatDefaults
import app.session4.SessionCountryCollector
import app.auth4.AuthErrorHandler
import marketplace.MarketplaceOffers as OffersPage
import mvi.MviAction
import app.flow.catchErrors
import app.ui4.parseDecimal
import app.flow.builders.KycLevelHandler
import app.offer.bankaccounts.ServiceHolder
import app.offer.bankaccounts.UserBadgesHolder
import app.paymentmethod.model.PaymentMethod
import app.paymentmethod.model.PaymentMethodGroup
import errors.ErrorHandler
import app.session.BaseFlowHolder
import app.holder2.ClientHolder
import app.holder2.LoggerHolder
import app.onboarding.OnboardingPreferences
import resources.ResourceProvider
import app.convert.state.dataOrNull
import app.ui4.parseDoubleOrDefault as parseDouble
import app.repository.VerificationStatusFlow
import app.util.webUrl
import identity.IdentityHolder
import com.velravik.data.exceptions.VelravikApiException as ApiException
import com.velravik.core.common.OpenUrlData
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.domain.features.marketplace.models.PaymentMethodGroupDomainModel
import com.velravik.domain.features.marketplacenew.offersearch.models.OfferType
import com.velravik.domain.features.taxonomies.CountryDomainModel
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.features.marketplace.picker.other.model.OtherFiltersData
import com.velravik.features.marketplace.picker.paymentmethod.model.PaymentMethodData
import country.CountryCodeProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import com.velravik.data.features.marketplacenew.offersearch.entities.OfferSearchResponseEntity
import com.velravik.domain.features.verification.models.KycVerificationTypeDomainModel
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import offers.domain.OfferDomainModel
import timber.log.Timber
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * The view model receives actions through reduce and emits effects through handleEffect, both from
 * the base holder; getConfig supplies its initial state.
 */
class MarketplaceOffersViewModel(
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
    @JvmField
    val paymentMethodGroup: PaymentMethodGroupDomainModel?,
    @JvmField
    val offerType: OfferType?,
    @JvmField
    val cryptoCurrency: CryptoCurrency?,
    private val getRecommendedOffersUseCase: ServiceHolder,
    private val searchOffersUseCase: UserBadgesHolder,
    private val getUserCountryUseCase: RepositoryHolder,
    private val getCountriesUseCase: ClientHolder,
    private val countryCodeMapper: CountryCodeProvider,
    private val getFiatCurrencyUseCase: LoggerHolder,
    private val getVerificationStatusUseCase: IdentityHolder,
    private val featureToggle: ItemFlagLookup,
    private val sessionRepository: BiometricSource,
    private val kycLevelHandler: KycLevelHandler,
    private val urlProvider: ResourceProvider,
    private val offerTracker: OfferTracker,
    private val registrationTracker: RegistrationTracker,
    @JvmField val tutorialPreferences: OnboardingPreferences,
    private val screenViewTracker: ScreenViewTracker
) : BaseFlowHolder<MarketplaceOffersState, MviAction, MviEffect>(authErrorHandler, errorHandler) {

    /**
     * Page number of the next page to request, counted from 1; it only advances after a page
     * loads, so retrying reloads the page that failed.
     */
    private var pageIndex = 1
    /**
     * Cleared when a search returns no offers, which stops restartLoading from starting further
     * loads until reloadOffers sets it again.
     */
    internal var hasMorePages = true
    /**
     * The user's default fiat currency, loaded once on the first page-1 load and reused by
     * ResetFiltersAction.
     */
    private var currency : CurrencyItemDomainModel? = null
    private var country : CountryDomainModel? = null
    /**
     * Remains NOT_VERIFIED for signed-out users, so fetchPage flags every offer that requires a
     * verified ID.
     */
    private var kycLevel = KycLevelStatus.NOT_VERIFIED
    /**
     * The next KYC verification types from the verification status, handed to kycLevelHandler
     * together with kycLevel.
     */
    private var offers: List<KycVerificationTypeDomainModel> = emptyList()
    /**
     * The single load in progress, cancelled when restartLoading starts another.
     */
    private var currentJob: Job? = null
    /**
     * Set when a filter change moves offersLocation, sent with the next search and cleared only
     * after that search returns.
     */
    private var locationChanged = false

    val defaultOtherFilters = OtherFiltersData()
    /**
     * Initial values for every flow below and the config returned by getConfig; the selections
     * start at BTC, the default fiat, no amount and BUY.
     */
    private val screenState = MarketplaceOffersState(
        offers = InitialResult,
        nextPageLoadingStatus = InitialResult,
        selectedCrypto = CryptoCurrency.BTC,
        selectedFiat = FiatDefaults.DEFAULT,
        selectedFiatAmount = "",
        selectedPaymentMethod = null,
        offerType = OfferType.BUY,
        filtersData = OtherFiltersData(),
        showFiltersBadge = false
    )

    internal val firstPageState = MutableStateFlow(screenState.offers)
    private val nextPageState = MutableStateFlow(screenState.nextPageLoadingStatus)
    private val cryptoFlow = MutableStateFlow(screenState.selectedCrypto)
    private val fiatFlow = MutableStateFlow(screenState.selectedFiat)
    private val amountFlow = MutableStateFlow(screenState.selectedFiatAmount)
    private val paymentMethodFlow = MutableStateFlow<PaymentMethodData?>(null)
    private val offerTypeFlow = MutableStateFlow(OfferType.BUY)
    private val filtersFlow = MutableStateFlow(screenState.filtersData)

    /** The selection flows under the names that the screen's start step seeds them by. */
    @JvmField internal val cryptoCurrencyState = cryptoFlow
    @JvmField internal val currencyState = fiatFlow
    @JvmField internal val offerTypeState = offerTypeFlow
    @JvmField internal val paymentMethodState = paymentMethodFlow

    /**
     * combine with eight flows hands over an untyped array, so each cast index must match the
     * position of its flow in this list; reordering the flows without the casts fails at runtime.
     */
    val uiState = combine(
        firstPageState,
        nextPageState,
        cryptoFlow,
        fiatFlow,
        amountFlow,
        paymentMethodFlow,
        offerTypeFlow,
        filtersFlow
    ) { values ->
        SearchParamsCombiner(this)(
            values[0] as ConvertState,
            values[1] as ConvertState,
            values[2] as CryptoCurrency,
            values[3] as CurrencyItemDomainModel,
            values[4] as String,
            values[5] as PaymentMethodData?,
            values[6] as OfferType,
            values[7] as OtherFiltersData
        )
    }.toStateFlow(this)

    override fun getConfig() = screenState

    /**
     * The start step runs as soon as the ViewModel is created: it seeds the selections, then loads the first page, or the tutorial on a first visit.
     */
    init {
        // Runs in viewModelScope, so the start step is cancelled with the view model.
        viewModelScope.launch {
            (InitializeMarketplaceAction(this@MarketplaceOffersViewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    override suspend fun reduce(action: MviAction) {
        // Any action that is not a MarketplaceAction fails this cast with a ClassCastException.
        when (val marketplaceAction = action as MarketplaceAction) {
            is RefreshAction -> {
                // Loads from the current pageIndex without resetting the list, so after a failure
                // it retries the failed page.
                restartLoading()
            }
            is ClearSearchAction -> {
                reloadOffers()
            }
            is ClearFiltersAction -> {
                // pageIndex is still 1 when no page has loaded yet, so the list is reset;
                // otherwise loading resumes from the current page.
                if (pageIndex == 1) {
                    reloadOffers()
                } else {
                    restartLoading()
                }
            }
            is OpenOffer -> {
                val offer = marketplaceAction.offer
                val offerId = offer.idHashed
                val analytics = offerTracker.tracker
                analytics.track(
                    AnalyticsEvent(
                        "open_view_offer_screen",
                        EntryPointString("marketplace_screen"),
                        PaymentType(offer.paymentMethodName),
                        TradeType(offer.paymentMethodSlug),
                        TypeProperty(offer.countryName)
                    )
                )

                // Both analytics events use the same list name for id and name, taken from the
                // offer type selected now rather than from the offer.
                val itemListNameValue = when (offerTypeFlow.value) {
                    OfferType.BUY -> "Buy Marketplace"
                    OfferType.SELL -> "Sell Marketplace"
                }

                val offerMap = mapOf(
                    "item_id" to offer.offerOwner.username,
                    "item_name" to offer.countryName,
                    "item_category" to offer.paymentMethodSlug,
                    "currency" to offer.fiatCurrencyCode,
                    "index" to marketplaceAction.index + 1,
                    "price" to parseDouble(offer.pricePerBtc),
                    "min_price" to offer.pricePerBtc,
                    "max_price" to offer.fiatAmountRangeMax
                )

                analytics.track(
                    AnalyticsEvent(
                        "select_item",
                        ItemListId(itemListNameValue),
                        ItemListName(itemListNameValue),
                        Items(arrayOf(offerMap))
                    )
                )

                // A blank amount or "0" counts as no amount and yields null; anything else is
                // parsed as a decimal.
                val amount = amountFlow.value.takeIf { !it.isBlank() && it != "0" }?.let(::parseDecimal)
                // Matches the offer's raw type string against OfferType.type; an unknown value
                // yields null.
                val type = OfferType.entries.firstOrNull { it.type == offer.offerType }
                handleEffect(OfferDetails(offerId, type, amount, offer.paymentMethodName, marketplaceAction.isRecommended))
            }
            is CreateOfferClickAction -> {
                val url = urlProvider.webUrl("list-bitcoin-buy-sell-ad")
                handleEffect(CreateOffer(OpenUrlData(url)))
            }
            is VendorDashboardClickAction -> {
                val url = urlProvider.webUrl("vendor/dashboard")
                handleEffect(VendorDashboard(OpenUrlData(url)))
            }
            is OpenCryptoPickerAction -> {
                handleEffect(OpenCryptoPicker)
            }
            is OpenAmountPickerAction -> {
                handleEffect(AmountPicker(amountFlow.value, fiatFlow.value))
            }
            is OpenPaymentMethodPickerAction -> {
                handleEffect(PaymentMethodPicker(offerTypeFlow.value, fiatFlow.value.id, paymentMethodFlow.value))
            }
            is OpenFiltersAction -> {
                handleEffect(OtherFiltersPicker(filtersFlow.value))
            }
            is SetSelectedCryptoAction -> {
                val crypto = marketplaceAction.selectedCrypto
                // The analytics event is sent even when the same crypto is picked again; only a
                // different crypto triggers a reload.
                offerTracker.tracker.track(EnterCurrencySearchEvent.INSTANCE)
                if (crypto != cryptoFlow.value) {
                    cryptoFlow.value = crypto
                    reloadOffers()
                }
            }
            is SetSelectedAmount -> {
                val amount = marketplaceAction.amount
                offerTracker.tracker.track(EnterAmountSearchEvent.INSTANCE)
                val fiat = marketplaceAction.currency
                // Amount and fiat come as a pair, so a change in either one updates both and
                // reloads once.
                if (amount != amountFlow.value || fiat != fiatFlow.value) {
                    amountFlow.value = amount
                    fiatFlow.value = fiat
                    reloadOffers()
                }
            }
            is SetFiltersData -> {
                val filters = marketplaceAction.filters
                if (filtersFlow.value != filters) {
                    // Computed before filtersFlow is overwritten, since it compares the old
                    // location with the new one.
                    locationChanged = filtersFlow.value.offersLocation != filters.offersLocation
                    filtersFlow.value = filters
                    reloadOffers()
                }
            }
            is SetSelectedPaymentMethod -> {
                val paymentMethod = marketplaceAction.paymentMethod
                if (paymentMethodFlow.value != paymentMethod) {
                    paymentMethodFlow.value = paymentMethod
                    reloadOffers()
                }
            }
            is SetSelectedOfferTypeAction -> {
                val selectedType = marketplaceAction.offerType
                if (offerTypeFlow.value != selectedType) {
                    trackOfferTypeSelected(selectedType)
                    offerTypeFlow.value = selectedType
                    reloadOffers()
                }
            }
            is ResetFiltersAction -> {
                amountFlow.value = ""
                // Falls back to the user's loaded currency, and to the default fiat if none has
                // loaded yet.
                fiatFlow.value = currency ?: FiatDefaults.DEFAULT
                paymentMethodFlow.value = null
                cryptoFlow.value = CryptoCurrency.BTC
                filtersFlow.value = defaultOtherFilters
                reloadOffers()
            }
            is VerificationClickAction -> {
                syncOfferAlerts()
            }
            is DismissTutorialAction -> {
                // Marks the tutorial as seen so later visits skip it and go straight to the
                // offers.
                tutorialPreferences.store.putBoolean("key_marketplace_tutorial_seen", true)
                firstPageState.value = InitialResult
                reloadOffers()
            }
        }
    }

    fun trackOfferTypeSelected(offerType: OfferType) {
        when (offerType) {
            OfferType.BUY -> screenViewTracker.trackScreenView("marketplace_buy", "MarketplaceOffersFragment")
            OfferType.SELL -> screenViewTracker.trackScreenView("marketplace_sell", "MarketplaceOffersFragment")
        }
    }

    /**
     * Clearing both load states first lets the loading guard in restartLoading pass even while a
     * load is running; that load is then cancelled and replaced.
     */
    fun reloadOffers() {
        pageIndex = 1
        hasMorePages = true
        firstPageState.value = InitialResult
        nextPageState.value = InitialResult
        restartLoading()
    }

    private fun restartLoading() {
        val current = firstPageState.value
        // Skips while either page is loading or when no pages remain, so repeated scroll triggers
        // start at most one load.
        if (current != DownloadLoading && nextPageState.value != DownloadLoading && hasMorePages) {
            currentJob?.cancel()
            currentJob = viewModelScope.launch {
                loadNextPage()
            }
        }
    }

    suspend fun syncOfferAlerts() {
        // Signed-in users get the KYC flow for their current level; others are sent to
        // registration.
        if (sessionRepository.isAuthenticated()) {
            kycLevelHandler.handleStatus(kycLevel, offers)
            return
        }
        registrationTracker.trackOpenRegistrationWithoutConsent()
        handleEffect(OpenRegistration)
    }

    suspend fun fetchRecommendedOffers(pageIndex: Int): List<OfferDomainModel> {
        // Recommended offers only appear on page 1 and only with the feature flag on; later pages
        // reuse the page-1 list (see loadOffersPage).
        if (!featureToggle.isEnabledFor(FeatureFlag.RECOMMENDED_OFFERS_ENABLED)) return emptyList()
        if (pageIndex != 1) return emptyList()
        return try {
            val crypto = cryptoFlow.value.value
            // The API takes the enum name in lower case, so BUY becomes "buy".
            val type = offerTypeFlow.value.name.lowercase(Locale.ROOT)
            val fiatCode = fiatFlow.value.code
            val amount = amountFlow.value.takeIf { !it.isBlank() && it != "0" }
            stateStore.track(
                flow { emit(getRecommendedOffersUseCase.service.getRecommendedOffers(crypto, type, fiatCode, amount).offerList()) }
                    .catchErrors().flowOn(Dispatchers.IO)
            ).first()
        } catch (e: Throwable) {
            Timber.e(e, "Failed to load recommended offers")
            emptyList()
        }
    }

    suspend fun loadNextPage() {
        // The page number is copied first so that the loading and error states go to the slot of
        // the page that was requested.
        val page = pageIndex
        if (page == 1) {
            firstPageState.value = DownloadLoading
        } else {
            nextPageState.value = DownloadLoading
        }
        try {
            // On page 1 the state passed in is the loading marker set just above, so the new list
            // is not built on the one shown before the reload.
            val result = loadOffersPage(page, firstPageState.value)
            firstPageState.value = SuccessResult(result)
            nextPageState.value = InitialResult

            pageIndex++
            hasMorePages = result.lastPageSize > 0
        } catch (e: CancellationException) {
            // Cancellation comes from restartLoading replacing this job, so no error state is
            // shown.
            Timber.d("Cancelled loading next page")
        } catch (e: Throwable) {
            Timber.e(e, "Failed to load next page of offers")
            // A failed first page replaces the list with an error state; a failed later page keeps
            // the list and also shows a network or API message.
            if (page == 1) {
                firstPageState.value = ErrorResult(e)
            } else {
                nextPageState.value = ErrorResult(e)
                when (e) {
                    is VelravikNetworkException -> handleEffect(ErrorMessage.NETWORK)
                    is VelravikApiException -> handleEffect(ErrorMessage.API)
                }
            }
        }
    }

    private suspend fun loadOffersPage(page: Int, state: ConvertState): OffersPage {
        if (page == 1) {
            // User data loads before the searches, since fetchPage needs kycLevel to flag offers
            // and loadCountry may set the offers location filter.
            loadUserData()
        }
        // coroutineScope waits for both requests; if the regular search throws, the recommended
        // request is cancelled and the error reaches loadNextPage.
        val (newOffers, fetchedRecommended) = coroutineScope {
            val offersDeferred = async { fetchPage(page) }
            val recommendedDeferred = async { fetchRecommendedOffers(page) }
            offersDeferred.await() to recommendedDeferred.await()
        }
        var recommended = fetchedRecommended

        // Falls back to OffersPage.EMPTY when the state holds no page.
        val previous = state.dataOrNull() as OffersPage? ?: OffersPage.EMPTY
        if (page != 1) {
            // fetchRecommendedOffers returns nothing after page 1, so later pages keep the
            // recommended list from the previous page.
            recommended = previous.recommended as List<OfferDomainModel>
        }
        // Offers already shown as recommended are left out of the regular list
        val recommendedIds = recommended.map { it.idHashed }.toSet()
        val merged = previous.offers + newOffers.filter { !recommendedIds.contains(it.idHashed) }
        // lastPageSize counts the fetched offers before filtering, so paging continues even if a
        // whole page was recommended: 20 shown plus a page of 20 with 2 recommended gives 38
        // offers and size 20.
        return OffersPage(merged, recommended, newOffers.size)
    }

    /** One page of offers built onto a previous list state, as the refresh step asks for it. */
    suspend fun fetchPage(pageIndex: Int, state: ConvertState?) = loadOffersPage(pageIndex, state ?: firstPageState.value)

    /** The first load of a new screen: the offers from page 1. */
    suspend fun initialize() = reloadOffers()

    suspend fun fetchPage(pageIndex: Int): List<OfferDomainModel> {
        val filters = filtersFlow.value
        val tags = filters.tags.map { it.slug }
        val sellerCountryCode = filters.sellerLocation?.countryCode
        val offersCountryCode = filters.offersLocation?.countryCode
        val type = offerTypeFlow.value.name.lowercase(Locale.ROOT)
        // Maps by ordinal, so reordering the sort enum changes which key is sent; the fourth entry
        // sends no sort key.
        val sortBy = when (filters.sortBy.ordinal) {
            0 -> "crypto_usd_price_asc"
            1 -> "crypto_usd_price_desc"
            2 -> "release_time_asc"
            3 -> null
            else -> throw NoWhenBranchMatchedException()
        }
        val amount = amountFlow.value.takeIf { !it.isBlank() && it != "0" }
        val fiatCode = fiatFlow.value.code
        // Only BTC and ETH have codes; any other crypto is sent as -1.
        val cryptoType = when (cryptoFlow.value) {
            CryptoCurrency.BTC -> 1
            CryptoCurrency.ETH -> 4
            else -> -1
        }
        // The selection is either a single method or a whole group; only the matching slug is sent
        // and the other stays null.
        val paymentMethodSlug = (paymentMethodFlow.value as? PaymentMethod)?.slug
        val paymentMethodGroupSlug = (paymentMethodFlow.value as? PaymentMethodGroup)?.slug
        // Empty unless verifiedOnly is set, in which case it adds the verified badge filter.
        val trustParams = if (filters.verifiedOnly) VERIFIED_ONLY_PARAMS else emptyMap()

        // The search runs on Dispatchers.IO, and first() suspends until its single result is
        // emitted.
        val response = stateStore.track(
            flow {
                emit(searchOffersUseCase.source.searchOffers(
                    type,
                    sortBy,
                    amount,
                    fiatCode,
                    cryptoType,
                    trustParams,
                    sellerCountryCode,
                    offersCountryCode,
                    locationChanged,
                    filters.recentlyActive,
                    tags,
                    false,
                    paymentMethodSlug,
                    paymentMethodGroupSlug,
                    null,
                    null,
                    pageIndex
                ).offerList())
            }.catchErrors().flowOn(Dispatchers.IO)
        ).first()

        // Analytics positions are 1-based and continue from the offers already shown. After 20
        // shown, the next page starts at 21.
        val startIndex = if (pageIndex == 1) 0 else (firstPageState.value.dataOrNull() as OffersPage?)?.offers?.size ?: 0
        // The selected type is read again when the event is sent, so it reflects the selection at
        // that moment rather than when the request started.
        val selectedType = offerTypeFlow.value
        val items = response.mapIndexed { index, offer ->
            mapOf(
                "item_id" to offer.offerOwner.username,
                "item_name" to offer.countryName,
                "item_category" to offer.paymentMethodSlug,
                "currency" to offer.fiatCurrencyCode,
                "index" to index + startIndex + 1,
                "price" to parseDouble(offer.pricePerBtc),
                "min_price" to offer.pricePerBtc,
                "max_price" to offer.fiatAmountRangeMax
            )
        }.toTypedArray()
        val itemListNameValue = when (selectedType) {
            OfferType.BUY -> "Buy Marketplace"
            OfferType.SELL -> "Sell Marketplace"
        }
        offerTracker.tracker.track(
            AnalyticsEvent(
                "view_item_list",
                ItemListId(itemListNameValue),
                ItemListName(itemListNameValue),
                Items(items)
            )
        )

        // Only reached after a successful response, so a failed search sends locationChanged again
        // on retry.
        locationChanged = false
        hasMorePages = response.isNotEmpty()
        val isVerified = kycLevel == KycLevelStatus.VERIFIED
        // Offers requiring a verified ID are marked when the user's level is anything but
        // VERIFIED.
        return response.map { it.copy(needsVerification = it.requireVerifiedId && !isVerified) }
    }

    private suspend fun loadUserData() {
        // Verification status is fetched only for signed-in users; signed-out users keep the level
        // and types set earlier.
        if (sessionRepository.isAuthenticated()) {
            val verificationStatus = stateStore.track(flow { VerificationStatusFlow(getVerificationStatusUseCase.repository).collect(this) }).first()
            offers = verificationStatus.nextKycTypes
            kycLevel = kycLevelHandler.getIdStatus(verificationStatus)
        }
        // Country and currency load once per view model and are reused by later reloads; the
        // country goes first because it sets the offers location that picks the currency.
        if (country == null) {
            loadCountry()
        }
        if (currency == null) {
            loadUserCurrency()
        }
    }

    private suspend fun loadUserCurrency() {
        // Starts from the cached currency code if not blank, otherwise "USD".
        var newCurrencyCode = currency?.code?.takeIf { !it.isBlank() } ?: "USD"
        val countryCode = filtersFlow.value.offersLocation?.countryCode

        val countries = stateStore.track(getCountriesUseCase.key.getCountries().flowOn(Dispatchers.IO)).first()
        val matchingCountry = (countries.list as List<CountryDomainModel>).firstOrNull { it.iso == countryCode }

        // A country whose ISO matches the offers location and has a currency code overrides that
        // start value.
        if (matchingCountry != null && !matchingCountry.currencyCode.isBlank()) {
            newCurrencyCode = matchingCountry.currencyCode
        }
        val fiatCurrency = (getFiatCurrencyUseCase.key.getFiatCurrencies().list as List<CurrencyItemDomainModel>)
            .firstOrNull { it.code == newCurrencyCode } ?: FiatDefaults.DEFAULT
        currency = fiatCurrency
        // Also overwrites the fiat selection, which takes effect on the first page-1 load only.
        fiatFlow.value = fiatCurrency
    }

    suspend fun loadCountry() {
        val userCountry = stateStore.track(
            flow { SessionCountryCollector(getUserCountryUseCase.repository).collect(this) }.catchErrors().flowOn(Dispatchers.IO)
        ).first().let { CountryDomainModel(it.id, it.name, it.iso, it.iso3, it.currencyCode.orEmpty()) }
        val countryCode = countryCodeMapper.buildCountryCodeModel(userCountry.iso)
        country = userCountry

        // Replaces any offers location already in the filters with the user's own country, without
        // setting locationChanged.
        filtersFlow.value = filtersFlow.value.copy(offersLocation = countryCode)
    }

    companion object {
        /** The search's user badge filter for "verified traders only". */
        private val VERIFIED_ONLY_PARAMS = mapOf("userBadges[verified]" to "true")

        /** The static forms that the resumable loading steps call, a view model first. */
        @JvmStatic
        suspend fun fetchRecommendedOffers(viewModel: MarketplaceOffersViewModel, pageIndex: Int) =
            viewModel.fetchRecommendedOffers(pageIndex)

        @JvmStatic
        suspend fun fetchOffers(viewModel: MarketplaceOffersViewModel, pageIndex: Int) = viewModel.fetchPage(pageIndex)

        @JvmStatic
        suspend fun loadNextPage(viewModel: MarketplaceOffersViewModel) = viewModel.loadNextPage()
    }
}

/** The offers of a search response mapped to the domain; a failed status throws the API error. */
@Suppress("UNCHECKED_CAST")
private fun OfferSearchResponseEntity.offerList(): List<OfferDomainModel> {
    // A response whose status check fails throws an API exception carrying the error code, which
    // loadNextPage turns into an error state.
    if (!isStatus()) throw ApiException(errorCode, toString())
    return data.offers.toDomainModel().list as List<OfferDomainModel>
}
