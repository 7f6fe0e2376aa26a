package app.args

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Keeps a fragment's argument in its arguments bundle under the property's name, so it survives
 * the fragment being recreated. An optional argument reads as null when it was never stored.
 */
class FragmentArgsDelegate(private val optional: Boolean = false) {

    /**
     * Reads the argument stored under the property's name. Unless the argument is optional, a
     * missing bundle, missing key or null value all throw IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    operator fun <T> getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = (thisRef as Fragment).arguments?.get(property.name)
        if (value == null && !optional) {
            throw IllegalStateException("Property " + property.name + " could not be read")
        }
        return value as T
    }

    /** Creates and attaches a bundle on first write, so later reads find it. */
    operator fun <T> setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val fragment = thisRef as Fragment
        val arguments = fragment.arguments ?: Bundle().also { fragment.arguments = it }
        arguments.putAll(bundleOf(property.name to value))
    }

    /** The same as setValue, for a String argument. */
    fun setString(thisRef: Any?, property: KProperty<*>, value: String?) {
        setValue(thisRef, property, value)
    }
}
