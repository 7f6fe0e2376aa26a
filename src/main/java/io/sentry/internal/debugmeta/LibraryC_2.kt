/*
 * Library bodies that R8 merged into c_2: Sentry's debug-meta loader and client report recorder,
 * CameraX's future callback, a call adapter, kotlin-reflect's class cache and the other helpers that
 * reach those libraries' private members. Kept as they stood, outside the build (build/exclude.txt).
 */
package io.sentry.internal.debugmeta

import app.ui.common.DeferredAction
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.camera.core.Logger
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.camera.video.internal.audio.AudioStream
import androidx.recyclerview.widget.C0_2
import audio.AudioCapture
import audio.Stream
import app.ui.binding.RadioFieldBinding
import caching.CacheEntry
import caching.ClassCache
import caching.ClassValueStore
import caching.SoftEntry
import calls.ExecutorRemoteCall
import calls.RemoteCall
import calls.ResponseAdapter
import clicks.ViewClicks
import codec.BufferSlot
import codec.Encoder
import codec.SessionListener
import com.velravik.featurewallet.sendout.send.views.FeeView
import contexts.RecorderContext
import io.sentry.DataCategory
import io.sentry.ILogger
import io.sentry.SentryEnvelopeHeader
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryItemType
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.clientreport.ClientReport
import io.sentry.clientreport.ClientReportKey
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.DiscardedEvent
import io.sentry.clientreport.IClientReportRecorder
import java.io.BufferedInputStream
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.Arrays
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import loaders.CacheEntryLoader
import mainloop.MainDispatcherHolder
import markers.Bindable
import messaging.MessengerCompat
import nodes.Comparison
import nullability.AnnotationStateLoader
import app.serialization.builders.Option
import params.AmountParam
import params.CurrencyParam
import recorder.RecorderSession
import recorder.VideoRecorderImpl
import reflection.KClassRef
import reports.SchemaBuilderHolder
import schema.MethodEntry
import app.metadata.SchemaBuilder
import schema.TypeEntry
import coroutines.CoroutineLauncher
import signatures.SignatureTable
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import app.dispatch2.DispatchRunnable
import locks.KeyLock
import util.ArgumentChecks
import util.DateProvider
import util.StateChecks
import vectors.ObserverList

