package addgiftcard.agreement

/** An event of the offer change dialog (OfferEvent: new offer, terms, dismiss). */
abstract class OfferEventBase
