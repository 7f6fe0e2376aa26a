/*
 * Data model holding one nullable response string as a DomainModel.
 */
package eventdomain

import app.core3.DomainModel

data class EventDomainModel(
    val response: String?
) : DomainModel
