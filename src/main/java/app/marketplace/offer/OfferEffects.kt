package app.marketplace.offer

/** Leaves the offer details screen. */
object NavigateBack : OfferDetailsNavigation

/** A trade could not start because the network failed. */
object NetworkError : OfferDetailsDialog

/** A trade could not start because the server answered with an error. */
object ApiError : OfferDetailsDialog
