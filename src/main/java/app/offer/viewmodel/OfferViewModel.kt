package app.offer.viewmodel

import app.session.SessionViewModel
import app.auth4.AuthErrorHandler
import app.offer.bankaccounts.ClientHolder
import app.offer.model.OfferAlert
import app.currency.CurrencyCodeMapper
import app.format.formatWithTwoDecimals
import coroutines.CoroutineLauncher
import resources.ResourceProvider
import com.velravik.data.features.marketplacenew.publicprofile.ActiveTradesItemEntity
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import offers.ProfileTradeItemData
import offers.TradeStatus as TradeFilter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class OfferViewModel(
    private val repository: ClientHolder,
    private val dispatchers: ResourceProvider,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {
    private val _pageNumber = MutableLiveData<Any?>()
    val pageNumber = _pageNumber

    private val _loading = MutableLiveData<Any?>()
    val loading = _loading
    companion object {
        /**
         * Maps each trade entity to a list row. A null input list gives null rather than an empty
         * list. Missing id, code, payment method or status become empty strings.
         */
        private fun mapActiveTrades(list: List<ActiveTradesItemEntity>?): ArrayList<ProfileTradeItemData>? {
            return list?.map { activeTradeItemEntity: ActiveTradesItemEntity ->
                val cryptoAmount = activeTradeItemEntity.cryptoAmount
                val code = activeTradeItemEntity.cryptoCurrencyCode
                // A null or unrecognised crypto code still formats the amount, using
                // CryptoCurrency.UNKNOWN.
                val currencyValue = code?.let { CurrencyCodeMapper.fromCode(it) }
                    ?: CryptoCurrency.UNKNOWN
                val formattedCrypto = cryptoAmount.formatWithTwoDecimals(currencyValue)
                val fiatAmount = activeTradeItemEntity.fiatAmount
                // Fiat amounts are always formatted with UNKNOWN, whatever the fiat currency code
                // is.
                val type = CryptoCurrency.UNKNOWN
                val formattedFiat = fiatAmount.formatWithTwoDecimals(type)
                val id = activeTradeItemEntity.tradeId ?: ""
                val cryptoValue = "$formattedCrypto $code"
                val usdValue = "$formattedFiat ${activeTradeItemEntity.fiatCurrencyCode}"
                val cryptoType = code ?: ""
                val paymentMethod = activeTradeItemEntity.paymentMethod ?: ""
                // Unknown status ids map to no filter
                val statusId = activeTradeItemEntity.status ?: ""
                val filter =
                    TradeFilter.values().firstOrNull { it.id == statusId }
                val status = activeTradeItemEntity.timestamp
                ProfileTradeItemData(
                    id,
                    usdValue,
                    cryptoValue,
                    cryptoType,
                    paymentMethod,
                    filter,
                    status
                )
            }?.let { ArrayList(it) }
        }
    }

    val _warnings = MutableLiveData<List<OfferAlert>>()
    val warnings = _warnings

    private val _bankAccounts = MutableLiveData<AcceptedOfferBankAccounts>()
    val bankAccounts = _bankAccounts

    private val _offerStatus = MutableLiveData<OfferDetailsDomainModel>()
    val offerStatus = _offerStatus

    private val _offers = MutableLiveData<List<ProfileTradeItemData>>()
    val offers = _offers

    /**
     * Starts with only "all trades" selected, which matches the ALL default of tradeFilter.
     */
    private val _buttonState = MutableLiveData<FilterState>().apply {
        setValue(FilterState(allTrades = true))
    }
    val buttonState = _buttonState

    private var tradeFilter: TradeFilter = TradeFilter.ALL
    var type: TradeType? = null
    private var page = 1
    private var hasMorePages = true
    val items = ArrayList<Any>()
    private var loadingInProgress = false
    private var currentQuery: String? = null



    /**
     * Updates the button state and stores the filter. While a load is in progress, the list is
     * neither cleared nor reloaded.
     */
    fun setTradeFilter(filter: TradeFilter) {
        // Each branch sets exactly one FilterState flag. Adding a TradeFilter value makes this
        // when incomplete, so it will not compile until a branch is added.
        when (filter) {
            TradeFilter.ALL -> _buttonState.setValue(FilterState(allTrades = true))
            TradeFilter.SENT -> _buttonState.setValue(FilterState(sent = true))
            TradeFilter.PENDING -> _buttonState.setValue(FilterState(pending = true))
            TradeFilter.DISPUTED -> _buttonState.setValue(FilterState(disputed = true))
        }
        tradeFilter = filter
        // Paging is reset before the launch, so the new filter loads from page 1 into an empty
        // list.
        if (!loadingInProgress) {
            items.clear()
            hasMorePages = true
            page = 1
            CoroutineLauncher.launch(this.viewModelScope, null, null, LoadTradesCoroutine(1, this, null, true), 3)
        }
    }
}
