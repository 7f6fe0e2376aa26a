/*
 * One example for a type: a url, type and message.
 */
package app.verification.domain

import app.core3.DomainModel

data class TypeExampleDomainModel(
    val url: String,
    val type: String,
    val message: String
) : DomainModel
