/*
 * Turns a raw type name into a SolroNixMessageType by checking each enum constant's typeName in
 * declaration order.
 */
package app.solronix.domain

import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType

object SolroNixMessageTypeParser {
    fun fromTypeName(
        typeName: String
    ): SolroNixMessageType {
        SolroNixMessageType.values().forEach { type: SolroNixMessageType ->
            if (type.typeName == typeName) {
                return type
            }
        }

        // Unmatched names fall back to UNKNOWN instead of throwing.
        return SolroNixMessageType.UNKNOWN
    }
}
