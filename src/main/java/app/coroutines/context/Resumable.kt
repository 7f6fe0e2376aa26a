package app.coroutines.context

import kotlin.coroutines.CoroutineContext

/**
 * Resumes a suspended computation with a result, within its [context].
 */
 interface Resumable<in T> {
    public val context: CoroutineContext

    /**
     * Takes Any? rather than T, so the result's type is not checked here.
     */
    public fun resumeWith(result: Any?)
}
