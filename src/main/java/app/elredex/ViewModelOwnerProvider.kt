/*
 * Supplier over a lazily resolved back stack entry, which is resolved on first use. Kinds 0, 2 and
 * 4 return its view model store, and every other kind returns its default view model creation
 * extras.
 */
package app.elredex

import androidx.navigation.NavBackStackEntry

class ViewModelOwnerProvider(private val viewModelLazy: Lazy<NavBackStackEntry>, private val kind: Int) :
    () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> viewModelLazy.value.viewModelStore
        1 -> viewModelLazy.value.defaultViewModelCreationExtras
        2 -> viewModelLazy.value.viewModelStore
        3 -> viewModelLazy.value.defaultViewModelCreationExtras
        4 -> viewModelLazy.value.viewModelStore
        else -> viewModelLazy.value.defaultViewModelCreationExtras
    }
}
