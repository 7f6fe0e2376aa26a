package app.verification.video2

/** An error of the uploaded video check. */
abstract class VerifyErrorStateBase {
    /** The message-less instances under the names the screen's handler matches. */
    companion object {
        val Generic: VerifyErrorStateBase get() = VerifyErrorState.unknownError
        val Connection: VerifyErrorStateBase get() = VerifyErrorState.networkError
    }
}
