/*
 * Passes any nullable value to BooleanProperty under the key "af_receipt_id".
 */
package app.analytics.params

internal data class AFTransactionId(val param: Any?) : BooleanProperty(param, "af_receipt_id")
