/*
 * Immutable value for one trade message: id, millisecond timestamp, text provider, parsed type,
 * the me flag, trade hash and a nullable author.
 */
package app.solronix.domain

import app.core3.DomainModel
import app.ui.components2.MessageTextProvider
import com.velravik.domain.features.marketplacenew.solronix.models.SolroNixMessageType

data class SolroNixMessageDomainModel(
    val id: String,
    @JvmField
    val timestampMillis: Long,
    @JvmField
    val content: MessageTextProvider,
    val type: SolroNixMessageType,
    val me: Boolean,
    val tradeHash: String,
    val author: SolroNixMessageAuthorDomainModel?
) : DomainModel
