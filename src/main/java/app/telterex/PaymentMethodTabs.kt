package app.telterex

/** Opens the payment methods list (the first of the two sections). */
object OpenPaymentMethods : MarketplaceStateGroup

/** Opens the payment method groups (the second of the two sections). */
object OpenPaymentGroups : MarketplaceStateGroup
