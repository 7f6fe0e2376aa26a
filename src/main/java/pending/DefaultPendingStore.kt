package pending

import java.util.concurrent.atomic.AtomicReference

/** The one pending action that waits until its screen has started; cleared once it has run. */
object DefaultPendingStore {
    @JvmField
    val pending = AtomicReference<Any?>(null)
}
