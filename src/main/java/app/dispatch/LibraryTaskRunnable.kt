package app.dispatch

import android.os.Trace
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurfaces
import androidx.camera.core.impl.Timebase
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.work.impl.workers.ConstraintTrackingWorker
import animation.LottieTask
import app.data.ComponentHolder
import app.data.RecorderHolder
import app.dispatch2.DispatchRunnable
import app.ui.components2.TableLookup
import app.ui2.PopupController
import app.ui2.PopupStateHolder
import app.ui4.CrossfadeFunctions
import app.ui4.ErrorReporter
import app.ui4.FontFileLoader
import audio.AudioSource
import capture.RecorderContext
import codec.CodecCallback
import com.google.android.material.sidesheet.SideSheetBehavior
import completer.CompletableResult
import concurrent.WorkResultHolder
import constraints.ModuleFactory
import delegation.WorkConstants
import emoji.FontLoader
import futures.StopWorkException
import holders.ViewModelHolder
import keyboard.KeyboardController
import nodes.NodeRef
import nodes.NodeSnapshot
import pending.PendingResultHolder
import properties.PropertyKey
import properties.PropertyKeys
import recorder.AudioSourceHolder
import recorder.DeferrableSurfaceHolder
import recorder.DialogResultCallback
import recorder.RecorderSession
import recorder.ResourceReleaser
import recorder.VideoRecorderImpl
import semanticsync.SparseArrayHolder
import sidesheet.SideSheetSettleTask
import states.StateUtils
import text.CellValue
import textinput.Bound
import textinput.KeyboardRequest
import typeface.TypefaceBuilder
import work.WorkFailure
import work.WorkLogger
import work.WorkStoppedError
import workmanager.WorkManagerHolder
import java.util.Collections

/**
 * Kinds of [TaskRunnable] moved here, each the body of a library's own Runnable that R8 merged into
 * it: 0 camera2's CameraManagerCompat availability-callback wrapper (package-private class); 1
 * compose-ui's TextInputServiceAndroid command queue (private members); 2 emoji2's
 * FontRequestEmojiCompatConfig metadata loader (private class and fields); 4 WorkManager's
 * ConstraintTrackingWorker delegation (private fields and methods); 3, 6, 7, 8, 12, 13, 14, 19 and 23
 * camera-video's Recorder, its SetupVideoTask, AudioSource and encoder (package-private classes,
 * private fields and lambdas); 9 Material's SideSheetBehavior settle task (package-private
 * setStateInternal, private fields); 16 and 17 Material's DropdownMenuEndIconDelegate
 * (package-private class); 18 compose-ui's AndroidComposeViewAccessibilityDelegateCompat semantics
 * sync (private members); 21 Lottie's LottieTask listener notification (private method); 26, 27,
 * 28 and the last branch camera-core's DeferrableSurfaces, Futures, DualSurfaceProcessor and
 * DualSurfaceProcessorNode lambdas (private). They reach members that their libraries keep private
 * or package-private, so this file cannot compile against the libraries as served and stays off
 * the build; each library runs its own copy of these bodies, and the app builds none of these kinds.
 */
internal class LibraryTaskRunnable(@JvmField val kind: Int, @JvmField val payload: Any) : Runnable {
    /**
     * flag is ignored. This constructor always builds kind 13.
     */
    constructor(recorderContext: RecorderContext, flag: Boolean) : this(13, recorderContext)

