/*
 * One document kind: a code, a title and an untyped format list.
 */
package app.verification.domain

import app.core3.DomainModel

data class DocumentDomainModel(
    val code: String,
    val title: String,
    val formats: List<Any>
) : DomainModel
