package app.feedback

import android.app.Activity
import app.flow2.ViewState

/** The app-feedback launcher as the convert success screen injects it; app.flow2.ResourceHolder is it. */
interface FeedbackManager {
    /** Null once the feedback flow ran; a [FeedbackFailure] when it failed. */
    suspend fun requestFeedback(activity: Activity, handleErrorDialog: Boolean, showOptions: Boolean): ViewState?
}

/** A failed feedback launch, the launcher's ErrorState. */
typealias FeedbackFailure = app.flow2.ErrorState
