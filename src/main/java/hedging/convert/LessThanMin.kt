/*
 * A ConvertError whose amount and code fill the below-minimum message.
 */
package hedging.convert

internal data class LessThanMin(
    val amount: String,
    val code: String,
) : ConvertError()
