package coroutines

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The app's static coroutine and navigation helpers, called from Java with the defaults mask that
 * Kotlin's default arguments compile to: bit 0 leaves the context empty, bit 1 the start DEFAULT.
 * Each coroutine member hands on to kotlinx.coroutines.
 */
object CoroutineLauncher {

    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: suspend CoroutineScope.() -> Unit,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block,
    )

    @JvmStatic
    suspend fun <T> withContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.withContext(context, block)

    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        kotlinx.coroutines.runBlocking(context, block)

    @JvmStatic
    suspend fun <R> coroutineScope(block: suspend CoroutineScope.() -> R): R =
        kotlinx.coroutines.coroutineScope(block)

    /** A deferred that a callback completes; the call adapters hand it out for each request. */
    @JvmStatic
    fun create(): CompletableDeferred<Any?> = CompletableDeferred()

    /** A scope of its own on the given context (a dispatcher); it gets a Job when it has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun scope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun wrap(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun eventsOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        navController.navigate(directions)
    }

    @JvmStatic
    fun launch(navController: NavController, directions: NavDirections) = navigate(navController, directions)

    /** Navigates only when the current destination holds the action, so a repeated tap is dropped. */
    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) {
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}
