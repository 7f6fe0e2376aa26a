package app.analytics.params

/**
 * Data class equality compares the array by reference, so arrays with equal contents differ.
 */
data class Items2<out T : Any?>(
    val param: Array<out T?>
) : BooleanProperty(param, "items") {
    // Prints the array reference, not its contents.
    override fun toString(): String = "Items(param=$param)"
}
