/*
 * Gathers unrelated callbacks in one class: it acts as a Compose rectangle shape, an OkHttp
 * logging sink, an slf4j factory that hands out no-op loggers and a Dynamite module version
 * policy. Instance helpers delegate to the companion; createDefault and createForFamily both build
 * through createTypeface. The companion also holds standalone utilities: stripping crypto URI
 * prefixes, text replacements for HTML elements, sign-symmetric piecewise-linear interpolation,
 * and emoji-aware deletion around the cursor, which uses the two surrogate walkers to find
 * code-point boundaries. An instance holds no state except kind, so its calls need no particular
 * order.
 */
package io.sentry.hints

import okhttp3.internal.platform.Platform

import androidx.compose.ui.text.font.GenericFontFamily as AccountViewModel
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.FontStyle

import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.LayoutDirection as IssuingCountriesState


import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline as Painter
import androidx.compose.ui.graphics.Outline.Rectangle as WalletHomeEvent
import androidx.compose.ui.graphics.Shape as WalletViewModel

import okhttp3.logging.HttpLoggingInterceptor.Logger as ChangePasswordErrorCoroutine


import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.media.MediaMetadataRetriever
import android.text.Editable
import android.text.Selection

import androidx.camera.video.internal.encoder.EncodeException

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

import com.velravik.domain.features.wallet.CryptoCurrency

import html.HtmlElement
import android.view.inputmethod.InputConnection as BatchEditor
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy as ModuleSelector
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as ModuleVersions
import org.slf4j.Logger as AppLogger
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.SelectionResult as ModuleChoice
import androidx.emoji2.text.EmojiSpan as AtomicSpan
import widget.FragmentLifecycleObserver

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

import kotlin.math.max
import kotlin.math.min

import org.slf4j.ILoggerFactory
import org.slf4j.helpers.NOPLogger as SilentLogger

/**
 * kind is read only by get and toString.
 */
