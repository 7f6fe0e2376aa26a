package app.telterex

/**
 * Base of what a payment method load yields (the loaded Data, or PhoneErrorEvent to reset), which
 * the picker's method filters read.
 */
abstract class LoadCountryRequirements

/** The same load result under the names the picker's flows use. */
typealias PaymentMethodsData = LoadCountryRequirements

/** The loaded lists: popular methods and all groups. */
typealias MethodLists = Data

/** The load that carries no lists. */
val MarketplaceEventNone: PhoneErrorEvent get() = PhoneErrorEvent.INSTANCE
