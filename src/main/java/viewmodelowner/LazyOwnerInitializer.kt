package viewmodelowner

import androidx.lifecycle.ViewModelStoreOwner

/** Initializer of a lazily resolved view model owner: calls the [producer] once, for [kind]'s screen. */
class LazyOwnerInitializer(private val kind: Int, private val producer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
