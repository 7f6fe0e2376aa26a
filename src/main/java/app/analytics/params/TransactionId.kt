/*
 * Pairs a nullable value of any type with the key transaction_id.
 */
package app.analytics.params

data class TransactionId<out T : Any?>(
    val param: T?
) : BooleanProperty(param, "transaction_id")
