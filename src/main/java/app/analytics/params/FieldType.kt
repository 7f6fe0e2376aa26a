/*
 * Passes a String to BooleanProperty under the key "field_type".
 */
package app.analytics.params

internal data class FieldType(val param: String) : BooleanProperty(param, "field_type")
