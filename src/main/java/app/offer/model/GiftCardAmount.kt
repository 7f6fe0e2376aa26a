package app.offer.model

/** The gift card trade action of an offer, the OfferMessage without an amount. */
typealias GiftCardAmount = PositiveFeedbackFilter
