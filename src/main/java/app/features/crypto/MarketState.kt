package app.features.crypto

/** The market part of the home screen: a skeleton while loading, a guest's prices or a profile's data. */
sealed interface MarketState
