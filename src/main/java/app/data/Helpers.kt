/*
 * Gathers stateless static helpers of three kinds: Compose unit conversions that read and write
 * packed 64-bit values through the private bit helpers at the end, string-building shortcuts that
 * mutate and return caller-owned builders, and mappings from one-based integer codes to constant
 * names. The conversions share one rule: the Sp-to-dp scaling turns non-linear from font scale
 * 1.03 when a converter exists. Each remaining helper wraps a few calls, such as error building,
 * ASN.1 sequence nesting, registry binding or a bundle lookup.
 */
package app.data

import android.os.Bundle
import binding.Registry
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory as FontScaleConverters
import com.pubnub.api.PubNubError
import kotlin.jvm.internal.Ref
import metrics.RequestMetricBuilder
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.DERSequence
import reporting.MetricReporting
import ui.text.style.BrushStyle
import ui.text.style.Style
import timing.AppStartTraceHolder

object Helpers {
    @JvmStatic
    fun mergeUnit(n: Style, n2: Style): Style {
        // Checks both sides for BrushStyle. Two brushes give n2's value with n2's alpha, or n's
        // alpha when n2's alpha is NaN. A brush only in n2 wins outright, and a brush only in n is
        // kept.
        return if (n2 is BrushStyle && n is BrushStyle) {
            BrushStyle(
                n2.value,
                if (n2.alpha.isNaN()) n.alpha() else n2.alpha,
            )
        } else if (n2 is BrushStyle && n !is BrushStyle) {
            n2
        } else if (n2 is BrushStyle || n !is BrushStyle) {
            n2.takeOrElse { n }
        } else {
            n
        }
    }

    // 4294967296L is the packed unit type for Sp; from 1.03 upwards the non-linear font scale converter applies.
    @JvmStatic
    fun spToPx(packed: Long, density: DensityScope): Float {
        // The result is scaled but still in dp, and toPxFromSp multiplies it by density. Example:
        // 14 sp at font scale 1.0 gives 14, and at density 2.5 toPxFromSp gives 35.
        if (unitType(packed) != 4294967296L) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        if (density.fontScale >= 1.03f) {
            val converter = FontScaleConverters.forScale(density.fontScale)
            val value = low(packed)
            // When no converter exists for this scale, this falls back to the same linear product
            // used below 1.03.
            return if (converter == null) density.fontScale * value else converter.convertSpToDp(value)
        }
        val value = low(packed)
        return density.fontScale * value
    }

    @JvmStatic
    fun toPxSize(l: Long, density: DensityScope): Long =
        if (l != 9205357640488583168L) {
            pack(density.density * high(l), density.density * low(l))
        } else {
            9205357640488583168L
        }

    @JvmStatic
    fun pxToSp(density: DensityScope, f: Float): Long {
        // The negated comparison sends a NaN font scale down the linear branch too. Example: 28 at
        // font scale 1.0 gives 28, tagged with the Sp type bits.
        if (!(density.fontScale >= 1.03f)) {
            return 4294967296L or bits(f / density.fontScale)
        }
        val converter = FontScaleConverters.forScale(density.fontScale)
        return 4294967296L or bits(
            when {
                converter != null -> converter.convertDpToSp(f)
                else -> f / density.fontScale
            }
        )
    }

    @JvmStatic
    fun toPxFromSp(packed: Long, density: DensityScope): Float {
        // Repeats the Sp check that spToPx also makes, so the error is thrown before any scaling.
        if (unitType(packed) != 4294967296L) throw IllegalStateException("Only Sp can convert to Px")
        return density.density * spToPx(packed, density)
    }

    @JvmStatic
    fun toRoundedPx(density: DensityScope, f: Float): Int {
        val px = density.density * f

        // Any infinite product maps to Integer.MAX_VALUE. Finite values round half up: density
        // 2.75 times 10 is 27.5, which gives 28. A NaN product gives 0 through Math.round.
        return if (px.isInfinite()) Integer.MAX_VALUE else Math.round(px)
    }

    @JvmStatic
    fun toPxOffset(l: Long, density: DensityScope): Long =
        if (l != 9205357640488583168L) {
            // Divides each half by density, the reverse of toPxSize, and passes the same sentinel
            // through unchanged.
            pack(high(l) / density.density, low(l) / density.density)
        } else {
            9205357640488583168L
        }

    @JvmStatic
    fun combineHash(base: Int, factor: Int, first: Int, second: Int): Int {
        // Int arithmetic wraps on overflow. Example: base 3, factor 31, first 1 and second 2 give
        // 96.
        return base * factor + first + second
    }

    @JvmStatic
    fun buildPubNubError(i: Int, s: String): PubNubError {
        return PubNubError.builder().errorCode(i).message(s).build()
    }

    /**
     * Copies s into a new builder, so the caller's string is untouched. Example: "id=" and 42 give
     * "id=42".
     */
    @JvmStatic
    fun appendLong(value: Long, s: String): String = StringBuilder(s)
        .append(value)
        .toString()

