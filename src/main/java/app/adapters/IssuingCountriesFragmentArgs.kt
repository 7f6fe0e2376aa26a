/*
 * Holds the navigation arguments type and resultKey for the issuing-countries screen and rebuilds
 * them from a Bundle.
 */
package app.adapters

import android.os.Bundle
import androidx.navigation.NavArgs

data class IssuingCountriesFragmentArgs(
    @JvmField val type: String,
    @JvmField val resultKey: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IssuingCountriesFragmentArgs {
            // The class loader is set before any value is read, so the bundle unparcels with this
            // class's loader.
            bundle.setClassLoader(IssuingCountriesFragmentArgs::class.java.classLoader)
            val type: String
            // A missing key yields an empty string, while a key that is present with a null value
            // throws IllegalArgumentException. The same rule applies to resultKey below.
            if (bundle.containsKey("type")) {
                type = bundle.getString("type")
                    ?: throw IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.")
            } else {
                type = ""
            }
            val resultKey: String
            if (bundle.containsKey("resultKey")) {
                resultKey = bundle.getString("resultKey")
                    ?: throw IllegalArgumentException("Argument \"resultKey\" is marked as non-null but was passed a null value.")
            } else {
                resultKey = ""
            }
            return IssuingCountriesFragmentArgs(type, resultKey)
        }
    }
}
