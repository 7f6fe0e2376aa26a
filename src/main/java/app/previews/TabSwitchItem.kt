/*
 * Holds one tab's label and an optional drawable resource id for its icon.
 */
package app.previews

data class TabSwitchItem(
    val text: String,
    val icon: Int?
)
