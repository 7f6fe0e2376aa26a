/*
 * One adapter object implements many unrelated callback interfaces, and for most of them the
 * integer tag fixed at construction picks which handler runs and what type target is cast to. Tag
 * and target never change, so each tag must be paired with a target of the type its branch
 * expects, otherwise the cast throws ClassCastException. Some methods ignore the tag and cast
 * target directly. In the methods that branch on the tag, any tag not listed falls to the else
 * branch and runs its handler.
 */
package com.ixrevan.sns.internal.core

import C1.q_2
import C3.t_2
import Ll.v_2
import N0.o_2
import P1.i_2
import R7.g_2
import V.C_2
import V.h_2
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.camera.core.Logger
import androidx.camera.core.ZoomState
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.viewModelScope
import app.ui4.M7_2
import app.ui.components2.E3_2
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.w_2
import com.google.firebase.messaging.y_2
import com.velravik.featuremarketplace.profile.feedback.UserFeedbackFragment
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView
import i3.j_2
import java.io.IOException
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import m6.d_2
import m6.e_2
import pagedfeed.PagedFeedFragment
import paging.PagingFragment
import refreshable.RefreshableFragment

/** Routes each callback to the handler selected by [tag], acting on [target]. */
class CallbackAdapter(
    @JvmField val tag: Int,
    @JvmField val target: Any,
) :
    d_2,
    i_2<Any?>,
    e_2,
    m6.a_2,
    ImageReaderProxy.OnImageAvailableListener,
    AsyncFunction<Any?, Any?>,
    OnCompleteListener<Any?>,
    j_2,
    h.b_2,
    FragmentResultListener {

    /**
     * Fixes the tag at 5 and stores the function as target; the cast throws unless the function is
     * a Kotlin Lambda instance, which dispose later relies on.
     */
    constructor(
        callback: Function2<*, *, *>,
    ) : this(5, callback as Lambda<*>)

    /**
     * Turns a completed task's Bundle into a string: registration_id is returned first, then
     * unregistered, and only when both are absent does the error key decide which IOException is
     * thrown.
     */
    @Throws(IOException::class)
    override fun J(task: Task<*>): Any? {
        // A null task result is reported as SERVICE_NOT_AVAILABLE instead of returning null.
        val bundle = task.result as Bundle? ?: throw IOException("SERVICE_NOT_AVAILABLE")
        var token = bundle.getString("registration_id")
        if (token == null) {
            token = bundle.getString("unregistered")
            if (token == null) {
                val error = bundle.getString("error")
                // RST maps to INSTANCE_ID_RESET; any other non-null error string becomes the
                // exception message unchanged.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // A bundle with none of the three keys is logged with a stack trace, then treated
                // as service unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: $bundle", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }

    /**
     * Tags 24, 25 and 27 each go to their own static handler, and every other tag goes to the
     * geo.presentation one; data must be a Map or the cast throws.
     */
    override fun a(data: Any?) {
        when (tag) {
            24 -> com.ixrevan.sns.camera.a_2.a(target as com.ixrevan.sns.camera.a_2, data as Map<*, *>)
            25 -> com.ixrevan.sns.camera.b_2.a(target as com.ixrevan.sns.camera.b_2, data as Map<*, *>)
            27 -> com.ixrevan.sns.camera.video.presentation.a_2.a(
                target as com.ixrevan.sns.camera.video.presentation.a_2,
                data as Map<*, *>,
            )
            else -> com.ixrevan.sns.geo.presentation.a_2.a(
                target as com.ixrevan.sns.geo.presentation.a_2,
                data as Map<*, *>,
            )
        }
    }

    /**
     * Tag 4 invokes target on the input, while every other tag ignores the input and returns d.o()
     * from target; both results are cast unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(p0: Any?): b7.d_2<Any?> =
        when (tag) {
            4 -> (target as q_2).invoke(p0) as b7.d_2<Any?>
            else -> (target as h_2).d.o() as b7.d_2<Any?>
        }

    /**
     * Hands the completer p0 to the target chosen by tag and returns a descriptive label string;
     * tag 17 and the default return whatever their static helper returns.
     */
    override fun attachCompleter(p0: P1.h_2<Any?>): Any? =
        when (tag) {
            1 -> {
                val listener = target as A.i_2
                listener.c = p0
                "RequestCompleteListener[$listener]"
            }
            6 -> {
                val source = target as O.c_2
                // The release work is posted to the source's executor instead of running inline,
                // so the label is returned without waiting for it.
                source.a.execute(t_2(17, source, p0))
                "AudioSource-release"
            }
            13 -> {
                (target as C_2).k.set(p0)
                "textureViewImpl_waitForNextFrame"
            }
            17 -> CameraRepository.b(target as CameraRepository, p0)
            else -> LiveDataObservable.a(target as LiveDataObservable<*>, p0)
        }

    /**
     * Tag 26 forwards the request key and result bundle to the photo presentation handler, and
     * other tags forward them to the country field view's static g.
     */
    override fun onFragmentResult(p0: String, p1: Bundle) {
        when (tag) {
            26 -> com.ixrevan.sns.camera.photo.presentation.a_2.a(
                target as com.ixrevan.sns.camera.photo.presentation.a_2,
                p0,
                p1,
            )
            else -> SNSApplicantDataSelectionCountryFieldView.g(target as SNSApplicantDataSelectionCountryFieldView, p0, p1)
        }
    }

    /**
     * Ignores both p0 and the tag; the task always comes from M7_2.g applied to target.
     */
    override fun c(p0: Any?): Task<*> =
        M7_2.g(target as g_2)

    // Unregisters the observer held in [target].
    fun dispose() {
        val observer = target as Lambda<*>

        // The reassignment of o_2.h is done while holding o_2.c's monitor, so it cannot interleave
        // with other code synchronized on that object.
        synchronized(o_2.c) {
            o_2.h = o_2.h - observer
        }
    }

    /**
     * Restarts the target fragment's view model from page 1; tag 2 instead marks refreshing true
     * before launching refresh().
     */
    override fun e() {
        when (tag) {
            2 -> {
                val viewModel = (target as RefreshableFragment).viewModel
                viewModel.refreshing.setValue(true)
                viewModel.viewModelScope.launch { viewModel.refresh() }
            }
            14 -> {
                val viewModel = (target as PagingFragment).viewModel
                // The isLoading guard drops the request while a load is running; items and
                // hasMorePages are reset first so page 1 repopulates an empty list.
                if (!viewModel.isLoading) {
                    viewModel.items.clear()
                    viewModel.hasMorePages = true
                    viewModel.page = 1
                    viewModel.viewModelScope.launch { viewModel.loadPage(1, true) }
                }
            }
            15 -> {
                val viewModel = (target as PagedFeedFragment).viewModel
                if (!viewModel.isLoading) {
                    viewModel.items.clear()
                    viewModel.hasMorePages = true
                    viewModel.page = 1
                    viewModel.viewModelScope.launch { viewModel.loadPage(1, true) }
                }
            }
            else -> {
                // The default branch resets only page and calls loadPage directly, without
                // launching a coroutine; items and hasMorePages are not touched here.
                val viewModel = (target as UserFeedbackFragment).viewModel
                if (!viewModel.isLoading) {
                    viewModel.page = 1
                    viewModel.loadPage(1, true)
                }
            }
        }
    }

    fun applyPinchZoom(e3_: E3_2) {
        val previewView = target as PreviewView
        // Zoom changes only for a W.b_2 event with a controller that has use cases attached and
        // pinch enabled; otherwise it logs or does nothing.
        if (e3_ is W.b_2) {
            val controller = previewView.mCameraController
            if (controller != null) {
                if (!controller.h()) {
                    Logger.w("CameraController", "Use cases not attached to camera.")
                } else if (!controller.s) {
                    Logger.d("CameraController", "Pinch to zoom disabled.")
                } else {
                    // For a shrinking pinch such as scale 0.9 the factor is 1 - 0.1 * 2 = 0.8, so
                    // a zoomRatio of 2.0 becomes 1.6 before clamping to the min and max ratios.
                    val scale = e3_.a
                    Logger.d("CameraController", "Pinch to zoom with scale: $scale")
                    // Must run on the main thread; checkMainThread enforces this before the zoom
                    // state is read.
                    Threads.checkMainThread()
                    // With no zoom state yet, the gesture is dropped.
                    val state = controller.u.d() as ZoomState?
                    if (state != null) {
                        // Doubles the pinch speed in both directions before clamping to the supported range.
                        controller.i(
                            Math.min(
                                Math.max(
                                    state.zoomRatio *
                                        (if (scale > 1.0f) v_2.h(scale, 1.0f, 2.0f, 1.0f) else 1.0f - (1.0f - scale) * 2.0f),
                                    state.minZoomRatio,
                                ),
                                state.maxZoomRatio,
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * The task result is never inspected; any tag other than 21 and 22 cancels target as a
     * ScheduledFuture without interrupting it.
     */
    override fun onComplete(p0: Task<Any?>) {
        when (tag) {
            21 -> w_2.b(target as Intent)
            22 -> (target as y_2).b.d(null)
            else -> (target as ScheduledFuture<*>).cancel(false)
        }
    }

    override fun onImageAvailable(imageReader: ImageReaderProxy) {
        val writer = target as I.a_2
        // All work happens under writer.a's lock, and nothing is acquired or queued while writer.d
        // is set.
        synchronized(writer.a) {
            if (!writer.d) {
                val imageProxy = imageReader.acquireNextImage()
                if (imageProxy != null) {
                    val image = imageProxy.image
                    if (image != null) {
                        if (writer.g) {
                            val timestamp = writer.h
                            // When g is set, the stored h replaces the image's own timestamp, but
                            // -1 skips the override.
                            if (timestamp != -1L) {
                                image.timestamp = timestamp
                            }
                        }
                        writer.b.queueInputImage(image)
                    }
                }
            }
        }
    }

    override fun onSuccess(p0: Any?) {
        val messaging = target as FirebaseMessaging
        val subscriber = p0 as com.google.firebase.messaging.t_2

        // Acts only when messaging.e.m() is true and subscriber.h.a() is non-null; g is read under
        // the subscriber's lock, and h(0L) is called only if it was false.
        if (messaging.e.m() && subscriber.h.a() != null) {
            val syncing: Boolean
            synchronized(subscriber) {
                syncing = subscriber.g
            }
            if (!syncing) {
                subscriber.h(0L)
            }
        }
    }
}
