/*
 * Gathers fixed answers for many unrelated platform and library interfaces in one field-less
 * class, plus static helpers on its companion. The instance reports no video qualities or
 * profiles, ignores lost Sentry events, describes bounds of 0.0 and 1.0, hands out and clears
 * pooled lists, and builds service clients from a dependency container. The companion reports
 * exceptions to Sentry, encodes OkHttp protocols as length-prefixed names, parses URI queries,
 * checks the VM name and maps crypto currencies to resource integers.
 */
package app.utils

import okio.Buffer as ByteStore

import pool.ObjectFactory
import pool.ObjectResetter

import androidx.camera.video.VideoCapabilities as VideoProfileSource
import androidx.camera.video.Quality as VideoQuality

import com.google.android.gms.dynamite.DynamiteModule as ModuleLoader
import com.google.android.gms.dynamite.DynamiteModule.VersionPolicy.IVersions as ModuleVersions

import com.google.firebase.components.ComponentFactory as InstanceFactory

import com.google.firebase.components.ComponentContainer as DependencyContainer

import imaging.BitmapProcessor

import callbacks.BitmapCallback

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Size

import androidx.camera.core.DynamicRange

import com.velravik.domain.features.wallet.CryptoCurrency

import io.sentry.SentryEnvelopeItem
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import io.sentry.DataCategory
import io.sentry.Sentry

import ranges.ValueRange

import rangeinfo.RangeInfo

import java.io.EOFException
import java.net.URI

import io.sentry.SentryEnvelope

import androidx.camera.video.internal.VideoValidatedEncoderProfilesProxy as ValidatedProfiles

import service.ServiceClient
import service.ServiceConfig

import state.PooledState

import okhttp3.Protocol as HttpProtocol

import v4.ListFactory

