package app.marketplace2

import mvi.MviAction

/** An action without data that the marketplace offers screen hands its view model (RefreshAction, ClearFiltersAction, ...). */
interface ModuleFactory : MarketplaceAction
