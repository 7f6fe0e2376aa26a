/*
 * Builds the flows that feed the home screen by emitting into a collector given by the caller.
 * caseIndex, fixed at construction, picks one of four sources. Cases 0 and 2 switch a view-model
 * flow on or off by a Boolean. Case 1 marks notifications as read and then reloads them. Any other
 * index builds the main home stream, which depends on whether the user is signed in and has seen
 * the tutorial. Flows that do network work are wrapped in stateStore.track.
 */
package app.features.crypto

import com.velravik.domain.features.home.model.CryptoCurrencyBalance
import app.blockchain.BlockchainType as CryptoNetwork
import app.currency.domain.CurrencyItemDomainModel as FiatCurrency
import app.home.tutorial.HomeTutorialMockData as HomeDashboardData
import app.market.MarketPriceItem
import app.domain.AddressDomainModel
import app.domain.CryptoDomainModel
import app.domain.EmailDomainModel
import app.domain.FeedbackDomainModel
import app.domain.FiatDomainModel
import app.domain.PhoneDomainModel
import app.domain.ProfileAffiliateDomainModel
import app.domain.RiskLevel
import app.domain.SecurityLevelsDomainModel
import app.domain.TwoFaRequirementDomainModel
import app.domain.TwoFaRequirementValuesDomainModel
import app.domain.TwoFaTypeDomainModel
import app.domain.UserProfileDomainModel
import app.domain.UserSecurityLevelDomainModel
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import verification2.VerificationLevel
import app.profile2.BalanceData as PortfolioBalance
import app.profile2.ProfileData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlin.time.Duration.Companion.minutes

