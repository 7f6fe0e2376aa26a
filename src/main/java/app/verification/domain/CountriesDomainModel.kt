/*
 * Wraps a list of countries, each a code and name.
 */
package app.verification.domain

import app.core3.DomainModel

data class CountriesDomainModel(
    val countries: List<CountryDomainModel>
) : DomainModel
