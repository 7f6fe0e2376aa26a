package viewmodelstore

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * What a view model lazy reads from its [owner]: even [kind]s the owner's ViewModelStore, odd
 * kinds its default creation extras (empty where the owner offers none).
 */
class OwnerDerivedProducer<T>(private val owner: Lazy<ViewModelStoreOwner>, private val kind: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val storeOwner = owner.value
        return when {
            kind % 2 == 0 -> storeOwner.viewModelStore
            storeOwner is HasDefaultViewModelProviderFactory -> storeOwner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        } as T
    }
}
