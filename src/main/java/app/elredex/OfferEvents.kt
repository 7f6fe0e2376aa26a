package app.elredex

/** Taps on the parts of the trade's offer card (header, title, banner, ...) handed to the trade screen. */
object OfferActions : ChatEvent
object OfferAvatar : ChatEvent
object OfferBadge : ChatEvent
object OfferBanner : ChatEvent
object OfferDetails : ChatEvent
object OfferDivider : ChatEvent
object OfferFooter : ChatEvent
object OfferHeader : ChatEvent
object OfferStatus : ChatEvent
object OfferSubtitle : ChatEvent
object OfferTitle : ChatEvent
