/*
 * Holds two internal helpers: a reverse map lookup, and a Room transaction runner that reuses the
 * caller's transaction dispatcher or else posts the work to the database's query executor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.components2

import androidx.room.RoomDatabase as Database
import androidx.room.TransactionElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import java.util.concurrent.RejectedExecutionException
import kotlin.coroutines.coroutineContext

/**
 * Returns the first key, in the map's iteration order, whose value equals value, or null when none
 * does.
 */
internal fun <T> findKeyByValue(value: T, map: Map<Float, T>) = map.entries.find {
    it
        .value == value
}
    ?.key

internal suspend fun <R> Database.runInTransaction(body: suspend () -> R): R {
    val transactionBlock: suspend CoroutineScope.() -> R = { body() }
    // Use the inherited transaction dispatcher if available.
    val transactionContext = coroutineContext[TransactionElement]?.transactionDispatcher
    return if (transactionContext != null) {
        withContext(transactionContext, transactionBlock)
    } else {
        val callerContext = coroutineContext
        suspendCancellableCoroutine { continuation ->
            try {
                queryExecutor.execute(TransactionRunnable(callerContext, continuation, this, transactionBlock))
            } catch (e: RejectedExecutionException) {
                // If the executor refuses the task, the continuation is cancelled with this error,
                // so the caller does not stay suspended.
                continuation.cancel(
                    IllegalStateException(
                        "Unable to acquire a thread to perform the database transaction.", e
                    )
                )
            }
        }
    }
}
