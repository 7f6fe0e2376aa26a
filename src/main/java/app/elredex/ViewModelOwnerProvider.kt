package app.elredex

import androidx.navigation.NavBackStackEntry

class ViewModelOwnerProvider(private val viewModelLazy: Lazy<NavBackStackEntry>, private val kind: Int) :
    () -> Any? {
    /**
     * Kinds 0, 2 and 4 give the viewModelStore; every other kind gives the creation extras of the
     * same lazy entry.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> viewModelLazy.getValue().viewModelStore
        1 -> viewModelLazy.getValue().defaultViewModelCreationExtras
        2 -> viewModelLazy.getValue().viewModelStore
        3 -> viewModelLazy.getValue().defaultViewModelCreationExtras
        4 -> viewModelLazy.getValue().viewModelStore
        else -> viewModelLazy.getValue().defaultViewModelCreationExtras
    }
}
