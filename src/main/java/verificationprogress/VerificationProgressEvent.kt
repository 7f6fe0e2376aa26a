package verificationprogress

/**
 * Where the video-in-review screen goes: Finish ends the KYC video step, Leave goes back to the
 * hub, RecordAgain records another video.
 */
enum class VerificationProgressEvent {
    Finish,
    Leave,
    RecordAgain,
}
