/*
 * Reads one country row by id from the local country table through Room's coroutine executor and
 * emits it as a single CountryDomainModel. The flow emits at most once, and an id with no row ends
 * it with an exception instead.
 */
package app.taxonomy2

import android.os.CancellationSignal
import app.room.CountryRoomEntity
import app.wallet.dao.CountryQueryTask
import androidx.room.CoroutinesRoom
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.taxonomies.entities.CountryItemEntity
import com.velravik.domain.features.taxonomies.CountryDomainModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.room.RoomSQLiteQuery

class CountryByIdFlow(
	private val repository: TaxonomyRepository,
	private val countryId: Long,
) : suspend (FlowCollector<CountryDomainModel>) -> Unit {
	override suspend operator fun invoke(flowCollector: FlowCollector<CountryDomainModel>) {
		val dao = repository.countryStore
		val query = RoomSQLiteQuery.acquire("SELECT * from country WHERE id = ?", 1)
		// Fills the only placeholder; Room parameter indexes start at 1, matching the count of 1
		// given to acquire.
		query.bindLong(1, countryId)
		val signal = CancellationSignal()
		// A null result throws VelravikApiException with code 3, so nothing is emitted for an
		// unknown id.
		val country = CoroutinesRoom.execute(dao.database, false, signal, CountryQueryTask(dao, query, 1)) as CountryRoomEntity?
			?: throw VelravikApiException(3, null, null)
		// The default instance is created but not used further
		CountryItemEntity()
		// Fields are copied as id, name, iso, iso3 and currencyCode before the domain mapping.
		val model = CountryItemEntity(country.id, country.name, country.iso, country.iso3, country.currencyCode).toDomainModel()
		flowCollector.emit(model)
	}
}
