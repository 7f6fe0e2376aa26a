/*
 * Describes a picker over preset amount strings, where the current choice may be null.
 */
package app.marketplace.offer

internal data class PredefinedAmountPicker(
    val amounts: ArrayList<String>,
    val selectedAmount: String?,
) : FragmentComponent
