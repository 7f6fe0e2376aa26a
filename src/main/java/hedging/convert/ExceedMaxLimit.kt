/*
 * A ConvertError whose amount and code fill the over-limit message.
 */
package hedging.convert

internal data class ExceedMaxLimit(
    val amount: String,
    val code: String,
) : ConvertError()
