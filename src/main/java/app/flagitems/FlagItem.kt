package app.flagitems

import app.menu.MenuItemModel

/**
 * One row of a debug flag list: the flag or setting, its current value, and whether Remote Config
 * backs it.
 */
data class FlagItem(
    @JvmField val flag: MenuItemModel,
    @JvmField val value: Boolean,
    @JvmField val isFirebase: Boolean,
)
