/*
 * Supplies, on demand, either the ViewModelStore or the default CreationExtras of a lazily held
 * ViewModelStoreOwner, with the integer kind fixed at construction deciding which. Even kinds from
 * 0 through 28 return the store, while odd kinds and any value outside 0..28 return creation
 * extras. The owner is read from the Lazy only when invoke runs, not at construction. Because
 * invoke returns Any, each caller must cast the result to the type that matches the kind it
 * passed, a ViewModelStore for an even kind and CreationExtras otherwise.
 */
package lightning.sendout

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A single instance only ever answers one way, so a store provider and an extras provider for the
 * same owner are two instances that share one Lazy and differ only in kind.
 */
class ViewModelStoreProvider(
    private val lazyOwner: Lazy<ViewModelStoreOwner>,
    private val kind: Int,
) : () -> Any {
    /**
     * The parity of kind picks the result, for example kind 4 returns the owner's viewModelStore,
     * while kind 5, kind 29 and kind -1 all return creation extras.
     */
    override operator fun invoke(): Any {
        return when (kind) {
            0 -> {
                // Reading value forces the Lazy on the first call; as the Lazy contract
                // guarantees, later reads return that same owner, so repeated calls reach the same
                // store.
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            // Extras branch: an owner that does not implement HasDefaultViewModelProviderFactory
            // yields CreationExtras.Empty, so this branch always returns a non-null value instead
            // of throwing.
            1 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                // The type check comes before the cast, so an owner without a default factory
                // never reaches the cast and cannot raise ClassCastException here.
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                // A default factory that reports null extras also falls back to
                // CreationExtras.Empty through the elvis operator.
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            // Same result as kind 0, the owner's viewModelStore.
            2 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            3 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            4 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            5 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            6 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            7 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            8 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            9 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            10 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            11 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                // The safe cast as? reaches the same outcome as the separate is check and
                // conditional cast used in the other odd branches, giving null for owners without
                // a default factory.
                val safeDefault = owner as? HasDefaultViewModelProviderFactory
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            12 -> {
                // Each even branch returns the same object for one owner, so every even kind
                // shares the view models stored under that owner.
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            13 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            14 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            15 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            16 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            17 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                // Same safe-cast form as kind 11, still ending in CreationExtras.Empty when no
                // default factory is available.
                val safeDefault = owner as? HasDefaultViewModelProviderFactory
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            18 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            19 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val safeDefault = owner as? HasDefaultViewModelProviderFactory
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            20 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            21 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            22 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            23 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            24 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            25 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            26 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                owner.viewModelStore
            }
            27 -> {
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            28 -> {
                // No cast is needed here, since lazyOwner is already typed Lazy of
                // ViewModelStoreOwner, and the result matches every other even branch.
                val owner = lazyOwner.value
                owner.viewModelStore
            }
            else -> {
                // Every kind not matched above, including any negative number and any number past
                // 28, lands here and returns creation extras, so an unexpected kind never throws
                // but yields extras rather than a store.
                val owner = lazyOwner.value as ViewModelStoreOwner
                val hasDefault = owner is HasDefaultViewModelProviderFactory
                val safeDefault = if (hasDefault) owner as HasDefaultViewModelProviderFactory else null
                safeDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
        }
    }
}
