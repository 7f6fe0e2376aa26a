/*
 * Equality and hashing combine the theme and the id.
 */
package app.vectorcache

import android.content.res.Resources

internal data class Key(
    val theme: Resources.Theme,
    val id: Int,
)
