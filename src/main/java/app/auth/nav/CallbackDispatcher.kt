/*
 * Takes one observed value and applies it to a screen, using the kind fixed at construction to
 * pick the handler and the bound receiver as the fragment or view model that handler works on.
 * Handlers do one of three things: render a state onto a view binding (code field, status row,
 * buttons, dialog), navigate through a NavController, or pass the value unchanged to the
 * receiver's emitEvent. The receiver must be of the type the chosen kind casts to, or the first
 * invoke throws ClassCastException. Kinds 1 and 11 share one rendering pattern: idle or unknown
 * hides the status row, loading shows progress with a label, and success or failure shows an icon
 * with a coloured label.
 */
package app.auth.nav

import androidx.appcompat.app.AlertDialog.Builder as AlertDialogBuilder
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.AsyncListDiffer
import app.actions2.Command
import app.actions2.TradeFeedbackViewModel
import app.bindings.CreateNewPasswordBinding
import app.bindings.PinKeypadBinding
import app.bindings.ResetPasswordBinding
import app.keypad.KeyboardInputType
import app.keypad.PinConfirmViewModel
import app.navigation.destinations.MainRoute
import app.navigation.destinations.NavAnimations
import app.resetpassword.CaptchaError
import app.resetpassword.OpenVerifyPasswordResetAction
import app.resetpassword.ResetEvent
import app.resetpassword.ResetPasswordCallback
import app.resetpassword.ResetPasswordLoadingEvent
import app.resetpassword.ResetPasswordSendState
import app.resetpassword.ResetPasswordSentEvent
import app.resetpassword.ResetPasswordUiEventState
import app.resetpassword.ResetStarted
import app.resetpassword.VerifyPasswordReset as VerifyPasswordResetState
import app.settings.EmailVerificationViewModel
import app.settings.FormActionGroup
import app.state4.WalletMenuBottomSheetFragment
import app.transactionconfirm.Code
import app.transactionconfirm.ErrorMessage
import app.transactionconfirm.SendBitcoinTwoFaCodeFragment
import app.transactionconfirm.TwoFactorActionNoArg
import app.transactionconfirm.TwoFactorCodeState
import app.transactionconfirm.TwoFactorDialogState
import app.transactionconfirm.TwoFactorStateEmail
import app.transactionconfirm.TwoFactorStateError
import app.transactionconfirm.TwoFactorStateGa
import app.transactionconfirm.TwoFactorStateSms
import app.transactionconfirm.TwoFactorStatusUiState
import app.transactionconfirm.TwoFactorUiEvent
import app.ui.binding2.PinEntryBinding
import app.ui.components2.DeepLinkNavigator
import app.ui.components2.KeyboardUtils
import app.ui.components2.OfferDetailsScreen
import coroutines.CoroutineLauncher
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import app.ui4.FragmentNavController
import app.ui4.ProfileComponents
import app.ui7.ViewUtils
import app.verification4.FunctionObserver
import auth.phone.verification.PhoneVerificationViewModel
import auth.phone.verification.SettingsUiEvent
import app.codeinput.CodeInputStyle
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.feature.verification.email.VerifyEmailFragment
import com.velravik.wallet.feature.verification.email.VerifyEmailHostFragment
import com.velravik.wallet.feature.verification.password.create.CreateNewPasswordFragment
import com.velravik.wallet.feature.verification.password.create.NewPasswordSuccessFragment
import com.velravik.wallet.feature.verification.password.reset.ResetPasswordFragment
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.content.ContextCompat as ContextDrawableResolver
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.navigation.ActionOnlyNavDirections as NavDirections2
import resetpassword.CreatePasswordErrorEvent
import resetpassword.CreatePasswordFieldError
import resetpassword.CreatePasswordNavEvent
import resetpassword.CreatePasswordRetryEvent
import resetpassword.CreatePasswordUiEvent
import resetpassword.CreatePasswordUiState
import resetpassword.NewPasswordSuccessUiState
import ui.text.HedgingIntent
import ui.text.MenuIntent
import ui.text.ResultFailure
import ui.text.TextItem

