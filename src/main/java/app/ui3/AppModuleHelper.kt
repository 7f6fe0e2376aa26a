package app.ui3

import app.data.SentryClient
import app.domain.model.WalletItem
import app.currency.domain.CurrencyItemDomainModel
import app.currency.CurrencyCodeMapper
import app.components.InstanceFactory
import app.components.OptionalModuleBridge
import app.components.OptionalModuleRegistry
import app.trade.state.AccountVerificationLink
import app.trade.state.Offer
import app.trade.state.OffersFallbackLink
import app.trade.state.SolroNix
import app.trade.state.TradeDetails
import app.trade.state.TransactionDetails
import app.descriptors.BuiltInsLookup
import app.descriptors.TypeParameter
import app.image.DelegatingLoader
import app.image.DigestUpdater
import app.image.Loader
import app.image.LoaderFactory
import app.image.LoaderRegistry
import app.image.UrlModel
import app.intl.AppLocale
import app.intl.LocaleProvider
import app.intl.LocaleSet
import app.lifecycle.Shutdownable
import app.navigation.Destination
import app.navigation.LaunchSession
import app.navigation.StoreProvider
import app.profile.ProfileInstallCallback
import app.reflect.ObjectFactory
import app.support.SupportCheck
import app.tasks.FailureListener
import app.types.RawTypeAttributes
import app.types.TypeArgument
import app.types.TypeArgumentImpl
import app.types.TypeArguments
import app.types.TypeRef
import app.ui4.BundleCompat
import app.ui4.formatNumber
import app.util.OrdinalHelper
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Lifecycle
import java.io.File
import java.io.InputStream
import java.io.Serializable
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
    LoaderFactory,
    DigestUpdater,
    FailureListener,
    InstanceFactory,
    ObjectFactory,
    SupportCheck,
    Shutdownable {

    /**
     * The flag is ignored, so this builds the same object as the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(flag: Int) : this()

    /**
     * Every OptionalModuleBridge the container holds goes into one registry.
     */
    override fun createOptionalModules(container: SentryClient): Any {
        val bridges = container.getAllOf(OptionalModuleBridge::class.java)
        return OptionalModuleRegistry(bridges)
    }

    override fun onFailure(it: Exception) {
        Log.e("OptionalModuleUtils", "Failed to request modules install request", it)
    }

    override fun shutdown() { }

    fun parseDeeplink(data: Map<String, String>): BundleCompat? {
        // Backslashes are removed before matching, so an escaped "trade\/chat" is read as
        // "trade/chat".
        val action = data["action"]?.replace("\\", "")
        when (action) {
            "trade/chat" -> {
                // A missing required id logs the whole payload and yields no link rather than a
                // link with a blank id.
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
                // Without offerHash this still yields a link, the offers fallback, unlike the
                // other actions.
                val offerHash = data["offerHash"]
                return if (offerHash != null) Offer(offerHash) else OffersFallbackLink(null, null)
            }
        }

        // A null action and any unlisted action both end here.
        Timber.e("Unknown deeplink `$data` encountered")
        return null
    }

    override fun onDigestComputed(bytes: ByteArray, repeatField: Any?, digest: MessageDigest) { }

    override fun parseLocale(tag: String): Locale {
        val languageTag = Locale.forLanguageTag(tag)
        // forLanguageTag does not throw on bad input. For example, "en_US" resolves to the
        // undetermined locale "und", which is logged but still returned.
        if (languageTag.toLanguageTag() == "und") {
            Log.e("Locale", "The language tag $tag is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtags delimiter and must be replaced with '-'.")
        }
        return languageTag
    }

    override fun isSupported(): Boolean = true

    /**
     * Holds only the JVM default locale as it is when called.
     */
    override fun getCurrent(): LocaleSet =
        LocaleSet(Collections.singletonList(AppLocale(Locale.getDefault())))

    override fun createLoader(registry: LoaderRegistry): Loader =
        DelegatingLoader(registry.build(UrlModel::class.java, InputStream::class.java), 1)

    override fun onCompressionDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun onInstallResult(resultCode: Int, error: Serializable?) {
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
        // Only codes 6, 7 and 8 are logged as errors with the cause attached. A code outside the
        // list, such as 9, logs an empty message.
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
     * Natural ordering, so every element added must be Comparable with the others.
     */
    override fun newSortedSet(): Any = TreeSet<Any>()

    companion object {
        var instance: AppModuleHelper? = null

        // Picks the type argument used for a type parameter when a raw type is resolved.
        fun typeProjection(parameter: TypeParameter, attributes: RawTypeAttributes?, type: TypeRef): TypeArgument {
            // With no attributes, the type is used as is with kind 3, and the variance checks are
            // skipped.
            var attrs = attributes
            if (attrs == null) {
                return TypeArgumentImpl(3, type)
            }
            // Attributes that are not resolved are switched to mode 1 before the mode is read.
            if (!attrs.resolved) {
                attrs = attrs.withMode(1)
            }
            val ordinal = OrdinalHelper.ordinal(attrs.mode)
            val argument: TypeArgument
            // Only ordinals 0, 1 and 2 are handled, and any other ordinal throws.
            if (ordinal != 0 && ordinal != 1) {
                if (ordinal != 2) {
                    throw NoWhenBranchMatchedException()
                }
                argument = TypeArgumentImpl(1, type)
            } else {
                // Variance must be 1, 2 or 3. Any other value throws.
                val isInVariance = when (parameter.variance) {
                    1, 3 -> false
                    2 -> true
                    else -> throw NullPointerException()
                }
                // For variance 2 the argument is the bottom type from the parameter's built-ins.
                // Otherwise a type with parameters of its own is kept as is, and a type without
                // them becomes a star projection.
                argument = if (isInVariance) {
                    TypeArgumentImpl(1, BuiltInsLookup.builtIns(parameter).bottomType())
                } else if (type.typeConstructor().parameters.isNotEmpty()) {
                    TypeArgumentImpl(3, type)
                } else {
                    TypeArguments.starProjection(parameter, attrs)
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
            // A fresh random id is made for each session, so two launches of the same destination
            // never share an id.
            val randomUUID = UUID.randomUUID()
            return LaunchSession(context, destination, bundle, hostState, storeProvider, randomUUID.toString(), null)
        }

        fun fromFile(file: File): Path = fromPath(file.toString())

        // Passing false keeps the path unnormalized, so "." and ".." segments stay as written.
        fun fromPath(s: String): Path = s.toPath(false)

        // The result keeps the order and size of cryptoBalanceList. first throws
        // NoSuchElementException when no entry in balances has a matching code.
        fun mapCryptoBalances(balances: List<CurrencyItemDomainModel>, cryptoBalanceList: List<WalletItem>): ArrayList<CryptoCurrencyBalance> =
            cryptoBalanceList.mapTo(ArrayList(cryptoBalanceList.size)) { cryptoBalance ->
                val currency = balances.first { it.code == cryptoBalance.currencyCode }
                val cryptoBalanceFormatted = cryptoBalance.cryptoBalance.formatNumber(CurrencyCodeMapper.toCryptoCurrency(cryptoBalance.currencyCode))
                // Fiat amounts and market rates are formatted with UNKNOWN rather than the
                // wallet's own currency.
                val fiatBalanceFormatted = cryptoBalance.fiatBalance.formatNumber(CryptoCurrency.UNKNOWN)
                val marketRateFormatted = cryptoBalance.marketPrice.formatNumber(CryptoCurrency.UNKNOWN)

                CryptoCurrencyBalance(
                    currencyName = currency.name,
                    cryptoBalanceFormatted = cryptoBalanceFormatted,
                    cryptoBalanceNumber = cryptoBalance.cryptoBalance,
                    cryptoBalanceCurrencyCode = cryptoBalance.currencyCode,
                    fiatBalanceFormatted = fiatBalanceFormatted,
                    fiatBalanceNumber = cryptoBalance.fiatBalance,
                    fiatBalanceCurrencyCode = cryptoBalance.marketPriceCurrencyCode,
                    marketRateFormatted = marketRateFormatted,
                    marketRateCurrencyCode = cryptoBalance.marketPriceCurrencyCode,
                    blockchainType = cryptoBalance.cheapestBlockchainType,
                    addresses = cryptoBalance.addresses
                )
            }
    }
}
