package addgiftcard.agreement

/**
 * The offer change dialog's buttons as the events its view model posts: the header's close
 * button, cancel (which asks for a new offer) and confirm (which accepts the new terms).
 */
object Event {
    @JvmField
    val OnClose: OfferEvent = OfferEvent.dismissEvent

    @JvmField
    val OnCancel: OfferEvent = OfferEvent.newOfferEvent

    @JvmField
    val OnConfirm: OfferEvent = OfferEvent.termsEvent
}
