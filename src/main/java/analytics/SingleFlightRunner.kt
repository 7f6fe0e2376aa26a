/*
 * Deduplicates concurrent runs of a suspend function through a shared AtomicReference that holds
 * the in-flight Deferred. invoke copies the runner together with the caller's scope. State 0
 * either awaits a Deferred already in the reference (state 1), or starts a new one with async,
 * wrapping the function in SuspendFunctionInvoker, then publishes and awaits it (state 2). A
 * failure seen while awaiting its own Deferred makes the runner remove that Deferred from the
 * reference before rethrowing, so the next call starts afresh.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package analytics

import app.ui.components2.SettingsRows
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.createFailure
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

// Runs the function once and lets every caller await the same Deferred; the reference is cleared only on failure.
internal class SingleFlightRunner(
    private val downloadLoading: AtomicReference<Any?>,
    private val function: Function1<Continuation<*>?, Any?>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<CoroutineScope?, Continuation<Any?>?, Any?> {
    // Holds the coroutine scope until the call starts, then the running Deferred.
    private var scopeOrDeferred: Any? = null

    private var label = 0


    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Unlike the sibling lambdas, a failed resumption is kept as a failure value here instead
        // of being thrown, so in state 2 the check on it runs inside the try below and anything it
        // throws still reaches the clearing loop.
        val obj: Any? = result.getOrElse { createFailure(it) }
        val coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED
        val downloadLoading = this.downloadLoading
        lateinit var running: Deferred<Any?>
        lateinit var failure: Throwable
        when (this.label) {
            0 -> {
                SettingsRows.throwIfFailure(obj)
                val coroutineScope = this.scopeOrDeferred as CoroutineScope
                val current = downloadLoading.get() as Deferred<Any?>?
                if (current == null) {
                    val started: Deferred<Any?> = coroutineScope.async(
                        block = SuspendFunctionInvoker(this.function, null) as suspend CoroutineScope.() -> Any?
                    )
                    // Retries the compare-and-set only while the reference is still null; if
                    // another runner published first, the loop ends and this runner goes on
                    // awaiting its own started Deferred.
                    while (!downloadLoading.compareAndSet(null, started) && downloadLoading.get() == null) {
                    }
                    try {
                        this.scopeOrDeferred = started
                        this.label = 2
                        val awaited = started::await.startCoroutineUninterceptedOrReturn(this)
                        if (awaited === coroutine_SUSPENDED) {
                            return coroutine_SUSPENDED
                        }
                        return awaited
                    } catch (ae: Throwable) {
                        running = started
                        failure = ae
                    }
                } else {
                    // This awaits a Deferred started by another caller; a failure here is not
                    // caught in state 1, so clearing the reference is left to the runner that
                    // started it.
                    this.label = 1
                    val resultAwait = current::await.startCoroutineUninterceptedOrReturn(this)
                    if (resultAwait === coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED
                    }
                    return resultAwait
                }
            }

            1 -> {
                SettingsRows.throwIfFailure(obj)
                return obj
            }

            2 -> {
                running = this.scopeOrDeferred as Deferred<Any?>
                try {
                    SettingsRows.throwIfFailure(obj)
                    return obj
                } catch (ae: Throwable) {
                    failure = ae
                }
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Clears the reference only if it still holds this runner's Deferred; if a newer one has
        // replaced it, the loop stops and leaves that one in place.
        while (!downloadLoading.compareAndSet(running, null) && downloadLoading.get() === running) {
        }
        throw failure
    }

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val singleFlightRunner = SingleFlightRunner(this.downloadLoading, this.function, continuation as Continuation<Any?>)
        // The scope passed to invoke is kept here for state 0, which needs it to call async.
        singleFlightRunner.scopeOrDeferred = obj
        return singleFlightRunner
    }

    override fun invoke(p1: CoroutineScope?, p2: Continuation<Any?>?): Any? {
        return (create(p1, p2 as Continuation<*>) as SingleFlightRunner).invokeSuspend(Result.success(Unit))
    }
}
