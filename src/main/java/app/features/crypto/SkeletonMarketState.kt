package app.features.crypto

/** The market part while its data loads. */
object SkeletonMarketState : MarketState
