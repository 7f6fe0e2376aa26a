package app.telterex

/** What the payment method picker's screen sends to its view model. */
typealias PickerAction = MarketplaceStateGroup

/** What the payment method picker's view model sends back to its screen. */
typealias PickerEffect = MarketplaceStateMarker

/** The picker's six taps, one MarketplaceStateSingleton each. */
object PickerClick {
    val ConfirmMethod: MarketplaceStateSingleton get() = MarketplaceStateSingleton.FIRST
    val ClearMethod: MarketplaceStateSingleton get() = MarketplaceStateSingleton.SECOND
    val Close: MarketplaceStateSingleton get() = MarketplaceStateSingleton.THIRD
    val Back: MarketplaceStateSingleton get() = MarketplaceStateSingleton.FOURTH
    val Done: MarketplaceStateSingleton get() = MarketplaceStateSingleton.FIFTH
    val Retry: MarketplaceStateSingleton get() = MarketplaceStateSingleton.SIXTH
}

/** Leaves the picker without a result. */
val NavigateBack: MarketplaceStateNone get() = MarketplaceStateNone.INSTANCE

/** Closes the picker's keyboard: the query and opened group were just reset. */
object ClosePicker : MarketplaceStateMarker
