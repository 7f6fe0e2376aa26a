package app.onboarding

import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.features.onboarding.model.response.TokenResponseEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Hands the answers of the token refresh call on as a flow, so that every collector waiting for a
 * refresh gets the one answer, also one that arrives before they collect. A failed call arrives in
 * the flow as its exception.
 */
class RefreshCallAdapter(bufferCapacity: Int) {
    private val results = MutableSharedFlow<Result<TokenResponseEntity>>(replay = 1, extraBufferCapacity = bufferCapacity)

    /** Set when a call is enqueued; the answer of an earlier call is dropped then. */
    var isEnqueued = false
        set(value) {
            if (value) results.resetReplayCache()
            field = value
        }

    val responses: Flow<TokenResponseEntity> = results.map { it.getOrThrow() }

    val callback = object : Callback<TokenResponseEntity> {
        override fun onResponse(call: Call<TokenResponseEntity>, response: Response<TokenResponseEntity>) {
            isEnqueued = false
            val body = response.body()
            results.tryEmit(
                if (body != null) Result.success(body)
                else Result.failure(VelravikApiException(response.code(), response.message()))
            )
        }

        override fun onFailure(call: Call<TokenResponseEntity>, t: Throwable) {
            isEnqueued = false
            results.tryEmit(Result.failure(t))
        }
    }
}
