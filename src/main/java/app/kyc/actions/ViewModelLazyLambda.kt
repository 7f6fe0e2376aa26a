/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of an owner held in
 * a Lazy, choosing which by an integer fixed at construction. Each call to invoke reads
 * lazyOwner.value, so the owner is resolved only when the function first runs, not when this
 * object is built, and later calls reuse whatever value the Lazy holds. That value must be a
 * ViewModelStoreOwner, or the cast inside every branch throws ClassCastException.
 */
package app.kyc.actions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Even cases return the lazily resolved owner's ViewModelStore, the others its default
 * CreationExtras (or [CreationExtras.Empty] when the owner provides none).
 */
class ViewModelLazyLambda(
    @JvmField val lazyOwner: Lazy<*>,
    @JvmField val caseIndex: Int
) : Lambda<Any>(0), () -> Any {

    /**
     * The when picks one of two results from caseIndex: 0, 2, 4 and so on up to 28 return the
     * store, while 1, 3 and so on up to 27, and every value outside 0..28, take the extras path.
     * For example, caseIndex 28 yields the store, 29 yields extras, and -2 also yields extras even
     * though it is even, because it falls to else.
     */
    override fun invoke(): Any {
        when (caseIndex) {
            0 -> {
                // Reading value runs the Lazy's initializer on first access; the cast is checked
                // only here at runtime, since the Lazy is typed with a star projection.
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            1 -> {
                // The owner must still be a ViewModelStoreOwner before the factory check, so a
                // wrong type fails here rather than falling through to Empty.
                val value = lazyOwner.value as ViewModelStoreOwner
                // Safe cast: an owner that does not implement HasDefaultViewModelProviderFactory
                // gives null, and the elvis below then returns CreationExtras.Empty instead of
                // throwing.
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            2 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            3 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            4 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            5 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            6 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            7 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            8 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            9 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            10 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            11 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            12 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            13 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            14 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            15 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            16 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            17 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            18 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            19 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            20 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            21 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            22 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            23 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            24 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            25 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            26 -> {
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            27 -> {
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            28 -> {
                // Last index that returns the store; all even cases from 0 through 28 behave
                // identically.
                return (lazyOwner.value as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                // Reached for 29, for anything larger and for any negative index, so an index
                // outside 0..28 never throws here and always produces extras or Empty.
                val value = lazyOwner.value as ViewModelStoreOwner
                val factoryOwner = value as? HasDefaultViewModelProviderFactory
                return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
