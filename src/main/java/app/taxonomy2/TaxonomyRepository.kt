/*
 * Fetches taxonomies from the API, keeps the last successful response in memory, and writes its
 * countries, currencies and trade statuses into Room tables. A background collector on
 * countrySource counts emissions and sets needsRefresh, so the next observeTaxonomies call fetches
 * again instead of reusing the cached response. observeTaxonomies first emits a loading
 * DomainModelList, then either the cached taxonomies or freshly fetched ones after persisting
 * them. getLanguages maps that same stream, and the other getters delegate to separate flow-body
 * classes that share this repository's state.
 */
package app.taxonomy2

import app.core3.DomainModelList
import app.currency.domain.LanguageDomainModel
import app.flow.wrapFlow
import app.offer.flow.StateHolder
import app.room.CountryRoomEntity
import app.room.CurrenciesRoomEntity
import app.room.CurrencyRoomEntity
import app.room.TradeStatusesRoomEntity
import app.taxonomy.TaxonomiesApi
import app.types.TypeMatch
import androidx.room.withTransaction as runInTransaction
import app.wallet.dao.CountryDaoImpl
import app.wallet.dao.CryptoBalanceDao
import app.wallet.dao.CurrencyDao
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.taxonomies.entities.TaxonomiesResponseEntity
import com.velravik.data.features.taxonomies.entities.TaxonomyDataEntity
import constants.DefaultIds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TaxonomyRepository(
    val api: TaxonomiesApi,
    val countryStore: CountryDaoImpl,
    val currencyStore: CurrencyDao,
    val tradeStatusStore: CryptoBalanceDao,
    countrySource: StateHolder
) {
    /**
     * The last response that passed isStatus in observeTaxonomies. The cached path dereferences it
     * with !!, so needsRefresh must only become false after this is set.
     */
    var response: TaxonomiesResponseEntity? = null
    /**
     * Starts true, so the first observeTaxonomies call always goes to the API.
     */
    var needsRefresh = true
    /** How many times the source has emitted; a fetch that an emission overlapped stays stale. */
    @Volatile
    var sourceEmissions = 0

    init {
        // Any emission from the source marks the cached taxonomies as stale
        GlobalScope.launch {
            countrySource.flow.collect {
                sourceEmissions++
                needsRefresh = true
            }
        }
    }

    /** Emits the stored countries once, read through CountriesFlow. */
    fun getCountries(): Flow<DomainModelList> = flow { CountriesFlow(this@TaxonomyRepository)(this) }

    /** Emits the stored crypto currencies once, read through CryptoCurrenciesFlow. */
    fun getCryptoCurrencies(): Flow<DomainModelList> = flow { CryptoCurrenciesFlow(this@TaxonomyRepository)(this) }

    /** Reads the stored fiat currencies once, through FiatCurrenciesFlow. */
    suspend fun getFiatCurrencies(): DomainModelList = flow(FiatCurrenciesFlow(this)).first()

    /**
     * Returns without writing when data is null. Each non-null section is written in its own
     * transaction, and a null item list inside a section inserts an empty list.
     */
    suspend fun persistTaxonomy(data: TaxonomyDataEntity?) {
        data ?: return
        with(data) {
            countries?.let { countries ->
                val list = countries.countryItems?.map {
                    it.run { CountryRoomEntity(id, name, iso, iso3, currencyCode) }
                }.orEmpty()
                countryStore.database.runInTransaction {
                    countryStore.insertCountries(list)
                }
            }
            currency?.let { currency ->
                val fiatCurrencies = currency.fiat.currencyItems?.map {
                    it.run {
                        val currency = toCurrencyOption()
                        CurrencyRoomEntity(
                            currency.code,
                            currency.id,
                            currency.name,
                            false
                        )
                    }
                }.orEmpty()
                // Crypto items are stored as currency options directly, while fiat items are
                // rebuilt as CurrencyRoomEntity with the last field set to false.
                val cryptoCurrencies = currency.crypto.currencyItems?.map { it.run { toCurrencyOption() } }.orEmpty()
                val roomEntity = CurrenciesRoomEntity(fiatCurrencies, cryptoCurrencies)

                // Crypto and fiat are inserted in two separate transactions, so a failure during
                // the fiat insert leaves the crypto rows already committed.
                currencyStore.database.runInTransaction {
                    currencyStore.insertCurrencies(roomEntity.crypto)
                }
                currencyStore.database.runInTransaction {
                    currencyStore.insertCurrencies(roomEntity.fiatCurrency)
                }
            }
            tradeStatuses?.let { tradeStatuses ->
                val list = tradeStatuses.tradeItems?.map {
                    it.run {
                        // A missing name becomes empty and a missing id becomes 0. isCancelled is
                        // true when the item's id is in DefaultIds.ids.
                        TradeStatusesRoomEntity(
                            name = this.name.orEmpty(),
                            id = this.id ?: 0L,
                            isCancelled = DefaultIds.ids.contains(id)
                        )
                    }
                }.orEmpty()

                tradeStatusStore.database.runInTransaction {
                    tradeStatusStore.insertTradeStatuses(list)
                }
            }

        }
    }


    /** The loading marker, then the languages of the taxonomies that observeTaxonomies fetched or cached. */
    fun getLanguages(): Flow<DomainModelList> = observeTaxonomies().map { taxonomies ->
        taxonomies as? DomainModelList ?: DomainModelList(response?.data?.languages?.items.orEmpty().map { (code, name) -> LanguageDomainModel(code, name ?: code) })
    }

     /**
      * Runs on Dispatchers.IO, so the network call and the Room writes stay off the collector's
      * thread.
      */
     fun observeTaxonomies(): Flow<*> = wrapFlow(flow<Any> {
        val token = TypeMatch.create()
        emit(DomainModelList(token))

        if (!needsRefresh){
            emit(response!!.toTaxonomies())
        }else{
            // Snapshot of the counter taken before the network call. If the source emits while the
            // fetch is running, the counts differ and needsRefresh stays true. For example, 3
            // before and 4 after means the next call fetches again, even though this result is
            // emitted.
            val emissions = sourceEmissions
            val resp = api.taxonomies()
            if (resp.isStatus()){
                needsRefresh = emissions != sourceEmissions
                response = resp
                // Persisting before emitting means collectors receive the result only after the
                // Room rows are written.
                persistTaxonomy(resp.data)
                emit(response!!.toTaxonomies())
            }else {
                // A failed status leaves response and needsRefresh unchanged, so a later call
                // retries the fetch.
                throw VelravikApiException(resp.errorCode, resp.data.error)
            }

        }
    }).flowOn(Dispatchers.IO)
}
