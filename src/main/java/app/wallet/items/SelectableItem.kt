package app.wallet.items

/** A list row that can be toggled: the item it shows and whether it is selected. */
data class SelectableItem(
    val model: Any?,
    val isSelected: Boolean,
)
