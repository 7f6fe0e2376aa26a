/*
 * Holds one preference key with an optional long value.
 */
package app.data

data class PreferenceEntry(
    @JvmField val key: String,
    @JvmField val value: Long?
) {
    override fun toString(): String = "Preference(key=$key, value=$value)"
}
