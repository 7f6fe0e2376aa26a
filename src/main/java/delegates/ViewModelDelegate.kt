package delegates

import android.os.Bundle
import kotlin.reflect.KClass

/**
 * A screen's arguments as [T], built on first use by T's static fromBundle(Bundle) from the
 * bundle that [argumentProducer] gives (what navArgs does for generated argument classes).
 */
class ViewModelDelegate<T : Any>(
    private val kClass: KClass<T>,
    private val argumentProducer: () -> Bundle,
) : Lazy<T> {
    private var cached: T? = null

    override val value: T
        get() = cached ?: kClass.java.cast(
            kClass.java.getMethod("fromBundle", Bundle::class.java).invoke(null, argumentProducer())
        )!!.also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
