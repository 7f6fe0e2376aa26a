package kyc.dialog

/** What the KYC verification warning answers when its button is pressed. */
abstract class OfferSelectionAction
