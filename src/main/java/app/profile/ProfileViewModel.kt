/*
 * Holds the public-profile screen's state as LiveData streams and turns loads, clicks, trade
 * actions and failures into updates on them. A load ends in handleProfileSuccess, which fills the
 * profile, both action buttons, the user info, trades and offers. Every click handler except
 * onUserProfileClick reads the stored profile's username and emits nothing until a profile has
 * been set. Trade actions end in applyTradeAction, which needs both button states that a load
 * sets. Failures are mapped by handleError and handleApiError into sheet events, and each stream
 * is reachable under two or three names that all refer to one object.
 */
package app.profile

import androidx.lifecycle.MutableLiveData
import app.notificationpreferences.SingleLiveEvent
import app.session2.SessionHolder as SessionManager
import app.error.BlockedByTheUser
import app.error.EmailNotVerified
import app.error.ErrorHandler
import app.error.ErrorMessage
import app.auth4.AuthErrorHandler as SessionGlossary
import app.marketplace.ProfileRepository
import app.offer.bankaccounts.TrustState as TradeOptions
import app.marketplace.TradeRepository
import app.navigation.Sendout
import app.navigation.Destination
import com.velravik.featuremarketplace.profile.views.UserInfoViewData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import java.util.Locale
import offers.ActiveOfferItemData
import offers.ProfileTradeItemData
import offers.TradeStatus
import com.velravik.domain.features.home.model.CryptoCurrencyBalance as PublicProfileView
import app.dispatch.DispatcherProvider as NavigationHelper
import app.tracking.SessionTracker as NavigationData
import app.flow.builders.KycVerificationViewModel as SendoutUseCase
import app.session.SessionViewModel
import app.ui.components2.Strings
import app.usecases.ProfileUseCase
import app.useraction.UserActionDomainModel
import com.velravik.data.exceptions.VelravikApiException
import com.velravik.data.exceptions.VelravikNetworkException
import com.velravik.data.exceptions.UserBlockingIsNotPermitted
import com.velravik.data.features.marketplacenew.publicprofile.PublicProfileResponseDataEntity
import com.velravik.domain.features.sendout.models.SendoutOpenFrom

