package app.context

import android.content.Context

/**
 * Ignores the context and always returns the same empty list.
 */
object ContextLambda : (Context) -> Any {
    override fun invoke(context: Context): Any {
        return emptyList<Any?>()
    }
}
