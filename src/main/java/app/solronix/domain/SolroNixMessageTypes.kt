package app.solronix.domain

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType

/**
 * Maps an API type name to its SolroNixMessageType, UNKNOWN when none matches.
 */
fun SolroNixMessageType.Companion.fromTypeName(typeName: String): SolroNixMessageType =
    SolroNixMessageTypeParser.fromTypeName(typeName)
