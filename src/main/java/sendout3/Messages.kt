package sendout3

import app.solronix.domain.SolroNixMessageDomainModel

/**
 * hasHistory is false for the empty starting value built in SolroNixLoader and true after
 * filtering.
 */
internal data class Messages(
    val messages: List<SolroNixMessageDomainModel>,
    val hasHistory: Boolean
)
