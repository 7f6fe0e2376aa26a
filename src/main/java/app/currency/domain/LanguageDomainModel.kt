/*
 * Pairs a language code with its name as a domain model.
 */
package app.currency.domain

import app.core3.DomainModel

data class LanguageDomainModel(
    val languageCode: String,
    val languageName: String
) : DomainModel
