/*
 * Turns values observed from view models into UI changes for several account, two-factor, QR
 * reader and security-question screens, all through one Function1 reference. Each instance fixes
 * an integer branch when it is built. invoke casts the argument and the bound receiver to the
 * types that branch expects, then updates bindings, shows notices or dialogs, or navigates.
 * Depending on the branch, a null value is either skipped or treated as the disabled, hidden or
 * reset state. Any branch number not matched explicitly runs the security-question result handler
 * at the end.
 */
package accountstatus

import a2.a_2
import a2.b_2
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import app.bindings.AccountStatusBinding
import app.bindings.PinEntryBinding
import app.bindings.PinEntryScreenBinding
import databinding.Setup2FAAppBinding
import app.codeinput.CodeInputStyle
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import com.velravik.wallet.feature.account.status.AccountStatusFragment
import com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment
import com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment
import com.velravik.wallet.feature.account.twofactor.Setup2FAFragment
import com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment
import com.velravik.wallet.feature.qrcodereader.QRCodeReaderFragment
import com.velravik.wallet.feature.securityquestions.answers.SecurityQuestionsAnswersFragment
import app.navigation.ChangePhoneNumber
import navigation.NavigationDone
import app.navigation.SetupSecurityQuestions
import phone.number.setup.TwoFactorSetupAction as AnswerSecurityQuestionDirections
import phonenav.SecurityQuestionsDestination
import app.phoneverify.AnswerSecurityQuestion
import app.phoneverify.CodeEntered
import phoneverify.CodeEntryState
import app.phoneverify.PhoneVerifyAction
import app.phoneverify.PhoneVerifyEffect
import phoneverify.PhoneVerifyFailure
import phoneverify.PhoneVerifyOutcome
import app.phoneverify.SecuritySetupSuccess
import app.phoneverify.SetupSecurityQuestion
import app.phoneverify.TwoFactorAction
import phoneverify.VerificationStatus
import phoneverify.VerificationStatusValue
import app.qrcode.QrCodeReaderKeys
import qrcode.QrCodeResult
import qrcode.QrReaderAction
import qrcode.QrReaderDismiss
import app.qrcode.QrScanEvent
import app.qrcode.ScanToggleEvent
import securityquestions.ApiErrorState
import securityquestions.SecurityQuestionsState
import securityquestions.SecurityQuestionsSuccess
import securityquestions.WrongAnswersState
import twofactor.AppPlayMarketDirections
import twofactor.AuthApp as AuthAppInfo
import twofactor.CancelledOutcome
import twofactor.Code as CodeResult
import twofactor.CodeSetupState
import twofactor.CodeSetupState as CodeSetupStateValue
import twofactor.DeliveryChoice
import twofactor.Disable2FA as Disable2FAState
import twofactor.DoneStep
import twofactor.EmailWarningState
import twofactor.OpenEnter2FACode as EnterCodeDirections
import twofactor.EnterCode as EnterCodeState
import twofactor.IdleSetupState
import twofactor.ResendCodeEvent
import twofactor.Enter2FACodeDirections as Setup2FAAppFragmentDirections
import twofactor.OpenSetup2FAAction as Setup2FAFragmentCompatNavDirections
import twofactor.Enter2FACode as SetupAppState
import twofactor.OpenSetupAppAuth as SetupAuthAppDirections
import twofactor.SetupApp as SetupAuthAppState
import twofactor.SetupErrorKind as SetupError
import twofactor.SetupErrorKind
import twofactor.Success as SetupFinishedResult
import twofactor.SetupPhone as SetupPhoneState
import twofactor.SetupQuestions as SetupQuestionsState
import twofactor.SetupState
import twofactor.RetryOutcome
import twofactor.SetupStep
import twofactor.AuthParamError as SetupStepKind
import twofactor.SuccessOutcome
import twofactor.FragmentComponent as SuccessResult
import twofactor.TwoFactorEventBase
import twofactor.VerificationState
import twofactor.VerificationState as VerificationStateValue
import twofactor.WrongAuthParam as WrongAuthParamError
import app.twofactor.ui.TwoFactorEmailWarningDialog
import app.twofactor.ui.TwoFactorTurnOffDialog
import kotlin.jvm.internal.FunctionReferenceImpl
import coroutines.CoroutineLauncher
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import app.ui4.FragmentNavController
import app.ui4.ProfileComponents

