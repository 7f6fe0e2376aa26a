package app.marketplace2

import mvi.MviEffect

/** An effect of the marketplace offers screen: a picker or a page it opens. */
interface MarketplaceOffersIntent : MviEffect

/** The effect that opens one offer. */
interface MarketplaceOffersModuleSideEffect : MarketplaceOffersIntent
