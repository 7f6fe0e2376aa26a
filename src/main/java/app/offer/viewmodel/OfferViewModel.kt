/*
 * Holds state for a list of active trades, as LiveData and plain paging fields, and turns raw
 * active-trade entities into display rows. Choosing a status filter posts a new four-flag button
 * state and records the filter. When no load is running, it also clears the items, resets paging
 * to page 1 and launches a first-page load in viewModelScope. That load is handed this view model.
 */
package app.offer.viewmodel

import app.session.SessionViewModel
import app.auth4.AuthErrorHandler
import app.offer.bankaccounts.ClientHolder
import app.offer.model.OfferAlert
import app.currency.CurrencyCodeMapper
import app.ui4.formatWithTwoDecimals
import coroutines.CoroutineLauncher
import resources.ResourceProvider
import com.velravik.data.features.marketplacenew.publicprofile.ActiveTradesItemEntity
import com.velravik.domain.features.bankaccount.models.AcceptedOfferBankAccounts
import com.velravik.domain.features.marketplacenew.offerview.models.OfferDetailsDomainModel
import com.velravik.domain.features.wallet.CryptoCurrency
import offers.ProfileTradeItemData
import offers.TradeStatus as TradeFilter
import filters.TradeStatusFilter
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

class OfferViewModel(
    @JvmField val repository: ClientHolder,
    private val dispatchers: ResourceProvider,
    authErrorHandler: AuthErrorHandler
) : SessionViewModel(authErrorHandler) {
    @JvmField val mutablePageNumber = MutableLiveData<Any?>()
    /**
     * This is the same MutableLiveData instance as mutablePageNumber, not a read-only view, so
     * writes through either name reach the same observers; the pairs below follow the same
     * pattern.
     */
    val pageNumber = mutablePageNumber

    private val _loading = MutableLiveData<Any?>()
    @JvmField
    val loading = _loading
    companion object {
        @JvmStatic
        fun mapActiveTrades(list: List<ActiveTradesItemEntity>?): ArrayList<ProfileTradeItemData>? {
            return list?.map { activeTradeItemEntity: ActiveTradesItemEntity ->
                val cryptoAmount = activeTradeItemEntity.cryptoAmount
                val code = activeTradeItemEntity.cryptoCurrencyCode
                // UNKNOWN is used when the code is null or the mapping yields null.
                val currencyValue = code?.let { CurrencyCodeMapper.fromCode(it) }
                    ?: CryptoCurrency.UNKNOWN
                val formattedCrypto = cryptoAmount.formatWithTwoDecimals(currencyValue)
                val fiatAmount = activeTradeItemEntity.fiatAmount
                val type = CryptoCurrency.UNKNOWN
                // Fiat amounts are always formatted with UNKNOWN, whatever fiatCurrencyCode holds.
                val formattedFiat = fiatAmount.formatWithTwoDecimals(type)
                val id = activeTradeItemEntity.tradeId ?: ""
                // If formatting yields "0.50" and the code is "BTC", this gives "0.50 BTC"; a null
                // code leaves a trailing space.
                val cryptoValue = "$formattedCrypto ${code ?: ""}"
                val usdValue = "$formattedFiat ${activeTradeItemEntity.fiatCurrencyCode}"
                val cryptoType = code ?: ""
                val paymentMethod = activeTradeItemEntity.paymentMethod ?: ""
                // Unknown status ids map to no filter
                val statusId = activeTradeItemEntity.status ?: ""
                // This scans the TradeFilter values for a matching id. A null status becomes empty
                // text, which matches only a value whose id is empty.
                val filter =
                    TradeFilter.values().firstOrNull { it.id == statusId }
                val status = activeTradeItemEntity.timestamp
                // Arguments are positional, with usdValue before cryptoValue, so reordering
                // ProfileTradeItemData's parameters would silently swap fields.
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

    @JvmField val mutableWarnings = MutableLiveData<Pair<Int, Int>>()
    val warnings = mutableWarnings

    @JvmField val mutableBankAccounts = MutableLiveData<Boolean>()
    val bankAccounts = mutableBankAccounts

    @JvmField val mutableOfferStatus = MutableLiveData<Boolean>()
    val offerStatus = mutableOfferStatus

    @JvmField val mutableOffers = MutableLiveData<List<ProfileTradeItemData>?>()
    val offers = mutableOffers

    /**
     * Starts with only "all trades" selected, which matches the ALL default of currentFilter.
     */
    private val _buttonState = MutableLiveData<FilterState>().apply {
        setValue(FilterState(true, false, false, false, 0))
    }
    val buttonState = _buttonState

    /**
     * setFilter writes this after posting the buttons; assigning it directly skips the button
     * update and the reload.
     */
    var currentFilter: TradeStatusFilter = TradeStatusFilter.ALL
    var tradesType: TradeType? = null
    @JvmField var page = 1
    @JvmField var hasMorePages = true
    @JvmField val items = ArrayList<Any>()
    /**
     * While this is true, setFilter updates only the buttons and currentFilter and starts no
     * reload, so the old items stay.
     */
    @JvmField var loadingInProgress = false
    var tradesData: String = ""

    /** One-off navigation of the list: a web page to open or a retry. */
    @JvmField val mutableNavigation = MutableLiveData<TradesNavEvent>()



    /**
     * For example, SUCCESSFUL posts FilterState(false, true, false, false, 0) and stores
     * SUCCESSFUL; when idle, it reloads page 1 into an emptied list.
     */
    fun setFilter(filter: TradeStatusFilter) {
        // Each branch sets exactly one FilterState flag. Adding a TradeStatusFilter value makes this
        // when incomplete, so it will not compile until a branch is added.
        when (filter) {
            TradeStatusFilter.ALL -> _buttonState.setValue(FilterState(true, false, false, false, 0))
            TradeStatusFilter.SUCCESSFUL -> _buttonState.setValue(FilterState(false, true, false, false, 0))
            TradeStatusFilter.CANCELLED -> _buttonState.setValue(FilterState(false, false, true, false, 0))
            TradeStatusFilter.DISPUTED -> _buttonState.setValue(FilterState(false, false, false, true, 0))
        }
        // This is set after setValue, which notifies active observers at once, so an observer
        // reading currentFilter during that callback still sees the old filter.
        currentFilter = filter
        if (!loadingInProgress) {
            // Emptying the list and resetting paging before the launch means the load starts from
            // page 1 with no rows.
            items.clear()
            hasMorePages = true
            page = 1
            // Running in viewModelScope, the job is cancelled when the view model is cleared.
            viewModelScope.launch { loadActiveTradesJob(1, this@OfferViewModel, true) }
        }
    }
}