class HomeDashboardLoader(
    private val viewModel: HomeViewModel,
    private val caseIndex: Int,
) {
    /**
     * The type of it depends on the case: Boolean for 0 and 2, a notification list for 1, and
     * ignored otherwise. Any other type throws ClassCastException.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        it: Any?,
    ) {
        when (caseIndex) {
            0 -> caseDismissed(collector, it)
            1 -> caseNotifications(collector, caseItems = it as List<NotificationItem>)
            2 -> caseSavedState(collector, it)
            else -> caseMain(collector)
        }
    }

    private suspend fun caseDismissed(
        collector: FlowCollector<Any?>,
        caseMode: Any?,
    ) {
        // With false, an empty flow is emitted, which completes at once without emitting anything.
        collector.emitAll(if (caseMode as Boolean) viewModel.dismissedItems else emptyFlow())
    }

    private suspend fun caseNotifications(
        collector: FlowCollector<Any?>,
        caseItems: List<NotificationItem>,
    ) {
        // With an empty list this stays empty, so the collector returns at once.
        var notificationsFlow: Flow<Any?> = emptyFlow()
        // Nothing to dismiss: no emissions
        if (caseItems.isNotEmpty()) {
            // A single Unit starts the chain so that markNotificationsAsRead runs under the
            // loading tracker. A successful mark triggers a reload (transformLatest cancels any
            // reload still running); a failed one is handed on as MarkAsReadErrorState.
            val markAsReadFlow = flow { emit(Unit) }
                .transformLatest { emitAll(viewModel.markNotificationsAsRead(caseItems)) }
            // onStart puts InitialNotificationsState ahead of everything else, so dismissed items
            // are hidden before any network result. After it comes either MarkAsReadErrorState or
            // the events from the reload.
            notificationsFlow = viewModel.stateStore.track(markAsReadFlow)
                .transformLatest { if (it is MarkAsReadErrorState) emit(it) else emitAll(viewModel.reloadNotifications(caseItems)) }
                .onStart { emit(InitialNotificationsState(caseItems)) }
        }
        collector.emitAll(notificationsFlow)
    }

    private suspend fun caseSavedState(
        collector: FlowCollector<Any?>,
        caseMode: Any?,
    ) {
        // Same on/off switch as caseDismissed, over isCryptoListExpanded.
        collector.emitAll(if (caseMode as Boolean) viewModel.isCryptoListExpanded else emptyFlow())
    }

    private suspend fun caseMain(
        collector: FlowCollector<Any?>,
    ) {
        // The checks run once for each invocation, in order: guest, tutorial not seen, then
        // signed-in data.
        val homeFlow: Flow<Any?> = if (!viewModel.accountRepository.isAuthenticated()) {
            // Rate failures become a failed Result instead of ending the flow, and HomeLoading is
            // emitted first.
            viewModel.stateStore.track(
                viewModel.guestRatesUseCase().asResult().flowOn(Dispatchers.IO),
            )
                .mapLatest { GuestSection(it) as HomeSection }
                .onStart { emit(HomeLoading) }
        } else if (!viewModel.homeTutorial.preferences.sharedPreferences.readBoolean("key_home_tutorial_seen")) {
            // Emits a single value with no loading step and no network call.
            flowOf(TutorialSection(tutorialData()))
        } else {
            val verificationFlow = viewModel.stateStore.track(viewModel.verificationStatusUseCase.invoke())
            val profileFlow = viewModel.stateStore.track(viewModel.profileDataUseCase())
            val notificationsFlow = viewModel.stateStore.track(
                viewModel.recentNotificationsUseCase(20, true).asResult().flowOn(Dispatchers.IO),
            )
            // combine emits nothing until each of the three flows has emitted, then emits again on
            // every new value from any of them. Until then the collector holds HomeLoading.
            combine(verificationFlow, profileFlow, notificationsFlow) { verification, profile, notifications ->
                HomeSectionData(verification, profile, notifications) as HomeSection
            }.onStart { emit(HomeLoading) }
        }
        collector.emitAll(homeFlow)
    }

    // Sample data shown while the home tutorial runs
    private fun tutorialData(): HomeDashboardData {
        // The sample holdings are zero, and their prices match the market items below.
        val balances = listOf(
            CryptoCurrencyBalance("Bitcoin", "0", 0.0, "BTC", "0", 0.0, "EUR", "83204.89", "EUR", null, emptyList()),
            CryptoCurrencyBalance("Ethereum", "0", 0.0, "ETH", "0", 0.0, "EUR", "3119.28", "EUR", null, emptyList()),
            CryptoCurrencyBalance(
                "Tether",
                "0",
                0.0,
                "USDT",
                "0",
                0.0,
                "EUR",
                "1.00",
                "EUR",
                CryptoNetwork.TRC20,
                emptyList(),
            ),
        )
        val profileData = ProfileData(
            createTutorialUser(),
            FiatCurrency(1L, "USD", "USD", 0L, 0),
            PortfolioBalance("0", "USD", balances),
        )
        // The timestamp is in seconds, five minutes ago. For example, a current time of
        // 1,000,000,000 ms gives (1,000,000,000 − 300,000) / 1000 = 999,700.
        val timestamp = (System.currentTimeMillis() - 5.minutes.inWholeMilliseconds) / 1000
        val notifications = listOf(
            NotificationItem(
                "1",
                "Welcome to Coinharbor!",
                "You will see your notification message here",
                timestamp,
                null,
            ),
        )
        val marketItems = listOf(
            MarketPriceItem("BTC", "83204.89", "EUR", "Bitcoin"),
            MarketPriceItem("ETH", "3119.28", "EUR", "Ethereum"),
        )
        // A fresh copy is built on each call, so the timestamp follows the time of the call.
        return HomeDashboardData(profileData, notifications, marketItems)
    }
}

/**
 * The sample user of the home tutorial: no balances, nothing verified, no 2FA. Like the sample
 * balances, it does not depend on the account.
 */
private fun createTutorialUser(): UserProfileDomainModel {
    // The same all-false values are reused for all three requirements, and that requirement fills
    // all three security levels.
    val noTwoFa = TwoFaRequirementValuesDomainModel(false, false)
    val requirement = TwoFaRequirementDomainModel(noTwoFa, noTwoFa, noTwoFa)
    return UserProfileDomainModel(
        0L, "", "tutorial", false, "", "", "", "", 0L, 0L, "UTC", false, false, false, false,
        VerificationLevel.NotVerified, emptyList(), false, false, false, false, 0L, 0L, false,
        EmailDomainModel("", false, false, false),
        PhoneDomainModel(false, ""),
        UserSecurityLevelDomainModel(RiskLevel.LOW, SecurityLevelsDomainModel(requirement, requirement, requirement)),
        AddressDomainModel(""),
        CryptoDomainModel(0.0),
        FiatDomainModel(0.0, 0L),
        FeedbackDomainModel(0L, 0L),
        ProfileAffiliateDomainModel("", ""),
        TwoFaTypeDomainModel(TwoFactorAuthMethod.NONE, TwoFactorAuthMethod.NONE, TwoFactorAuthMethod.NONE),
        emptyList(),
    )
}

/** Each value as a successful Result; a failure ends the flow with one failed Result instead of throwing. */
private fun <T> Flow<T>.asResult(): Flow<Result<T>> =
    map { Result.success(it) }.catch { emit(Result.failure(it)) }
