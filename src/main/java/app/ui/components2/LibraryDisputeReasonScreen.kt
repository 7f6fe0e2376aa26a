// Library code: bodies of the Play in-app-review library that were merged into DisputeReasonScreen.kt,
// moved here as they stand (they reach the library's private members); kept out of the build.
@file:JvmName("LibraryDisputeReasonScreen")

package app.ui.components2

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import common.CompletedTasks
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.PlayLogger
import review.RequestReviewCall
import review.ReviewInfoBase
import review.ReviewInfoImpl
import review.ReviewResultReceiver
import review.ReviewService
import reviewerror.ReviewErrorCodes
import reviewmanager.ReviewManagerImpl
import serviceconnection.ConnectionTask
import tasks.PlayTask
import tasks.PlayTaskSource

/**
 * reviewInfo must be a ReviewInfoImpl, or the cast throws ClassCastException. With skipLaunch set,
 * no dialog is shown and the call returns at once.
 */
suspend fun launchReview(manager: ReviewManagerImpl, activity: Activity, reviewInfo: ReviewInfoBase) {
    val info = reviewInfo as ReviewInfoImpl
    val task: PlayTask<Void>
    if (info.skipLaunch) {
        task = CompletedTasks.forResult(null)
    } else {
        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", info.confirmationIntent)
        // The current system UI visibility flags are passed on so the wrapper activity can match
        // the caller's window.
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
        val source = PlayTaskSource<Void>()
        val handler = manager.handler as Handler
        // The receiver posts on the manager's handler and completes source, which resumes the wait
        // below.
        intent.putExtra("result_receiver", ReviewResultReceiver(handler, source))
        activity.startActivity(intent)
        task = source.task
    }
    awaitTask(task)
}

/**
 * Without a service connection, this fails at once with a ReviewException of code -1 and never
 * binds.
 */
suspend fun requestReview(manager: ReviewManagerImpl): ReviewInfoBase {
    val service = manager.service as ReviewService
    val logger = ReviewService.logger
    logger.info("requestInAppReview (%s)", service.packageName)
    val connection = service.connection
    val task: PlayTask<ReviewInfoBase>
    if (connection == null) {
        // Level 6 is Log.ERROR, so this line only appears when error logging is enabled for the
        // "PlayCore" tag.
        if (Log.isLoggable("PlayCore", 6)) {
            Log.e("PlayCore",
                PlayLogger.format(logger.tag as String,
                    "Play Store app is either not installed or not the official version"))
        }
        val messages = ReviewErrorCodes.messages
        // The reference suffix is added only when -1 has an entry in ReviewErrorCodes.messages;
        // otherwise the message ends after the colon.
        val message = String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
            if (!messages.containsKey(-1)) ""
            else "${messages[-1]} (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#${ReviewErrorCodes.names[-1]})")
        task = CompletedTasks.forException(ReviewException(Status(-1, message, null, null)))
    } else {
        val source = PlayTaskSource<ReviewInfoBase>()
        // The request runs on the connection's handler thread, and source is completed from there.
        connection.handler().post(ConnectionTask(connection, source, source,
            RequestReviewCall(service, source, source)))
        task = source.task
    }
    return awaitTask(task)
}

// Suspends until the task completes, resuming with its result or its exception.
suspend fun <T> awaitTask(task: PlayTask<T>): T = suspendCancellableCoroutine { continuation ->
    continuation.invokeOnCancellation { }
    // A task that is already finished resumes directly without adding listeners.
    if (task.isComplete) {
        if (task.isSuccessful) {
            continuation.resume(task.result)
        } else {
            continuation.resumeWithException(task.exception)
        }
    } else {
        // Cancelling the coroutine does not cancel the task. A later result is dropped by the
        // cancelled continuation.
        task.addOnSuccessListener { continuation.resume(it) }
        task.addOnFailureListener { continuation.resumeWithException(it) }
    }
}
