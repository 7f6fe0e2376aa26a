package app.offer.model

/**
 * One entry of the unused gift card picker: the add-new entry (AllFeedbackFilter) or a GiftCard.
 */
abstract class OfferCardItem
