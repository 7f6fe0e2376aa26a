package app.taxonomy2

import android.os.CancellationSignal
import app.room.CountryRoomEntity
import app.wallet.dao.CountryQueryTask
import app.ui.components2.l4_2
import com.velravik.data.features.taxonomies.entities.CountriesEntity
import com.velravik.data.features.taxonomies.entities.CountryItemEntity
import app.core3.DomainModelList
import kotlinx.coroutines.flow.FlowCollector
import Z2.v_2

class CountriesFlow(
	private val repository: TaxonomyRepository,
) {
	suspend operator fun invoke(flowCollector: FlowCollector<DomainModelList>) {
		val dao = repository.countryStore
		val query = v_2.c(0, "SELECT * from country")
		val signal = CancellationSignal()
		// The cast to List is unchecked for its elements; a wrong element type fails later, inside
		// the map below.
		val countries = l4_2.c(dao.database, signal, CountryQueryTask(dao, query, 0)) as List<CountryRoomEntity>
		// The default instance is created but not used further
		CountriesEntity()
		// Copies id, name, code, currency and flag in that order; an empty table still emits one
		// empty list.
		val items = countries.map { country ->
			CountryItemEntity(country.id, country.name, country.code, country.currency, country.flag)
		}
		val models = CountriesEntity(data = items).toDomainModelList()
		flowCollector.emit(models)
	}
}
