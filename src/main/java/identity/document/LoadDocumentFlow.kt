/*
 * Builds a cold flow that, on collection, requests verification results for the stored internal
 * reference and country code. It emits only the first value of that request, and first() fails if
 * that flow completes without a value.
 */
package identity.document

import app.repository.RemoteResultRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

class LoadDocumentFlow(
    private val remote: RemoteResultRepository,
    private val params: CountryReferenceArgs
) {
    fun load() = flow {
        val access = remote.fetchResults(
            params.internalReference,
            params.countryCode
        ).first()

        emit(access)
    }
}
