package util

import app.ui.components2.throwIfFailure

/** The coroutines' result check under the name that some of them call: rethrows a stored failure. */
object Results {
    @JvmStatic
    fun throwOnFailure(result: Any?) = throwIfFailure(result)
}
