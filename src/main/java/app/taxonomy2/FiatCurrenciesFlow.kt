/*
 * Loads every currency row whose isCrypto column equals 0 through CoroutinesRoom, outside a
 * transaction, and emits them once as a DomainModelList.
 */
package app.taxonomy2

import android.os.CancellationSignal
import app.room.CurrencyRoomEntity
import app.wallet.dao.CurrencyListCallable
import androidx.room.CoroutinesRoom
import com.velravik.data.features.taxonomies.entities.CurrencyItemList
import app.core3.DomainModelList
import app.currency.domain.CurrencyItemDomainModel
import database.StoredCurrencies
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomSQLiteQuery

class FiatCurrenciesFlow(
	private val repository: TaxonomyRepository,
) : suspend (FlowCollector<DomainModelList>) -> Unit {
	override suspend operator fun invoke(flowCollector: FlowCollector<DomainModelList>) {
		val dao = repository.currencyStore
		val query = RoomSQLiteQuery.acquire("SELECT * FROM currency WHERE isCrypto == 0", 0)
		val signal = CancellationSignal()
		val currencies = CoroutinesRoom.execute(dao.database, false, signal, CurrencyListCallable(dao, query, 0)) as List<CurrencyRoomEntity>
		// The default instance is created but not used further
		CurrencyItemList()
		// Only id, name and code come from each row, and every item gets 0L and 0 for the
		// remaining arguments. With no fiat rows, an empty list is wrapped and emitted.
		val models = CurrencyItemList.fromItemDtos(StoredCurrencies(currencies.map { CurrencyItemDomainModel(it.id, it.name, it.code, 0L, 0) })).toDto()
		flowCollector.emit(models)
	}
}
