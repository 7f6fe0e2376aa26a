package app.paymentmethod.model

/**
 * A row of the payment method picker: a whole group (PaymentMethodSection) or one method in it
 * (PaymentMethodOption).
 */
sealed interface ErrorEvent
