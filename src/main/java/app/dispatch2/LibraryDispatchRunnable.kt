package app.dispatch2

import app.dispatch.TaskRunnable
import connection.ConnectionData
import connection.ConnectionTracker
import audio.AudioSource
import audio.AudioTask
import camera.DeferrableSurfaceHolder
import camera.RecorderSession
import camera.ResultConsumer
import camera.StreamEvent
import camera.SurfaceHolderState
import camera.VideoRecorderImpl
import codec.CodecCallback
import codec.CodecSession
import codec.InputBufferProvider
import codec.ObservableState
import codec.ObserverRegistry
import codec.SessionEvent
import codec.SessionListener
import completion.CompletableResult
import futures.ListenableWorkResult
import futures.StopWorkException
import perfmetrics.PerfEventType
import perfmetrics.PerfMetric
import perfmetrics.PerfTrace
import recorder.RecorderContext
import sparsearrays.SparseArrayHelper
import sparsearrays.SparseArrayHolder
import statenames.StateNames
import stateutil.StateUtils
import workconfig.WorkConstants
import workerrors.WorkStoppedError
import workresult.WorkResultHolder
import android.media.MediaCodec
import android.media.MediaFormat
import android.util.LongSparseArray
import android.view.Surface
import androidx.camera.core.Logger
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.Observable
import androidx.camera.video.internal.audio.AudioSourceAccessException
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.firebase.perf.metrics.AppStartTrace
import com.onesignal.core.activities.PermissionsActivity
import com.rajat.pdfviewer.PdfViewerActivity
import com.ixrevan.sns.internal.core.c_2
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Opcodes of [DispatchRunnable] moved here, each the body of a library's own Runnable that R8
 * merged into it: 0 and 3 WorkManager's foreground-info and ConstraintTrackingWorker steps (private
 * fields); 4 and 5 a PDF viewer's activity callbacks (a library that no registry serves); 6
 * Firebase Performance's app-start trace logging (not served; its stand-in in stubs/ holds only what
 * the app calls); 7 OneSignal's PermissionsActivity result lambda (private); 10, 11, 13, 15-18 and
 * 20-22 camera-core and camera-video internals (Recorder, DeferrableSurface holders, AudioSource,
 * the encoder's session: package-private classes, private fields and lambdas); 19 compose-ui's
 * semantics/content-capture sync (private members); 24 camera-core's observable's observer list
 * (private field); 26-28, the last branch and onOutputFormatChanged camera-video's EncoderImpl
 * media-codec callback (private members). They reach members that their libraries keep private or
 * package-private, or libraries that are not served, so this file cannot compile and stays off the
 * build; each library runs its own copy of these bodies, and the app builds none of these opcodes.
 * Opcode 14 (a tracker handed the two halves of a pair) is here too: its library is not identified
 * and its types exist nowhere, so it cannot compile either; nothing builds it.
 */
internal class LibraryDispatchRunnable(val opcode: Int, val target: Any?, val argument: Any?) : Runnable {
    /** Forwards the new output format to the session's callback on its executor. */
    private fun onOutputFormatChanged() {
        val callback = target as CodecCallback
        val format = argument as MediaFormat
        // Once the codec is reset, a late format change is only logged.
        if (callback.isReset) {
            Logger.w(callback.session.tag, "Receives onOutputFormatChanged after codec is reset.")
        } else {
            when (StateUtils.stateIndex(callback.session.state)) {
                0, 7, 8 -> {
                    // Do nothing
                }
                1, 2, 3, 4, 5, 6 -> {
                    val registry: ObserverRegistry
                    val executor: Executor
                    // The registry and its executor are read together under the session lock, so
                    // they always form a matching pair. The post happens after the lock is
                    // released.
                    synchronized(callback.session.lock) {
                        val session = callback.session
                        registry = session.callback
                        executor = session.callbackExecutor
                    }
                    try {
                        // Opcode 28 wraps the format and hands it to the registry's
                        // onConfigUpdated on the callback executor.
                        executor.execute(LibraryDispatchRunnable(28, registry, format))
                    } catch (e: RejectedExecutionException) {
                        Logger.e(callback.session.tag, "Unable to post to the supplied executor.", e)
                    }
                }
                else ->
                    throw IllegalStateException(
                        "Unknown state: " + StateNames.stateName(callback.session.state)
                    )
            }
        }
    }
    override fun run() {
        when (opcode) {
            14 -> {
                val tracker = target as ConnectionTracker
                val data = argument as ConnectionData
                tracker.handle(data.first, data.second)
            }

            // Opcode 27 comes before 26 here, but the branches match distinct values, so the order
            // has no effect.
            0 -> {
                with(target as ForegroundInfoTask) {
                    // A stopped work future cancels the result instead of chaining it to the
                    // worker's foreground info, so no foreground info is requested for stopped
                    // work.
                    if (future.value !is StopWorkException) {
                        (argument as ListenableWorkResult).setFuture(worker.getForegroundInfoAsync())
                    } else {
                        (argument as ListenableWorkResult).cancel(true)
                    }
                }
            }
            3 -> {
                val worker = target as ConstraintTrackingWorker
                val result = argument as WorkResultHolder
                // Checking the stop flag and setting the future under the same lock means a stop
                // cannot slip in between the check and the set.
                synchronized(worker.b) {
                    if (worker.c) {
                        val future = worker.d
                        val tag = WorkConstants.TAG
                        future.set(WorkStoppedError())
                    } else {
                        worker.d.setFuture(result)
                    }
                }
            }

            4 -> {
                val activity = target as PdfViewerActivity
                // Both the success path and the error path call v(activity, false) before handling
                // their result.
                PdfViewerActivity.v(activity, false)
                activity.w = argument as String
            }

            5 -> {
                val activity = target as PdfViewerActivity
                PdfViewerActivity.v(activity, false)
                activity.x((argument as Throwable).toString())
            }

            6 -> {
                val startTime = AppStartTrace.v
                val trace = target as AppStartTrace
                val metric = (argument as PerfTrace).build() as PerfMetric
                val state = PerfEventType.FOREGROUND_BACKGROUND
                trace.b.log(metric, state)
            }

            7 -> PermissionsActivity.a(target as IntArray, argument as PermissionsActivity)

            10 -> (target as RecorderSession).eventConsumer.accept(argument as StreamEvent)

            11 -> {
                val holder = target as DeferrableSurfaceHolder
                val current = holder.surface
                // This compares identity, so a callback for a surface that has since been replaced
                // leaves the current one alone.
                if ((argument as DeferrableSurface?) === current) {
                    holder.reset()
                }
            }

            13 -> {
                val handler = (target as SurfaceHolderState).surfaceHandler
                val surface = argument as Surface
                handler.listener.onSurfaceReady(surface)
            }

            15 -> {
                val context = target as RecorderContext
                val error = argument as Throwable
                // Every error is logged, but only access failures reach the error consumer.
                Logger.e("Recorder", "Error occurred after audio source started.", error)
                if (error is AudioSourceAccessException) {
                    (context.errorConsumer as ResultConsumer).accept(error)
                }
            }

            16 -> {
                val source = target as AudioSource
                val index = StateUtils.stateIndex(source.state)
                // States 0 and 1 accept a new provider, and state 2 throws. Any other state
                // ignores the request.
                if (index != 0 && index != 1) {
                    if (index == 2) {
                        throw AssertionError("AudioSource is released")
                    }
                } else {
                    val current = source.bufferProvider
                    val provider = argument as InputBufferProvider
                    // Passing the provider that is already set does nothing, so no reset happens
                    // needlessly.
                    if (current !== provider) {
                        source.resetBufferProvider(provider)
                    }
                }
            }

            17 -> {
                val completer = argument as CompletableResult
                val source = target as AudioSource
                try {
                    val index = StateUtils.stateIndex(source.state)
                    // Work is done only in states 0 or 1. In any other state this is a no-op, but
                    // the completer is still resolved.
                    if (index == 0 || index == 1) {
                        source.resetBufferProvider(null)
                        (source.audioStream.released as AtomicBoolean).getAndSet(true)
                        val stream = source.bufferedStream
                        // Release the buffered stream only once
                        if (!stream.released.getAndSet(true)) {
                            // The buffered stream is released on its own executor, not on this
                            // thread.
                            val task = AudioTask(stream, 3)
                            stream.executor.execute(task)
                        }
                        // Sending stops before the state changes to 3.
                        source.stopSendingAudio()
                        source.setState(3)
                    }
                    // Completion is reported with null whether or not any work was done. Anything
                    // thrown above goes to the completer instead.
                    completer.set(null)
                } catch (e: Throwable) {
                    completer.setException(e)
                }
            }

            18 -> {
                val amplitude = (target as AudioSource).audioAmplitude
                ((argument as RecorderContext).recorder as VideoRecorderImpl).audioAmplitude = amplitude
            }

            19 -> SparseArrayHelper.process(target as SparseArrayHolder, argument as LongSparseArray<*>)

            20 -> (target as CodecSession).listeners.remove(argument as SessionListener)

            21 -> {
                val callback = argument as CodecCallback
                val task = app.dispatch.LibraryTaskRunnable(19, callback)
                (target as Executor).execute(task)
            }

            22 -> (target as CodecSession).pendingResults.remove(argument as CompletableResult)

            24 -> {
                val observers = (target as ObservableState).observers
                val observer = argument as Observable.Observer<*>
                observers.remove(observer)
            }

            27 -> onOutputFormatChanged()
            26 -> {
                with(target as CodecCallback) {
                    when (StateUtils.stateIndex(session.state)) {
                        // In states 0, 7 and 8 the codec error is dropped.
                        0, 7, 8 -> {
                            // Do nothing
                        }
                        1, 2, 3, 4, 5, 6 -> {
                            val error: Throwable = argument as MediaCodec.CodecException
                            // States 1 through 6 report the error with code 1. A state outside 0
                            // to 8 throws.
                            session.reportError(1, error.message, error)
                        }
                        else ->
                            throw IllegalStateException(
                                "Unknown state: " + StateNames.stateName(session.state)
                            )
                    }
                }
            }

            28 -> {
                val lis = c_2(9, argument as MediaFormat)
                (target as ObserverRegistry).onConfigUpdated(lis)
            }

            else -> {
                // Any opcode without its own branch ends up here, and its argument must be a
                // SessionEvent or the cast fails.
                val lis = argument as SessionEvent
                (target as ObserverRegistry).onEvent(lis)
            }
        }
    }
}
