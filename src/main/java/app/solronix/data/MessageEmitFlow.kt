/*
 * Forwards one message into the repository's events stream, suspending until emit returns.
 */
package app.solronix.data

import app.solronix.domain.SolroNixMessageDomainModel

internal suspend fun messageEmitFlow(
    repository: SolroNixRepository,
    it: SolroNixMessageDomainModel,
) {
    repository.events.emit(it)
}
