package app.utils

import android.content.SharedPreferences

/** A flag the app stored under key; false until one is stored. */
fun SharedPreferences.readFlag(key: String): Boolean = getBoolean(key, false)