class i_2(@JvmField val kind: Int) :
    ModuleSelector,
    WalletViewModel,
    ChangePasswordErrorCoroutine,
    ILoggerFactory {

    /**
     * kind 13 yields a ConcurrentHashMap; any other kind yields a ConcurrentSkipListMap, which
     * keeps its keys sorted and so needs keys that can be compared with each other.
     */
    fun get(): Any = when (kind) {
        13 -> ConcurrentHashMap<Any, Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }

    /**
     * Passes a null family name, so a normal weight with a normal style returns Typeface.DEFAULT;
     * the argument order here is style then weight, unlike createTypeface.
     */
    fun createDefault(style: Int, weight: FontWeight): Typeface = createTypeface(null, weight, style)

    /**
     * Builds from the sans-serif family through createTypeface.
     */
    fun createForFamily(family: AccountViewModel, weight: FontWeight, style: Int): Typeface {
        return createTypeface("sans-serif", weight, style)
    }

    /**
     * Observes the parent fragment's lifecycle when the fragment is nested, and otherwise the
     * hosting activity's; if the fragment has neither, no observer is registered.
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

    fun handle(callback: Any?) {}
    fun onEncodeError(e: EncodeException) {}
    /**
     * kind 12 reports the name RectangleShape; every other kind keeps the default Object text.
     */
    override fun toString(): String = when (kind) {
        12 -> "RectangleShape"
        else -> super.toString()
    }

    /**
     * The outline is the full rectangle from the origin to size, the same for any layout direction
     * and density.
     */
    override fun createOutline(
        size: Size,
        layoutDirection: IssuingCountriesState,
        density: DensityScope
    ): Painter = WalletHomeEvent(Rect(Offset.Zero, size))

    /**
     * Sends each log line to the OkHttp platform's log output.
     */
    override fun log(s: String) {
        Platform.get().log(s)
    }

    fun onPayload(payload: Any?) {}

    fun initialize(retriever: MediaMetadataRetriever, source: Any?) {
        // The source must be an AssetFileDescriptor or the cast throws; passing the start offset
        // and length limits reading to that asset's slice of the shared file.
        val descriptor = source as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Every name gets the shared no-op logger, so any message sent through it is discarded.
     */
    override fun getLogger(s: String): AppLogger = SilentLogger.NOP_LOGGER

    override fun selectModule(
        context: Context,
        s: String,
        b: ModuleVersions
    ): ModuleChoice {
        // A nonzero remote version from zza selects 1 and skips the local query; otherwise zzb
        // supplies the local version, a nonzero one selects -1, and when both are zero the
        // selection keeps its initial value.
        val result = ModuleChoice()
        val h = b.zza(context, s, true)
        result.remoteVersion = h
        if (h != 0) {
            result.selection = 1
        } else {
            val o = b.zzb(context, s)
            result.localVersion = o
            if (o != 0) result.selection = -1
        }
        return result
    }

    fun onStart() {}

    companion object {
        @JvmStatic
        fun createTypeface(
            str: String?,
            fontWeight: FontWeight,
            style: Int
        ): Typeface =
            when {
                // Normal style and weight with no name give the shared default typeface; in every
                // other case a base is made from the name (or the default) and Typeface.create
                // applies the weight and italic flag to it.
                FontStyle(style) == FontStyle.Normal && fontWeight == FontWeight.Normal && (str == null || str.length == 0) ->
                    Typeface.DEFAULT
                else -> {
                    Typeface.create(
                        if (str == null) Typeface.DEFAULT else Typeface.create(str, 0),
                        fontWeight.weight,
                        FontStyle(style) == FontStyle.Italic
                    )
                }
            }

        @JvmStatic
        fun withCurrencyScheme(rawValue: String?, currency: CryptoCurrency): String? = when (currency) {
            // Removes the prefix once and case-sensitively, so "bitcoin:abc" becomes "abc" while
            // "BITCOIN:abc" is left as is; null stays null.
            CryptoCurrency.BTC -> rawValue?.removePrefix("bitcoin:")
            CryptoCurrency.ETH -> rawValue?.removePrefix("ethereum:")
            else -> rawValue
        }

        @JvmStatic
        fun elementText(element: HtmlElement): String? {
            val tagName = element.tagName
            // br becomes a newline, img becomes its non-empty alt text or else the object
            // replacement character, and iframe becomes a no-break space; any other tag yields
            // null.
            return when {
                "br" == tagName -> "\n"
                "img" == tagName -> (element.attributes().get("alt") as String?)?.takeIf { it.isNotEmpty() } ?: "\uFFFC"
                "iframe" == tagName -> "\u00A0"
                else -> null
            }
        }

        @JvmStatic
        fun interpolate(value: Float, xs: FloatArray, ys: FloatArray): Float {
            // Looks up |value| piecewise-linearly and then restores the sign; xs must be sorted
            // ascending and non-empty, and ys must be at least as long as xs.
            val magnitude = kotlin.math.abs(value)
            val signum = kotlin.math.sign(value)
            val searchIndex = xs.binarySearch(magnitude)
            // An exact hit returns the table value with the sign applied: with xs=[1,2],
            // ys=[10,30] and value=-2 the result is -30.
            return if (searchIndex >= 0) {
                signum * ys[searchIndex]
            } else {
                // A miss makes binarySearch return -(insertion point)-1, so upper is the index of
                // the first larger x and idx is the index before it.
                val upper = -(searchIndex + 1)
                val idx = upper - 1
                when {
                    // Past the last point, the value is extrapolated through the origin with slope
                    // lastY/lastX; value already carries its sign, so signum is not applied again.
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
                        // Below xs[0], the line runs from the origin (0,0) to the first point.
                        if (idx == -1) {
                            x1 = xs[0]
                            y1 = ys[0]
                        } else {
                            x0 = xs[idx]
                            x1 = xs[upper]
                            y0 = ys[idx]
                            y1 = ys[upper]
                        }
                        // With xs=[1,2], ys=[10,30] and value=-1.5, idx is 0, fraction is 0.5 and
                        // the result is -20; a segment of zero width uses fraction 0.
                        val fraction = if (x0 == x1) 0f else (magnitude - x0) / (x1 - x0)
                        val coerced = max(0f, min(1f, fraction))
                        signum * (y0 + (y1 - y0) * coerced)
                    }
                }
            }
        }

        @JvmStatic
        fun deleteAroundCursor(
            connection: BatchEditor,
            editable: Editable?,
            front: Int,
            end: Int,
            byCodePoint: Boolean
        ): Boolean {
            // Acts only on a collapsed cursor with non-negative counts; false means nothing was
            // deleted.
            if (editable == null || front < 0 || end < 0) return false
            val s = Selection.getSelectionStart(editable)
            val e = Selection.getSelectionEnd(editable)
            if (s == -1 || e == -1 || s != e) return false

            val start: Int
            val endIdx: Int
            // Code-point mode refuses to split a surrogate pair and fails on a broken one; char
            // mode only clamps the range to the text bounds.
            if (byCodePoint) {
                start = findBackwardSurrogatePairOffset(editable, s, front)
                endIdx = findForwardSurrogatePairOffset(editable, e, end)
                if (start == -1 || endIdx == -1) return false
            } else {
                start = max(s - front, 0)
                endIdx = min(e + end, editable.length)
            }

            // Deletes only when an EmojiSpan overlaps the range, and widens the range to cover
            // every such span whole: with the cursor at 5 and front 1 in char mode the range is
            // 4..5, and a span over 3..5 widens it to 3..5.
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
            // The batch edit wraps the deletion so the input connection receives it as one grouped
            // change.
            connection.beginBatchEdit()
            editable.delete(safeStart, safeEnd)
            connection.endBatchEdit()
            return true
        }

        // Walks back over `count` code points; -1 when a surrogate pair is broken.
        private fun findBackwardSurrogatePairOffset(editable: Editable, start: Int, count: Int): Int {
            // With text "a" followed by one surrogate pair, start 3 and count 1, offset 2 is the
            // low surrogate and offset 1 its high one, so the result is 1.
            var remaining = max(count, 0)
            val length = editable.length
            if (start < 0 || length < start || remaining < 0) return -1
            var offset = start
            var pendingLowSurrogate = false
            while (true) {
                if (remaining == 0) return offset
                offset--
                if (offset < 0) {
                    // Reaching the start of the text returns 0 even when fewer than count code
                    // points were passed, unless half a pair is still pending.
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
                // With end 0 on a surrogate pair followed by "b" and count 1, the high surrogate
                // moves offset to 1, the low one completes the code point, and the result is 2.
                if (remaining == 0) return offset
                if (offset >= length) {
                    // Reaching the end of the text returns the length even when fewer than count
                    // code points were passed, unless a high surrogate is still waiting for its
                    // low half.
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
