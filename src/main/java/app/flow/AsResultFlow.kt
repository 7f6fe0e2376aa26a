package app.flow

import kotlinx.coroutines.flow.Flow

/** A request flow whose failures reach the collector as the app's typed exceptions ([FlowCreator.wrap]). */
fun <T> Flow<T>.asResultFlow(): Flow<T> = FlowCreator.wrap(this)
