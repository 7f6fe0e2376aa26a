/*
 * Trade screen navigation arguments rebuilt from a Bundle. tradeId must be present and non-null or
 * an IllegalArgumentException is thrown, while showChat falls back to false when absent.
 */
package app.elredex

import android.os.Bundle
import androidx.navigation.NavArgs

data class TradeFragmentArgs(
    val tradeId: String,
    val showChat: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TradeFragmentArgs {
            // Setting the class loader before any read lets values stored in the bundle be rebuilt
            // with this class's loader.
            bundle.classLoader = TradeFragmentArgs::class.java.classLoader
            val __tradeId : String?
            if (bundle.containsKey("tradeId")) {
                __tradeId = bundle.getString("tradeId")
                if (__tradeId == null) {
                    throw IllegalArgumentException("Argument \"tradeId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"tradeId\" is missing and does not have an android:defaultValue")
            }
            val __showChat : Boolean
            // A present key is read with getBoolean, which yields false if the stored value is not
            // a boolean.
            if (bundle.containsKey("showChat")) {
                __showChat = bundle.getBoolean("showChat")
            } else {
                __showChat = false
            }
            return TradeFragmentArgs(__tradeId, __showChat)
        }
    }
}
