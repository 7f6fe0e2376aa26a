package app.profile

import androidx.lifecycle.MutableLiveData
import app.account.SessionManager
import app.error.BlockedByTheUser
import app.error.EmailNotVerified
import app.error.ErrorHandler
import app.error.ErrorMessage
import app.glossary.SessionGlossary
import app.marketplace.ProfileRepository
import app.marketplace.TradeOptions
import app.marketplace.TradeRepository
import app.navigation.Sendout
import app.publicprofile.PublicProfileView
import app.routing.NavigationHelper
import app.routing.state.NavigationData
import app.sendout.SendoutUseCase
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

    private val errorEvents = MutableLiveData<ProfileSheetEvent>()
    val errorEventsView: MutableLiveData<ProfileSheetEvent> = errorEvents

    private val userFeedbackEvents = MutableLiveData<ProfileNavigationEvent>()
    val userFeedbackEventsView: MutableLiveData<ProfileNavigationEvent> = userFeedbackEvents

    private val sendoutEvents = MutableLiveData<Sendout>()
    val sendoutEventsView: MutableLiveData<Sendout> = sendoutEvents

    val publicProfileData = MutableLiveData<PublicProfileResponseDataEntity>()
    val publicProfileDataView = publicProfileData

    val activeOffersState = MutableLiveData<ActiveOffersState>()
    val activeOffersStateView = activeOffersState

    val activeTradesState = MutableLiveData<ActiveTradesState>()
    val activeTradesStateView = activeTradesState

    val languagesState = MutableLiveData<LanguagesState>()
    val languagesStateView = languagesState

    val buyButtonState = MutableLiveData<ActionButtonState>()
    val buyButtonStateView = buyButtonState

    val sellButtonState = MutableLiveData<ActionButtonState>()
    val sellButtonStateView = sellButtonState

    val tradeOffersState = MutableLiveData<ProfileTradeOffersState>()
    val tradeOffersStateView = tradeOffersState

    /**
     * Does nothing until a public profile with a username has loaded.
     */
    fun emitUserFeedback() {
        val profileName = publicProfileData.value?.username ?: return
        userFeedbackEvents.setValue(UserFeedback(profileName))
    }

    override val currentSession: NavigationData
        get() = navigationHelper.c

    override fun expireSession(expired: Boolean) {
        // An expired session and an active one take different branches.
        if (expired) navigationHelper.c.t() else navigationHelper.c.s()
    }

    override fun handleApiError(error: Strings) {
        // ErrorMessage values raise no event. Only the two named errors reach the sheet.
        when (error) {
            EmailNotVerified -> errorEvents.setValue(OwnProfileTransactionError)
            BlockedByTheUser -> errorEvents.setValue(ConnectionError)
            is ErrorMessage  -> Unit
        }
    }

    override fun handleError(error: Throwable) {
        // Branches are checked top to bottom and the first match wins, so subtypes must stay above
        // their supertypes. Any other throwable raises no event. A null message becomes an empty
        // string.
        when (error) {
            is UserBlockingIsNotPermitted -> errorEvents.setValue(ErrorState(error.message.orEmpty()))
            is VelravikNetworkException     -> errorEvents.setValue(ConnectionError)
            is VelravikApiException         -> errorEvents.setValue(OwnProfileTransactionError)
        }
    }

    override fun onUserProfileClick(profile: PublicProfileView) {
        // This can be null before the profile loads. The sendout event is still sent with a null
        // name.
        val profileName = publicProfileData.value?.username
        sendoutEvents.setValue(Sendout(SendoutOpenFrom.PUBLIC_PROFILE, profile.message, profileName))
    }

    // Updates both trade buttons after a trade action; skipped until both button states exist.
    fun applyTradeAction(action: UserActionDomainModel, option: TradeOptions) {
        val buyButton = buyButtonState.value ?: return
        val sellButton = sellButtonState.value ?: return

        // A null message skips the success event but still updates the buttons.
        action.message?.let { errorEvents.setValue(SuccessState(it)) }

        // Read the selections before either state is replaced below.
        val buyState = buyButton.isSelected
        val sellState = sellButton.isSelected

        // For BUY and SELL, the acted button keeps its selection with false as the second
        // argument, and the other becomes (true, true). For the PRESS options, the pressed button
        // keeps its selection, the other is forced to false, and both take true as the second
        // argument.
        when (option) {
            TradeOptions.BUY  -> {
                buyButtonState.setValue(ActionButtonState(buyState, false))
                sellButtonState.setValue(ActionButtonState(true, true))
            }

            TradeOptions.SELL -> {
                buyButtonState.setValue(ActionButtonState(true, true))
                sellButtonState.setValue(ActionButtonState(sellState, false))
            }

            TradeOptions.BUY_PRESS -> {
                buyButtonState.setValue(ActionButtonState(buyState, true))
                sellButtonState.setValue(ActionButtonState(false, true))
            }

            TradeOptions.SELL_PRESS -> {
                buyButtonState.setValue(ActionButtonState(false, true))
                sellButtonState.setValue(ActionButtonState(sellState, true))
            }
        }
    }
}
