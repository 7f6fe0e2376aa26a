package app.offer.model

/**
 * One warning shown on an offer: the owner's full-name notice (ShowFullName) or a text warning
 * (TextDisplay).
 */
abstract class OwnerDisplay

typealias OfferAlert = OwnerDisplay