// Bound function reference; [kind] selects which screen callback the reference runs.
class CallbackDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * invoke gets the emitted value as p1, which may be null, and returns Unit. Each branch casts
     * p1 to the type its kind expects and the receiver to its owner. A non-null p1 of the wrong
     * type throws ClassCastException, while null passes every nullable cast, so each branch
     * decides separately what null means.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        // Kinds 0 to 28 have their own branches. Any other value, negative or above 28, falls to
        // the last branch, which forwards to a PhoneVerificationViewModel.
        when (kind) {
            0 -> {
                // Kind 0 drives the code input of VerifyEmailFragment. Success marks it SUCCESS
                // without touching the digits, and a VerificationCode writes its digits without
                // changing the style. Reset, or anything else, puts the field back to NORMAL and
                // clears it.
                val ui = p1 as CodeInputUiState?
                val f = receiver as VerifyEmailFragment
                when {
                    // The states are compared with ==, which calls equals. The singletons are
                    // tested before the VerificationCode type check. Null and any unknown state
                    // fall to else.
                    ui == ActiveTradesViewModel.success -> {
                        // Only the style changes here, so whatever code is already on screen stays
                        // visible next to the success style.
                        val binding = f.binding as PinKeypadBinding
                        binding.codeInput.state = CodeInputStyle.SUCCESS
                    }

                    ui == ActiveTradesViewModel.reset -> {
                        val view = (f.binding as PinKeypadBinding).codeInput
                        view.state = CodeInputStyle.NORMAL
                        view.code = null
                    }

                    // Writing the code leaves the style as it was. For example, a field already in
                    // SUCCESS keeps that style until a reset or an unknown state arrives.
                    ui is VerificationCode -> {
                        val code = (ui as VerificationCode).code
                        val binding = f.binding as PinKeypadBinding
                        binding.codeInput.code = code
                    }

                    else -> {
                        // A null state ends here too, so null clears the field exactly as reset
                        // does.
                        val view = (f.binding as PinKeypadBinding).codeInput
                        view.state = CodeInputStyle.NORMAL
                        view.code = null
                    }
                }
            }

            1 -> {
                // Kind 1 renders the status row of VerifyEmailFragment's pinState from a BaseRange
                // state. The row has content, progress, icon and label views. Visibility 0 means
                // VISIBLE and 8 means GONE.
                val ui = p1 as BaseRange?
                val f = receiver as VerifyEmailFragment
                when {
                    // Idle hides only the outer content view, and the children keep their last
                    // visibility. For that reason the loading, success and failure branches set
                    // every child explicitly.
                    ui == BaseRange.idle -> {
                        (f.binding as PinKeypadBinding).pinState.content.setVisibility(8)
                    }

                    // Loading shows the spinner and label and hides the icon, so a leftover
                    // success or failure icon does not stay next to the spinner.
                    ui == BaseRange.loading -> {
                        val s = (f.binding as PinKeypadBinding).pinState
                        s.content.setVisibility(0)
                        s.progress.setVisibility(0)
                        s.icon.setVisibility(8)
                        s.label.setVisibility(0)
                        s.label.setText(2132019332)
                        s.label.setTextColor(
                            ContextColors.getColor(
                                s.label.getContext(),
                                2131100468
                            )
                        )
                    }

                    // Success replaces the spinner with an icon drawable. The label text and
                    // colour come from resources, and each outcome has its own ids.
                    ui == BaseRange.success -> {
                        val s = (f.binding as PinKeypadBinding).pinState
                        s.content.setVisibility(0)
                        s.progress.setVisibility(8)
                        s.icon.setVisibility(0)
                        s.icon.setBackground(
                            ContextDrawableResolver.getDrawable(
                                s.icon.getContext(),
                                2131231520
                            )
                        )
                        s.label.setVisibility(0)
                        s.label.setText(2132019331)
                        s.label.setTextColor(
                            ContextColors.getColor(
                                s.label.getContext(),
                                2131100460
                            )
                        )
                    }

                    // Failure follows the success layout step for step and differs only in the
                    // drawable, string and colour resources.
                    ui == BaseRange.failure -> {
                        val s = (f.binding as PinKeypadBinding).pinState
                        s.content.setVisibility(0)
                        s.progress.setVisibility(8)
                        s.icon.setVisibility(0)
                        s.icon.setBackground(
                            ContextDrawableResolver.getDrawable(
                                s.icon.getContext(),
                                2131231442
                            )
                        )
                        s.label.setVisibility(0)
                        s.label.setText(2132019330)
                        s.label.setTextColor(
                            ContextColors.getColor(
                                s.label.getContext(),
                                2131100499
                            )
                        )
                    }

                    else -> {
                        (f.binding as PinKeypadBinding).pinState.content.setVisibility(8)
                    }
                }
            }

            2 -> {
                // Kind 2 moves VerifyEmailHostFragment to its next step. A null step does nothing.
                val ui = p1 as HostStep?
                val f = receiver as VerifyEmailHostFragment
                if (ui != null) {
                    // Steps are compared by equality. openEmailStep and openPhoneStep each map to
                    // one fixed action id passed to navigateSafely.
                    if (ui == HostSteps.openEmailStep) {
                        CoroutineLauncher.navigateSafely(
                            FragmentNavController.find(f),
                            NavDirections2(2131362433)
                        )
                    } else {
                        // Any non-null step other than the two known ones throws
                        // NoWhenBranchMatchedException instead of being ignored.
                        if (ui != HostSteps.openPhoneStep) {
                            throw NoWhenBranchMatchedException()
                        }
                        val d = FragmentNavController.find(f)
                        CoroutineLauncher.navigateSafely(d, NavDirections2(2131363298))
                    }
                }
            }

            3 -> {
                // Kind 3 subscribes to two results once done is true. Both false and null leave
                // everything unsubscribed.
                val done = p1 as Boolean?
                val f = receiver as VerifyEmailHostFragment
                if (done == true) {
                    // The controller is found by id on the activity rather than from the fragment.
                    // The results are therefore read from whichever entry is current in that host.
                    val nav = androidx.navigation.Navigation.findNavController(f.requireActivity(), 2131362827)
                    val entry = nav.currentBackStackEntry
                    // If there is no current entry or saved state handle, nothing is subscribed,
                    // and results posted later are never received.
                    if (entry != null) {
                        val ssh = entry.savedStateHandle
                        if (ssh != null) {
                            // Both observers are tied to the view lifecycle owner, so they stop at
                            // the view's destruction. A second true value while the view is alive
                            // adds another pair of observers, because each call creates a new
                            // FunctionObserver.
                            ssh.getLiveData<Any?>("PHONE_NUMBER_RESULT_KEY").observe(
                                f.getViewLifecycleOwner(),
                                FunctionObserver(3, PhoneNumberResultListener(f, ssh, 0))
                            )
                            // The second listener gets the same saved state handle as the first
                            // but index 1 instead of 0, and it watches the back-result key.
                            ssh.getLiveData<Any?>("PHONE_NUMBER_BACK_RESULT_KEY").observe(
                                f.getViewLifecycleOwner(),
                                FunctionObserver(3, PhoneNumberResultListener(f, ssh, 1))
                            )
                        }
                    }
                }
            }

            4 -> {
                // Kind 4 does no work of its own: it passes the value, null included, straight to
                // EmailVerificationViewModel.emitEvent. Kinds 5 and 20 and the fallback branch
                // follow the same pattern.
                val state = p1 as FormActionGroup?
                val f = receiver as EmailVerificationViewModel
                f.emitEvent(state)
            }

            5 -> {
                // Kind 5 forwards the KeyboardInputType, null included, to
                // PinConfirmViewModel.emitEvent without checking it.
                val field = p1 as KeyboardInputType?
                val f = receiver as PinConfirmViewModel
                f.emitEvent(field)
            }

            6 -> {
                // Kind 6 sets the title of the two-factor screen from the method. SMS, GA and
                // EMAIL each pick a different string, while null or any other method leaves the
                // title unchanged.
                val method = p1 as TwoFactorAuthMethod?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                if (method != null) {
                    when (method) {
                        TwoFactorAuthMethod.SMS -> (f.binding as PinEntryBinding).titleText.setText(
                            f.getString(
                                2132019477
                            )
                        )

                        TwoFactorAuthMethod.GA -> (f.binding as PinEntryBinding).titleText.setText(
                            f.getString(
                                2132019475
                            )
                        )

                        TwoFactorAuthMethod.EMAIL -> (f.binding as PinEntryBinding).titleText.setText(
                            f.getString(
                                2132019476
                            )
                        )

                        else -> {
                        }
                    }
                }
            }

            7 -> {
                // Kind 7 shows the secondary button only when show is true. False and null both
                // hide it with GONE, so it takes no layout space.
                val show = p1 as Boolean?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                val binding = f.binding as PinEntryBinding
                binding.secondaryButton.setVisibility(if (show == true) 0 else 8)
            }

            8 -> {
                // Kind 8 sets enabled and clickable together from one flag, so a disabled primary
                // button also ignores clicks. Null counts as false.
                val enabled = p1 as Boolean?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                val binding = f.binding as PinEntryBinding
                binding.primaryButton.setEnabled(enabled == true)
                binding.primaryButton.setClickable(enabled == true)
            }

            9 -> {
                // Kind 9 applies the same enabled and clickable rule as kind 8, but to the
                // secondary button.
                val enabled = p1 as Boolean?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                val binding = f.binding as PinEntryBinding
                binding.secondaryButton.setEnabled(enabled == true)
                binding.secondaryButton.setClickable(enabled == true)
            }

            10 -> {
                // Kind 10 handles one-shot two-factor events on SendBitcoinTwoFaCodeFragment. Null
                // is ignored and an unrecognised event throws.
                val ev = p1 as TwoFactorUiEvent?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                if (ev != null) {
                    val e = ev
                    when {
                        // The three singleton events are matched by equality before the
                        // ErrorMessage type check.
                        e == TwoFactorStateError.networkError -> f.showNetworkError()
                        e == TwoFactorStateError.genericError -> FeedbackUtils.showNotice(
                            f,
                            2132017637
                        )

                        e == TwoFactorStateError.completed -> {
                            // On completed, registerReceiver() runs before startConsent(). Each call is skipped if the
                            // helper is null at the moment it is read.
                            val h = f.sentryHelper
                            if (h != null) h.registerReceiver()
                            val h2 = f.sentryHelper
                            if (h2 != null) h2.startConsent()
                        }

                        // An ErrorMessage shows its own text. genericError shows a fixed notice
                        // resource instead.
                        e is ErrorMessage -> FeedbackUtils.showTextMessage(
                            f,
                            (e as ErrorMessage).message,
                            null
                        )

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            11 -> {
                // Kind 11 renders the footer of PinEntryBinding from TwoFactorStateEmail states,
                // the same way kind 1 renders its row. The strings and colours match kind 1, but
                // the success and failure drawables are different resource ids.
                val s = p1 as TwoFactorStatusUiState?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                val binding = f.binding as PinEntryBinding
                // The footer binding is read once and shared by every branch below.
                val s2 = binding.footer
                val st = s
                when {
                    st == TwoFactorStateEmail.idle -> {
                        s2.content.setVisibility(8)
                    }

                    st == TwoFactorStateEmail.loading -> {
                        s2.content.setVisibility(0)
                        s2.progress.setVisibility(0)
                        s2.icon.setVisibility(8)
                        s2.label.setVisibility(0)
                        s2.label.setText(2132019332)
                        s2.label.setTextColor(
                            ContextColors.getColor(
                                s2.label.getContext(),
                                2131100468
                            )
                        )
                    }

                    st == TwoFactorStateEmail.success -> {
                        s2.content.setVisibility(0)
                        s2.progress.setVisibility(8)
                        s2.icon.setVisibility(0)
                        s2.icon.setBackground(
                            ContextDrawableResolver.getDrawable(
                                s2.icon.getContext(),
                                2131231106
                            )
                        )
                        s2.label.setVisibility(0)
                        s2.label.setText(2132019331)
                        s2.label.setTextColor(
                            ContextColors.getColor(
                                s2.label.getContext(),
                                2131100460
                            )
                        )
                    }

                    st == TwoFactorStateEmail.failure -> {
                        s2.content.setVisibility(0)
                        s2.progress.setVisibility(8)
                        s2.icon.setVisibility(0)
                        s2.icon.setBackground(
                            ContextDrawableResolver.getDrawable(
                                s2.icon.getContext(),
                                2131231470
                            )
                        )
                        s2.label.setVisibility(0)
                        s2.label.setText(2132019330)
                        s2.label.setTextColor(
                            ContextColors.getColor(
                                s2.label.getContext(),
                                2131100499
                            )
                        )
                    }

                    else -> {
                        // Null and any unknown state end here and hide the whole footer row.
                        s2.content.setVisibility(8)
                    }
                }
            }

            12 -> {
                // Kind 12 mirrors kind 0 for the two-factor code input, using TwoFactorStateGa
                // singletons and Code in place of VerificationCode. It has the same rule that
                // success keeps the digits and a code keeps the style.
                val ui = p1 as TwoFactorCodeState?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                val v = (f.binding as PinEntryBinding).codeInput
                when {
                    // The success branch uses the view captured in v. The other branches read the
                    // same view again from the binding.
                    ui == TwoFactorStateGa.success -> {
                        v.state = CodeInputStyle.SUCCESS
                    }

                    ui == TwoFactorStateGa.reset -> {
                        val view = (f.binding as PinEntryBinding).codeInput
                        view.state = CodeInputStyle.NORMAL
                        view.code = null
                    }

                    ui is Code -> {
                        val code = (ui as Code).code
                        val binding = f.binding as PinEntryBinding
                        binding.codeInput.code = code
                    }

                    else -> {
                        val view = (f.binding as PinEntryBinding).codeInput
                        view.state = CodeInputStyle.NORMAL
                        view.code = null
                    }
                }
            }

            13 -> {
                // Kind 13 shows, replaces or dismisses the dialog kept in the fragment's dialog
                // field. Null is ignored and an unknown state throws.
                val d = p1 as TwoFactorDialogState?
                val f = receiver as SendBitcoinTwoFaCodeFragment
                if (d != null) {
                    val ds = d
                    when {
                        ds == TwoFactorStateSms.loading -> {
                            // Any dialog already held in dialog is dismissed before a
                            // new one is stored, so at most one of these dialogs is open at a
                            // time.
                            val old = f.dialog
                            if (old != null) old.dismiss()
                            // The layout is inflated with no parent and attachToRoot false,
                            // because the AlertDialog becomes its host through setView.
                            val v: View = f.getLayoutInflater().inflate(
                                2131558484,
                                null as ViewGroup?,
                                false
                            )
                            val literal = v.findViewById<TextView>(2131363758)
                            literal.setText(2132018896)
                            val builder = AlertDialogBuilder(f.requireContext())
                            builder.setView(v)
                            // Both setCancelable(false) and setCanceledOnTouchOutside(false) are
                            // set, so neither back nor an outside tap closes the dialog. Only a
                            // later state such as hidden or error dismisses it.
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            dialog.setCanceledOnTouchOutside(false)
                            f.dialog = dialog
                            dialog.show()
                        }

                        // The error state replaces any open dialog as loading does, but uses
                        // another layout and text. It also wires a cancel view to the fragment.
                        ds == TwoFactorStateSms.error -> {
                            val old2 = f.dialog
                            if (old2 != null) old2.dismiss()
                            val v: View = f.getLayoutInflater().inflate(
                                2131558483,
                                null as ViewGroup?,
                                false
                            )
                            val title = v.findViewById<TextView>(2131363757)
                            title.setText(2132018895)
                            val cancel = v.findViewById<View>(2131362041)
                            val fragment = f
                            // Clicks on the cancel view are collected in the fragment lifecycle's
                            // coroutine scope, so collection ends when that lifecycle is
                            // destroyed. Each click runs TwoFactorActionNoArg with index 1.
                            val lifecycle = f.lifecycle.coroutineScope
                            ViewUtils.collectClicks(
                                cancel,
                                lifecycle,
                                TwoFactorActionNoArg(fragment, 1)
                            )
                            val builder = AlertDialogBuilder(f.requireContext())
                            builder.setView(v)
                            builder.setCancelable(false)
                            val dialog = builder.create()
                            dialog.setCanceledOnTouchOutside(false)
                            f.dialog = dialog
                            dialog.show()
                        }

                        // Hidden dismisses the dialog but leaves it stored in dialog.
                        ds == TwoFactorStateSms.hidden -> {
                            val old3 = f.dialog
                            if (old3 != null) old3.dismiss()
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            14 -> {
                // Kind 14 performs navigation for CreateNewPasswordFragment. Null is ignored and
                // an unknown state throws.
                val ev = p1 as CreatePasswordUiState?
                val f = receiver as CreateNewPasswordFragment
                if (ev != null) {
                    val e = ev
                    when {
                        e == CreatePasswordNavEvent.navigateBack -> {
                            // When popBackStack returns false because nothing could be popped, the
                            // activity's back handling runs instead, so the user still leaves the
                            // screen.
                            if (!FragmentNavController.find(f).popBackStack()) {
                                f.requireActivity().onBackPressed()
                            }
                        }

                        e == CreatePasswordNavEvent.navigateToSuccess -> {
                            CoroutineLauncher.navigateSafely(
                                FragmentNavController.find(f),
                                NavDirections2(2131363627)
                            )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            15 -> {
                // Kind 15 mixes type checks with one equality check. Retry shows the network
                // error, error shows a generic notice, and confirmationError puts an error string
                // on the confirm-password field.
                val ev = p1 as CreatePasswordUiEvent?
                val f = receiver as CreateNewPasswordFragment
                if (ev != null) {
                    when (ev) {
                        is CreatePasswordRetryEvent -> {
                            f.showNetworkError()
                        }

                        is CreatePasswordErrorEvent -> {
                            FeedbackUtils.showNotice(f, 2132017637)
                        }

                        // This branch compares by equality, not by type, so any other
                        // CreatePasswordFieldError value reaches else and throws.
                        CreatePasswordFieldError.confirmationError -> {
                            (f.binding as CreateNewPasswordBinding).confirmPasswordInput.error =
                                f.getString(
                                    2132017360
                                )
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            16 -> {
                // Kind 16 passes the rule list, null included, to updatePasswordRules. The
                // unchecked cast only verifies List at runtime and not the element type.
                @Suppress("UNCHECKED_CAST") val rules = p1 as List<password.PasswordCriterion>?
                val f = receiver as CreateNewPasswordFragment
                f.updatePasswordRules(rules)
            }

            17 -> {
                // Kind 17 enables the submit button only on true. Null disables it.
                val enabled = p1 as Boolean?
                val f = receiver as CreateNewPasswordFragment
                val binding = f.binding as CreateNewPasswordBinding
                binding.submitButton.setEnabled(enabled == true)
            }

            18 -> {
                // Kind 18 shows the progress bar only on true. It hides the keyboard on every
                // emission, whether the value is true, false or null.
                val loading = p1 as Boolean?
                val f = receiver as CreateNewPasswordFragment
                val binding = f.binding as CreateNewPasswordBinding
                binding.progressBar.setVisibility(if (loading == true) 0 else 8)
                KeyboardUtils.hideKeyboardFromFragment(f)
            }

            19 -> {
                // Kind 19 handles only navigateToSignIn. Null is ignored and any other state
                // throws.
                val ev = p1 as NewPasswordSuccessUiState?
                val f = receiver as NewPasswordSuccessFragment
                if (ev != null) {
                    val s = ev
                    if (s == NewPasswordSuccessUiState.navigateToSignIn) {
                        val options = NavAnimations.DEFAULT_OPTIONS
                        val context = f.requireContext()
                        // The signIn id is resolved by name in the app's own package at runtime.
                        // getIdentifier returns 0 when no such resource exists.
                        val signInId = context.getResources()
                            .getIdentifier("id/signIn", null, context.getPackageName())
                        // The arguments are inclusive true and saveState false. The existing
                        // sign-in entry and everything above it are popped without saving their
                        // state, and the deep link then pushes a fresh sign-in.
                        options.setPopUpTo(signInId, true, false)
                        val navOptions = options.build()
                        // The navigation uses the activity-level controller found by view id, the
                        // same host that kind 3 reads from, not the fragment's own controller.
                        DeepLinkNavigator.navigateDeepLinkWith(
                            androidx.navigation.Navigation.findNavController(f.requireActivity(), 2131362827),
                            MainRoute.SIGN_IN,
                            navOptions
                        )
                    } else {
                        throw NoWhenBranchMatchedException()
                    }
                }
            }

            20 -> {
                // Kind 20 forwards the Command, null included, to
                // TradeFeedbackViewModel.emitEvent.
                val cmd = p1 as Command?
                val f = receiver as TradeFeedbackViewModel
                f.emitEvent(cmd)
            }

            21 -> {
                // Kind 21 submits a non-null list to the menu adapter, and ListAdapter diffs it
                // against the current list. A null list is skipped, so the current items stay on
                // screen.
                val s = p1 as List<Any?>?
                val f = receiver as WalletMenuBottomSheetFragment
                if (s != null) {
                    (f.adapter as androidx.recyclerview.widget.ListAdapter<Any?, *>).submitList(s)
                }
            }

            22 -> {
                // Kind 22 passes each MenuIntent, ResultFailure or HedgingIntent unchanged to
                // onItemSelected. The !! throws NullPointerException when no callback is set, and
                // any other TextItem type throws NoWhenBranchMatchedException.
                val route = p1 as TextItem?
                val f = receiver as WalletMenuBottomSheetFragment
                if (route != null) {
                    val r = route
                    when (r) {
                        is MenuIntent -> {
                            (f.onItemSelected ?: null)!!.invoke(route)
                        }

                        is ResultFailure -> {
                            (f.onItemSelected ?: null)!!.invoke(route)
                        }

                        is HedgingIntent -> {
                            (f.onItemSelected ?: null)!!.invoke(route)
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            23 -> {
                if (p1 != null) throw ClassCastException()
                val f = receiver as WalletMenuBottomSheetFragment
            }

            24 -> {
                // Kind 24 handles reset-flow events on ResetPasswordFragment. Null is ignored and
                // an unknown event throws.
                val event = p1 as ResetEvent?
                val f = receiver as ResetPasswordFragment
                if (event != null) {
                    val e = event
                    when {
                        // The fragment's back-press callback is removed first. Otherwise the
                        // onBackPressed fallback below would be delivered to that callback instead
                        // of leaving the screen.
                        e == ResetStarted.INSTANCE -> {
                            val cb = f.backPressedCallback
                            if (cb != null) cb.remove()
                            if (!FragmentNavController.find(f).popBackStack()) {
                                f.requireActivity().onBackPressed()
                            }
                        }

                        e is VerifyPasswordResetState -> {
                            val email = (e as VerifyPasswordResetState).email
                            // A VerifyPasswordReset with a null email is ignored. A non-null email
                            // is passed as the argument of the navigation action.
                            if (email != null) {
                                CoroutineLauncher.navigateSafely(
                                    FragmentNavController.find(f),
                                    OpenVerifyPasswordResetAction(email)
                                )
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            25 -> {
                // Kind 25 handles send-flow events for the reset screen. Null is ignored and an
                // unknown event throws.
                val ev = p1 as ResetPasswordUiEventState?
                val f = receiver as ResetPasswordFragment
                if (ev != null) {
                    val e = ev
                    when (e) {
                        // ResetPasswordSendState is matched by equality as an object. It starts
                        // captcha verification with two ResetPasswordCallback instances, indexed 1
                        // and 2. captchaHelper must already be set, or the !! throws
                        // NullPointerException.
                        ResetPasswordSendState -> {
                            val helper = f.captchaHelper
                            helper!!.startVerification(
                                ResetPasswordCallback(f, 1),
                                ResetPasswordCallback(f, 2)
                            )
                        }

                        is ResetPasswordSentEvent -> f.showNetworkError()
                        is ResetPasswordLoadingEvent -> FeedbackUtils.showNotice(
                            f,
                            2132017637
                        )

                        is CaptchaError -> {
                            // A blank message, meaning empty or whitespace only such as "  ",
                            // falls back to the generic notice. An empty message is therefore
                            // never shown on screen.
                            val msg = e.message
                            if (!msg.isBlank()) {
                                FeedbackUtils.showTextMessage(f, e.message, null)
                            } else {
                                FeedbackUtils.showNotice(f, 2132017637)
                            }
                        }

                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }

            26 -> {
                // Kind 26 writes the text into the email field. Null leaves the field's current
                // value as it is.
                val text = p1 as String?
                val f = receiver as ResetPasswordFragment
                if (text != null) {
                    (f.binding as ResetPasswordBinding).emailInput.value = text
                }
            }

            27 -> {
                // Kind 27 clears the email error only when matches is true. False and null both
                // set the error string, so a missing value counts as a mismatch.
                val matches = p1 as Boolean?
                val f = receiver as ResetPasswordFragment
                val v = matches == true
                val field = (f.binding as ResetPasswordBinding).emailInput
                field.error =
                    if (!v) OfferDetailsScreen.getStringResource(
                        field,
                        2132017502
                    ) else null
            }

            28 -> {
                // Kind 28 enables the reset submit button only on true. Null disables it.
                val enabled = p1 as Boolean?
                val f = receiver as ResetPasswordFragment
                val binding = f.binding as ResetPasswordBinding
                binding.submitButton.setEnabled(enabled == true)
            }

            else -> {
                // This fallback forwards a SettingsUiEvent, null included, to
                // PhoneVerificationViewModel.emitEvent. Every kind without its own branch lands
                // here, and a non-null value of another type fails the cast.
                val ev = p1 as SettingsUiEvent?
                val f = receiver as PhoneVerificationViewModel
                f.emitEvent(ev)
            }
        }
    }
}
