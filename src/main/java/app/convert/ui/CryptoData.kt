/*
 * Bundles a title resource with its argument, an icon resource, amount text and an error flag.
 */
package app.convert.ui

data class CryptoData(
    val titleRes: Int,
    val titleArg: String,
    val iconRes: Int,
    val amount: String,
    val error: Boolean,
)
