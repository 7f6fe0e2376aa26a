package app.flow

import app.convert.state.ConvertState
import app.convert.state.DownloadLoading
import app.convert.state.ErrorResult
import app.convert.state.SuccessResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A load as the states a screen shows: DownloadLoading first, then SuccessResult with each value, or
 * ErrorResult with the failure instead of throwing it.
 */
fun <T> Flow<T>.asResult(): Flow<ConvertState> =
    map<T, ConvertState> { SuccessResult(it) }
        .onStart { emit(DownloadLoading) }
        .catch { emit(ErrorResult(it)) }
