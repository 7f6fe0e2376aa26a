/*
 * Routes a two-argument callback to a view model handler chosen by functionId. Each branch casts
 * the bound receiver to one view model type and p1 to the result or error type that handler
 * expects, then sets LiveData values, tracks analytics, sends screens or calls a handler method.
 * Success branches turn domain models into UI state. Most error branches map the network exception
 * to one UI event and the API exception to another, and set nothing for other throwables unless
 * they delegate to a handler. The call returns Unit whenever it completes.
 */
package app.wallet.ui

import androidx.lifecycle.viewModelScope
import app.account.EmptyState
import app.account.LanguageError
import app.account.LanguageViewModel
import app.analytics.params.AmountFrom
import app.analytics.params.AmountTo
import app.analytics.params.AnalyticsEvent
import app.analytics.params.AnalyticsScreen
import app.analytics.params.CurrencyCryptoFrom
import app.analytics.params.CurrencyCryptoTo
import app.analytics.params.ScreenOrigin
import app.analytics.params.Success
import app.beneficiary2.BeneficiaryViewModel
import app.beneficiary2.ValidationFailure
import app.core3.DomainModelList
import app.currency.CurrencyCodeMapper
import app.currency2.CurrencyApiError
import app.currency2.CurrencyNetworkError
import app.currency2.CurrencyViewModel
import app.domain.AccountActivityDomainModel
import accountactivity.AccountActivityError
import accountactivity.AccountActivityViewModel
import app.domain.UserProfileDomainModel
import app.domain.model.WalletsData
import app.exchange.HedgingDomainModel
import app.features.crypto.SortingComparator
import app.phoneverify.PhoneNumberVerifyViewModel
import app.phoneverify.SecuritySetupSuccess
import app.phoneverify.VerifyResult
import app.phoneverify.VerifyState
import app.screens2.ErrorScreen
import app.screens2.SuccessScreen
import sendout4.SendoutViewModel
import app.session.SessionViewModel
import app.ui4.formatWithTwoDecimals
import app.ui4.parseDecimal
import app.wallet2.VMWalletData
import app.webview.WebViewEvent
import app.webview.WebViewModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import com.velravik.wallet.feature.changelanguage.recycler.ChangeLanguage
import hedging.convert.BalanceDataModel
import hedging.convert.HedgingConvertViewModel
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Adapted function reference that forwards a result or an error to the matching
 * view model handler, selected by [functionId].
 */
