package app.flow

import app.errors.ErrorHandler
import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/**
 * Wraps a request flow so that its failures reach the collector as the app's typed exceptions:
 * ErrorHandler's case 1 reads the error body of an HttpException with [moshi] and picks the
 * exception by its errorCode; exceptions that are already mapped pass through.
 */
object FlowCreator {

    /** HTTP statuses under which error code 1002 means the refresh token failed. */
    @JvmField
    val errorCodes: List<Int> = listOf(401)

    /** Parses the error bodies. */
    @JvmField
    val moshi: Moshi = Moshi.Builder().build()

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> wrap(flow: Flow<T>): Flow<T> =
        flow.catch(ErrorHandler(3, 1, null) as suspend FlowCollector<T>.(Throwable) -> Unit)

    @JvmStatic
    fun <T> create(flow: Flow<T>): Flow<T> = wrap(flow)

    @JvmStatic
    fun <T> catchErrors(flow: Flow<T>): Flow<T> = wrap(flow)
}

/** [FlowCreator.wrap] as the extension that the request flows call. */
fun <T> Flow<T>.catchErrors(): Flow<T> = FlowCreator.wrap(this)

fun <T> Flow<T>.mapErrors(): Flow<T> = FlowCreator.wrap(this)

fun <T> wrapFlow(flow: Flow<T>): Flow<T> = FlowCreator.wrap(flow)