class AppHelpers :
    ObjectFactory,
    VideoProfileSource,
    ModuleVersions,
    InstanceFactory<Any>,
    BitmapProcessor,
    ValueRange,
    IClientReportRecorder,
    ObjectResetter,
    ListFactory
{

    // The video-capability methods answer as if no quality, profile or dynamic range is supported.
    override fun getProfiles(quality: VideoQuality, dynamicRange: DynamicRange): ValidatedProfiles? = null
    override fun findNearestHigherSupportedEncoderProfilesFor(size: Size, dynamicRange: DynamicRange): ValidatedProfiles? = null
    override fun getSupportedDynamicRanges(): Set<DynamicRange> = emptySet()
    override fun isQualitySupported(quality: VideoQuality, dynamicRange: DynamicRange): Boolean = false
    // Lost-event and lost-envelope recording does nothing, so discarded Sentry items are not
    // counted here.
    override fun recordLostEvent(reason: DiscardReason, category: DataCategory): Unit {}
    override fun recordLostEvent(reason: DiscardReason, category: DataCategory, count: Long): Unit {}
    override fun isSupported(value: Float): Boolean = throw IllegalStateException("not implemented")
    override fun newInstance(): Any = PooledState()
    override fun getInfo(): RangeInfo = throw IllegalStateException("not implemented")
    override fun contains(value: Float): Boolean = false
    override fun zza(context: Context, moduleId: String, forceStaging: Boolean): Int =
        ModuleLoader.zza(context, moduleId, forceStaging)
    override fun release(): Unit {}
    override fun isEmpty(): Boolean = true
    override fun recordLostEnvelope(reason: DiscardReason, envelope: SentryEnvelope?): Unit {}
    override fun getSupportedQualities(dynamicRange: DynamicRange): ArrayList<VideoQuality> = ArrayList()
    // Expects a MutableList such as those from newList, and any other type fails the cast with
    // ClassCastException. Clearing keeps the list object itself so it can be reused.
    override fun reset(item: Any) {
        (item as MutableList<*>).clear()
    }
    override fun recordLostEnvelopeItem(reason: DiscardReason, item: SentryEnvelopeItem?): Unit {}
    override fun getUpper(): Float = 1.0f
    // Reads the locally installed version of the named module through DynamiteModule.
    override fun zzb(context: Context, moduleId: String): Int =
        ModuleLoader.getLocalVersion(context, moduleId)
    // The envelope is returned unchanged, with no client report attached.
    override fun attachReportToEnvelope(envelope: SentryEnvelope): SentryEnvelope = envelope
    override fun getLower(): Float = 0.0f
    override fun process(bitmap: Bitmap, callback: BitmapCallback): Unit {}
    // The looked-up ServiceConfig is only checked by the cast and then discarded, so a null or
    // differently typed result throws before any client is built.
    override fun create(container: DependencyContainer): Any {
        container.get(ServiceConfig::class.java) as ServiceConfig
        return ServiceClient(0)
    }
    override fun newList(): Any = ArrayList<Any?>()

    companion object {
        @JvmStatic
        fun reportException(throwable: Throwable) {
            // Sends the throwable to Sentry through the current hub.
            Sentry.getCurrentHub().captureException(throwable)
        }

        /** Writes each protocol name as a length byte followed by the name. */
        @JvmStatic
        @Throws(EOFException::class)
        fun encodeStringList(protocols: List<HttpProtocol>): ByteArray {
            // For example, HTTP_1_0, HTTP_1_1 and HTTP_2 drop HTTP/1.0 and give 8 "http/1.1" 2
            // "h2", twelve bytes in all. Protocol names are ASCII, so the character count written
            // as the length matches the bytes written.
            val buffer = ByteStore()
            for (name in protocolNames(protocols)) {
                buffer.writeByte(name.length)
                buffer.writeUtf8(name, 0, name.length)
            }
            // Reading every buffered byte drains the buffer, and an empty protocol list gives an
            // empty array.
            return buffer.readByteArray(buffer.size)
        }

        /** Names of the given protocols, leaving out HTTP/1.0. */
        @JvmStatic
        fun protocolNames(protocols: List<HttpProtocol>): ArrayList<String> =
            protocols.filter { it != HttpProtocol.HTTP_1_0 }.mapTo(ArrayList()) { it.toString() }

        /** Query parameters of the URI; malformed pairs are skipped. */
        @JvmStatic
        fun parseQueryParams(uri: URI): Map<String, String> {
            val query = uri.rawQuery ?: return emptyMap()
            // Each pair splits at its first '=' only, and both sides are percent-decoded. A pair
            // with no '=' fails on the missing value and is dropped, and a repeated key keeps its
            // last value. For example, a=1&b&c=x%3Dy gives a=1 and c=x=y, while an empty query
            // gives an empty map.
            return query.split('&').mapNotNull { pair ->
                runCatching { pair.split('=', limit = 2).let { Uri.decode(it[0]) to Uri.decode(it[1]) } }.getOrNull()
            }.toMap()
        }

        // Putting the literal first makes a missing java.vm.name property yield false.
        @JvmStatic
        fun isDalvikVm(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        // The name, icon and label lookups return fixed resource integers for the four listed
        // currencies. Name and label give 0 for any other currency, while the icon lookup returns
        // its own nonzero fallback.
        @JvmStatic
        fun currencyNameRes(currency: CryptoCurrency): Int = when (currency) {
            CryptoCurrency.BTC -> 2132017756
            CryptoCurrency.USDT -> 2132017771
            CryptoCurrency.ETH -> 2132017763
            CryptoCurrency.USDC -> 2132017773
            else -> 0
        }

        @JvmStatic
        fun currencyIconRes(currency: CryptoCurrency): Int = when (currency) {
            CryptoCurrency.BTC -> 2131231076
            CryptoCurrency.USDT -> 2131231527
            CryptoCurrency.ETH -> 2131231162
            CryptoCurrency.USDC -> 2131231553
            else -> 2131231146
        }

        @JvmStatic
        fun currencyLabelRes(currency: CryptoCurrency): Int = when (currency) {
            CryptoCurrency.BTC -> 2132017550
            CryptoCurrency.USDT -> 2132017558
            CryptoCurrency.ETH -> 2132017551
            CryptoCurrency.USDC -> 2132017559
            else -> 0
        }
    }
}
