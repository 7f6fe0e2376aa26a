package app.screens.cards

import app.offer.model.OfferCardItem

/** The picker's chosen entry (a gift card or the add-new entry), under the name that its pages take it by. */
typealias SelectedCardItem = OfferCardItem
