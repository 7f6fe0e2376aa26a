package app.context

import android.content.Context
import kotlin.collections.Q_2

/**
 * Ignores the context and always returns the same Q_2.a value.
 */
object ContextLambda : (Context) -> Any {
    override fun invoke(context: Context): Any {
        return Q_2.a
    }
}
