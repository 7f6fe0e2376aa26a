/*
 * Implements many unrelated library callbacks in one object with no fields: a Firebase component
 * factory for the ML Kit remote model manager, a Play services failure listener, a Glide URL
 * loader factory and cache key updater, a Compose locale delegate, ProfileInstaller logging, a
 * Gson object constructor, and support and shutdown hooks. Each callback works alone, so no call
 * order is needed. The instance also turns deeplink data into navigation targets. The companion
 * adds static helpers for raw-type projection, back stack entries, okio paths and wallet balance
 * rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui3

import com.google.firebase.components.ComponentContainer as SentryClient
import app.domain.model.WalletItem
import app.currency.domain.CurrencyItemDomainModel
import app.currency.CurrencyCodeMapper
import com.google.firebase.components.ComponentFactory as InstanceFactory
import com.google.mlkit.common.model.RemoteModelManager.RemoteModelManagerRegistration as OptionalModuleBridge
import com.google.mlkit.common.model.RemoteModelManager as OptionalModuleRegistry
import app.trade.state.AccountVerificationLink
import app.trade.state.Offer
import app.trade.state.OffersFallbackLink
import app.trade.state.SolroNix
import app.trade.state.TradeDetails
import app.trade.state.TransactionDetails
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameter
import com.bumptech.glide.load.model.stream.UrlLoader
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import androidx.compose.ui.text.intl.Locale as AppLocale
import androidx.compose.ui.text.intl.PlatformLocaleDelegate as LocaleProvider
import androidx.compose.ui.text.intl.LocaleList as LocaleSet
import app.lifecycle.Shutdownable
import androidx.navigation.NavDestination as Destination
import androidx.navigation.NavBackStackEntry as LaunchSession
import androidx.navigation.NavViewModelStoreProvider as StoreProvider
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as ProfileInstallCallback
import com.google.gson.internal.ObjectConstructor as ObjectFactory
import app.support.SupportCheck
import com.google.android.gms.tasks.OnFailureListener as FailureListener
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes as RawTypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeArgument
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl as TypeArgumentImpl
import kotlin.reflect.jvm.internal.impl.types.TypeUtils as TypeArguments
import kotlin.reflect.jvm.internal.impl.types.KotlinType as TypeRef
import app.ui4.BundleCompat
import app.ui4.formatNumber
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.navigation.internal.NavContext
import java.io.File
import java.io.InputStream
import java.io.Serializable
import java.net.URL
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import java.util.TreeSet
import java.util.UUID
import okio.Path
import okio.Path.Companion.toPath
import timber.log.Timber

class AppModuleHelper() :
    ProfileInstallCallback,
    LocaleProvider,
    ModelLoaderFactory<URL, InputStream>,
    Option.CacheKeyUpdater<Any>,
    FailureListener,
    InstanceFactory<Any>,
    ObjectFactory<Any>,
    SupportCheck,
    Shutdownable {

    @Suppress("UNUSED_PARAMETER")
    constructor(flag: Int) : this()

    override fun create(container: SentryClient): Any {
        // Gathers every OptionalModuleBridge registered in the container into a set and passes the
        // whole set to a new OptionalModuleRegistry.
        val bridges = container.setOf(OptionalModuleBridge::class.java)
        return OptionalModuleRegistry(bridges)
    }

    override fun onFailure(it: Exception) {
        // Only logs the failure; the exception is neither rethrown nor retried.
        Log.e("OptionalModuleUtils", "Failed to request modules install request", it)
    }

    override fun shutdown() { }

    /**
     * Maps a deeplink's key-value data to a navigation target chosen by its action value. Actions
     * that need an id return null when the id is missing, and the offers action falls back to
     * OffersFallbackLink(null, null) when offerHash is absent.
     */
    fun parseDeeplink(data: Map<String, String>): BundleCompat? {
        // Backslashes are stripped before matching, so an escaped action such as trade\/details
        // still matches trade/details. A missing action stays null and matches no branch.
        val action = data["action"]?.replace("\\", "")
        when (action) {
            "trade/chat" -> {
                // A missing required key logs the whole data map and returns null at once; the
                // same pattern repeats for tradeHash and transactionHash.
                val chatMessageId = data["chatMessageId"] ?: run {
                    Timber.e("Required parameter 'chatMessageId' is missing in deeplink $data")
                    return null
                }
                return SolroNix(chatMessageId)
            }
            "trade/details" -> {
                val tradeHash = data["tradeHash"] ?: run {
                    Timber.e("Required parameter 'tradeHash' is missing in deeplink $data")
                    return null
                }
                return TradeDetails(tradeHash)
            }
            "transaction/details" -> {
                val transactionHash = data["transactionHash"] ?: run {
                    Timber.e("Required parameter 'transactionHash' is missing in deeplink $data")
                    return null
                }
                return TransactionDetails(transactionHash)
            }
            "account/verification" -> return AccountVerificationLink
            "offers" -> {
                val offerHash = data["offerHash"]
                return if (offerHash != null) Offer(offerHash) else OffersFallbackLink(null, null)
            }
        }

        // Reached only for a null action or an action not listed above, such as action=wallet,
        // since every listed branch returns.
        Timber.e("Unknown deeplink `$data` encountered")
        return null
    }

    /**
     * Leaves the digest untouched, so this option contributes nothing to cache keys.
     */
    override fun update(bytes: ByteArray, repeatField: Any, digest: MessageDigest) { }

    override fun parseLanguageTag(tag: String): Locale {
        // forLanguageTag does not throw on an ill-formed tag: en_US yields the undetermined
        // locale, whose tag is und, while en-US parses normally. The undetermined locale is still
        // returned after logging.
        val languageTag = Locale.forLanguageTag(tag)
        if (languageTag.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $tag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return languageTag
    }

    override fun isSupported(): Boolean = true

    /**
     * Read on every access, so a change to the JVM default locale shows up at once; the list
     * always holds exactly one locale.
     */
    override val current: LocaleSet get() =
        LocaleSet(Collections.singletonList(AppLocale(Locale.getDefault())))

    /**
     * Wraps the registry's GlideUrl-to-InputStream loader, so URL models are loaded through it.
     */
    override fun build(registry: MultiModelLoaderFactory): ModelLoader<URL, InputStream> =
        UrlLoader(registry.build(GlideUrl::class.java, InputStream::class.java))

    override fun teardown() { }

    /**
     * Maps the five known diagnostic codes to their constant names; any other code logs an empty
     * message at debug level.
     */
    override fun onDiagnosticReceived(code: Int, data: Any?) {
        val msg = when (code) {
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_EXISTS -> "DIAGNOSTIC_CURRENT_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_CURRENT_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_EXISTS -> "DIAGNOSTIC_REF_PROFILE_EXISTS"
            ProfileInstaller.DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST -> "DIAGNOSTIC_REF_PROFILE_DOES_NOT_EXIST"
            ProfileInstaller.DIAGNOSTIC_PROFILE_IS_COMPRESSED -> "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
            else -> ""
        }
        Log.d("ProfileInstaller", msg)
    }

    override fun onResultReceived(resultCode: Int, error: Any?) {
        val msg = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only codes 6, 7 and 8 are logged as errors, with the error argument as the throwable; it
        // must then be a Throwable or null, or the cast throws ClassCastException. Every other
        // code, including unknown ones, logs at debug level.
        val isError = resultCode == 6 ||
            resultCode == 7 ||
            resultCode == 8
        if (isError) {
            Log.e("ProfileInstaller", msg, error as Throwable?)
        } else {
            Log.d("ProfileInstaller", msg)
        }
    }

    /**
     * Each call returns a new empty TreeSet, which sorts by natural order, so elements added later
     * must be mutually Comparable.
     */
    override fun construct(): Any = TreeSet<Any>()

    companion object {
        var instance: AppModuleHelper? = null

        // Picks the type argument used for a type parameter when a raw type is resolved.
        fun typeProjection(parameter: TypeParameter, attributes: RawTypeAttributes?, type: TypeRef): TypeArgument {
            var attrs = attributes
            // Null attributes short-circuit to an out-projection of type, whatever the parameter's
            // variance.
            if (attrs == null) {
                return TypeArgumentImpl(Variance.OUT_VARIANCE, type)
            }
            // Non-raw attributes are forced to INFLEXIBLE, the first flexibility constant, so only
            // raw attributes can reach the ordinal-2 branch below.
            if (!attrs.isRaw) {
                attrs = attrs.withFlexibility(JavaTypeFlexibility.INFLEXIBLE)
            }
            val ordinal = attrs.flexibility.ordinal
            val argument: TypeArgument
            // Flexibility ordinal 2 gives an invariant argument of type itself; ordinals 0 and 1
            // fall to the variance-based choice, and any other ordinal throws.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                argument = TypeArgumentImpl(Variance.INVARIANT, type)
            } else {
                // Adding one maps Variance's INVARIANT, IN_VARIANCE and OUT_VARIANCE to 1, 2 and
                // 3, so only an in-variant parameter sets the flag.
                val isInVariance = when (parameter.variance.ordinal + 1) {
                    1, 3 -> false
                    2 -> true
                    else -> throw NullPointerException()
                }
                // Example: an in parameter gets invariant Nothing. Otherwise, a type whose
                // constructor has parameters, like List, gets out type, and a type without them,
                // like String, gets a star projection of the parameter.
                argument = if (isInVariance) {
                    TypeArgumentImpl(Variance.INVARIANT, DescriptorUtilsKt.getBuiltIns(parameter).nothingType)
                } else if (type.constructor.parameters.isNotEmpty()) {
                    TypeArgumentImpl(Variance.OUT_VARIANCE, type)
                } else {
                    TypeArguments.makeStarProjection(parameter, attrs)
                }
            }
            return argument
        }

        fun newLaunchSession(
            context: Context?,
            destination: Destination,
            bundle: Bundle?,
            hostState: Lifecycle.State,
            storeProvider: StoreProvider?
        ): LaunchSession {
            // A fresh random UUID string becomes the entry id, so two sessions built from the same
            // destination and bundle still get distinct ids.
            val randomUUID = UUID.randomUUID()
            return LaunchSession.create(NavContext(context), destination, bundle, hostState, storeProvider, randomUUID.toString(), null)
        }

        fun fromFile(file: File): Path = fromPath(file.toString())

        // Passing false turns off normalization, so a path such as a/../b keeps its .. segment
        // rather than becoming b.
        fun fromPath(s: String): Path = s.toPath(false)

        // Builds one balance row per wallet item, keeping the wallet list's order and presizing
        // the result to its length. The display name comes from the first balances entry with the
        // same code, and first throws NoSuchElementException when none matches.
        fun mapCryptoBalances(balances: List<CurrencyItemDomainModel>, cryptoBalanceList: List<WalletItem>): ArrayList<CryptoCurrencyBalance> =
            cryptoBalanceList.mapTo(ArrayList(cryptoBalanceList.size)) { cryptoBalance ->
                val currency = balances.first { it.code == cryptoBalance.currencyCode }
                // Only the crypto amount is formatted for its own currency, via the code mapper;
                // the fiat amount and market price below are formatted with UNKNOWN.
                val cryptoBalanceFormatted = cryptoBalance.cryptoBalance.formatNumber(CurrencyCodeMapper.toCryptoCurrency(cryptoBalance.currencyCode))
                val fiatBalanceFormatted = cryptoBalance.fiatBalance.formatNumber(CryptoCurrency.UNKNOWN)
                val marketRateFormatted = cryptoBalance.marketPrice.formatNumber(CryptoCurrency.UNKNOWN)

                // Both fiatCode and marketPriceCode take marketPriceCurrencyCode, and the raw
                // amounts are carried next to their formatted strings.
                CryptoCurrencyBalance(
                    cryptoName = currency.name,
                    cryptoBalance = cryptoBalanceFormatted,
                    cryptoBalanceRaw = cryptoBalance.cryptoBalance,
                    cryptoCode = cryptoBalance.currencyCode,
                    fiatBalance = fiatBalanceFormatted,
                    fiatBalanceRaw = cryptoBalance.fiatBalance,
                    fiatCode = cryptoBalance.marketPriceCurrencyCode,
                    marketPrice = marketRateFormatted,
                    marketPriceCode = cryptoBalance.marketPriceCurrencyCode,
                    cheapestBlockchainType = cryptoBalance.cheapestBlockchainType,
                    walletAddresses = cryptoBalance.addresses
                )
            }
    }
}
