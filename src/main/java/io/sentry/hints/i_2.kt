package io.sentry.hints

import auth.ChangePasswordSubmitCoroutine

import font.AccountViewModel
import font.CrossfadeContent
import androidx.compose.ui.text.font.FontWeight
import font.PhoneErrorEvent

import layout.DensityScope
import layout.IssuingCountriesState

import observer.ObserverRegistry
import observer.Payload

import app.draw.Painter
import graphics.WalletHomeEvent
import graphics.WalletViewModel

import factory.ChangePasswordErrorCoroutine

import events.PhoneNumberChangedEvent
import app.ui3.WalletUiUtils

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.Selection

import androidx.camera.video.internal.encoder.EncodeException

import common.Geometry

import com.velravik.domain.features.wallet.CryptoCurrency
import com.ixrevan.sns.internal.core.c_2

import components.ServiceComponent
import container.ServiceContainer
import html.HtmlElement
import input.BatchEditor
import listeners.Listener
import loader.ModuleSelector
import loader.ModuleVersions
import logging.AppLogger
import media.RetrieverInitializer
import nologging.SilentLogger
import registry.Registry
import selection.ModuleChoice
import widget.AtomicSpan
import widget.FragmentLifecycleObserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.math.max
import kotlin.math.min

import org.slf4j.ILoggerFactory

import v4.FocusState

