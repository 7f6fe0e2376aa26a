package verifyvideo

/** The uploaded-video check's navigation and error events, under the names its screen's handler uses. */
typealias VerifyVideoNavEvent = app.verification.video2.VerifyNavEventBase

typealias VerifyVideoErrorEvent = app.verification.video2.VerifyErrorStateBase
