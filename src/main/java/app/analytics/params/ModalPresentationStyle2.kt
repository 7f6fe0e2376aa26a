/*
 * Pairs a string, defaulting to modal, with the key presentation_style.
 */
package app.analytics.params

data class ModalPresentationStyle2(
    val param: String = "modal"
) : BooleanProperty(param, "presentation_style")
