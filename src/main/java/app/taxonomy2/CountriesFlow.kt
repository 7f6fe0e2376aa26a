package app.taxonomy2

import android.os.CancellationSignal
import app.room.CountryRoomEntity
import app.wallet.dao.CountryQueryTask
import androidx.room.CoroutinesRoom
import com.velravik.data.features.taxonomies.entities.CountriesEntity
import com.velravik.data.features.taxonomies.entities.CountryItemEntity
import app.core3.DomainModelList
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomSQLiteQuery

class CountriesFlow(
	private val repository: TaxonomyRepository,
) : suspend (FlowCollector<DomainModelList>) -> Unit {
	override suspend operator fun invoke(flowCollector: FlowCollector<DomainModelList>) {
		val dao = repository.countryStore
		val query = RoomSQLiteQuery.acquire("SELECT * from country", 0)
		val signal = CancellationSignal()
		// The cast to List is unchecked for its elements; a wrong element type fails later, inside
		// the map below.
		val countries = CoroutinesRoom.execute(dao.database, false, signal, CountryQueryTask(dao, query, 0)) as List<CountryRoomEntity>
		// The default instance is created but not used further
		CountriesEntity()
		// Copies id, name, iso, iso3 and currencyCode in that order; an empty table still emits one
		// empty list.
		val items = countries.map { country ->
			CountryItemEntity(country.id, country.name, country.iso, country.iso3, country.currencyCode)
		}
		val models = CountriesEntity(countryItems = items).toDomainModel()
		flowCollector.emit(models)
	}
}
