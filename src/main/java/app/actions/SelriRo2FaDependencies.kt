package app.actions

import app.session3.ConfirmRequest
import app.state.StateHolder
import app.twofactor.TwoFactorSource
import app.twofactor.VerifyTwoFaCodeCollector
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import domain.Empty
import flows.FlowBuilder
import kotlinx.coroutines.flow.Flow
import mvi.MviEffect
import navigation.Router
import navcommands.NavBackEntry
import app.model.bundles.DataBundle

/** Sends the 2FA code of the send's method (SMS or e-mail) to the signed-in account. */
class VerifyTwoFaUseCase(private val source: TwoFactorSource) {
    operator fun invoke(token: String, type: String): Flow<Empty> =
        FlowBuilder { VerifyTwoFaCodeCollector(source.twoFactorApi, token, type).collect(this) }
}

/** The send's confirmation with the 2FA code, through the sendout API the state holder's model holds; a wrong code fails as Wrong2FACode. */
class SelriRoRepository(private val sendoutRepository: StateHolder) {
    /** The sendout API holder that the confirmation goes through. */
    val repository: core.Model get() = sendoutRepository.model

    fun confirmSendout(code: String, address: String): Flow<SendoutConfirmDataResponseEntity?> =
        app.flow.FlowCreator.wrap(FlowBuilder(ConfirmRequest(sendoutRepository.model, code, address, null)))
}

/** Hands the 2FA step's result back to the send screen that opened it. */
class EventViewModelEffects(private val dataBundle: DataBundle) {
    fun eventEffectsBuilder(): ResultSender = ResultSender(dataBundle.first)

    class ResultSender(private val router: Router) {
        /** Closes the 2FA step. */
        fun clear() = router.executeCommands(NavBackEntry())

        fun send(value: Any, key: String) = router.resultRegistry.sendResult(key, value)
    }
}

/** The send takes longer than usual: the screen shows that it is still on its way. */
object ShowDialogEvent : MviEffect

/** Any other failure: the screen drops what it showed. */
object HideDialogEvent : MviEffect

/** An SMS code is on its way: the screen listens for it. */
object StartSmsRetrieverEvent : MviEffect

/** The code check started: the screen hides the keyboard. */
object ArgsFactory : MviEffect
