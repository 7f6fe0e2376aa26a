package offers

/** One choice of an offer picker sheet (OfferSection): the row shows its title. */
data class OfferItem(val title: String)
