/*
 * Pairs a country code with its name as a domain value.
 */
package app.verification.domain

import app.core3.DomainModel

data class CountryDomainModel(
    val code: String,
    val name: String
) : DomainModel
