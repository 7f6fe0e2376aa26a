package app.offersearch

/**
 * An intent for the main screen: an offer search with its parameters, or one of the stateless
 * selections in DisputeAction. The main screen's view model takes it through sendIntent.
 */
abstract class ViewEvent
