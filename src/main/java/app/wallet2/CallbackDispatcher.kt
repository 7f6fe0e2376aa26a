/*
 * Delivers a callback's result or error to a view model, picking the handling branch by the kind
 * fixed at construction. The bound receiver is the target view model and p1 carries the payload.
 * Each branch casts both to the types it expects, so a kind paired with the wrong receiver or
 * payload throws ClassCastException. Success branches turn entities into display values and set
 * them on the view model's holders, often clearing a loading flag first. Error branches either
 * delegate to the view model's handleError or sort the throwable into network and API cases and
 * push the matching error event.
 */
package app.wallet2

import account.AccountData
import account.AccountViewModel
import account.LoadAccountJob
import accountapi.AccountEntity
import amountentry.AmountInput
import amountinput.AmountAboveMaximum
import amountinput.AmountBelowMinimum
import amountinput.AmountInputViewModel
import amounts.AmountType
import androidx.lifecycle.viewModelScope
import app.domain.model.TransactionItemDomainModel
import app.domain.model.TransactionType
import app.domain.model.TransactionsData
import app.domain.model.WalletsData
import app.features.crypto.SortingComparator
import com.velravik.data.exceptions.AddressAlreadyVerifiedException
import com.velravik.data.exceptions.DocumentAlreadyVerifiedException
import com.velravik.data.exceptions.IdAlreadyVerifiedException
import com.velravik.data.exceptions.NeedToVerifyPhoneFirstException
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.ZipCodeMinCharactersException
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileActiveOfferEntity
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileTradeEntity
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.domain.features.wallet.models.WalletModel
import com.velravik.featuremarketplace.profile.views.UserInfoViewData
import com.velravik.featurewallet.wallets.models.TransactionModel
import com.velravik.featurewallet.wallets.models.createEmptyTransaction
import com.velravik.featurewallet.wallets.models.toWalletModel
import com.velravik.wallet.feature.newverification.IdVerificationData
import com.velravik.wallet.feature.newverification.IssuingCountryData
import coroutines.ScopeLauncher
import currencies.CryptoCurrencyLookup
import formatting.AmountFormat
import formatting.VerificationMapper
import history.HistoryError
import history.HistoryViewModel
import idverification.IdGenericError
import idverification.IdMessageError
import idverification.IdNetworkError
import idverification.IdVerificationStarted
import idverification.IdVerificationViewModel
import issuingcountry.CountriesApiError
import issuingcountry.CountriesNetworkError
import issuingcountry.IssuingCountriesViewModel
import kotlin.jvm.internal.AdaptedFunctionReference
import app.locale.LocaleProvider
import offerlist.OfferListError
import offerlist.OfferListViewModel
import outcome.OutcomeFailure
import profileitems.ActiveOfferItem
import profileitems.ProfileTradeItem
import profileitems.TradeStatus
import publicprofile.ActiveOffersState
import publicprofile.BadgeState
import publicprofile.PublicProfileData
import publicprofile.PublicProfileViewModel
import rates.CurrencyRates
import requests.RequestViewModel
import submission.SubmissionViewModel
import verificationapi.IssuingCountriesResponse
import verificationapi.IssuingCountryEntity
import verificationapi.VerificationStartResponse
import verificationapi.VerificationStatusEntity
import verificationmodels.VerificationStartData
import verificationstatus.StatusApiError
import verificationstatus.StatusNetworkError
import verificationstatus.VerificationStatusViewModel
import walletpicker.WalletPickerViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/**
 * Bound function reference whose [invoke] forwards a result or an error to the
 * view model selected by [kind].
 */
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    /**
     * Every branch returns Unit, and p2 is never read. Any kind value not matched below falls to
     * the else branch, which treats p1 as a Throwable and the receiver as an AccountViewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once up front so that kinds 11 and 13 push the same error objects.
        val idGenericError = IdGenericError
        val idNetworkError = IdNetworkError
        return when (kind) {
            // Kind 0 turns a wallet screen state into wallet rows, a total balance, a transaction
            // list and a visibility flag. Each part is skipped on its own when its outcome failed.
            0 -> {
                var fiatCode = ""
                val state = p1 as WalletScreenState
                val viewModel = receiver as WalletViewModel
                val rawWallets = state.wallets
                // An OutcomeFailure becomes null, so a failed wallet load skips the wallet section
                // but the transaction, visibility and error steps below still run.
                val walletsData = (if (rawWallets is OutcomeFailure) null else rawWallets) as WalletsData?
                val isBalanceVisible = state.isBalanceVisible
                if (walletsData != null) {
                    val rawRates = state.rates
                    val rates = (if (rawRates is OutcomeFailure) null else rawRates) as CurrencyRates?
                    if (rates != null) {
                        val walletModels: List<WalletModel> = walletsData.wallets.map { toWalletModel(it, rates) }
                        val walletsViewData = VMWalletData(walletModels, isBalanceVisible)
                        viewModel.walletsLoaded.setValue(true)
                        viewModel.walletsLoading.setValue(false)
                        viewModel.walletsData.setValue(walletsViewData)
                        // The total is the sum of each wallet's parsed fiat balance, and fiatCode
                        // ends as the last wallet's currency code. For example, balances "10.50"
                        // and "4.25" in USD give 14.75 formatted, then " USD". With no wallets the
                        // total is 0.0 and the code stays empty, so the text ends with a bare
                        // space.
                        var totalFiat = 0.0
                        // map is used only for its side effects here; the list it builds is
                        // discarded.
                        walletModels.map { model ->
                            totalFiat = AmountFormat.parseAmount(model.fiatBalance) + totalFiat
                            fiatCode = model.marketPriceCurrencyCode
                        }
                        viewModel.totalBalance.setValue(
                            AmountFormat.formatDoubleAmount(totalFiat, CryptoCurrency.UNKNOWN) + " " + fiatCode
                        )
                    }
                }
                val rawTransactions = state.transactions
                val transactionsData =
                    (if (rawTransactions is OutcomeFailure) null else rawTransactions) as TransactionsData?
                if (transactionsData != null) {
                    val transactions = transactionsData.transactions
                    val empty = transactions.isEmpty()
                    val noTransactions = viewModel.noTransactions
                    val transactionsLiveData = viewModel.transactions
                    // An empty history shows two placeholder rows with the flag true and the value
                    // 4. A non-empty one shows a header row plus items with false and 6.
                    if (empty) {
                        // Two placeholder rows stand in for an empty history
                        val placeholders = listOf(createEmptyTransaction(), createEmptyTransaction())
                        transactionsLiveData.setValue(TransactionViewData(placeholders, true, 4))
                        noTransactions.setValue(true)
                    } else {
                        // The domain items are copied into a new list before sorting, so the list
                        // in the state is left in its original order. The single empty transaction
                        // added first always stays at index 0, ahead of the sorted items.
                        val comparator = SortingComparator(1)
                        val header: Collection<TransactionModel> = listOf(createEmptyTransaction())
                        val items = ArrayList<TransactionModel>(header.size + 10)
                        items.addAll(header)
                        val sorted = ArrayList<TransactionItemDomainModel>()
                        for (item in transactions) {
                            sorted.add(item)
                        }
                        sorted.sortWith(comparator)
                        for (item in sorted) {
                            // Only a pending USER_RECEIVED item is shown as USER_RECEIVING; every
                            // other item keeps its own type by passing null.
                            val model: TransactionModel = if (item.isPending) {
                                if (item.type == TransactionType.USER_RECEIVED) {
                                    TransactionModel.toTransactionModel(item, TransactionType.USER_RECEIVING)
                                } else {
                                    TransactionModel.toTransactionModel(item, null)
                                }
                            } else {
                                TransactionModel.toTransactionModel(item, null)
                            }
                            items.add(model)
                        }
                        noTransactions.k(false)
                        transactionsLiveData.setValue(TransactionViewData(items, false, 6))
                    }
                }
                // Runs whatever the outcomes above were, so the balance flag is always refreshed.
                viewModel.balanceVisible.setValue(isBalanceVisible)
                val error = state.error
                // The error is handled after the data is set, so partial data still reaches the
                // screen when the state also carries an error.
                if (error != null) {
                    viewModel.handleError(error)
                }
                // Set last, after every holder above has been updated.
                viewModel.isDataLoaded = true
                Unit
            }
            // Kind 1 forwards any wallet-screen error to the same handler kind 0 uses.
            1 -> {
                val error = p1 as Throwable
                (receiver as WalletViewModel).handleError(error)
                Unit
            }
            2 -> {
                // Kind 2 re-validates an amount entry against the current limits each time the
                // input changes.
                val input = p1 as AmountInput
                val viewModel = receiver as AmountInputViewModel
                val limitsState = viewModel.currentLimits()
                // Without limits nothing is updated, not even the converted amount text.
                if (limitsState != null) {
                    val limits = limitsState.limits
                    val maxAmount = limits.maxAmount
                    val isCrypto = input.type == AmountType.CRYPTO
                    val zero = BigDecimal.ZERO
                    var amount = input.convertedAmount
                    // Kotlin's == on BigDecimal calls equals, which also compares scale. So only a
                    // value equal to BigDecimal.ZERO with scale 0 gives "0.00" directly; any other
                    // scale goes through the formatter.
                    val isZero = amount == zero
                    val currency = viewModel.cryptoCurrency
                    val convertedText = if (isZero) {
                        "0.00"
                    } else {
                        // When crypto was typed the converted value is fiat, so it is formatted
                        // with the UNKNOWN currency; otherwise it is formatted as the view model's
                        // crypto currency.
                        AmountFormat.formatInputAmount(amount, if (isCrypto) CryptoCurrency.UNKNOWN else currency)
                    }
                    viewModel.convertedAmountText.setValue(convertedText)
                    val amountError = viewModel.amountError
                    // The error is cleared before the check, so an input equal to zero leaves no
                    // error showing.
                    amountError.setState(null)
                    val inputAmount = input.inputAmount
                    // The same scale-aware equality applies: an input of zero with scale 0 skips
                    // validation.
                    if (inputAmount != zero) {
                        if (isCrypto) {
                            // Limits are compared against a crypto amount: the typed amount for
                            // crypto input, or the converted amount for fiat input. For example,
                            // typing 50 fiat that converts to 0.001 compares 0.001 with the
                            // limits.
                            amount = inputAmount
                        }
                        // Limits are in crypto; the minimum is shown in the unit that was typed
                        val error: Any? = if (amount > maxAmount) {
                            AmountAboveMaximum
                        } else {
                            val minAmount = limits.minAmount
                            if (amount < minAmount) {
                                val pair = if (isCrypto) {
                                    Pair(AmountFormat.formatInputAmount(minAmount, currency), limits.cryptoCode)
                                } else {
                                    // For fiat input the minimum is shown in fiat, as minAmount
                                    // times the rate rounded up to two decimals. For example,
                                    // 0.0015 at rate 20001 is 30.0015, shown as 30.01, so the
                                    // shown minimum is never below the real one.
                                    Pair(
                                        AmountFormat.formatInputAmount(
                                            minAmount.multiply(input.rate).setScale(2, RoundingMode.UP),
                                            CryptoCurrency.UNKNOWN
                                        ),
                                        limits.fiatCode
                                    )
                                }
                                AmountBelowMinimum(pair.first, pair.second)
                            } else {
                                null
                            }
                        }
                        // A null here leaves the amount without an error once the input is back
                        // within limits.
                        amountError.setState(error)
                    }
                }
                Unit
            }
            // Kinds 3, 4 and 5 all hand the error to the same static RequestViewModel handler.
            3 -> {
                val error = p1 as Throwable
                RequestViewModel.handleError(receiver as RequestViewModel, error)
                Unit
            }
            4 -> {
                val error = p1 as Throwable
                RequestViewModel.handleError(receiver as RequestViewModel, error)
                Unit
            }
            5 -> {
                val error = p1 as Throwable
                RequestViewModel.handleError(receiver as RequestViewModel, error)
                Unit
            }
            6 -> {
                // Kind 6 keeps the mapped status in a field and also sets it on the status holder.
                val statusEntity = p1 as VerificationStatusEntity
                val viewModel = receiver as VerificationStatusViewModel
                val status = VerificationMapper.toVerificationStatus(statusEntity)
                viewModel.verificationStatus = status
                viewModel.statusData.setValue(status)
                Unit
            }
            7 -> {
                val error = p1 as Throwable
                val viewModel = receiver as VerificationStatusViewModel
                // Only network and API exceptions produce an event; any other throwable is dropped
                // without a sign on the screen.
                val isNetworkError = error is VelravikNetworkException
                val errorEvents = viewModel.errorEvents
                if (isNetworkError) {
                    errorEvents.k(StatusNetworkError)
                } else if (error is VelravikApiException) {
                    errorEvents.k(StatusApiError)
                }
                Unit
            }
            8 -> {
                // Kind 8 clears the loading flag and then replaces the country list with the
                // response. Every entry is built with false as its third value.
                val response = p1 as IssuingCountriesResponse
                val viewModel = receiver as IssuingCountriesViewModel
                viewModel.isLoading.setValue(false)
                val countryData = response.countries.map { country: IssuingCountryEntity ->
                    IssuingCountryData(country.code, country.name, false)
                }
                val countries = viewModel.countries
                // The view model's own list is cleared and refilled in place, and that same list
                // instance is set as the holder's value.
                countries.clear()
                countries.addAll(countryData)
                viewModel.countriesData.setValue(countries)
                Unit
            }
            // Kind 9 clears the loading flag on failure too, so the spinner stops for any error,
            // including ones that push no event.
            9 -> {
                val error = p1 as Throwable
                val viewModel = receiver as IssuingCountriesViewModel
                viewModel.isLoading.setValue(false)
                val isNetworkError = error is VelravikNetworkException
                val errorEvents = viewModel.errorEvents
                if (isNetworkError) {
                    errorEvents.k(CountriesNetworkError)
                } else if (error is VelravikApiException) {
                    errorEvents.k(CountriesApiError)
                }
                Unit
            }
            10 -> {
                // Kind 10 mirrors kind 6, but for the ID verification view model.
                val statusEntity = p1 as VerificationStatusEntity
                val viewModel = receiver as IdVerificationViewModel
                val status = VerificationMapper.toVerificationStatus(statusEntity)
                viewModel.verificationStatus = status
                viewModel.statusData.setValue(status)
                Unit
            }
            11 -> {
                val error = p1 as Throwable
                val viewModel = receiver as IdVerificationViewModel
                val isNetworkError = error is VelravikNetworkException
                val errorEvents = viewModel.errorEvents
                if (isNetworkError) {
                    errorEvents.k(idNetworkError)
                } else if (error is VelravikApiException) {
                    errorEvents.k(idGenericError)
                }
                Unit
            }
            12 -> {
                // Kind 12 merges the server's session id and step with the country ISO code and
                // document type from verificationData(). It then emits a navigation event with
                // that start data, after clearing the loading flag.
                val response = p1 as VerificationStartResponse
                val viewModel = receiver as IdVerificationViewModel
                viewModel.isLoading.setValue(false)
                val data: IdVerificationData = viewModel.verificationData()
                val sessionId = response.sessionId
                val isoCode = data.country.isoCode
                val documentType = data.documentType
                val step = response.step
                val startData = VerificationStartData(sessionId, isoCode, documentType, step)
                val startedEvent = IdVerificationStarted(startData)
                viewModel.navigationEvents.setValue(startedEvent)
                Unit
            }
            13 -> {
                val error = p1 as Throwable
                val viewModel = receiver as IdVerificationViewModel
                viewModel.isLoading.setValue(false)
                // The checks run in order: network exceptions, then API exceptions, then the
                // listed verification exceptions. A throwable matching none of them only clears
                // the loading flag.
                val isNetworkError = error is VelravikNetworkException
                val errorEvents = viewModel.errorEvents
                if (isNetworkError) {
                    errorEvents.k(idNetworkError)
                } else if (error is VelravikApiException) {
                    errorEvents.k(idGenericError)
                } else if (error is IdAlreadyVerifiedException || error is AddressAlreadyVerifiedException ||
                    error is DocumentAlreadyVerifiedException ||
                    error is NeedToVerifyPhoneFirstException ||
                    error is ZipCodeMinCharactersException
                ) {
                    // The listed types are cast to VelravikException. One with no message falls back
                    // to the generic error.
                    val exception = error as VelravikException
                    val message = exception.message
                    if (message == null) {
                        errorEvents.k(idGenericError)
                    } else {
                        errorEvents.k(IdMessageError(message))
                    }
                }
                Unit
            }
            // Kinds 14, 15 and 17 share the static PublicProfileViewModel error handler.
            14 -> {
                val error = p1 as Throwable
                PublicProfileViewModel.handleError(receiver as PublicProfileViewModel, error)
                Unit
            }
            15 -> {
                val error = p1 as Throwable
                PublicProfileViewModel.handleError(receiver as PublicProfileViewModel, error)
                Unit
            }
            16 -> {
                // Kind 16 splits a loaded public profile into badge states, an other-user flag,
                // user info, recent trades and active offers.
                val data = p1 as PublicProfileData
                val viewModel = receiver as PublicProfileViewModel
                val profile: PublicProfileResponseDataEntity = data.profile
                val hasPrimaryBadge = profile.hasPrimaryBadge
                val secondaryBadgeState = viewModel.secondaryBadgeState
                val primaryBadgeState = viewModel.primaryBadgeState
                val hasSecondaryBadge = profile.hasSecondaryBadge
                // Traced cases: with both badges, each badge state gets true as its second value.
                // With only the primary badge, primary gets (true, true) and secondary gets
                // (false, false). With neither, both get (false, true).
                if (hasPrimaryBadge && hasSecondaryBadge) {
                    primaryBadgeState.k(BadgeState(hasPrimaryBadge, true))
                    secondaryBadgeState.k(BadgeState(hasSecondaryBadge, true))
                } else {
                    primaryBadgeState.k(BadgeState(hasPrimaryBadge, !hasSecondaryBadge))
                    secondaryBadgeState.k(BadgeState(hasSecondaryBadge, !hasPrimaryBadge))
                }
                // The profile counts as another user's whenever its username differs from the
                // viewer's.
                viewModel.isOtherUser.setValue(profile.username != data.viewer.username)
                viewModel.profileData.setValue(profile)
                val userInfo = viewModel.userInfo
                val languages = profile.languages
                val size = languages.size
                val languagesText: String
                val hiddenCount: Int
                val hasMore: Boolean
                // At most three languages are listed, the rest is counted
                if (size > 3) {
                    // For example, five languages a to e give "a, b, c…" with two hidden and
                    // hasMore true. Exactly three are joined in full, with zero hidden.
                    languagesText = "${languages.subList(0, 3).joinToString(", ")}\u2026"
                    hiddenCount = size - 3
                    hasMore = true
                } else {
                    languagesText = languages.joinToString(", ")
                    hasMore = false
                    hiddenCount = 0
                }
                // The country name is localised into the app locale's language. A null country
                // code gives an empty name, while the raw code is still passed on.
                val language = LocaleProvider.currentLocale().language
                val countryCode = profile.countryCode
                val countryName = if (countryCode == null) {
                    ""
                } else {
                    Locale("", countryCode).getDisplayCountry(Locale(language))
                }
                val statusText = profile.statusText
                val profileCountryCode = profile.countryCode
                val title = profile.title
                userInfo.k(
                    UserInfoViewData(title, statusText, countryName, profileCountryCode, languagesText, hasMore, hiddenCount)
                )
                val recentTrades = viewModel.recentTrades
                // A null trade list is passed on as null rather than as an empty list.
                val tradeItems = profile.recentTrades?.map { entity: PublicProfileTradeEntity ->
                    val cryptoAmount = entity.cryptoAmount
                    val cryptoCode = entity.cryptoCode
                    // A null crypto code, or one the lookup maps to nothing, is formatted as
                    // UNKNOWN.
                    val currency = cryptoCode?.let { CryptoCurrencyLookup.fromCode(it) } ?: CryptoCurrency.UNKNOWN
                    val cryptoText = AmountFormat.formatAmount(cryptoAmount, currency)
                    val fiatText =
                        "${AmountFormat.formatAmount(entity.fiatAmount, CryptoCurrency.UNKNOWN)} ${entity.fiatCode}"
                    val cryptoWithCode = "$cryptoText $cryptoCode"
                    val cryptoCodeText = cryptoCode ?: ""
                    val paymentMethod = entity.paymentMethod ?: ""
                    val status = entity.status ?: ""
                    // The status string is matched against each TradeStatus code. No match,
                    // including the empty default, gives null.
                    val tradeStatus = TradeStatus.values().firstOrNull { it.code == status }
                    // A missing completion time becomes 0.
                    val completedAt = entity.completedAt ?: 0L
                    ProfileTradeItem(
                        entity.id, fiatText, cryptoWithCode, cryptoCodeText, paymentMethod, tradeStatus, completedAt
                    )
                }
                recentTrades.k(tradeItems)
                val activeOffers = viewModel.activeOffers
                // The offer count comes from the profile's own field, not from the size of the
                // list, and defaults to 0 when absent.
                val offersCount = profile.activeOffersCount ?: 0
                val offerItems = profile.activeOffers?.map { entity: PublicProfileActiveOfferEntity ->
                    val priceText = AmountFormat.formatAmount(entity.price, CryptoCurrency.UNKNOWN)
                    val offerTitle = entity.title ?: ""
                    val description = entity.description ?: ""
                    val priceWithCode = "$priceText ${entity.fiatCurrencyCode}"
                    val offerCryptoCode = entity.cryptoCurrencyCode ?: ""
                    val label = entity.label ?: ""
                    // A missing minimum stays null, while a missing maximum defaults to 0.0.
                    val minAmount = entity.minAmount?.let { AmountFormat.parseAmount(it) }
                    val maxAmount = entity.maxAmount?.let { AmountFormat.parseAmount(it) } ?: 0.0
                    val rating = entity.rating.toString()
                    val tags = entity.tags ?: emptyList()
                    ActiveOfferItem(
                        entity.id, offerTitle, description, priceWithCode, offerCryptoCode, label,
                        minAmount, maxAmount, rating, tags
                    )
                }
                activeOffers.k(ActiveOffersState(offersCount, offerItems))
                Unit
            }
            17 -> {
                val error = p1 as Throwable
                PublicProfileViewModel.handleError(receiver as PublicProfileViewModel, error)
                Unit
            }
            // Kinds 18 and 19 both forward to the submission view model's handler.
            18 -> {
                val error = p1 as Throwable
                (receiver as SubmissionViewModel).handleError(error)
                Unit
            }
            19 -> {
                val error = p1 as Throwable
                (receiver as SubmissionViewModel).handleError(error)
                Unit
            }
            // Kind 20 does not touch any loading flag, and it drops errors that are neither
            // network nor API exceptions.
            20 -> {
                val error = p1 as Throwable
                val viewModel = receiver as OfferListViewModel
                val isNetworkError = error is VelravikNetworkException
                val errorEvents = viewModel.errorEvents
                if (isNetworkError) {
                    errorEvents.k(OfferListError.NETWORK)
                } else if (error is VelravikApiException) {
                    errorEvents.k(OfferListError.API)
                }
                Unit
            }
            21 -> {
                // Kind 21 stores the list unchanged, after clearing the loading flag.
                val items = p1 as List<*>
                val viewModel = receiver as HistoryViewModel
                // Cleared before the items are set, and in kind 22 before the error is sorted, so
                // loading stops on both paths.
                viewModel.isLoading.setValue(false)
                viewModel.items.setValue(items)
                Unit
            }
            22 -> {
                val error = p1 as Throwable
                val viewModel = receiver as HistoryViewModel
                viewModel.isLoading.setValue(false)
                val isNetworkError = error is VelravikNetworkException
                val errorEvents = viewModel.errorEvents
                if (isNetworkError) {
                    errorEvents.k(HistoryError.NETWORK)
                } else if (error is VelravikApiException) {
                    errorEvents.k(HistoryError.API)
                }
                Unit
            }
            23 -> {
                // Kind 23 passes the wallet view data through to the picker unchanged.
                val walletsViewData = p1 as VMWalletData
                val viewModel = receiver as WalletPickerViewModel
                viewModel.wallets.setValue(walletsViewData)
                Unit
            }
            24 -> {
                val account = p1 as AccountEntity
                val viewModel = receiver as AccountViewModel
                // Kind 24 starts LoadAccountJob in the view model's viewModelScope, so the work is
                // cancelled when that view model is cleared.
                ScopeLauncher.start(viewModel.viewModelScope, null, null, LoadAccountJob(viewModel, account, null), 3)
                Unit
            }
            25 -> {
                val error = p1 as Throwable
                AccountViewModel.handleError(receiver as AccountViewModel, error)
                Unit
            }
            26 -> {
                // Kind 26 ignores p1. It clears the session cache before the logout handler runs,
                // so the handler sees no stale session.
                val viewModel = receiver as AccountViewModel
                viewModel.sessionCache.clear()
                viewModel.logoutHandler.onLoggedOut()
                Unit
            }
            27 -> {
                val error = p1 as Throwable
                AccountViewModel.handleError(receiver as AccountViewModel, error)
                Unit
            }
            28 -> {
                // Kind 28 hands the account data straight to the view model's accountData.
                val accountData = p1 as AccountData
                (receiver as AccountViewModel).accountData.k(accountData)
                Unit
            }
            else -> {
                // Kind 25, kind 27 and this fallback all use the static AccountViewModel error
                // handler.
                val error = p1 as Throwable
                AccountViewModel.handleError(receiver as AccountViewModel, error)
                Unit
            }
        }
    }
}