// Bound fragment callback; `branch` selects which observer body runs.
// Kind 2, the phone verify screen's navigation, stands in PhoneVerifyNavigation.kt beside this file.
class FragmentObserver(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val branch: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Every cast of p1 is to a nullable type, so null never fails a cast. A receiver that is not
     * the fragment a branch expects throws ClassCastException at that branch's receiver cast.
     */
    override fun invoke(p1: Any?): Unit {
        // The branch value set in the constructor picks exactly one body per call. Nothing is
        // shared between calls apart from the bound receiver.
        when (branch) {
            0 -> {
                // A null status leaves the current text as it is; it does not clear the field.
                val status = p1 as String?
                val f = (receiver as AccountStatusFragment)
                if (status != null) (f.binding as AccountStatusBinding).statusText.setText(status)
            }
            1 -> {
                val outcome = p1 as PhoneVerifyOutcome?
                val f = receiver as PhoneNumberVerifyFragment
                // Null outcomes are skipped. ApiError shows the network error, NetworkError shows
                // a notice from a fixed string resource, and any other PhoneVerifyOutcome throws
                // NoWhenBranchMatchedException.
                if (outcome != null) {
                    when (outcome) {
                        PhoneVerifyFailure.ApiError -> f.showNetworkError()
                        PhoneVerifyFailure.NetworkError -> FeedbackUtils.showNotice(f, 2132017637)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            3 -> {
                // it == true treats null like false, so a missing value both disables the
                // secondary button and makes it ignore taps.
                val it = p1 as Boolean?
                with((receiver as PhoneNumberVerifyFragment).binding.secondaryButton) { setEnabled(it == true); setClickable(it == true) }
            }
            4 -> {
                // Applies the same null-as-false rule as branch 3 to the primary button.
                val it = p1 as Boolean?
                with((receiver as PhoneNumberVerifyFragment).binding.primaryButton) { setEnabled(it == true); setClickable(it == true) }
            }
            5 -> {
                val state = p1 as PhoneVerifyAction?
                val f = receiver as PhoneNumberVerifyFragment
                // The two equality checks against singleton states run before the type check.
                // Anything else, including null, resets the input to NORMAL style with no code.
                when {
                    // Loading only restyles the input to SUCCESS and keeps whatever code is
                    // already shown.
                    state == CodeEntryState.Loading -> (f.binding as PinEntryScreenBinding).codeInput.state = CodeInputStyle.SUCCESS
                    state == CodeEntryState.Idle -> (f.binding as PinEntryScreenBinding).codeInput.apply { this.state = CodeInputStyle.NORMAL; this.code = null }
                    // CodeEntered carries the digits to display: a value of 123456 fills the input
                    // and leaves its style unchanged.
                    state is CodeEntered -> (f.binding as PinEntryScreenBinding).codeInput.code = state.code
                    else -> (f.binding as PinEntryScreenBinding).codeInput.apply { this.state = CodeInputStyle.NORMAL; this.code = null }
                }
            }
            6 -> {
                val status = p1 as VerificationStatus?
                val f = receiver as PhoneNumberVerifyFragment
                // Each visible case sets content, progress, icon and label together, so no child
                // view keeps a setting left over from an earlier status. Null and unmatched
                // statuses hide the whole block.
                with((f.binding as PinEntryScreenBinding).pinState) {
                    when (status) {
                        VerificationStatusValue.Success -> content.setVisibility(View.GONE)
                        VerificationStatusValue.WrongCode -> {
                            // WrongCode is the only visible case that shows the progress view and
                            // hides the icon.
                            content.setVisibility(View.VISIBLE); progress.setVisibility(View.VISIBLE); icon.setVisibility(View.GONE)
                            label.apply { setVisibility(View.VISIBLE); setText(2132019332); setTextColor(b_2.a(context, 2131100468)) }
                        }
                        VerificationStatusValue.Failed -> {
                            content.setVisibility(View.VISIBLE); progress.setVisibility(View.GONE); icon.setVisibility(View.VISIBLE)
                            // Failed and Retry differ only in their drawable, text and color
                            // resource ids; the drawable is loaded through the icon's own context.
                            icon.background = a_2.b(icon.context, 2131231520)
                            label.apply { setVisibility(View.VISIBLE); setText(2132019331); setTextColor(b_2.a(context, 2131100460)) }
                        }
                        VerificationStatusValue.Retry -> {
                            content.setVisibility(View.VISIBLE); progress.setVisibility(View.GONE); icon.setVisibility(View.VISIBLE)
                            icon.background = a_2.b(icon.context, 2131231442)
                            label.apply { setVisibility(View.VISIBLE); setText(2132019330); setTextColor(b_2.a(context, 2131100499)) }
                        }
                        else -> content.setVisibility(View.GONE)
                    }
                }
            }
            7 -> {
                val method = p1 as TwoFactorAuthMethod?
                val f = receiver as Enter2FACodeFragment
                val b = f.binding as PinEntryBinding
                // A null method returns from invoke before the title is touched. Enum constants
                // other than the three listed leave the title unchanged.
                when (method ?: return) {
                    TwoFactorAuthMethod.SMS -> b.titleText.setText(f.getString(2132019339))
                    TwoFactorAuthMethod.EMAIL -> b.titleText.setText(f.getString(2132019338))
                    TwoFactorAuthMethod.GA -> b.titleText.setText(f.getString(2132019337))
                    else -> {}
                }
            }
            8 -> {
                // Unlike branches 9 and 10, this toggles visibility. GONE removes the secondary
                // button from the layout instead of just disabling it.
                val it = p1 as Boolean?
                ((receiver as Enter2FACodeFragment).binding as PinEntryBinding).secondaryButton.setVisibility(if (it == true) View.VISIBLE else View.GONE)
            }
            9 -> {
                // Uses the same null-as-false enable and clickable rule, here on the code screen's
                // secondary button.
                val it = p1 as Boolean?
                with(((receiver as Enter2FACodeFragment).binding as PinEntryBinding).secondaryButton) { setEnabled(it == true); setClickable(it == true) }
            }
            10 -> {
                // Uses the same rule for the code screen's primary button.
                val it = p1 as Boolean?
                with(((receiver as Enter2FACodeFragment).binding as PinEntryBinding).primaryButton) { setEnabled(it == true); setClickable(it == true) }
            }
            11 -> {
                val outcome = p1 as SetupStepKind?
                val f = receiver as Enter2FACodeFragment
                if (outcome != null) {
                    // SuccessOutcome is matched by identity with its singleton, and the other
                    // outcomes are matched by type. An outcome that matches none of them throws.
                    when (outcome) {
                        is RetryOutcome -> f.showNetworkError()
                        is CancelledOutcome -> FeedbackUtils.showNotice(f, 2132017637)
                        SuccessOutcome.successOutcome -> {
                            // registerReceiver runs before startConsent. When activityResultHelper
                            // is null, both calls are skipped silently.
                            f.activityResultHelper?.registerReceiver()
                            f.activityResultHelper?.startConsent()
                        }
                        is WrongAuthParamError -> FeedbackUtils.showTextMessage(f, outcome.errorMessage)
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
            12 -> {
                val result = p1 as SuccessResult?
                val f = receiver as Enter2FACodeFragment
                // A null result is skipped. ResendCodeEvent calls q() on the fragment's nav
                // controller and discards what it returns.
                if (result != null) when (result) {
                    ResendCodeEvent.resendCode -> FragmentNavController.navControllerOf(f).q()
                    is SetupFinishedResult -> {
                        // The nav controller is fetched before the result is stored and then
                        // reused below for the launch.
                        val nav = FragmentNavController.navControllerOf(f)
                        // Stores methodTo under TWO_FAC_CODE_RESULT_KEY through the controller
                        // found on the activity by that view id. Each safe call ends the chain
                        // without error if a link is null.
                        ProfileComponents.findNavController(f.requireActivity(), 2131362827)
                            .f()?.a()?.f(result.data.methodTo, "TWO_FAC_CODE_RESULT_KEY")
                        val type = result.data.type
                        // Passes the finished result's type into the directions, so the setup
                        // screen opened next receives the same TwoFactorAuthType.
                        CoroutineLauncher.launch(nav, Setup2FAFragmentCompatNavDirections(type))
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            13 -> {
                val state = p1 as VerificationState?
                val f = receiver as Enter2FACodeFragment
                with((f.binding as PinEntryBinding).pinState) {
                    // Mirrors branch 6 state for state with the same resource ids: idle hides the
                    // block, and success shows progress without an icon.
                    when (state) {
                        VerificationStateValue.idle -> content.setVisibility(View.GONE)
                        VerificationStateValue.success -> {
                            content.setVisibility(View.VISIBLE); progress.setVisibility(View.VISIBLE); icon.setVisibility(View.GONE)
                            label.apply { setVisibility(View.VISIBLE); setText(2132019332); setTextColor(b_2.a(context, 2131100468)) }
                        }
                        VerificationStateValue.failure -> {
                            content.setVisibility(View.VISIBLE); progress.setVisibility(View.GONE); icon.setVisibility(View.VISIBLE)
                            icon.background = a_2.b(icon.context, 2131231520)
                            label.apply { setVisibility(View.VISIBLE); setText(2132019331); setTextColor(b_2.a(context, 2131100460)) }
                        }
                        // Loading uses the icon, text and color that branch 6 uses for Retry.
                        VerificationStateValue.loading -> {
                            content.setVisibility(View.VISIBLE); progress.setVisibility(View.GONE); icon.setVisibility(View.VISIBLE)
                            icon.background = a_2.b(icon.context, 2131231442)
                            label.apply { setVisibility(View.VISIBLE); setText(2132019330); setTextColor(b_2.a(context, 2131100499)) }
                        }
                        else -> content.setVisibility(View.GONE)
                    }
                }
            }
            14 -> {
                val state = p1 as CodeSetupState?
                val f = receiver as Enter2FACodeFragment
                val b = f.binding as PinEntryBinding
                // verifying sets SUCCESS style and keeps the code, sending clears it, and a
                // CodeResult fills in its code. Null or other states reset the input like sending
                // does.
                when {
                    state == CodeSetupStateValue.verifying -> b.codeInput.state = CodeInputStyle.SUCCESS
                    state == CodeSetupStateValue.sending -> b.codeInput.apply { this.state = CodeInputStyle.NORMAL; this.code = null }
                    state is CodeResult -> b.codeInput.code = state.code
                    else -> b.codeInput.apply { this.state = CodeInputStyle.NORMAL; this.code = null }
                }
            }
            15 -> {
                val state = p1 as SetupState?
                val sf = receiver as Setup2FAAppFragment
                when {
                    state == null -> return
                    // Idle tries q() first and falls back to the activity's back press only when
                    // q() returns false.
                    state == IdleSetupState.Instance -> if (!FragmentNavController.navControllerOf(sf).q()) sf.requireActivity().onBackPressed()
                    // Opens the code-entry step with the setup data and the secret code just
                    // produced.
                    state is SetupAppState -> CoroutineLauncher.launch(
                        FragmentNavController.navControllerOf(sf),
                        Setup2FAAppFragmentDirections(state.setupData, state.secretCode),
                    )
                    state is AuthAppInfo -> sf.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("otpauth://totp/${state.userEmail}?secret=${state.secretCode}&issuer=Example%20App")).setPackage(state.packageName))
                    state is AppPlayMarketDirections -> {
                        // The market scheme is tried first. If no activity handles it, the catch
                        // opens the same package id as a web store page.
                        try { sf.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${state.packageName}"))) }
                        catch (_: ActivityNotFoundException) { sf.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${state.packageName}"))) }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            16 -> {
                val error = p1 as SetupErrorKind?
                val sf = receiver as Setup2FAAppFragment
                // null is an explicit case, so a missing error shows nothing. The generic error
                // shows a message with a null second argument and false.
                when (error) {
                    SetupError.networkError -> sf.showNetworkError()
                    SetupError.apiError -> FeedbackUtils.showNotice(sf, 2132017637)
                    SetupError.genericError -> sf.showMessage(2132019305, null, false)
                    null -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            17 -> {
                // Only clickability changes and setEnabled is never called, so null or false makes
                // the confirm button ignore taps without changing its enabled look.
                val enabled = p1 as Boolean?
                ((receiver as Setup2FAAppFragment).binding as Setup2FAAppBinding).confirmButton.setClickable(enabled == true)
            }
            18 -> {
                val it = p1 as String?
                val sf = receiver as Setup2FAAppFragment
                // A null secret leaves the previous text in place.
                if (it != null) (sf.binding as Setup2FAAppBinding).secretCodeText.setText(it)
            }
            19 -> {
                val it = p1 as String?
                val sf = receiver as Setup2FAAppFragment
                // The clipboard comes from lazyFactory.value cast to ClipboardManager. The clip
                // label is the current secretLabel text and the content is the emitted string.
                // Null copies nothing.
                if (it != null) {
                    (sf.lazyFactory.value as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText((sf.binding as Setup2FAAppBinding).secretLabel.getText(), it),
                    )
                }
            }
            20 -> {
                // The button container is shown only for true; false or null removes it from the
                // layout.
                val it = p1 as Boolean?
                (receiver as Setup2FAFragment).binding.buttonContainer.setVisibility(
                    if (it == true) View.VISIBLE else View.GONE,
                )
            }
            21 -> {
                val type = p1 as TwoFactorAuthType?
                val sf = receiver as Setup2FAFragment
                with(sf.binding) {
                    // A null type returns early. Each of the three handled types sets a matching
                    // toolbar title and description pair.
                    when (type ?: return) {
                        TwoFactorAuthType.LOGIN -> {
                            toolbar.setTitle(sf.getString(2132019297))
                            descriptionText.setText(sf.getString(2132019296))
                        }
                        TwoFactorAuthType.WITHDRAWAL -> {
                            toolbar.setTitle(sf.getString(2132019341))
                            descriptionText.setText(sf.getString(2132019340))
                        }
                        TwoFactorAuthType.RELEASE -> {
                            toolbar.setTitle(sf.getString(2132019301))
                            descriptionText.setText(sf.getString(2132019300))
                        }
                    }
                }
            }
            22 -> {
                val state = p1 as SetupStep?
                val sf = receiver as Setup2FAFragment
                // null returns early. Every other step either navigates, forwards an event, or
                // shows a dialog, and unknown steps throw.
                when {
                    state == null -> return
                    state == DoneStep.done -> {
                        // The back-press callback's b() runs before the pop, then the code falls
                        // back to the activity back press when q() returns false.
                        sf.backPressedCallback?.b()
                        if (!FragmentNavController.navControllerOf(sf).q()) sf.requireActivity().onBackPressed()
                    }
                    // Security-question and phone setup steps are forwarded as events to the
                    // helper's activity. They are dropped if that activity is null, and the
                    // fragment does no navigation itself.
                    state is SetupQuestionsState -> sf.helper.activity?.handleEvent(SetupSecurityQuestions(state.twoFactorSetupData))
                    state is SetupPhoneState -> sf.helper.activity?.handleEvent(ChangePhoneNumber(state.twoFactorSetupData))
                    state is SetupAuthAppState -> CoroutineLauncher.launch(
                        FragmentNavController.navControllerOf(sf),
                        SetupAuthAppDirections(state.twoFactorSetupData),
                    )
                    // The code-entry directions receive null as their second argument, unlike the
                    // setup-app path in branch 15.
                    state is EnterCodeState -> CoroutineLauncher.launch(
                        FragmentNavController.navControllerOf(sf),
                        EnterCodeDirections(state.twoFactorSetupData, null),
                    )
                    state is Disable2FAState -> {
                        val from = state.twoFactorSetupData.methodFrom
                        // The dialog gets the method being turned off and its result callback
                        // before show, so onTurnOffDialogResult receives its choice. It is shown
                        // on the child fragment manager with no tag.
                        val dialog = TwoFactorTurnOffDialog()
                        dialog.state = from
                        dialog.dispatchFn = { sf.onTurnOffDialogResult(it) }
                        dialog.show(sf.childFragmentManager, null)
                    }
                    // The email warning dialog is shown with no state or callback attached.
                    state is EmailWarningState -> TwoFactorEmailWarningDialog().show(sf.childFragmentManager, null)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            23 -> {
                val event = p1 as TwoFactorEventBase?
                val sf = receiver as Setup2FAFragment
                // Null events are skipped. email shows the network error, sms shows the same
                // notice resource as branch 1, and anything else throws.
                if (event != null) when (event) {
                    DeliveryChoice.email -> sf.showNetworkError()
                    DeliveryChoice.sms -> FeedbackUtils.showNotice(sf, 2132017637)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            24 -> {
                val list = p1 as List<Nothing>?
                val sf = receiver as Setup2FAFragment
                // The List<Nothing> cast is unchecked, so elements reach submitList as they are. A
                // null list leaves the adapter's current list in place.
                if (list != null) sf.adapter.submitList(list)
            }
            25 -> {
                val event = p1 as QrReaderAction?
                val qf = receiver as QRCodeReaderFragment
                // Dismiss only backs out of the screen. A scanned value is stored first and the
                // back press follows.
                if (event != null) when (event) {
                    QrReaderDismiss.Instance -> qf.requireActivity().onBackPressed()
                    is QrCodeResult -> {
                        // The value is written under QR_CODE_KEY before onBackPressed, so it is
                        // already stored when the reader leaves; a null link in l()?.a() skips the
                        // write.
                        FragmentNavController.navControllerOf(qf).l()?.a()?.f(event.value, QrCodeReaderKeys.QR_CODE_KEY)
                        qf.requireActivity().onBackPressed()
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                val event = p1 as QrScanEvent?
                val qf = receiver as QRCodeReaderFragment
                // stop shows an alert with two resource ids and true, start starts the camera, and
                // null does nothing.
                if (event != null) when (event) {
                    ScanToggleEvent.stop -> qf.showAlert(2132017346, 2132018984, true)
                    ScanToggleEvent.start -> qf.startCamera()
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            27 -> {
                // The progress view is visible only for true.
                val it = p1 as Boolean?
                (receiver as SecurityQuestionsAnswersFragment).binding.progressView.setVisibility(
                    if (it == true) View.VISIBLE else View.GONE,
                )
            }
            28 -> {
                // Only setEnabled changes here; clickability is not touched, unlike the button
                // branches above.
                val it = p1 as Boolean?
                (receiver as SecurityQuestionsAnswersFragment).binding.submitButton.setEnabled(it == true)
            }
            else -> {
                // Reached for every branch value not listed above, with a security-questions
                // answers fragment as receiver.
                val state = p1 as SecurityQuestionsState?
                val sf = receiver as SecurityQuestionsAnswersFragment
                // SecurityQuestionsSuccess shows the network error, ApiErrorState shows the shared
                // notice, and WrongAnswersState shows an alert. Null is skipped and other states
                // throw.
                if (state != null) when (state) {
                    is SecurityQuestionsSuccess -> sf.showNetworkError()
                    is ApiErrorState -> FeedbackUtils.showNotice(sf, 2132017637)
                    is WrongAnswersState -> sf.showAlert(2132017270, 2132018984, true)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
