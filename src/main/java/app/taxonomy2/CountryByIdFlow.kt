package app.taxonomy2

import android.os.CancellationSignal
import app.room.CountryRoomEntity
import app.wallet.dao.CountryQueryTask
import app.ui.components2.l4_2
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.taxonomies.entities.CountryItemEntity
import com.velravik.domain.features.taxonomies.CountryDomainModel
import kotlinx.coroutines.flow.FlowCollector
import Z2.v_2

class CountryByIdFlow(
	private val repository: TaxonomyRepository,
	private val countryId: Long,
) {
	suspend operator fun invoke(flowCollector: FlowCollector<CountryDomainModel>) {
		val dao = repository.countryStore
		val query = v_2.c(1, "SELECT * from country WHERE id = ?")
		query.z(1, countryId)
		val signal = CancellationSignal()
		// A null result throws VelravikApiException with code 3, so nothing is emitted for an
		// unknown id.
		val country = l4_2.c(dao.database, signal, CountryQueryTask(dao, query, 1)) as CountryRoomEntity?
			?: throw VelravikApiException(3, null, null)
		// The default instance is created but not used further
		CountryItemEntity()
		// Fields are copied in the same order as in CountriesFlow, so both flows build models the
		// same way.
		val model = CountryItemEntity(country.id, country.name, country.code, country.currency, country.flag).toDomainModel()
		flowCollector.emit(model)
	}
}