    private fun delegateToWorker() {
        val constraintTrackingWorker = payload as ConstraintTrackingWorker
        // If the future already holds a stop, the delegate is never created or started.
        if (constraintTrackingWorker.d.value is StopWorkException) return
        val className = constraintTrackingWorker.inputData.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
        val logger = WorkLogger.get()
        if (className.isNullOrEmpty()) {
            val tag = WorkConstants.TAG
            logger.error(tag, "No worker to delegate to.")
            constraintTrackingWorker.d.set(WorkFailure())
            return
        }
        val actualDelegate = constraintTrackingWorker.workerFactory.a(
            constraintTrackingWorker.applicationContext,
            className,
            constraintTrackingWorker.a
        )
        // The delegate is stored before the null check, so a null result is stored too.
        constraintTrackingWorker.e = actualDelegate
        if (actualDelegate == null) {
            val tag = WorkConstants.TAG
            logger.debug(tag, "No worker to delegate to.")
            constraintTrackingWorker.d.set(WorkFailure())
            return
        }
        val workManager = WorkManagerHolder.getInstance(constraintTrackingWorker.applicationContext)
        val dbWork = workManager.workDatabase.workSpecDao().getWorkSpec(constraintTrackingWorker.id.toString())
        if (dbWork == null) {
            val future = constraintTrackingWorker.d
            val tag = WorkConstants.TAG
            future.set(WorkFailure())
            return
        }
        val workConstraintsTracker = ModuleFactory(
            workManager.trackers,
            constraintTrackingWorker
        )
        workConstraintsTracker.replace(Collections.singletonList(dbWork))
        // Unmet constraints end with WorkStoppedError rather than WorkFailure, which the log
        // reports as a retry request.
        if (!workConstraintsTracker.areAllConstraintsMet(constraintTrackingWorker.id.toString())) {
            val tag = WorkConstants.TAG
            logger.debug(tag, "Constraints not met for delegate $className. Requesting retry.")
            constraintTrackingWorker.d.set(WorkStoppedError())
            return
        }
        val tag = WorkConstants.TAG
        logger.debug(tag, "Constraints met for delegate $className")
        try {
            val startWorkFuture = actualDelegate.startWork()
            // The delegate's result is handled on the background executor once its future
            // completes.
            startWorkFuture.addListener(
                app.dispatch2.LibraryDispatchRunnable(3, constraintTrackingWorker, startWorkFuture),
                constraintTrackingWorker.backgroundExecutor
            )
        } catch (th: Throwable) {
            val failureTag = WorkConstants.TAG
            val message = "Delegated worker $className threw exception in startWork."
            // 3 is Log.DEBUG, so the stack trace is logged only when debug output is allowed.
            if (logger.minimumLevel <= 3) {
                Log.d(failureTag, message, th)
            }
            val lock = constraintTrackingWorker.b
            // Flag c is read under lock b, and it picks retry or failure for a delegate that
            // threw.
            synchronized(lock) {
                if (constraintTrackingWorker.c) {
                    logger.debug(failureTag, "Constraints were unmet, Retrying.")
                    constraintTrackingWorker.d.set(WorkStoppedError())
                } else {
                    constraintTrackingWorker.d.set(WorkFailure())
                }
            }
        }
    }
    public override fun run() {
        when (kind) {
            0 -> (payload as PhoneErrorEvent).callback.onCameraAccessPrioritiesChanged()
            21 -> (payload as LottieTask).notifyResult()
            3 -> {
                val pendingResultHolder = payload as PendingResultHolder
                val sparseArrayBoolean = pendingResultHolder.completer
                // The completer is set once and then cleared, so a repeated run does nothing.
                if (sparseArrayBoolean != null) {
                    sparseArrayBoolean.set(null)
                    pendingResultHolder.completer = null
                }
            }
            7 -> (payload as DeferrableSurfaceHolder).notifyReset()
            26 -> DeferrableSurfaces.b(payload as WorkResultHolder)
            4 -> delegateToWorker()
            23 -> (payload as ResourceReleaser).release()
            27 -> Futures.g(payload as CompletableResult)
            8 -> (payload as RecorderSession).stopCompleter.set(null)
            9 -> {
                val sideSheetSettleTask = payload as SideSheetSettleTask
                // This is reset first so the settle task can be posted again.
                sideSheetSettleTask.posted = false
                val sideSheetBehavior = sideSheetSettleTask.behavior as SideSheetBehavior<*>
                val sheetDragger = sideSheetBehavior.j
                // While the dragger keeps settling, the task reschedules itself. Once it stops, or
                // if there is none, the target state is applied only when i is 2.
                if (sheetDragger == null || !sheetDragger.continueSettling()) {
                    if (sideSheetBehavior.i == 2) {
                        sideSheetBehavior.setStateInternal(sideSheetSettleTask.targetState)
                    }
                } else {
                    sideSheetSettleTask.settle(sideSheetSettleTask.targetState)
                }
            }
            28 -> DualSurfaceProcessor.d(payload as DualSurfaceProcessor)
            6 -> {
                val dialogResultCallback = (payload as RecorderHolder).target as DialogResultCallback
                // A cancelled callback skips this retry, and no further setup is scheduled.
                if (dialogResultCallback.cancelled) return
                Logger.d("Recorder", "Retry setupVideo #" + dialogResultCallback.retryCount)
                val videoRecorderImpl = dialogResultCallback.recorder as VideoRecorderImpl
                val async = videoRecorderImpl.setupVideo()
                // The listener is built with the same callback, surface request and timebase, so a
                // later retry reuses them.
                async.addListener(
                    IssuingCountriesState(
                        dialogResultCallback,
                        dialogResultCallback.surfaceRequest as SurfaceRequest,
                        dialogResultCallback.timebase as Timebase,
                        5
                    ),
                    videoRecorderImpl.executor
                )
            }
            14 -> {
                val audioSourceHolder = payload as AudioSourceHolder
                val audioSource = audioSourceHolder.audioSource
                // The source is marked active even if it is not started. start() runs only when
                // state is 2.
                audioSource.active = true
                if (audioSource.state == 2) audioSource.start()
            }
            18 -> {
                val sparseArrayHolder = payload as SparseArrayHolder
                if (sparseArrayHolder.isEnabled()) {
                    val semanticsHost = sparseArrayHolder.host
                    // Layout runs before the root node is read, so the diff sees the current
                    // semantics tree.
                    semanticsHost.measureAndLayout(true)
                    sparseArrayHolder.reportAdded(semanticsHost.semanticsOwner.rootNode(), sparseArrayHolder.previousRoot)
                    sparseArrayHolder.reportChanged(semanticsHost.semanticsOwner.rootNode(), sparseArrayHolder.previousRoot)
                    val currentSnapshot = sparseArrayHolder.currentNodes()
                    val currentKeys = currentSnapshot.keys
                    val currentMetadata = currentSnapshot.metadata
                    // The metadata array has one word beyond the last group that is walked. A size
                    // of 5 gives lastGroup 3, and a size below 2 skips the walk entirely.
                    val lastGroup = currentMetadata.size - 2
                    val prevSnapshot = sparseArrayHolder.previousNodes
                    // Walk the occupied slots of the node table, eight control bytes per metadata word
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = currentMetadata[group]
                            // Equality here means no byte in the word is below 128, so none of its
                            // eight slots is full and the whole group is skipped without scanning.
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                // The last group scans only 7 slots and every other group scans 8.
                                // With lastGroup 3, groups 0 to 2 give 8 and group 3 gives 7,
                                // because only group - lastGroup == 0 inverts to -1 and shifts
                                // down to 1.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        // A slot's index is group * 8 + slot, so group 2 slot 5
                                        // reads key 21.
                                        val key = currentKeys[(group shl 3) + slot]
                                        val previous = prevSnapshot.get(key) as NodeSnapshot?
                                        val nodeRef = currentSnapshot.get(key) as NodeRef?
                                        val node = nodeRef?.node
                                        // Every occupied key is expected to map to a node. A
                                        // missing one is reported and then aborts the pass with an
                                        // exception.
                                        if (node == null) {
                                            ErrorReporter.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val id = node.id
                                        val config = node.config
                                        // With no earlier snapshot the node counts as new, so its
                                        // current text is sent unconditionally. A node without
                                        // text sends nothing.
                                        if (previous == null) {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val entryKey = entry.key
                                                val textKey = PropertyKeys.text
                                                if (entryKey == textKey) {
                                                    val list = TableLookup.getOrNull(config, textKey) as List<*>?
                                                    sparseArrayHolder.notifyTextChanged(
                                                        id,
                                                        (list?.firstOrNull() as CellValue?).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in config as Iterable<Map.Entry<*, *>>) {
                                                val entryKey = entry.key as PropertyKey
                                                val textKey = PropertyKeys.text
                                                if (entryKey == textKey) {
                                                    val list = TableLookup.getOrNull(previous.config, textKey) as List<*>?
                                                    val oldValue = list?.firstOrNull() as CellValue?
                                                    val newList = TableLookup.getOrNull(config, textKey) as List<*>?
                                                    val newValue = newList?.firstOrNull() as CellValue?
                                                    if (oldValue != newValue) {
                                                        sparseArrayHolder.notifyTextChanged(id, newValue.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting right by 8 brings the next slot's control byte into
                                    // the low byte tested above.
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The diff above must finish before this clear. The table is then rebuilt from
                    // the current nodes, so the next pass compares against this one.
                    prevSnapshot.clear()
                    val nodes = sparseArrayHolder.currentNodes()
                    val nodeKeys = nodes.keys
                    val nodeValues = nodes.values
                    val nodeMetadata = nodes.metadata
                    val lastNodeGroup = nodeMetadata.size - 2
                    if (lastNodeGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = nodeMetadata[group]
                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                val slotCount = 8 - ((group - lastNodeGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = nodeKeys[index]
                                        val nodeRef = nodeValues[index] as NodeRef
                                        prevSnapshot.set(key, NodeSnapshot(nodeRef.node, sparseArrayHolder.currentNodes()))
                                    }
                                    word = word shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastNodeGroup) {
                                break
                            }
                            group++
                        }
                    }
                    sparseArrayHolder.previousRoot = NodeSnapshot(
                        semanticsHost.semanticsOwner.rootNode(),
                        sparseArrayHolder.currentNodes()
                    )
                    // This is cleared only after the snapshots are stored, and only while
                    // isEnabled() is true.
                    sparseArrayHolder.pending = false
                }
            }
            13 -> (payload as RecorderContext).javaClass
            2 -> {
                val fontLoader = payload as FontLoader
                synchronized(fontLoader.lock) {
                    // A null callback ends the task before any font is fetched.
                    if (fontLoader.callback == null) return
                }
                try {
                    val fetchFonts = fontLoader.fetchFonts()
                    val status = fetchFonts.resultCode
                    if (status == 2) {
                        synchronized(fontLoader.lock) {
                        }
                    }
                    // A non-zero status is turned into an exception so it goes through the same
                    // onFailed and cleanup path as other errors.
                    if (status != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($status)")
                    }
                    // Each beginSection is paired with a finally endSection, so the nested trace
                    // sections stay balanced even when building the typeface or metadata throws.
                    val createMetadata = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val buildTypeface = TypefaceBuilder.impl.createTypeface(fontLoader.context, arrayOf(fetchFonts), 0)
                        val mmap = FontFileLoader.mmap(fontLoader.context, fetchFonts.uri)
                        if (buildTypeface == null || mmap == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            ComponentHolder(
                                buildTypeface,
                                CrossfadeFunctions.readMetadata(mmap)
                            )
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    // The callback is read again under the lock and called only if it is still
                    // set.
                    synchronized(fontLoader.lock) {
                        fontLoader.callback?.onLoaded(createMetadata)
                    }
                    // Cleanup runs on both the success path and the failure path.
                    fontLoader.cleanup()
                } catch (th: Throwable) {
                    synchronized(fontLoader.lock) {
                        fontLoader.callback?.onFailed(th)
                    }
                    fontLoader.cleanup()
                }
            }
            12 -> {
                val audioSource = payload as AudioSource
                val stateIndex = StateUtils.ordinalOf(audioSource.state)
                // Index 1 updates the state before stop() is called. Index 2 only logs, and any
                // other index does nothing.
                if (stateIndex == 1) {
                    audioSource.updateState(1)
                    audioSource.stop()
                } else if (stateIndex == 2) {
                    Logger.w("AudioSource", "AudioSource is released. Calling stop() is a no-op.")
                }
            }
            16 -> (payload as PopupController).updateIcon(true)
            17 -> {
                val popupStateHolder = payload as PopupStateHolder
                // The icon follows the live popup state, and that state is then stored for later
                // checks.
                val popupShowing = popupStateHolder.autoCompleteTextView.isPopupShowing()
                popupStateHolder.updateIcon(popupShowing)
                popupStateHolder.popupShowing = popupShowing
            }
            19 -> (payload as CodecCallback).notifyCallback()
            1 -> {
                val bound = payload as Bound
                // This is cleared first so requests queued during this run schedule a new
                // runnable.
                bound.pendingRunnable = null
                var restartInput: Boolean? = null
                var showKeyboard: Boolean? = null
                val commands = bound.commands
                val size = commands.size
                if (size > 0) {
                    val content = commands.content
                    var i = 0
                    do {
                        val request = content[i] as KeyboardRequest
                        when (request.ordinal) {
                            0 -> {
                                restartInput = true
                                showKeyboard = true
                            }
                            1 -> {
                                restartInput = false
                                showKeyboard = false
                            }
                            // After an ordinal-1 request, later show/hide requests are ignored
                            // until an ordinal-0 request resets restartInput. For example,
                            // [ordinal 1, ShowKeyboard] still hides.
                            2, 3 -> if (restartInput != false) {
                                showKeyboard = request == KeyboardRequest.ShowKeyboard
                            }
                        }
                    } while (++i < size)
                }
                // All queued requests are consumed here. An empty queue leaves both flags null,
                // and nothing is called.
                commands.clear()
                val inputMethodManager = bound.inputMethodManager
                // When true, input restarts before the keyboard is shown. When false, it restarts
                // after the hide below. When null, no restart happens.
                if (restartInput == true) {
                    ((inputMethodManager.imm as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodManager.view as View)
                }
                val show = showKeyboard
                if (show != null) {
                    val controller = (inputMethodManager.controllerHolder as ViewModelHolder).controller as KeyboardController
                    if (show) {
                        controller.show()
                    } else {
                        controller.hide()
                    }
                }
                if (restartInput == false) {
                    ((inputMethodManager.imm as Lazy<*>).value as InputMethodManager)
                        .restartInput(inputMethodManager.view as View)
                }
            }
            else -> DualSurfaceProcessorNode.a(payload as DualSurfaceProcessorNode)
        }
    }
}
