/*
 * Applies the values of a home-screen flow to the state held by HomeViewModel. Each value is
 * routed to one of two handlers: notification events or home sections. Notification events change
 * only the notifications of a ProfileMarketState and reset dismissedItems. Home sections replace
 * or adjust the whole homeUiState and can also write KYC keys to savedStateHandle and start the
 * tutorial. Changes that depend on the current state go through update; full replacements assign
 * value directly.
 */
package app.features.crypto

import com.velravik.domain.features.verification.models.KycLevelStatus
import kotlinx.coroutines.flow.FlowCollector
import app.convert.state.exceptionOrNull
import app.convert.state.map
import spotlight.WithTarget
import kotlinx.coroutines.flow.update
import timber.log.Timber
import app.features.crypto.NotificationsState as NotificationEvent
import app.features.crypto.SkeletonMarketState as MarketLoading

/**
 * Mode 0 expects NotificationEvent values and any other mode expects HomeSection. A value of the
 * other type fails the cast with ClassCastException.
 */
class HomeDashboardCollector(
    private val viewModel: HomeViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Called once for each upstream value, so the mode fixed at construction routes every value of
     * that flow to the same handler.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> handleNotificationEvent(value as NotificationEvent)
            else -> handleHomeEvent(value as HomeSection)
        }
    }

    suspend fun handleNotificationEvent(event: NotificationEvent) {
        when (event) {
            is InitialNotificationsState -> {
                // Matching is by eventName, not by item, so all notifications that share a
                // dismissed name are hidden. For example, dismissed [a] over current [a, b, a]
                // leaves [b].
                val dismissedEventNames = event.dismissedNotifications.map { it.eventName }.toSet()
                // update can run the lambda more than once if the state changes at the same
                // moment, so the lambda only computes a new state and has no side effects.
                viewModel.homeUiState.update { currentState ->
                    if (currentState is ProfileMarketState) {
                        val filtered = currentState.notifications.filter { it.eventName !in dismissedEventNames }
                        currentState.copy(
                            notifications = filtered,
                        )
                    } else {
                        // Guest and skeleton states have no notification list, so the dismissal
                        // leaves them unchanged.
                        currentState
                    }
                }
            }

            is ClearDismissedEvent -> {
                // Resets the dismissed list without touching homeUiState.
                viewModel.dismissedItems.value = emptyList()
            }

            is LoadNotificationsSuccessState -> {
                // The reloaded list replaces the shown one whole, so items hidden at the start are
                // kept out only if the reload no longer returns them.
                viewModel.dismissedItems.value = emptyList()
                viewModel.homeUiState.update { currentState ->
                    if (currentState is ProfileMarketState) {
                        currentState.copy(
                            notifications = event.newNotifications,
                        )
                    } else {
                        currentState
                    }
                }
            }

            is LoadNotificationsErrorState -> {
                viewModel.dismissedItems.value = emptyList()
                // A failed reload is only logged, so the list filtered by
                // InitialNotificationsState stays on screen.
                Timber.d(event.error, "Error loading recent notifications after dismiss")
            }

            is MarkAsReadErrorState -> {
                // Restore the deleted notifications
                viewModel.dismissedItems.value = emptyList()
                // The error is reported first; then the dismissed items are merged back and sorted
                // newest first. For example, shown [t=5] plus dismissed [t=9, t=1] gives [9, 5,
                // 1].
                viewModel.handleError(event.error)
                viewModel.homeUiState.update { currentState ->
                    if (currentState is ProfileMarketState) {
                        currentState.copy(
                            notifications = (currentState.notifications + event.dismissedNotifications)
                                .sortedByDescending { it.timestamp },
                        )
                    } else {
                        currentState
                    }
                }
            }
        }
    }

    suspend fun handleHomeEvent(event: HomeSection) {
        when (event) {
            // A guest state falls back to the skeleton, a profile state keeps its data with
            // isLoading set, and the skeleton stays as it is.
            HomeLoading -> viewModel.homeUiState.update {
                when (it) {
                    is GuestMarketState ->
                        MarketLoading
                    is ProfileMarketState ->
                        it.copy(
                            isLoading = true,
                        )
                    MarketLoading -> it
                }
            }

            is GuestSection -> {
                // The error is only logged, and the state is still built from event.rates.
                event.rates.exceptionOrNull()?.let { Timber.d(it, "Home/dashboard guest rates error") }
                viewModel.homeUiState.value =
                    GuestMarketState(
                        event.rates.map { rates -> viewModel.mapExchangeRates(rates) },
                    )
            }

            is TutorialSection -> {
                val realState = event.data
                // The tutorial state is built from the sample data: isIdVerified is fixed to true
                // and the crypto list is expanded.
                viewModel.isCryptoListExpanded.value = true
                viewModel.homeUiState.value =
                    ProfileMarketState(
                        profileData = realState.profileData,
                        marketPriceItems = realState.marketPriceItems,
                        notifications = realState.notifications,
                        isIdVerified = true,
                    )
                // Three steps are labelled 1/3 to 3/3, and only the second has a callback, which
                // calls onHomeTutorialNext. The numbers are passed to WithTarget as they stand.
                val tutorial = TutorialState(
                    group = "home_tutorial",
                    targets =
                        listOf(
                            WithTarget("home_target_1", null, 2132017794, 2132017705, "1/3", null),
                            WithTarget(
                                "home_target_2",
                                null,
                                2132017795,
                                2132017705,
                                "2/3",
                                { viewModel.onHomeTutorialNext() },
                            ),
                            WithTarget("home_target_3", null, 2132017796, 2132017679, "3/3", null),
                        ),
                )
                // Only start the tutorial when no other one is active
                if (SpotlightManager.activeTutorial.value == null) {
                    // Never replaces a tutorial that is already running, so this one is simply not
                    // shown then.
                    SpotlightManager.activeTutorial.value = tutorial
                }
            }

            is HomeSectionData -> {
                (
                    event.verificationStatusResult.exceptionOrNull()
                        ?: event.profileDataResult.exceptionOrNull()
                        ?: event.notificationsResult.exceptionOrNull()
                )?.let { viewModel.handleError(it) }
                // The error handling above reports at most one error: verification first, then
                // profile, then notifications. The KYC keys below are written only when
                // verification succeeded.
                val status = event.verificationStatusResult.getOrNull()
                if (status != null) {
                    viewModel.savedStateHandle["ALLOWED_KYC_TYPES"] = status.allowedKycTypes
                    viewModel.savedStateHandle["KYC_STATUS"] = viewModel.kycEventSender.getIdStatus(status)
                    val isVerified = viewModel.kycStatusState.value == KycLevelStatus.VERIFIED
                    // Sets the dialog key and isKycLoading only while the user is not verified and
                    // the dialog is not yet marked as shown.
                    if (!isVerified && !viewModel.verifyIdDialogShownState.value) {
                        viewModel.savedStateHandle["VERIFY_ID_DIALOG_SHOWN"] = true
                        viewModel.isKycLoading.value = true
                    }
                }
                val loadedProfileData = event.profileDataResult.getOrNull()
                // If the profile failed to load, the previous data from currentData() is used. The
                // market items come from the same source, and if both are null the list is empty.
                val profileData = loadedProfileData ?: viewModel.currentData()
                val marketItems = loadedProfileData?.let(viewModel::mapCryptoBalances)
                    ?: viewModel.currentData()?.let(viewModel::mapCryptoBalances)
                    ?: emptyList()
                // If notifications failed to load, the list already shown in a ProfileMarketState
                // is kept; otherwise the list is empty.
                val notifications = event.notificationsResult.getOrNull()
                    ?: (viewModel.homeUiState.value as? ProfileMarketState)?.notifications
                    ?: emptyList()
                // The whole state is replaced, and isIdVerified is read from kycStatusState at
                // this moment.
                viewModel.homeUiState.value =
                    ProfileMarketState(
                        profileData = profileData,
                        marketPriceItems = marketItems,
                        notifications = notifications,
                        isIdVerified =
                            viewModel.kycStatusState.value == KycLevelStatus.VERIFIED,
                    )
            }
        }
    }
}