    @JvmStatic
    fun appendMessage(e: Exception, m: StringBuilder): String {
        // A null message is appended as the text null, and the caller's builder keeps the appended
        // text after return.
        m.append(e.message);
        return m.toString();
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long?, suffix: Char): String {
        // Mutates the passed builder and returns its whole content, not just the appended part. A
        // null value appears as null.
        builder.append(value).append(suffix)
        return builder.toString();
    }

    @JvmStatic
    fun appendStringChar(builder: StringBuilder, value: String?, suffix: Char): String {
        builder.append(value).append(suffix)
        return builder.toString();
    }

    @JvmStatic
    fun appendListChar(builder: StringBuilder, list: List<*>?, suffix: Char): String {
        builder.append(list).append(suffix);
        return builder.toString();
    }

    @JvmStatic
    fun newBuilder(s: String?): StringBuilder {
        // A null s leaves the builder holding the text null rather than being empty.
        val sb = StringBuilder()
        sb.append(s)
        return sb
    }

    @JvmStatic
    fun newObjectRef(c: Any?): Ref.ObjectRef<Any> {
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        if (c is Result.Failure) throw c.exception
        return Ref.ObjectRef()
    }

    @JvmStatic
    fun addSequence(vector: ASN1EncodableVector, target: ASN1EncodableVector): ASN1EncodableVector {
        val sequence = DERSequence(vector)
        target.add(sequence)
        // Returns a new empty vector so the caller can collect the next sequence while the
        // finished one sits in target.
        return ASN1EncodableVector()
    }

    @JvmStatic
    fun registerProvides(registry: Registry, first: Class<*>, firstContract: Class<*>, second: Class<*>, secondContract: Class<*>) {
        registry.register(first).provides(firstContract)
        registry.register(second).provides(secondContract)
    }

    @JvmStatic
    fun bindSource(holder: AppStartTraceHolder, normalSource: RequestMetricBuilder, source: RequestMetricBuilder) {
        // Records the current trace on normalSource, while the reporting call sends source. The
        // two builders need not be the same object.
        val trace = holder.current()
        normalSource.record(trace)
        MetricReporting.report(source)
    }

    @JvmStatic
    fun failWith(builder: StringBuilder, sessionToken: String, suffix: String) {
        // The message is sessionToken followed directly by suffix, with no separator.
        builder.append(sessionToken).append(suffix);

        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        androidx.compose.runtime.composeRuntimeError(builder.toString());
        throw NullPointerException()
    }

    @JvmStatic
    fun appendParts(builder: StringBuilder, requestTag: String, requestTrace: String, locationCount: Int, jobTag: String) {
        // Appended in this fixed order with no separators, and locationCount is written as decimal
        // digits.
        builder.append(requestTag)
        builder.append(requestTrace)
        builder.append(locationCount)
        builder.append(jobTag)
    }

    @JvmStatic
    fun hasBundleKey(bundle: Bundle, string: String, type: Class<*>): Boolean {
        // The class loader is set before the lookup because reading a key can unparcel the bundle,
        // and that needs type's loader to resolve classes.
        bundle.setClassLoader(type.classLoader);
        return bundle.containsKey(string)
    }

    @JvmStatic
    fun varianceName(i: Int): String {
        // Codes start at 1. Zero and any unknown code return the string null, not a null
        // reference.
        return when (i) {
            1 -> "INVARIANT"
            2 -> "IN_VARIANCE"
            3 -> "OUT_VARIANCE"
            else -> {
                "null"
            }
        }
    }

    @JvmStatic
    fun stateName(i: Int): String {
        // Uses the same scheme with six one-based codes. Anything else yields the string null.
        return when (i) {
            1 -> "INITIALIZING"
            2 -> "IDLING"
            3 -> "DISABLED"
            4 -> "ENABLED"
            5 -> "ERROR_ENCODER"
            6 -> "ERROR_SOURCE"
            else -> {
                "null"
            }
        }
    }

    @JvmStatic
    fun statusName(i: Int): String {
        return when (i) {
            1 -> "NOT_INITIALIZED"
            2 -> "INITIALIZING"
            3 -> "PENDING_RELEASE"
            4 -> "READY"
            5 -> "RELEASED"
            else -> {
                "null"
            }
        }
    }

    @JvmStatic
    fun activityName(i: Int): String {
        return when (i) {
            1 -> "ACTIVE_STREAMING"
            2 -> "ACTIVE_NON_STREAMING"
            3 -> "INACTIVE"
            else -> {
                "null"
            }
        }
    }

    // Packed units and sizes as the Compose unit classes hold them: a TextUnit keeps its type in
    // bits 32-39 and its value's float bits below; a Size or DpSize keeps width high, height low.
    private fun unitType(packed: Long): Long = packed and 0xFF00000000L

    /**
     * Masks to the low 32 bits so a negative float's sign-extended bits cannot spill into the
     * upper half when packed or ORed with the Sp type tag.
     */
    private fun bits(value: Float): Long = value.toRawBits().toLong() and 0xFFFFFFFFL

    /**
     * Keeps only the low 32 bits of packed.
     */
    private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

    /**
     * The unsigned shift brings the upper 32 bits down whatever the sign.
     */
    private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

    private fun pack(high: Float, low: Float): Long = (bits(high) shl 32) or bits(low)
}