class i_2(@JvmField val kind: Int) :
    CrossfadeContent,
    Listener,
    ObserverRegistry,
    ModuleSelector,
    WalletViewModel,
    ChangePasswordErrorCoroutine,
    ILoggerFactory,
    RetrieverInitializer,
    h_2,
    FocusState {

    /**
     * Kind 13 gives a hash map; any other kind gives a sorted skip-list map, whose keys must be
     * Comparable when no comparator is given.
     */
    override fun get(): Any = when (kind) {
        13 -> ConcurrentHashMap<Any, Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }

    override fun createDefault(style: Int, weight: FontWeight): Typeface = createTypeface(null, weight, style)

    /**
     * Every family maps to the system sans-serif face; only weight and style vary.
     */
    override fun createForFamily(family: AccountViewModel, weight: FontWeight, style: Int): Typeface {
        return createTypeface("sans-serif", weight, style)
    }

    override fun create(container: ServiceContainer): Any {
        val registry = container.get(Registry::class.java)
        // Holding the WalletUiUtils class lock serialises configure with other code that locks the
        // same class object.
        synchronized(WalletUiUtils::class.java) {
            // Both required properties are always set here.
            val flags = (1 or 2).toByte()
            if (flags.toInt() != 3) {
                val sb = StringBuilder()
                if ((flags.toInt() and 1) == 0) sb.append(" enableFirelog")
                if ((flags.toInt() and 2) == 0) sb.append(" firelogEventType")
                throw IllegalStateException("Missing required properties:" + sb.toString())
            }
            WalletUiUtils.configure(PhoneNumberChangedEvent())
        }
        return ServiceComponent(0)
    }

    /**
     * Prefers the parent fragment's lifecycle and falls back to the activity's. With neither
     * present, no observer is attached.
     */
    fun attachToHostLifecycle(fragment: androidx.fragment.app.DialogFragment) {
        val parentFragment = fragment.parentFragment
        if (parentFragment != null) {
            val lifecycle = parentFragment.lifecycle
            requireNotNull(lifecycle) { "Required value was null." }
            lifecycle.addObserver(FragmentLifecycleObserver(lifecycle, fragment, 2))
        } else {
            val activity = fragment.activity
            if (activity != null) {
                val lifecycle = activity.lifecycle
                requireNotNull(lifecycle) { "Required value was null." }
                lifecycle.addObserver(FragmentLifecycleObserver(lifecycle, fragment, 2))
            }
        }
    }

    override fun handle(callback: c_2) {}
    override fun onEncodeError(e: EncodeException) {}
    override fun toString(): String = when (kind) {
        12 -> "RectangleShape"
        else -> super.toString()
    }

    override fun createPainter(
        value: Long,
        state: IssuingCountriesState,
        scope: DensityScope
    ): Painter = WalletHomeEvent(Geometry.rectOf(0L, value))

    override fun log(s: String) {
        ChangePasswordSubmitCoroutine.logMessage(ChangePasswordSubmitCoroutine.INSTANCE, s, 0, 6)
    }

    override fun onPayload(payload: Payload) {}

    override fun initialize(retriever: MediaMetadataRetriever, source: Any?) {
        // The source must be an AssetFileDescriptor. Anything else, including null, makes the cast
        // throw. Only the descriptor's own offset and length are read.
        val descriptor = source as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun getLogger(s: String): AppLogger = SilentLogger.INSTANCE

    /**
     * A nonzero primary version wins with selection 1. Fallback is queried only when primary is 0,
     * and gives -1 if nonzero. With both 0, selection stays as ModuleChoice constructs it.
     */
    override fun select(
        context: Context,
        s: String,
        b: ModuleVersions
    ): ModuleChoice {
        val result = ModuleChoice()
        val h = b.primaryVersion(context, s, true)
        result.primaryVersion = h
        if (h != 0) {
            result.selection = 1
        } else {
            val o = b.fallbackVersion(context, s)
            result.fallbackVersion = o
            if (o != 0) result.selection = -1
        }
        return result
    }

    override fun onStart() {}

    companion object {
        @JvmStatic
        fun createTypeface(
            str: String?,
            fontWeight: FontWeight,
            style: Int
        ): Typeface =
            when {
                // Plain style, default weight and no family name reuse Typeface.DEFAULT instead of
                // building a new face.
                PhoneErrorEvent.matches(style, 0) && fontWeight == FontWeight.DEFAULT && (str == null || str.length == 0) ->
                    Typeface.DEFAULT
                else -> {
                    // The base face comes from the family name, or DEFAULT when none is given.
                    // Weight comes from fontWeight, and italic is set when style matches 1.
                    Typeface.create(
                        if (str == null) Typeface.DEFAULT else Typeface.create(str, 0),
                        fontWeight.weight,
                        PhoneErrorEvent.matches(style, 1)
                    )
                }
            }

        @JvmStatic
        fun withCurrencyScheme(rawValue: String?, currency: CryptoCurrency): String? = when (currency) {
            CryptoCurrency.BTC -> rawValue.removePrefix("bitcoin:")
            CryptoCurrency.ETH -> rawValue.removePrefix("ethereum:")
            else -> rawValue
        }

        @JvmStatic
        fun elementText(element: HtmlElement): String? {
            val tagName = element.tagName
            return when {
                "br" == tagName -> "\n"
                "img" == tagName -> (element.attributes().get("alt") as String?)?.takeIf { it.isNotEmpty() } ?: "\uFFFC"
                "iframe" == tagName -> "\u00A0"
                else -> null
            }
        }

        /**
         * Symmetric piecewise-linear lookup: |value| is mapped through xs to ys and the sign is
         * restored. xs must be sorted ascending and non-empty, and ys at least as long. Example:
         * xs=[1,2], ys=[10,30], value=-1.5 gives -20.
         */
        @JvmStatic
        fun interpolate(value: Float, xs: FloatArray, ys: FloatArray): Float {
            val magnitude = kotlin.math.abs(value)
            val signum = kotlin.math.sign(value)
            val searchIndex = xs.binarySearch(magnitude)
            return if (searchIndex >= 0) {
                signum * ys[searchIndex]
            } else {
                val upper = -(searchIndex + 1)
                val idx = upper - 1
                when {
                    // Past the last x, extrapolates along the line through the origin. Example:
                    // value 4 with last point (2,30) gives 4*15=60.
                    idx >= xs.size - 1 -> {
                        val lastX = xs[xs.size - 1]
                        val lastY = ys[xs.size - 1]
                        if (lastX != 0f) value * (lastY / lastX) else 0f
                    }
                    else -> {
                        var x0 = 0f
                        var x1 = 0f
                        var y0 = 0f
                        var y1 = 0f
                        // Below the first x, interpolates from (0,0). Example: 0.5 with first
                        // point (1,10) gives 5.
                        if (idx == -1) {
                            x1 = xs[0]
                            y1 = ys[0]
                        } else {
                            x0 = xs[idx]
                            x1 = xs[upper]
                            y0 = ys[idx]
                            y1 = ys[upper]
                        }
                        val fraction = if (x0 == x1) 0f else (magnitude - x0) / (x1 - x0)
                        val coerced = max(0f, min(1f, fraction))
                        signum * (y0 + (y1 - y0) * coerced)
                    }
                }
            }
        }

        /**
         * Acts only on a collapsed cursor, and only when an AtomicSpan touches the range. The
         * deletion then widens to cover each such span whole. Returns false without editing
         * otherwise.
         */
        @JvmStatic
        fun deleteAroundCursor(
            connection: BatchEditor,
            editable: Editable?,
            front: Int,
            end: Int,
            byCodePoint: Boolean
        ): Boolean {
            if (editable == null || front < 0 || end < 0) return false
            val s = Selection.getSelectionStart(editable)
            val e = Selection.getSelectionEnd(editable)
            if (s == -1 || e == -1 || s != e) return false

            val start: Int
            val endIdx: Int
            if (byCodePoint) {
                // Counts are in code points, so a surrogate pair is removed as one unit. A pair
                // split at the range edge aborts with no edit.
                start = findBackwardSurrogatePairOffset(editable, s, front)
                endIdx = findForwardSurrogatePairOffset(editable, e, end)
                if (start == -1 || endIdx == -1) return false
            } else {
                start = max(s - front, 0)
                endIdx = min(e + end, editable.length)
            }

            val spans = editable.getSpans(start, endIdx, AtomicSpan::class.java)
            if (spans == null || spans.isEmpty()) return false

            var minStart = start
            var maxEnd = endIdx
            for (span in spans) {
                minStart = min(editable.getSpanStart(span), minStart)
                maxEnd = max(editable.getSpanEnd(span), maxEnd)
            }
            val safeStart = max(minStart, 0)
            val safeEnd = min(maxEnd, editable.length)
            // The delete is wrapped in a batch edit so the editor reports it as one change.
            connection.beginBatchEdit()
            editable.delete(safeStart, safeEnd)
            connection.endBatchEdit()
            return true
        }

        // Walks back over `count` code points; -1 when a surrogate pair is broken.
        private fun findBackwardSurrogatePairOffset(editable: Editable, start: Int, count: Int): Int {
            var remaining = max(count, 0)
            val length = editable.length
            if (start < 0 || length < start || remaining < 0) return -1
            var offset = start
            var pendingLowSurrogate = false
            while (true) {
                // Reaching the start of text with count still left clamps to 0. Example: "a😀" with
                // cursor 3 and count 1 returns 1.
                if (remaining == 0) return offset
                offset--
                if (offset < 0) {
                    return if (pendingLowSurrogate) -1 else 0
                }
                val c = editable[offset]
                if (pendingLowSurrogate) {
                    if (!Character.isHighSurrogate(c)) return -1
                    remaining--
                    pendingLowSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                } else if (Character.isHighSurrogate(c)) {
                    return -1
                } else {
                    pendingLowSurrogate = true
                }
            }
        }

        // Walks forward over `count` code points; -1 when a surrogate pair is broken.
        private fun findForwardSurrogatePairOffset(editable: Editable, end: Int, count: Int): Int {
            var remaining = max(count, 0)
            val length = editable.length
            if (end < 0 || length < end || remaining < 0) return -1
            var offset = end
            var pendingHighSurrogate = false
            while (true) {
                if (remaining == 0) return offset
                // Reaching the end of text with count still left clamps to length.
                if (offset >= length) {
                    return if (pendingHighSurrogate) -1 else length
                }
                val c = editable[offset]
                if (pendingHighSurrogate) {
                    if (!Character.isLowSurrogate(c)) return -1
                    remaining--
                    offset++
                    pendingHighSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    remaining--
                    offset++
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    offset++
                    pendingHighSurrogate = true
                }
            }
        }
    }
}
