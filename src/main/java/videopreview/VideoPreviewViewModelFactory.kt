package videopreview

/** The video preview screen's view model providers, as its injector builds them. */
typealias VideoPreviewViewModelFactory = verificationui.VerificationUiHolder
