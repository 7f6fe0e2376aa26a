package offerowner

/** Who an offer's owner is to the user: the seller, the buyer, the user, or the trade partner. */
enum class OfferOwnerType { SELLER, BUYER, ME, PARTNER }
