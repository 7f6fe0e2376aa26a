/*
 * Carries one network's fee amount, whether it is the total, and an optional checked flag.
 */
package sendout4

data class SendFeeData(
    val amount: String,
    val isTotalFee: Boolean,
    val isChecked: Boolean?
)
