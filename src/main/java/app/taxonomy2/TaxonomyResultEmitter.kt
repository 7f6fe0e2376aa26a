/*
 * Flow body that emits the owner's cached taxonomies when no refresh is pending. Otherwise it
 * fetches through the owner's API, stores the response on the owner, persists it, clears
 * needsRefresh and emits it. A failed status throws.
 */
package app.taxonomy2

import com.velravik.data.exceptions.VelravikApiException
import kotlinx.coroutines.flow.FlowCollector

internal class TaxonomyResultEmitter(val owner: TaxonomyRepository) {

    suspend operator fun invoke(downstream: FlowCollector<Any?>) {
        if (!owner.needsRefresh) {
            downstream.emit(owner.response!!.toTaxonomies())
            return
        }

        owner.response = owner.api.taxonomies()
        val resp = owner.response!!

        if (resp.isStatus()) {
            owner.needsRefresh = false
            owner.persistTaxonomy(resp.data)
            downstream.emit(owner.response!!.toTaxonomies())
        } else {
            throw VelravikApiException(resp.errorCode, resp.data.error)
        }
    }
}
