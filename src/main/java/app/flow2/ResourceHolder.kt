package app.flow2

import android.app.Activity
import android.content.Context
import app.feedback.FeedbackManager
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

/**
 * The app-feedback launcher: asks Google Play for an in-app review and shows its sheet over the
 * host activity. The injectors build it over the application context; kind 0, the one they pass,
 * is this launcher.
 */
class ResourceHolder(private val context: Context, kind: Int) : FeedbackManager {

    private val reviewManager: ReviewManager by lazy { ReviewManagerFactory.create(context) }

    suspend fun launch(host: Activity, handleErrorDialog: Boolean, showOptions: Boolean): ViewState? =
        awaitActivity(host, handleErrorDialog, showOptions)

    override suspend fun requestFeedback(activity: Activity, handleErrorDialog: Boolean, showOptions: Boolean): ViewState? =
        awaitActivity(activity, handleErrorDialog, showOptions)

    /**
     * Requests the review and, with [showOptions], shows it over [host]; null once that ran. With
     * [handleErrorDialog] a failure comes back as an ErrorState for the screen to handle, otherwise
     * it is thrown.
     */
    suspend fun awaitActivity(host: Activity?, handleErrorDialog: Boolean, showOptions: Boolean): ViewState? =
        try {
            val info = reviewManager.requestReviewFlow().await()
            if (showOptions && host != null) reviewManager.launchReviewFlow(host, info).await()
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (!handleErrorDialog) throw e
            ErrorState(e)
        }
}
