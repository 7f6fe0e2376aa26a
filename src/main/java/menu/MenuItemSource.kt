package menu

import android.content.Context

/** An item of a menu as its source describes it; title and description are read from resources. */
interface MenuItemSource {
    val type: String

    fun title(context: Context): String

    fun description(context: Context): String?

    fun icon(): Int

    fun isEnabled(): Boolean
}
