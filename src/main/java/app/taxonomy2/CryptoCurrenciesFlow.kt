package app.taxonomy2

import android.os.CancellationSignal
import app.room.CurrencyRoomEntity
import app.wallet.dao.CurrencyListCallable
import app.ui.components2.l4_2
import com.velravik.data.features.taxonomies.entities.CurrencyItemList
import app.core3.DomainModelList
import kotlinx.coroutines.flow.FlowCollector
import Z2.v_2

class CryptoCurrenciesFlow(
	private val repository: TaxonomyRepository,
) {
	suspend operator fun invoke(flowCollector: FlowCollector<DomainModelList>) {
		val dao = repository.currencyStore
		// The literal 1 in isCrypto == 1 keeps crypto rows only; FiatCurrenciesFlow differs just
		// by using 0.
		val query = v_2.c(0, "SELECT * FROM currency WHERE isCrypto == 1")
		val signal = CancellationSignal()
		// The cast to List is unchecked for its elements, so a wrong element type fails on later
		// use rather than here.
		val currencies = l4_2.c(dao.database, signal, CurrencyListCallable(dao, query, 1)) as List<CurrencyRoomEntity>
		// The default instance is created but not used further
		CurrencyItemList()
		val models = CurrencyItemList.create { currencies }.toDomainModelList()
		// Emits exactly once per call, even when the list is empty.
		flowCollector.emit(models)
	}
}