internal class LibraryC_2(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?
) : IDebugMetaLoader, FutureCallback<Any?>, ResponseAdapter<Any?, Any?>, Bindable, IClientReportRecorder, ClassCache {

    override fun lookup(kClass: KClassRef): Option {
        val replace = secondary as ClassValueStore
        val jClass = (kClass as ClassBasedDeclarationContainer).jClass

        val entry = replace.get(jClass) as SoftEntry

        // The soft reference may have been cleared. In that case the value is rebuilt through
        // getOrSet with a loader for this class.
        var lCache = entry.reference.get()
        if (lCache == null) {
            lCache = entry.getOrSet(CacheEntryLoader(1, this, kClass))
        }
        return (lCache as CacheEntry).value
    }

    fun bindClickListener(view: View) {
        ViewClicks.bind(view, CoroutineLauncher.scopeOf(MainDispatcherHolder.dispatcher), DeferredAction(15, this))
    }

    override fun adapt(call: RemoteCall<Any?>): Any? {
        // With no executor, the call is returned as is. Otherwise it is wrapped with the executor.
        val executor = secondary as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorRemoteCall(executor, call)
    }

    override fun responseType(): Type {
        return primary as Type
    }

    override fun loadDebugMeta(): Properties? {
        val logger = primary as ILogger
        // The outer catch handles IOException thrown when the resource stream is closed. Every
        // failure returns null.
        try {
            (secondary as ClassLoader).getResourceAsStream("sentry-debug-meta.properties").use { resourceAsStream ->
                if (resourceAsStream == null) {
                    logger.log(SentryLevel.INFO, "%s file was not found.", "sentry-debug-meta.properties")
                    return null
                }
                try {
                    BufferedInputStream(resourceAsStream).use { stream ->
                        val properties = Properties()
                        properties.load(stream)
                        return properties
                    }
                } catch (e: IOException) {
                    logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
                } catch (e: RuntimeException) {
                    logger.log(SentryLevel.ERROR, e, "%s file is malformed.", "sentry-debug-meta.properties")
                }
            }
        } catch (e: IOException) {
            logger.log(SentryLevel.ERROR, e, "Failed to load %s", "sentry-debug-meta.properties")
        }
        return null
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) : this(2, null, null) {
        val descriptor = binder.getInterfaceDescriptor()
        if ("android.os.IMessenger" == descriptor) {
            primary = Messenger(binder)
        } else if ("com.google.android.gms.iid.IMessengerCompat" == descriptor) {
            secondary = MessengerCompat(binder)
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
            throw RemoteException()
        }
    }

    constructor(source: CurrencyParam) : this(12, null, source)

    constructor(tag: String, prefix: String?) : this(3, null, null) {
        val length = tag.length;
        // Tags longer than 23 characters are rejected.
        if (length > 23) {
            throw IllegalArgumentException(
                String.format("tag \"%s\" is longer than the %d character maximum", tag, 23)
            )
        }
        primary = tag
        // An empty prefix is stored as null, so prependPrefix returns the message unchanged.
        secondary = if (prefix != null && prefix.length > 0) prefix else null
    }

    fun prependPrefix(message: String): String {
        val prefix = secondary as String?
        return if (prefix == null) message else prefix + message
    }

    @Suppress("UNCHECKED_CAST")
    fun registerSignature(name: String, block: (SchemaBuilder.() -> Unit)) {

        val hash2Meta = (secondary as SignatureTable).entries;

        val lMethod = SchemaBuilder(this, name);
        block.invoke(lMethod);

        val lParamKls = lMethod.parameters as ArrayList<Pair<String, TypeEntry>>;
        val lParamStrings: List<String> = lParamKls.map { it.first };
        val lReturnTypeString: String = lMethod.returnType.first as String;
        val lReturnType: TypeEntry = lMethod.returnType.second as TypeEntry;
        // JVM descriptor: name(parameters)returnType, multi-character types as L...;
        val lMethodDesc = lMethod.name + '(' + lParamStrings.joinToString("") { if (it.length > 1) "L$it;" else it } + ')' +
                if (lReturnTypeString.length > 1) "L$lReturnTypeString;" else lReturnTypeString;
        // The key is primary + "." + descriptor. For primary "a/B", name "f", parameters "I" and
        // "java/lang/String", and return "V", the key is "a/B.f(ILjava/lang/String;)V". A later
        // call with the same key replaces the earlier entry.
        val lMethodFullName: String = (primary as String) + "." + lMethodDesc;
        hash2Meta[lMethodFullName] = MethodEntry(lReturnType, lParamKls.map { it.second })
    }

    constructor(options: SentryOptions) : this(14, null, null) {
        secondary = options
        primary = SchemaBuilderHolder()
    }

    constructor(function: (Any?) -> Any?) : this(16, function, ClassValueStore())

    constructor(states: Map<*, *>) : this(11, null, null) {
        primary = states
        secondary = StorageManager("Java nullability annotation states").createMemoizedFunction(AnnotationStateLoader(2, this))
    }

    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            // Kind 18 keeps a map of keyed locks in primary and, in secondary, the pool that
            // released locks go back to. Kind 8 leaves both slots null.
            17 -> {
                primary = ObserverList(arrayOfNulls<Comparison>(16))
            }

            18 -> {
                primary = HashMap<String, Any?>()
                secondary = AmountParam(13);
            }

            8 -> {
            }

            else -> {
                primary = ConcurrentHashMap<Any, Any>()
                secondary = ReferenceQueue<Any>()
            }
        }
    }

    /**
     * Slots hold -1 when empty. The first allocation is max(position, 10) + 1 slots, so position 4
     * gives 11. Because that is never zero, the doubling loop always ends. From 11 slots, position
     * 30 grows to 22 and then 44.
     */
    fun ensureCapacity(position: Int) {
        var data = this.primary as IntArray?;
        if (data == null) {
            this.primary = IntArray(Math.max(position, 10) + 1);

            data = this.primary as IntArray;
            Arrays.fill(data, -1);
            return;
        }

        // Doubling repeats until the length is greater than position, so after this call index
        // position is always valid.
        if (position >= data.size) {
            var length = data.size;
            do {
                length *= 2;
            } while (length <= position);

            this.primary = IntArray(length);
            System.arraycopy(data, 0, this.primary as IntArray, 0, data.size);

            val grown = (this.primary as IntArray);
            // Only the new upper part is set to -1. The old entries keep their values.
            Arrays.fill(grown, data.size, grown.size, -1);
        }
    }


    /**
     * Every slot goes back to -1 and the tracked item list is dropped, but the array keeps its
     * size.
     */
    fun clear() {
        val data = (primary as IntArray?)
        if (data != null) {
            Arrays.fill(data, -1);
        }
        secondary = null
    }

    @Suppress("UNCHECKED_CAST")
    fun insertGap(position: Int, count: Int) {

        val data = this.primary as IntArray?;
        if (data != null) {
            if (position >= data.size) {
                return;
            }

            // Growing to end first means the shifted copy below has room, and its length (size -
            // end) is never negative.
            val end: Int = position + count;
            this.ensureCapacity(end);

            val grown = this.primary as IntArray;
            // Entries from position onward move right by count. Entries pushed past the end are
            // dropped. With 11 slots, position 2 and count 3, slots 2..7 move to 5..10 and slots
            // 2..4 become -1.
            System.arraycopy(grown, position, grown, end, grown.size - position - count);

            Arrays.fill((this.primary as IntArray), position, end, -1);

            val items = this.secondary as ArrayList<C0_2>?;
            if (items != null) {
                // Every tracked item at or after position moves by the same count as the array
                // entries.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.secondary as ArrayList<C0_2>)[index];
                    val itemPosition: Int = item.a;
                    if (itemPosition >= position) {
                        item.a = itemPosition + count;
                    }
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun removeRange(position: Int, count: Int) {
        val data = this.primary as IntArray?;
        if (data != null) {
            if (position >= data.size) {
                return;
            }

            // Growing to end first keeps the copy length (size - end) non-negative.
            val end: Int = position + count;
            this.ensureCapacity(end);

            val grown = this.primary as IntArray;
            // Entries after the range move left by count. The freed tail is then set to -1.
            System.arraycopy(grown, end, grown, position, grown.size - position - count);

            val shifted = (this.primary as IntArray);
            Arrays.fill(shifted, shifted.size - count, (this.primary as IntArray).size, -1);

            val items = this.secondary as ArrayList<C0_2>?;
            if (items != null) {
                // The walk runs backwards so that removeAt does not shift items that have not been
                // visited yet.
                for (index in items.size - 1 downTo 0) {
                    val item = (this.secondary as ArrayList<C0_2>)[index];
                    val itemPosition: Int = item.a;
                    if (itemPosition >= position) {
                        // Items inside [position, end) are removed. Items after the range move
                        // down by count.
                        if (itemPosition < end) {
                            (this.secondary as ArrayList<C0_2>).removeAt(index);
                        } else {
                            item.a = itemPosition - count;
                        }
                    }
                }
            }
        }
    }

    override fun onSuccess(result: Any?) {
        when (this.kind) {
            4 -> {
                val state = result as Encoder?;
                Logger.d("Recorder", "VideoEncoder can be released: $state");
                if (state != null) {
                    val recorder = this.secondary as VideoRecorderImpl;
                    val codecShutdownTimeout: Future<*>? = recorder.releaseFuture;
                    // cancel(false) returns true only if the shutdown timeout future had not
                    // finished. The encoder is released here only in that case, and only if it is
                    // still the recorder's current encoder.
                    if (codecShutdownTimeout != null && codecShutdownTimeout.cancel(false)) {
                        val holder = recorder.videoEncoder;
                        if (holder != null && holder === state) {
                            VideoRecorderImpl.releaseEncoder(holder);
                        }
                    }
                    recorder.pendingSession = primary as RecorderSession;
                    recorder.updateEncoder(null);
                    recorder.refreshState(false);
                }
                return;
            }

            5 -> {
                val inputBuffer = result as SessionListener
                val audioSource = this.secondary as AudioCapture
                // If sending stopped or the buffer provider changed since this buffer was
                // requested, the buffer is handed back unused.
                if (!(audioSource.sendingAudio && audioSource.bufferProvider === (primary as BufferSlot))) {
                    inputBuffer.cancel();
                    return;
                }
                val isSilent = audioSource.inSilentStream
                val aVar = audioSource.silentStream;
                var session1: Stream = aVar;
                val aVar2 = audioSource.deviceStream;
                if (isSilent) {
                    StateChecks.checkState(null, audioSource.retryStartTimeNs > 0L);
                    // Starting the device stream again is attempted only after retryIntervalNs
                    // since the last attempt. A failed attempt restarts that interval.
                    if (System.nanoTime() - audioSource.retryStartTimeNs >= audioSource.retryIntervalNs) {
                        StateChecks.checkState(null, audioSource.inSilentStream);

                        try {
                            aVar2.start();
                            Logger.d("AudioSource", "Retry start AudioStream succeed");
                            aVar.finish();
                            aVar.active.set(false);
                            audioSource.inSilentStream = false;
                        } catch (e: AudioStream.AudioStreamException) {
                            Logger.w("AudioSource", "Retry start AudioStream failed", e);
                            audioSource.retryStartTimeNs = System.nanoTime();
                        }
                    }
                }

                // The stream is chosen after the retry, because a successful retry has just
                // cleared inSilentStream.
                session1 = if (audioSource.inSilentStream) aVar else aVar2;

                // This check runs before the read and again before submit, because the buffer can
                // be cancelled or submitted in between.
                if (inputBuffer.terminated.get()) {
                    throw IllegalStateException("The buffer is submitted or canceled.");
                }
                val byteBuffer2: ByteBuffer = inputBuffer.buffer;
                val bytesRead = session1.read(byteBuffer2);
                val bytesReadCount = bytesRead.sizeInBytes;
                if (bytesReadCount > 0) {
                    if (audioSource.muted) {
                        // When muted, the bytes just read are overwritten with zeros. The zero
                        // array is reused and only grows, so it is at least bytesReadCount long.
                        var silenceArray = audioSource.zeroBytes
                        if (silenceArray === null || silenceArray.size < bytesReadCount) {
                            silenceArray = ByteArray(bytesReadCount);
                            audioSource.zeroBytes = silenceArray;
                        }

                        val base: Int = byteBuffer2.position();
                        byteBuffer2.put(silenceArray, 0, bytesReadCount);
                        // After the zeros are written, position goes back to base and limit sits
                        // at the end of the written data.
                        byteBuffer2.limit(byteBuffer2.position()).position(base);
                    }

                    val audioSourceCallbackExecutor = audioSource.callbackExecutor
                    val bufferTimestampNs: Long = bytesRead.timestampNs;
                    if (audioSourceCallbackExecutor != null && bufferTimestampNs - audioSource.lastAmplitudeTimeNs >= 200L) {
                        audioSource.lastAmplitudeTimeNs = bufferTimestampNs;
                        val audioSourceCallback = audioSource.callback
                        if (audioSource.audioFormat == 2) {
                            // The short view keeps its own position, so scanning it leaves the
                            // byte buffer's position and limit as they were.
                            val sArr = byteBuffer2.asShortBuffer()
                            var maxAmplitude = 0.0
                            while (sArr.hasRemaining()) {
                                val valueAsInt = sArr.get().toDouble();
                                maxAmplitude = Math.max(maxAmplitude, Math.abs(valueAsInt));
                            }
                            // The peak absolute 16-bit sample is scaled by 32767, so a peak of
                            // 16384 gives about 0.5.
                            audioSource.amplitude = maxAmplitude / 32767.0
                            if (audioSourceCallback != null) {
                                audioSourceCallbackExecutor.execute(DispatchRunnable(18, audioSource, audioSourceCallback));
                            }
                        }
                    }

                    byteBuffer2.limit(byteBuffer2.position() + bytesReadCount);
                    val recordingSystemElapsedTimeNs: Long = bytesRead.timestampNs;
                    val bufferTimestampUs: Long =
                        TimeUnit.NANOSECONDS.toMicros(recordingSystemElapsedTimeNs);
                    if (inputBuffer.terminated.get()) {
                        throw IllegalStateException("The buffer is submitted or canceled.");
                    }
                    // The timestamp is converted from nanoseconds to microseconds before it is
                    // set, and it must not be negative.
                    StateChecks.checkArgument(bufferTimestampUs >= 0L);
                    inputBuffer.presentationTimeUs = bufferTimestampUs;
                    inputBuffer.submit();
                } else {
                    Logger.w("AudioSource", "Unable to read data from AudioStream.");
                    inputBuffer.cancel();
                }

                // The next buffer is requested after every outcome except the early cancel above.
                audioSource.sendNextAudio();
                return;
            }

            else -> {
                (primary as Surface).release();
                (secondary as SurfaceTexture).release();
                return;
            }
        }
    }

    override fun onFailure(throwable: Throwable) {
        when (this.kind) {
            4 -> {
                Logger.d("Recorder", "Error in ReadyToReleaseFuture: $throwable");
                return;
            }

            5 -> {
                val audioSource = secondary as AudioCapture
                if (audioSource.bufferProvider === (primary as BufferSlot)) {
                    Logger.d(
                        "AudioSource",
                        "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state."
                    )
                    // An IllegalStateException is taken as the provider going inactive and is only
                    // logged. Other failures go to the callback, but only when both the executor
                    // and the callback are set.
                    if (throwable !is IllegalStateException) {
                        val audioSourceCallbackExecutor = audioSource.callbackExecutor
                        val audioSourceCallback = audioSource.callback
                        if (audioSourceCallbackExecutor != null && audioSourceCallback != null) {
                            audioSourceCallbackExecutor.execute(
                                DispatchRunnable(
                                    15,
                                    audioSourceCallback,
                                    throwable
                                )
                            )
                        }
                        return
                    }
                    return
                } else return
            }

            else -> {
                // For the other kinds, this future is not expected to fail.
                throw IllegalStateException(
                    "Future should never fail. Did it get completed by GC?",
                    throwable
                );
            }

        }
    }

    override fun recordLostEvent(reason: DiscardReason?, category: DataCategory?) {
        try {
            // If reason or category is null, the resulting exception is caught and logged, so
            // nothing is counted.
            incrementLostCount(reason!!.reason, category!!.category, 1L);
        } catch (e: Throwable) {
            (secondary as SentryOptions).logger.log(SentryLevel.ERROR, e, "Unable to record lost event.");
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun recordLostEnvelope(reason: DiscardReason?, envelope: RecorderContext?) {
        if (envelope == null) {
            return;
        }
        try {
            val items = envelope.items as ArrayList<SentryEnvelopeItem>;
            for (item in items) {
                recordLostEnvelopeItem(reason, item);
            }
        } catch (e: Throwable) {
            (secondary as SentryOptions).logger.log(SentryLevel.ERROR, e, "Unable to record lost envelope.");
        }
    }

    override fun recordLostEnvelopeItem(reason: DiscardReason?, item: SentryEnvelopeItem?) {
        val options = secondary as SentryOptions

        if (item == null) {
            return;
        }

        try {
            val type = item.a.c;
            // A client report in a dropped envelope is not itself counted as lost. Its counts are
            // added back so they can be sent in a later report.
            if (SentryItemType.ClientReport == type) {
                try {
                    val clientReport: ClientReport? =
                        item.getClientReport(options.serializer);
                    restoreClientReport(clientReport);
                } catch (e: Exception) {
                    options.logger.log(
                        SentryLevel.ERROR,
                        "Unable to restore counts from previous client report."
                    );
                }
            } else {
                // A non-report item counts as one loss under its mapped category. A null reason is
                // caught and logged.
                incrementLostCount(reason!!.reason, toDataCategory(type).category, 1L)
            }
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, e, "Unable to record lost envelope item.");
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun attachReportToEnvelope(envelope: RecorderContext?): RecorderContext? {
        val options = secondary as SentryOptions
        val date = DateProvider.currentDate()
        val storage = primary as SchemaBuilderHolder
        val events = ArrayList<DiscardedEvent>()
        for (entry in storage.counts.entries) {
            // getAndSet(0) reads and resets each counter in one step. Increments that arrive after
            // this point go into the next report.
            val andSet = (entry.value as AtomicLong).getAndSet(0L)
            val quantity: Long = andSet
            if (andSet > 0L) {
                events.add(DiscardedEvent((entry.key as ClientReportKey).a, (entry.key as ClientReportKey).b, quantity))
            }
        }
        val report: ClientReport?
        if (events.isEmpty()) {
            report = null
        } else {
            report = ClientReport(date, events)
        }
        // When no counter was above zero, the envelope is returned unchanged.
        if (report == null) {
            return envelope
        }
        try {
            options.logger.log(SentryLevel.DEBUG, "Attaching client report to envelope.")
            val items = ArrayList<SentryEnvelopeItem>()
            for (item in envelope!!.items as ArrayList<SentryEnvelopeItem>) {
                items.add(item)
            }
            items.add(SentryEnvelopeItem.fromClientReport(options.serializer, report))
            // The result is a new envelope with the same header, the original items and the
            // report. If building it fails, the envelope that was passed in is returned.
            return RecorderContext(envelope.header as SentryEnvelopeHeader, items)
        } catch (e: Throwable) {
            options.logger.log(SentryLevel.ERROR, e, "Unable to attach client report to envelope.")
            return envelope
        }
    }

    fun incrementLostCount(reason: String?, category: String?, quantity: Long?) {
        val key = ClientReportKey(reason, category)
        val aMap = primary as SchemaBuilderHolder;
        // Only keys already present in counts are incremented. An unknown reason and category pair
        // is dropped without a log.
        val counter = aMap.counts.get(key) as AtomicLong?;
        if (counter != null) {
            counter.addAndGet(quantity!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun releaseKeyLock(safeKey: String) {
        val lck = synchronized(this) {
            val found = (primary as HashMap<String, Any?>).get(safeKey)
            ArgumentChecks.checkNotNull(found, "Argument must not be null")
            val lck = found as KeyLock

            val interestedThreads = lck.interestedThreads
            // interestedThreads is a count of holders. Releasing a lock with no holders is an
            // error.
            if (interestedThreads < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: "
                            + lck.interestedThreads
                );
            }
            lck.interestedThreads = interestedThreads - 1
            // The last holder removes the entry and recycles the lock into the pool held in
            // secondary.
            if (lck.interestedThreads == 0) {
                val locks = (primary as HashMap<String, Any?>).remove(safeKey) as KeyLock
                if (locks != lck) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: $lck, but actually removed: $locks, safeKey: $safeKey"
                    )
                }
                (secondary as AmountParam).recycle(locks)
            }
            lck
        }
        // Unlocking happens after the monitor is released, so the monitor covers only the map and
        // count bookkeeping.
        lck.lock.unlock()
    }

    /**
     * The file lock is released before its channel is closed. An IOException from either step is
     * logged and ignored.
     */
    fun releaseLock()
    {
        try
        {
            (secondary as FileLock).release();
            (primary as FileChannel).close();
        }
        catch (e:IOException)
        {
            Log.e(
                "CrossProcessLock",
                "encountered error while releasing, ignoring",
                e,
            );
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun restoreClientReport(report: ClientReport?) {
        if (report == null) {
            return;
        }
        val discarded = report.b as ArrayList<DiscardedEvent>
        for (entry in discarded) {
            val reason: String? = entry.a
            val category: String? = entry.b
            val quantity: Long? = entry.c

            incrementLostCount(reason, category, quantity);
        }
    }

    companion object {
        @JvmStatic
        fun resetTree(node: Comparison)
        {
            // Each node is reset before its children. The do-while runs only when count is greater
            // than zero.
            node.resetState()
            node.placed = false
            val children = node.children()
            val count = children.size
            if (count > 0) {
                val nodes = children.content
                var index = 0
                do {
                    resetTree(nodes[index] as Comparison)
                } while (++index < count)
            }
        }

        @JvmStatic
        fun bindFee(view: FeeView, visible: Boolean, checked: Boolean?, totalFee: String?) {
            // GONE also removes the view from layout, so it takes no space.
            view.setVisibility(if (visible) View.VISIBLE else View.GONE);
            view.setTotalFee(totalFee);
            view.setChecked(checked);
        }

        @JvmStatic
        fun setFeeTextVisibility(view: FeeView, checked: Boolean?, messageRes: Int) {
            val feeTextView: RadioFieldBinding = view.binding;
            // A null or true value hides the info text. Only false shows the message.
            if (checked == null || checked) {
                (feeTextView.infoText as AppCompatTextView).visibility = View.GONE;
            } else if (!checked) {
                val infoTextView = feeTextView.infoText as AppCompatTextView;
                infoTextView.visibility = View.VISIBLE;
                infoTextView.text = infoTextView.context.getString(messageRes);
            }
        }

        @JvmStatic
        fun acquireFidLock(context: Context): c_2? {
            var channel: FileChannel? = null;
            var lock: FileLock? = null;
            var failure: Throwable? = null;

            try {
                val filesDir = context.filesDir;
                val lockFid = File(filesDir, "generatefid.lock");
                channel = RandomAccessFile(lockFid, "rw").channel;
                // channel.lock() blocks until the lock is held across processes. If this process
                // already holds an overlapping lock, it throws OverlappingFileLockException
                // instead.
                lock = channel.lock();
                // On success the channel goes into primary and the lock into secondary, which is
                // the layout releaseLock expects.
                return c_2(20, channel, lock)
            } catch (e: IOException) {
                failure = e;
            } catch (e: Error) {
                failure = e;
            } catch (e: OverlappingFileLockException) {
                failure = e;
            }

            Log.e(
                "CrossProcessLock",
                "encountered error while creating and acquiring the lock, ignoring",
                failure,
            );
            // On failure, whatever was opened is released. The method then returns null instead of
            // throwing.
            if (lock != null)
            {
                try {lock.release()} catch (e: IOException) {
// ignore
                };
            }
            if (channel != null)
            {
                try {channel.close()} catch (e2: IOException) {
// ignore
                };
            }
            return null;
        }

        @JvmStatic
        fun toDataCategory(type: SentryItemType?): DataCategory {
            if (SentryItemType.Event == type) {
                return DataCategory.Error;
            } else if (SentryItemType.Session == type) {
                return DataCategory.Session;
            } else if (SentryItemType.Transaction == type) {
                return DataCategory.Transaction;
            } else if (SentryItemType.UserFeedback == type) {
                return DataCategory.UserReport;
            } else if (SentryItemType.Profile == type) {
                return DataCategory.Profile;
            } else if (SentryItemType.Attachment == type) {
                return DataCategory.Attachment;
            }

            // Any other type, including null, maps to Default.
            return DataCategory.Default;
        }
    }

}
