/*
 * Supplies, on each call, either the owner's ViewModelStore or its creation extras depending on
 * type, resolving the lazy owner first.
 */
package languagesettings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

class ViewModelStoreProvider<T>(private val viewModel: Lazy<ViewModelStoreOwner>, private val type: Int) :
    Function0<T> {
    // Even types up to 26 supply the view model store, all others the creation extras.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val typedValue = viewModel
        // Example: type 1 is odd, so it takes the extras branch and falls back to
        // CreationExtras.Empty when the owner has no default factory.
        val result: Any = when (this.type) {
            in 0..26 step 2 -> {
                typedValue.value.viewModelStore
            }
            else -> {
                (typedValue.value as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
        return result as T
    }
}
