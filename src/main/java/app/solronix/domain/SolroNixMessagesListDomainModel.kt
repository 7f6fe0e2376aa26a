/*
 * Wraps a mutable ArrayList of messages as one DomainModel.
 */
package app.solronix.domain

import app.core3.DomainModel

data class SolroNixMessagesListDomainModel(
    val messages: ArrayList<SolroNixMessageDomainModel>
) : DomainModel
