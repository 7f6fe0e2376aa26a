package app.marketplace.offer

/** An effect of the offer details screen that opens another screen or picker. */
interface FragmentComponent : OfferScreenAction