class ProfileViewModel(
    val profileRepository: ProfileRepository,
    val tradeRepository: TradeRepository,
    val sendoutUseCase: SendoutUseCase,
    val navigationHelper: NavigationHelper,
    val profileUseCase: ProfileUseCase,
    val sessionManager: SessionManager,
    sessionGlossary: SessionGlossary
) : SessionViewModel(sessionGlossary), ErrorHandler {

    /**
     * Each stream also has a view alias, and a property getter below, referring to this same
     * object, so a value set through one name is seen through all.
     */
    @JvmField val errorEvents = MutableLiveData<ProfileSheetEvent>()
    val errorEventsView: MutableLiveData<ProfileSheetEvent> = errorEvents

    /**
     * Navigation events go through a SingleLiveEvent but are also exposed, typed as plain
     * MutableLiveData.
     */
    @JvmField val userFeedbackEvents = SingleLiveEvent<ProfileNavigationEvent>()
    val userFeedbackEventsView: MutableLiveData<ProfileNavigationEvent> = userFeedbackEvents

    @JvmField val sendoutEvents = MutableLiveData<Destination>()
    val sendoutEventsView: MutableLiveData<Destination> = sendoutEvents

    val publicProfileData = MutableLiveData<PublicProfileResponseDataEntity>()
    @JvmField val publicProfileDataView = publicProfileData

    val activeOffersState = MutableLiveData<ActiveOffersData>()
    val activeOffersStateView = activeOffersState

    val activeTradesState = MutableLiveData<List<ProfileTradeItemData>?>()
    val activeTradesStateView = activeTradesState

    val languagesState = MutableLiveData<UserInfoViewData>()
    val languagesStateView = languagesState

    val buyButtonState = MutableLiveData<ActionButtonState>()
    @JvmField val buyButtonStateView = buyButtonState

    val sellButtonState = MutableLiveData<ActionButtonState>()
    @JvmField val sellButtonStateView = sellButtonState

    val tradeOffersState = MutableLiveData<Boolean>()
    val tradeOffersStateView = tradeOffersState

    /**
     * Returns without an event before any profile is loaded.
     */
    fun emitUserFeedback() {
        val profileName = publicProfileData.value?.username ?: return
        userFeedbackEvents.setValue(UserFeedback(profileName))
    }

    override fun getCurrentSession(): NavigationData =
        navigationHelper.sessionScope

    override fun expireSession(expired: Boolean) {
        if (expired) navigationHelper.sessionScope.onFlowStarted() else navigationHelper.sessionScope.onFlowFinished()
    }

    /**
     * Only two API errors produce a sheet event; ErrorMessage values and any other value emit
     * nothing.
     */
    override fun handleApiError(error: Strings) {
        when (error) {
            EmailNotVerified -> errorEvents.setValue(OwnProfileTransactionError)
            BlockedByTheUser -> errorEvents.setValue(ConnectionError)
            is ErrorMessage  -> Unit
        }
    }

    /**
     * Branches are tried top to bottom and the first matching type wins; any other throwable emits
     * nothing, and a null message becomes an empty ErrorState message.
     */
    override fun handleError(error: Throwable) {
        when (error) {
            is UserBlockingIsNotPermitted -> errorEvents.setValue(ErrorState(error.message.orEmpty()))
            is VelravikNetworkException     -> errorEvents.setValue(ConnectionError)
            is VelravikApiException         -> errorEvents.setValue(OwnProfileTransactionError)
        }
    }

    /**
     * Unlike the other click handlers this emits even before a profile is loaded, passing a null
     * username in that case.
     */
    fun onUserProfileClick(profile: PublicProfileView) {
        val profileName = publicProfileData.value?.username
        sendoutEvents.setValue(Sendout(SendoutOpenFrom.PUBLIC_PROFILE, profile.cryptoCode, profileName))
    }

    // Updates both trade buttons after a trade action; skipped until both button states exist.
    fun applyTradeAction(action: UserActionDomainModel, option: TradeOptions) {
        val buyButton = buyButtonState.value ?: return
        val sellButton = sellButtonState.value ?: return

        // A non-null action message is shown as a SuccessState sheet event before the buttons
        // change.
        action.message?.let { errorEvents.setValue(SuccessState(it)) }

        // Both current selections are read before any setValue, so each branch can carry one
        // button's old value forward.
        val buyState = buyButton.isSelected
        val sellState = sellButton.isSelected

        when (option) {
            // Example: after a load gives trust (true, true) and block (false, false), BLOCKED
            // gives trust (true, false) and block (true, true).
            TradeOptions.BLOCKED -> {
                buyButtonState.setValue(ActionButtonState(buyState, false))
                sellButtonState.setValue(ActionButtonState(true, true))
            }

            TradeOptions.TRUSTED -> {
                buyButtonState.setValue(ActionButtonState(true, true))
                sellButtonState.setValue(ActionButtonState(sellState, false))
            }

            // UNBLOCKED resets the block button to (false, true) whatever it was before.
            TradeOptions.UNBLOCKED -> {
                buyButtonState.setValue(ActionButtonState(buyState, true))
                sellButtonState.setValue(ActionButtonState(false, true))
            }

            TradeOptions.UNTRUSTED -> {
                buyButtonState.setValue(ActionButtonState(false, true))
                sellButtonState.setValue(ActionButtonState(sellState, true))
            }
        }
    }

    // The screen's streams, under the names that the fragment observes them by.
    val navigation: MutableLiveData<ProfileNavigationEvent> get() = userFeedbackEventsView
    val viewEffects: MutableLiveData<ProfileSheetEvent> get() = errorEventsView
    val trades: MutableLiveData<List<ProfileTradeItemData>?> get() = activeTradesStateView
    val activeOffers: MutableLiveData<ActiveOffersData> get() = activeOffersStateView
    val profileInfo: MutableLiveData<PublicProfileResponseDataEntity> get() = publicProfileDataView
    val userInfoViewData: MutableLiveData<UserInfoViewData> get() = languagesStateView
    /**
     * The buy stream backs trustButtonState and the sell stream backs blockButtonState, so
     * applyTradeAction's buy and sell branches drive the trust and block buttons.
     */
    val trustButtonState: MutableLiveData<ActionButtonState> get() = buyButtonStateView
    val blockButtonState: MutableLiveData<ActionButtonState> get() = sellButtonStateView
    val interactionButtonsState: MutableLiveData<Boolean> get() = tradeOffersStateView
    val externalNavigation: MutableLiveData<Destination> get() = sendoutEventsView

    /** Collects the flow: each value goes to onValue, and a failure to onError. */
    suspend fun <T> Flow<T>.launch(onValue: (T) -> Unit, onError: (Throwable) -> Unit) {
        catch { onError(it) }.collect { onValue(it) }
    }

    /**
     * Shows a loaded profile: its data, the trust and block buttons, the user information with at
     * most three languages listed, and the profile's trades and active offers. The interaction
     * buttons are locked on the viewer's own profile.
     */
    fun handleProfileSuccess(data: CalculatorProfilesData) {
        val profile = data.publicProfile
        publicProfileData.setValue(profile)
        // Example: isTrusted true and isBlocked false give trust (true, true) and block (false,
        // false).
        buyButtonState.setValue(ActionButtonState(profile.isTrusted, !profile.isBlocked))
        sellButtonState.setValue(ActionButtonState(profile.isBlocked, !profile.isTrusted))
        // True only when both usernames are exactly equal as strings.
        tradeOffersState.setValue(profile.username == data.ownProfile.username)
        val languages = profile.languages
        // Four languages [en, de, fr, es] give "en, de, fr…", the overflow flag true and an extra
        // count of 1; three or fewer are joined in full with count 0.
        val languagesText = if (languages.size > 3) "${languages.subList(0, 3).joinToString(", ")}\u2026" else languages.joinToString(", ")
        // A Locale with an empty language turns the country code into a display name in the
        // default locale, or the code itself when no name is known.
        languagesState.setValue(
            UserInfoViewData(
                profile.bio, profile.joined, Locale("", profile.country).displayCountry, profile.country,
                languagesText, languages.size > 3, maxOf(languages.size - 3, 0),
            )
        )
        // A null trades list is posted as null and null entries are dropped; a missing amount
        // leaves only " USD"-style text, an unmatched status id becomes null and a missing
        // timestamp 0.
        activeTradesState.setValue(profile.trades?.filterNotNull()?.map { trade ->
            ProfileTradeItemData(
                trade.tradeId,
                "${trade.fiatAmount?.toPlainString().orEmpty()} ${trade.fiatCurrencyCode.orEmpty()}",
                "${trade.cryptoAmount?.toPlainString().orEmpty()} ${trade.cryptoCurrencyCode.orEmpty()}",
                trade.cryptoCurrencyCode.orEmpty(),
                trade.paymentMethod.orEmpty(),
                TradeStatus.values().firstOrNull { it.id == trade.status },
                trade.timestamp ?: 0L,
            )
        })
        // A missing count becomes 0 and a null offer list stays null; margin is null when absent
        // or unparsable, while percentPerUsd falls back to 0.0, so "abc" gives null and 0.0.
        activeOffersState.setValue(
            ActiveOffersData(profile.activeOffersCount ?: 0, profile.activeOffers?.filterNotNull()?.mapTo(ArrayList()) { offer ->
                ActiveOfferItemData(
                    offer.offerId,
                    offer.paymentMethodName.orEmpty(),
                    offer.paymentMethodLabel.orEmpty(),
                    "${offer.fiatPerCrypto?.toPlainString().orEmpty()} ${offer.fiatCurrencyCode.orEmpty()}",
                    offer.cryptoCurrencyCode.orEmpty(),
                    offer.limits.orEmpty(),
                    offer.offerMargin?.toDoubleOrNull(),
                    offer.percentPerUsd?.toDoubleOrNull() ?: 0.0,
                    offer.offerType.orEmpty(),
                    offer.tags.orEmpty(),
                )
            })
        )
    }

    /**
     * The event carries the loaded profile's username; nothing is emitted before a load.
     */
    fun onActiveTradesClick() {
        val profileName = publicProfileData.value?.username ?: return
        userFeedbackEvents.setValue(ActiveTrades(profileName))
    }

    /**
     * Same guard as onActiveTradesClick, for the offers list.
     */
    fun onActiveOffersClick() {
        val profileName = publicProfileData.value?.username ?: return
        userFeedbackEvents.setValue(ActiveOffers(profileName))
    }

    fun onFeedbackClick() = emitUserFeedback()

    /**
     * Posts the full list as a sheet event, not the three-item text; nothing is emitted before a
     * load.
     */
    fun onLanguagesClick() {
        val languages = publicProfileData.value?.languages ?: return
        errorEvents.setValue(Languages(languages))
    }

    companion object {
        /** The Java form of applyTradeAction, for the suspend blocks that apply a user action. */
        @JvmStatic
        fun applyTradeAction(viewModel: ProfileViewModel, action: UserActionDomainModel, option: TradeOptions) =
            viewModel.applyTradeAction(action, option)
    }
}
