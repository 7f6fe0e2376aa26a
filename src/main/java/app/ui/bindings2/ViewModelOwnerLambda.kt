/*
 * Supplies either the ViewModelStore or the default CreationExtras of a lazily resolved owner,
 * chosen by index. The listed even indices 0 to 28 give the store, and any other index gives the
 * extras. Falls back to CreationExtras.Empty when the owner has no default factory.
 */
package app.ui.bindings2

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelOwnerLambda<T>(val lazyOwner: Lazy<ViewModelStoreOwner>, val index: Int) : Function0<T> {
    // The store or the extras, typed as the caller's producer expects them.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = value() as T

    private fun value(): Any {
        return when (index) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22, 24, 26, 28 ->
                lazyOwner.value.viewModelStore
            else -> {
                val owner = (lazyOwner.value as? HasDefaultViewModelProviderFactory)
                return owner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
