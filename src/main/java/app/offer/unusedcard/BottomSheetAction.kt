package app.offer.unusedcard

/** What the unused gift cards bottom sheet hands on: a picked card (CardItem) or a reset (ResetAction). */
abstract class BottomSheetAction
