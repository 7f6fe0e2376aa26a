/*
 * Builds the post-send screen's state once, in init, from the navigation args. It formats the
 * amounts and the limit hint, publishes them in stateFlow, and schedules the app-feedback effect
 * one second later. reduce maps each of the three intents to analytics and navigation: closing the
 * chain, starting another send of the same currency, or opening a UsernameRequest chosen by the
 * next KYC level.
 */
package app.flow.suspend

import androidx.lifecycle.viewModelScope
import app.analytics.params.ReceiveScreenTracker as ActionStateCallback
import app.analytics.params.EntryPointObject
import app.analytics.params.EntryPointParam
import app.analytics.params.SendoutScreenEvent
import app.analytics.params.TrackerHolder
import app.analytics.params.TypeAttribute
import app.analytics.params.WalletScreenOpenEvent
import app.auth4.AuthErrorHandler
import errors.ErrorHandler
import app.model.bundles.DataBundle as OfferRouter
import app.model.bundles.SendScreen
import app.model.bundles.SendScreenOld
import app.navigation.UsernameRequest
import app.offersearch.DisputeHolder as OfferSearchRequestHandler
import app.session.BaseFlowHolder
import app.session2.SessionHolder
import app.offersearch.DisputeAction
import app.ui4.normalizeAmount
import app.flow.suspend.FlowEvent as SelriRoSuccessIntent
import com.velravik.domain.features.wallet.CryptoCurrency
import com.velravik.navigation.args.SelriRoSuccessArgs
import config.flags.FeatureFlag
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelriRoSuccessViewModel(
    private val args: SelriRoSuccessArgs,
    private val navigator: OfferRouter,
    private val sessionManager: SessionHolder,
    private val kycEvents: OfferSearchRequestHandler,
    private val analytics: ActionStateCallback,
    private val sendScreenTracker: TrackerHolder,
    authErrorHandler: AuthErrorHandler,
    errorHandler: ErrorHandler,
) : BaseFlowHolder<SelriRoSuccessState, SelriRoSuccessIntent, ShowAppFeedbackDialogEvent>(
    authErrorHandler,
    errorHandler,
) {
    /**
     * A placeholder with UNKNOWN currency and empty amounts. getConfig returns this placeholder,
     * not the state built in init.
     */
    val initialState = SelriRoSuccessState(CryptoCurrency.UNKNOWN, "", "", null)

    override fun getConfig() = initialState

    /**
     * Must be declared above init, because initializers run in textual order and init assigns to
     * it.
     */
    val stateFlow = MutableStateFlow(initialState)

    init {
        val limitsData = args.limitsData
        val fiatLeft = limitsData.fiatLeft
        val percentLeft = limitsData.percentLeft
        val advice = when {
            // With no next level, a blank fiatLeft or no percentLeft, there is no hint. Above 10
            // percent left, the result is Advice with the normalized fiatLeft and the fiat code.
            // The comparison is strict, so 11 gives Advice while 10 gives NoAdvice.
            limitsData.nextKycLevel == null || fiatLeft.isNullOrBlank() || percentLeft == null -> null
            percentLeft > 10 -> {
                Advice("${normalizeAmount(fiatLeft)} ${args.fiatCurrency}")
            }
            else -> NoAdvice
        }
        // The formats "amount code" and "~ amount code" are required, because
        // SelriRoSuccessState.balance splits them at the last space and strips the "~ ".
        stateFlow.value = SelriRoSuccessState(
            cryptoCurrency = args.cryptoCurrency,
            cryptoAmount = "${normalizeAmount(args.cryptoAmount, args.cryptoCurrency)} ${args.cryptoCurrency.value}",
            fiatAmount = "~ ${normalizeAmount(args.fiatAmount)} ${args.fiatCurrency}",
            limits = advice,
        )
        // Prompt for app feedback a second after the screen opens.
        viewModelScope.launch {
            // The delay runs in viewModelScope, so the effect is dropped if the view model is
            // cleared within the second.
            delay(1000)
            handleEffect(ShowAppFeedbackDialogEvent)
        }
    }

    override suspend fun reduce(action: SelriRoSuccessIntent) {
        when (action) {
            // The screen-open event and the optional DisputeAction are sent before finishChain;
            // the safe call skips the intent when dataSource is null.
            ClearEvent -> {
                sendScreenTracker.tracker.track(
                    WalletScreenOpenEvent(
                        arrayOf(EntryPointObject("send_result_screen")), 9
                    )
                )
                kycEvents.dataSource?.sendIntent(DisputeAction.FOURTH)
                navigator.first.finishChain()
            }
            InitEvent -> {
                analytics.tracker.track(
                    SendoutScreenEvent(
                        arrayOf(EntryPointParam("result_screen_send_more"), TypeAttribute(args.cryptoCurrency.value)), 4
                    )
                )
                val cryptoCurrency = args.cryptoCurrency
                // The flag only picks the new or old send screen; both open for the same currency
                // with no username.
                val screen = if (navigator.third.resolve(FeatureFlag.SEND_CRYPTO_NEW)) {
                    SendScreen(
                        currencyCode = cryptoCurrency.value,
                        username = null
                    )
                } else {
                    SendScreenOld(
                        currencyCode = cryptoCurrency.value,
                        username = null
                    )
                }
                navigator.first.navigate(screen)
            }
            EmailUpdateEvent -> {
                // Levels 2, 3 and 4 map to requests 1, 2 and 3. Any other level, including null,
                // does nothing, and so does a null navigator.
                when (args.limitsData.nextKycLevel) {
                    2 -> sessionManager.navigator?.navigate(UsernameRequest(1, true))
                    3 -> sessionManager.navigator?.navigate(UsernameRequest(2, true))
                    4 -> sessionManager.navigator?.navigate(UsernameRequest(3, true))
                }
            }
        }
    }
}
