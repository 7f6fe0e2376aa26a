@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components2

import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

/**
 * Runs a transaction block on one of the database's query threads: it blocks that thread with its
 * own dispatcher, marks the context as inside a transaction (so nested calls reuse the thread),
 * runs the block there and resumes the caller with its result, or cancels the caller with its
 * failure.
 */
internal class TransactionRunnable<R>(
    private val callerContext: CoroutineContext,
    private val continuation: CancellableContinuation<R>,
    private val database: RoomDatabase,
    private val block: suspend CoroutineScope.() -> R,
) : Runnable {
    override fun run() {
        try {
            runBlocking(callerContext.minusKey(ContinuationInterceptor)) {
                val dispatcher = coroutineContext[ContinuationInterceptor]!!
                val element = TransactionElement(dispatcher)
                val transactionContext = dispatcher + element +
                    database.suspendingTransactionId.asContextElement(System.identityHashCode(element))
                continuation.resume(withContext(transactionContext, block))
            }
        } catch (e: Throwable) {
            continuation.cancel(e)
        }
    }
}
