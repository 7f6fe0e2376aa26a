/*
 * Returns, by type, either the owner's ViewModelStore or its default creation extras; the lazy
 * owner resolves on the first call.
 */
package app.notificationpreferences

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda(val owner: Lazy<ViewModelStoreOwner>, val type: Int) :
    () -> Any {

    override fun invoke(): Any {
        when (type) {
            // Only even types from 0 to 28 return the store; odd, negative or larger types fall
            // through to the extras.
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 -> {
                return owner.value.viewModelStore
            }
            else -> {
                val value = owner.value
                val extras = (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                // Owners that do not implement HasDefaultViewModelProviderFactory get
                // CreationExtras.Empty.
                return if (extras == null) {
                    CreationExtras.Empty
                } else {
                    extras
                }
            }
        }

    }

}
