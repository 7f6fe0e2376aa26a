/*
 * Wraps one view-model method as a two-argument function and chooses the body by index. Indexes 0,
 * 2, 4, 5 and 7 pass the first argument as a Throwable to an error handler. Indexes 1, 3 and 6,
 * and every index outside 0 to 7, apply a success result to view-model state. The second argument
 * is never read, and every path returns Unit. The receiver is cast to the view model each index
 * expects, so pairing an index with another receiver type throws ClassCastException.
 */
package app.username

import app.analytics.EventParam
import app.analytics.params.UtmCampaign2
import app.analytics.params.LoginEvent
import app.analytics.params.UtmMedium2
import app.auth.nav.Event
import app.auth.nav.LoadingState
import app.auth.nav.VerifyEmailViewModel
import verification.VerifyResetPasswordCodeDomainModel
import app.auth.nav.VerifyState
import config.flags.FeatureFlag
import app.transactionconfirm.TransactionConfirmViewModel
import app.transactionconfirm.TwoFactorStateGa
import app.transactionconfirm.TwoFactorStatusUiState
import app.resetpassword2.VerifyPasswordReset2FAViewModel
import app.resetpassword2.VerifyPasswordResetViewModel
import app.resetpassword2.ResetPasswordStep
import app.resetpassword2.NewPasswordState
import app.resetpassword2.ToastState
import app.resetpassword2.NewPasswordAction
import com.velravik.data.features.sendout.entites.SendoutConfirmDataResponseEntity
import kotlin.jvm.internal.AdaptedFunctionReference

/**
 * Bound view-model callbacks passed to flow collection; [index] selects the callback.
 */
class CoroutineCallbackReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val index: Int,
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    override fun invoke(firstArg: Any?, secondArg: Any?): Any? {
        when (index) {
            0 -> {
                (receiver as UsernameViewModel).onError(firstArg as Throwable)
                return Unit
            }
            1 -> {
                val vm = receiver as VerifyEmailViewModel

                // Index 1 resets loading and sets the state to SendOut before analytics runs, and
                // posts the Completed event last.
                vm.mutableLoading.value = LoadingState.Idle

                vm.mutableState.value = VerifyState.SendOut

                val isOtmEnabled = vm.featureFlags.isEnabled(
                    FeatureFlag.OTM_CAMPAIGN
                )

                val tracker = vm.analyticsTracker

                // Campaign parameters are sent only when the feature flag is on and a reward code
                // is stored; otherwise the event carries no parameters.
                if (isOtmEnabled && vm.referrerHandler.storage.getStringOrNull("OTM_REWARD_CODE") != null) {
                    val storage = vm.referrerHandler.storage
                    // The reward code is read again below, and orEmpty turns an absent campaign
                    // name into an empty string.
                    val codeName = storage.getStringOrNull("OTM_CAMPAIGN_NAME").orEmpty()
                    val rewardCode = storage.getStringOrNull("OTM_REWARD_CODE").orEmpty()

                    tracker.tracker.track(
                        LoginEvent(
                            arrayOf<EventParam>(
                                UtmCampaign2(codeName),
                                UtmMedium2(rewardCode)
                            ),
                            0
                        )
                    )
                } else {
                    tracker.tracker.track(
                        LoginEvent(
                            emptyArray<EventParam>(),
                            0
                        )
                    )
                }

                vm.uiEvent.value = Event.Completed
                return Unit
            }
            2 -> {
                VerifyEmailViewModel.handleVerificationError(
                    receiver as VerifyEmailViewModel, firstArg as Throwable)
                return Unit
            }
            3 -> {
                // Index 3: a null entity skips every update, leaving loading and the two-factor
                // state as they were.
                val entity = firstArg as SendoutConfirmDataResponseEntity?
                val vm = receiver as TransactionConfirmViewModel
                if (entity != null) {
                    // Loading stops and email approval becomes the two-factor state before the
                    // session is touched.
                    vm.setLoading(loading = false)

                    vm.twoFactorState.value = TwoFactorStateGa.EmailApproval

                    vm.twoFactorStatus.value = TwoFactorStatusUiState.None

                    val datasource = entity.toUi()


                    // Clears the navigation session before putting the mapped result under the
                    // 2faConfirmed key.
                    vm.navigation
                        .session
                        .clear()

                    vm.navigation
                        .session
                        .put(datasource, "2faConfirmed")
                }
                return Unit
            }
            4 -> {
                (receiver as TransactionConfirmViewModel)
                    .handleError(firstArg as Throwable)
                return Unit
            }
            // Indexes 5 and 7 run the same error handler.
            5 -> {
                VerifyPasswordReset2FAViewModel.handleError(
                    receiver as VerifyPasswordReset2FAViewModel,
                    firstArg as Throwable
                )
            }
            // Index 6 moves the flow to the new-password step, passes the returned access token
            // on, and calls clearState last.
            6 -> {
                val vm = receiver as VerifyPasswordReset2FAViewModel
                val reset2FA = firstArg as VerifyResetPasswordCodeDomainModel

                vm.twoFactorStep.value = ResetPasswordStep.Newpassword

                vm.toastState.value = ToastState.ResetPassword

                vm.newPasswordState.value = NewPasswordAction(reset2FA.accessToken)

                vm.clearState()
            }
            7 -> {
                VerifyPasswordReset2FAViewModel.handleError(
                    receiver as VerifyPasswordReset2FAViewModel,
                    firstArg as Throwable
                )
            }
            else -> {
                // Any index outside 0 to 7 lands here, casts the receiver to
                // VerifyPasswordResetViewModel and stores the access token in a Success state.
                val vm = receiver as VerifyPasswordResetViewModel
                val result = firstArg as VerifyResetPasswordCodeDomainModel

                vm.submitState.value = NewPasswordState.Newpassword

                vm.toastState.value = ToastState.ClearState

                vm.newPasswordState.value = NewPasswordState.Success(
                    token = result.accessToken
                )
            }
        }
        return Unit
    }
}
