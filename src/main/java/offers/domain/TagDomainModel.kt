/*
 * One tag within OfferDomainModel.tags.
 */
package offers.domain

import app.core3.DomainModel

/**
 * Equality compares description, name and slug together.
 */
data class TagDomainModel(
    val description: String,
    val name: String,
    val slug: String
) : DomainModel
