package comparators

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner producer of a fragment's view model: it hands on the owner that the producer it wraps
 * gives (kind 28: the fragment itself), so a lazy can resolve it once.
 */
class FragmentScopeLambda(private val kind: Int, private val ownerProducer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
