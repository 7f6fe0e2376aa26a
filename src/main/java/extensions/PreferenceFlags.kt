package extensions

import android.content.SharedPreferences

/** True once the flag under key was stored as set; an unset flag reads false. */
fun SharedPreferences.isFlagSet(key: String): Boolean = getBoolean(key, false)
