/*
 * Value holding one gift card's fields, all kept as strings, price included.
 */
package app.offer.model

data class UnusedGiftCard(
    val id: String,
    val name: String,
    val type: String,
    val number: String,
    val currency: String,
    val price: String,
)