class ViewModelCallbackReference(
    arity: Int,
    owner: Any?,
    containingClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val functionId: Int
) : AdaptedFunctionReference(arity, owner, containingClass, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * The casts on receiver and p1 throw ClassCastException when functionId is paired with the
     * wrong owner or argument type, so each id must be created with the matching view model.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (functionId) {
            0 -> {
                val domainModel = p1 as AccountActivityDomainModel
                val viewModel = receiver as AccountActivityViewModel
                // A null activity log sets the balance state to null rather than to an empty list.
                viewModel._balanceUiState.setValue(domainModel.data.activityLog?.map {
                    // Prefer the textual timestamp, fall back to the numeric one; both are in seconds.
                    val seconds = it.timestamp.toLongOrNull() ?: it.datetime
                    // Seconds become milliseconds here. For example, a timestamp of "120" gives
                    // 120000, and a timestamp that does not parse as a number uses datetime
                    // instead.
                    AccountActivityItem(
                        it.action,
                        it.message,
                        TimeUnit.SECONDS.toMillis(seconds),
                        it.browser,
                        it.location,
                        it.ipAddress
                    )
                })
            }
            1 -> {
                val exception = p1 as Throwable
                val viewModel = receiver as AccountActivityViewModel
                // Only the network and API exception types set an event; any other throwable
                // leaves the event unchanged.
                when (exception) {
                    is VelravikNetworkException -> viewModel._uiEventAA.setValue(AccountActivityError.Network)
                    is VelravikApiException -> viewModel._uiEventAA.setValue(AccountActivityError.Generic)
                }
            }
            2 -> {
                val walletsData = p1 as WalletsData
                val viewModel = receiver as HedgingConvertViewModel

                // Each wallet's currency code is mapped to its formatted balance; if two wallets
                // share a code, the later one wins.
                val currencyMap = walletsData.wallets.associateBy(
                    keySelector = { it.currencyCode },
                    valueTransform = { wallet ->
                        wallet.cryptoBalance.formatWithTwoDecimals(
                            CurrencyCodeMapper.toCryptoCurrency(wallet.currencyCode)
                        )
                    }
                )

                // requireNotNull throws IllegalArgumentException when no wallet matches the
                // selected currency, so both currencies must be present in walletsData.
                val fromBalance = requireNotNull(currencyMap[viewModel.fromCurrency.toString()])
                val toBalance = requireNotNull(currencyMap[viewModel.toCurrency.toString()])

                // The display strings put the balance before the currency, for example "1.50" and
                // currency X give "1.50 X", while the last two fields hold the parsed numeric
                // values.
                val balance = BalanceDataModel(
                    "$fromBalance ${viewModel.fromCurrency}",
                    "$toBalance ${viewModel.toCurrency}",
                    fromBalance.parseDecimal(),
                    toBalance.parseDecimal()
                )

                viewModel.receiveAmountLiveData.setValue(balance)
            }
            3 -> {
                val throwable = p1 as Throwable
                (receiver as HedgingConvertViewModel).handleError(throwable)
            }
            4 -> {
                val walletList = p1 as VMWalletData
                val viewModel = receiver as HedgingConvertViewModel

                viewModel.wallets = walletList.list
                // first throws NoSuchElementException if every wallet has the from currency's
                // code, so the list needs at least one wallet with a different code.
                val toCryptoCode = walletList.list.first { it.currencyCode != viewModel.fromCurrency.toString() }.currencyCode
                viewModel.toCurrency = CurrencyCodeMapper.toCryptoCurrency(toCryptoCode)

                // A null wallet list counts as zero, and conversion is allowed only with two or
                // more wallets.
                val walletSize = viewModel.wallets?.size ?: 0
                // Exactly one wallet gives false, and two or more give true.
                if (walletSize < 2) {
                    viewModel._canConvertLiveData.setValue(false)
                } else {
                    viewModel._canConvertLiveData.setValue(true)
                }

                // The wallets and the to currency are assigned before these calls. loadWalletInfo
                // runs in a new coroutine, so invoke returns before it finishes.
                viewModel.refresh()
                viewModel.updateBalances()
                viewModel.viewModelScope.launch {
                    viewModel.loadWalletInfo()
                }
            }
            5 -> {
                val domainModel = p1 as HedgingDomainModel
                val viewModel = receiver as HedgingConvertViewModel

                // The success event is tracked before the currency lookup below, so it is recorded
                // even if that lookup then throws.
                viewModel.analytics.tracker.track(
                    AnalyticsEvent(
                        "hedging_screen_open_convert_result_screen",
                        CurrencyCryptoFrom(viewModel.fromCurrency.toString()),
                        CurrencyCryptoTo(viewModel.toCurrency.toString()),
                        AmountFrom(domainModel.fromAmount.toString()),
                        AmountTo(domainModel.toAmount.toString()),
                        Success(true)
                    )
                )

                val toCryptoCurrencyCode = domainModel.toCryptoCurrencyCode
                // A null target currency code makes requireNotNull throw, and no success screen is
                // sent.
                val cryptoCurrency = requireNotNull(
                    toCryptoCurrencyCode?.let { CurrencyCodeMapper.toCryptoCurrency(it) }
                )

                val formattedAmount = domainModel.toAmount.formatWithTwoDecimals(cryptoCurrency)

                // The success screen gets the target code, the formatted target amount and the
                // source currency.
                viewModel.sessionHolder.client.send(
                    SuccessScreen(
                        toCryptoCurrencyCode.orEmpty(),
                        formattedAmount,
                        viewModel.fromCurrency.toString()
                    )
                )
            }
            6 -> {
                val throwable = p1 as Throwable
                val viewModel = receiver as HedgingConvertViewModel
                // Only VelravikException opens the error screen, and every other throwable goes to
                // handleError.
                when (throwable) {
                    is VelravikException -> {
                        // A missing input value or a missing field is reported as "0".
                        val amountFrom = viewModel.amountInputLiveData.getValue()?.from ?: "0"
                        val amountTo = viewModel.amountInputLiveData.getValue()?.to ?: "0"
                        viewModel.analytics.tracker.track(
                            AnalyticsEvent(
                                "hedging_screen_open_convert_error_screen",
                                CurrencyCryptoFrom(viewModel.fromCurrency.toString()),
                                CurrencyCryptoTo(viewModel.toCurrency.toString()),
                                AmountFrom(amountFrom),
                                AmountTo(amountTo),
                                Success(false)
                            )
                        )
                        // A null exception message is sent as an empty string.
                        viewModel.sessionHolder.client.send(
                            ErrorScreen(
                                viewModel.fromCurrency.toString(),
                                throwable.message.orEmpty()
                            )
                        )
                    }
                    else -> viewModel.handleError(throwable)
                }
            }
            // Network errors set CurrencyNetworkError and API errors set CurrencyApiError; other
            // throwables set nothing.
            7 -> {
                val exception = p1 as Throwable
                val viewModel = receiver as CurrencyViewModel
                when (exception) {
                    is VelravikNetworkException -> viewModel._uiEventBalance.setValue(CurrencyNetworkError)
                    is VelravikApiException -> viewModel._uiEventBalance.setValue(CurrencyApiError)
                }
            }
            // Same mapping as case 7, for a second error callback on the same view model.
            8 -> {
                val exception = p1 as Throwable
                val viewModel = receiver as CurrencyViewModel
                when (exception) {
                    is VelravikNetworkException -> viewModel._uiEventBalance.setValue(CurrencyNetworkError)
                    is VelravikApiException -> viewModel._uiEventBalance.setValue(CurrencyApiError)
                }
            }
            // Network and API exceptions map to the two WebViewEvent error values; other
            // throwables set nothing.
            9 -> {
                val viewModel = receiver as WebViewModel
                when (p1 as Throwable) {
                    is VelravikNetworkException -> viewModel._uiEvent.setValue(WebViewEvent.NETWORK_ERROR)
                    is VelravikApiException -> viewModel._uiEvent.setValue(WebViewEvent.API_ERROR)
                }
            }
            // Verification errors are left entirely to onVerifyError.
            10 -> {
                val exception = p1 as Throwable
                (receiver as PhoneNumberVerifyViewModel).onVerifyError(exception)
            }
            // A null result sets nothing. A non-null result first marks success, then sets the
            // verify state to Loading, then navigates with the current twoFactorData.
            11 -> {
                val viewModel = receiver as PhoneNumberVerifyViewModel
                if (p1 != null) {
                    viewModel._verifyResult.setValue(VerifyResult.Success)
                    viewModel._verifyEvent.setValue(VerifyState.Loading)
                    viewModel._navigationEvent.setValue(SecuritySetupSuccess(viewModel.twoFactorData))
                }
            }
            12 -> {
                val throwable = p1 as Throwable
                (receiver as PhoneNumberVerifyViewModel).onVerifyError(throwable)
            }
            // Network exceptions set INVALID_FIELD and API exceptions set EMPTY_FIELD on the
            // validation LiveData.
            13 -> {
                val viewModel = receiver as BeneficiaryViewModel
                when (p1 as Throwable) {
                    is VelravikNetworkException -> viewModel._validationLiveData.setValue(ValidationFailure.INVALID_FIELD)
                    is VelravikApiException -> viewModel._validationLiveData.setValue(ValidationFailure.EMPTY_FIELD)
                }
            }
            // Same mapping as case 13, for a second error callback.
            14 -> {
                val viewModel = receiver as BeneficiaryViewModel
                when (p1 as Throwable) {
                    is VelravikNetworkException -> viewModel._validationLiveData.setValue(ValidationFailure.INVALID_FIELD)
                    is VelravikApiException -> viewModel._validationLiveData.setValue(ValidationFailure.EMPTY_FIELD)
                }
            }
            15 -> {
                val throwable = p1 as Throwable
                (receiver as SendoutViewModel).handleSendoutError(throwable)
            }
            16 -> {
                val confirmData = p1 as SendoutConfirmDataResponseEntity
                val viewModel = receiver as SendoutViewModel

                // The attempt counter is reset on a successful confirmation, before analytics and
                // limits are applied.
                viewModel.attemptCount = 0

                // Missing confirmation fields are tracked as empty strings, and a null feeIncluded
                // counts as true.
                viewModel.analytics.trackSendoutConfirmation(
                    viewModel.confirmationModel?.amountSelriRo.orEmpty(),
                    viewModel.confirmationModel?.amountSendFiat.orEmpty(),
                    viewModel.confirmationModel?.cryptoCode.orEmpty(),
                    viewModel.confirmationModel?.fiatCode.orEmpty(),
                    viewModel.confirmationModel?.totalCrypto.orEmpty(),
                    viewModel.confirmationModel?.totalFiat.orEmpty(),
                    viewModel.feeIncluded ?: true,
                    true
                )

                // Limits from the confirmation response are applied only after tracking.
                viewModel.applyLimits(confirmData)
            }
            // Shares handleSendoutError with case 15.
            17 -> {
                (receiver as SendoutViewModel).handleSendoutError(p1 as Throwable)
            }
            // Ids 18 through 25 all pass the throwable to the same handleError on the session view
            // model.
            18 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            19 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            20 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            21 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            22 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            23 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            24 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            25 -> {
                (receiver as SessionViewModel).handleError(p1 as Throwable)
            }
            26 -> {
                val result = p1 as DomainModelList
                val viewModel = receiver as LanguageViewModel
                // The list is ordered by a SortingComparator built with 26 before it is mapped, so
                // the display order follows that comparator.
                val sortedLang = result.list
                    .sortedWith(SortingComparator(26))
                // The current language code is read again for each language, and only entries
                // whose code equals it are marked as selected.
                val languages = sortedLang.map { language ->
                    val currentLanguageCode = viewModel.preferences.currentLanguageCode()
                    ChangeLanguage(
                        language.languageCode,
                        language.languageName,
                        language.languageCode == currentLanguageCode
                    )
                }
                // Both LiveData values get the same list, so the filtered list starts out equal to
                // the full one.
                viewModel._languages.setValue(languages)
                viewModel._filteredLanguages.setValue(languages)
            }
            27 -> {
                val viewModel = receiver as LanguageViewModel
                // Network exceptions set EmptyState and API exceptions set LanguageError; other
                // throwables set nothing.
                when (p1 as Throwable) {
                    is VelravikNetworkException -> viewModel._passwordChangedState.setValue(EmptyState)
                    is VelravikApiException -> viewModel._passwordChangedState.setValue(LanguageError)
                }
            }
            28 -> {
                val userProfile = p1 as UserProfileDomainModel?
                val viewModel = receiver as app.username.UsernameViewModel
                // A null profile leaves loading and the username value unchanged; a non-null one
                // ends loading and posts its username.
                if (userProfile != null) {
                    viewModel._loading.setValue(false)
                    viewModel._usernameError.setValue(userProfile.username)
                }
            }
            else -> {
                (receiver as app.username.UsernameViewModel).handleUpdateError(p1 as Throwable)
            }
        }
        // Every branch that completes falls through to this Unit result.
        return Unit
    }
}
