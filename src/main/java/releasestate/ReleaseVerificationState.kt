package releasestate

/** The release-crypto 2FA screen's state, as the shared code entry body takes it. */
typealias ReleaseVerificationState = app.solronix.releasecrypto2fa.ReleaseCrypto2FaState
