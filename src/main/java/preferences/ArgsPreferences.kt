/*
 * Immutable pair of a key string and a selected flag, extending PluginFileReader.
 */
package preferences

import app.ui.components2.PluginFileReader

data class ArgsPreferences(
    val key: String,
    val isSelected: Boolean,
) : PluginFileReader()
