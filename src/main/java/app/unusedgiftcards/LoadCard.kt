package app.unusedgiftcards

import app.offer.unusedcard.UnusedCard

/** A click on a card row of the unused gift cards sheet: that card becomes the selected one. */
data class LoadCard(val card: UnusedCard)
