package app.receive

import com.velravik.features.receive.ReceiveCryptoFragment

// Index 0 supplies the fragment's navigation arguments, any other index the fragment itself.
internal class FragmentProvider(
    private val fragment: ReceiveCryptoFragment,
    private val index: Int,
): () -> Any {

    override operator fun invoke(): Any = when(index) {
        // Fails fast rather than handing a null Bundle to callers expecting arguments.
        0 -> fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
        else -> fragment
    }
}
