/*
 * Routes deep-link events to screens. dispatchPending takes the stored pending event only after a
 * blocking authentication check passes, and hands it to handleEvent. handleEvent maps each event
 * type to a destination on the session holder's navigator, sometimes sending an intent through the
 * dispute holder's data source first. Every call goes through ?., so a null navigator or data
 * source drops that step silently.
 */
package app.trade.state

import app.biometric.BiometricSource

import deeplink.DeepLinkRouter
import app.navigation.Chat
import app.navigation.KycLevelDestination
import app.navigation.OfferView
import app.navigation.TradesDestination
import app.navigation.UsernameRequest
import app.offersearch.DisputeAction
import app.offersearch.DisputeHolder
import app.offersearch.OfferSearch
import app.passcode.SessionStore
import app.session2.SessionHolder
import app.ui4.BundleCompat

import com.velravik.domain.features.verification.models.KycLevelStatus

import kotlinx.coroutines.runBlocking

class KycVerificationPresenter (
    private val navigationEventSender: SessionHolder,
    private val analyticsEventSender: DisputeHolder,
    private val pendingStore: DeepLinkRouter,
    private val deepLinkAnalytics: DeepLinkRouter,
    private val verificationService: BiometricSource,
) {

    // Handles the stored pending event, if any, once the session check succeeds.
    // The stored event is cleared before it is handled.
    fun dispatchPending() {
        // Blocks the calling thread until the check finishes. The service passed in must also be a
        // SessionStore, or the cast throws.
        if (runBlocking { (verificationService as SessionStore).isAuthenticated() }) {
            pendingStore.pendingDeepLink?.let {
                // Clearing first means a later dispatchPending, including one triggered while
                // handling, won't replay the same event.
                pendingStore.pendingDeepLink = null
                handleEvent(it)
            }
        }
    }

    fun handleEvent(event: BundleCompat) {
        // The when is a statement, so an event of any other type does nothing.
        when (event) {

            is AccountVerificationLink -> {
                navigationEventSender.navigator?.navigate(UsernameRequest(0, false))
            }

            is TradeDetails -> {
                // Only the third Chat argument differs from the SolroNix branch.
                navigationEventSender.navigator?.navigate(Chat(event.hash, true, false))
            }

            is SolroNix -> {
                navigationEventSender.navigator?.navigate(
                    Chat(
                        event.hash, true, true
                    )
                )
            }

            is OffersFallbackLink -> {
                analyticsEventSender.dataSource?.sendIntent(OfferSearch(event.offerType, event.currency))
                navigationEventSender.navigator?.navigate(TradesDestination)
            }

            // Open Offer as given on offer hash ID
            is Offer -> {
                navigationEventSender.navigator?.navigate(OfferView(event.hashId, null))
            }

            // Matched with ==, not by type.
            CredentialData -> {
                analyticsEventSender.dataSource?.sendIntent(DisputeAction.THIRD)
                navigationEventSender.navigator?.navigate(TradesDestination)
            }

            is TransactionDetails -> {
                // no navigation for transaction details
            }


            is KycVerificationStatus -> {
                // Any status other than VERIFIED goes to the same UsernameRequest(0, false) as
                // AccountVerificationLink.
                if (event.verificationStatus == KycLevelStatus.VERIFIED)
                    navigationEventSender.navigator?.navigate(
                        KycLevelDestination(
                            event.verificationType
                        )
                    )

                else navigationEventSender.navigator?.navigate(UsernameRequest(0, false))
            }
        }
    }
}
