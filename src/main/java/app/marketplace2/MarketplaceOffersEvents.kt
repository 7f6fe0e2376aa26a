package app.marketplace2

/** Opens the crypto currency picker. */
object OpenCryptoPicker : MarketplaceOffersIntent

/** Sends a logged-out user to registration. */
object OpenRegistration : MarketplaceOffersIntent

/** A later page failed to load: through the network (NETWORK) or with an error from the server (API). */
enum class ErrorMessage : MarketplaceOffersIntent { NETWORK, API }

/** The marketplace offers screen's taps without data. */
object CreateOfferClickAction : MarketplaceAction
object VendorDashboardClickAction : MarketplaceAction
object OpenCryptoPickerAction : MarketplaceAction
object OpenAmountPickerAction : MarketplaceAction
object OpenPaymentMethodPickerAction : MarketplaceAction
object VerificationClickAction : MarketplaceAction
object DismissTutorialAction : MarketplaceAction
