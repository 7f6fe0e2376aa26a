/*
 * Fetches the country list from the repository's api and emits one CountriesDomainModel built from
 * it, or throws VelravikApiException carrying the error code and any body error when the status
 * check fails.
 */
package app.repository

import app.ui.components.ItemMapper
import app.verification.domain.CountriesDomainModel
import app.verification.domain.CountryDomainModel
import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

class CountryDataFlow(
    private val source: RemoteResultRepository,
) {
    suspend fun FlowCollector<CountriesDomainModel>.invoke() {
        val entity = source.api.getCountries()
        if (entity.isStatus()) {
            // A missing body or country list emits an empty list instead of failing, and each
            // entry is mapped by ItemMapper(7) and cast to CountryDomainModel.
            emit(
                CountriesDomainModel(
                    countries = entity.data?.countries?.map { ItemMapper(7)(it) as CountryDomainModel } ?: emptyList(),
                ),
            )
        } else {
            throw VelravikApiException(entity.errorCode, entity.data?.error)
        }
    }
}
