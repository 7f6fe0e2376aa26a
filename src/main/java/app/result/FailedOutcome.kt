package app.result

/** A call that failed; [response] is the server's error answer when one came back. */
class FailedOutcome(@JvmField val response: ErrorResponse?) : Outcome {
    override fun isSuccess(): Boolean = false
}

/** A server's error answer, as its body text. */
class ErrorResponse(private val body: String?) {
    fun payload(): String? = body
}
