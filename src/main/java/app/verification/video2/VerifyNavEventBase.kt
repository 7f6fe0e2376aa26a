package app.verification.video2

/** Where the uploaded video check goes next. */
abstract class VerifyNavEventBase {
    /** The posted instances under the names the screen's handler matches: back, or record again. */
    companion object {
        val Close: VerifyNavEventBase get() = VerifyNavEvent.primary
        val ConfirmReupload: VerifyNavEventBase get() = VerifyNavEvent.secondary
    }
}
