package videoverify

/** The uploaded-video confirmation's view model and its dependencies, under the names its screen uses. */
typealias VerifyUploadedVideoViewModel = app.verification.video2.VideoVerifyViewModel

typealias VerifyUploadedVideoViewModelFactory = app.verification.video2.VerifyDependencies
