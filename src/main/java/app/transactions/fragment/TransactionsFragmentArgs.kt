/*
 * Navigation arguments for the transactions screen: an optional currency code and an optional
 * currency name, read from a Bundle.
 */
package app.transactions.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

public data class TransactionsFragmentArgs(
    public val currencyCode: String?,
    public val currencyName: String?
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): TransactionsFragmentArgs {
            // Points the bundle at this class's loader before any value is read from it.
            bundle.classLoader = TransactionsFragmentArgs::class.java.classLoader
            val __currencyCode : String?
            if (bundle.containsKey("currencyCode")) {
                __currencyCode = bundle.getString("currencyCode")
            } else {
                __currencyCode = null
            }
            val __currencyName : String?
            if (bundle.containsKey("currencyName")) {
                __currencyName = bundle.getString("currencyName")
            } else {
                __currencyName = null
            }
            // Both fields may be null, for example when the bundle is empty.
            return TransactionsFragmentArgs(__currencyCode, __currencyName)
        }
    }
}
