package app.network

import app.flow.FlowCreator
import com.velravik.data.network.BodyErrorResponse

/** Reads the backend's error body (message, data, status, errorCode) from its JSON text. */
object ErrorParser {
    fun parse(payload: String?): ParsedError =
        ParsedError(payload?.let { FlowCreator.moshi.adapter(BodyErrorResponse::class.java).fromJson(it) }?.message)
}

/** An error body as read: its message, null when the body had none. */
class ParsedError(private val text: String?) {
    fun message(): String? = text
}
