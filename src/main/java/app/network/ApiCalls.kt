package app.network

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import retrofit2.HttpException

/**
 * The app's errors for a failed API call: an HTTP error status becomes VelravikApiException with
 * that status, a failed connection VelravikNetworkException; anything else passes unchanged.
 */
fun <T> Flow<T>.wrapApiCall(): Flow<T> = catch { e ->
    throw when (e) {
        is HttpException -> VelravikApiException(e.code(), e.message())
        is IOException -> VelravikNetworkException()
        else -> e
    }
}
