/*
 * Routes one observed value to one of many UI handlers, chosen by the integer kind fixed at
 * construction, so a single Function1 class can observe a PIN view model, two password-reset
 * verification fragments and a wallet receive-address fragment. Each branch casts the captured
 * receiver and the value to the types it expects, so pairing a kind with the wrong receiver or
 * value type throws ClassCastException when that cast is reached. Many branches ignore null, while
 * others treat it as false or as an unmatched state. Navigation branches look up the NavController
 * from the fragment on every call.
 */
package app.pin2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import app.bindings.PinKeypadAltBinding
import app.bindings.PinKeypadTextBinding
import app.domain.model.WalletAddressDomainModel as WalletAddress
import app.feedback.viewmodel.CopyAddressEvent
import app.feedback.viewmodel.CopyEvent
import app.feedback.viewmodel.ShareAddressEvent
import app.feedback.viewmodel.WalletReceiveAddressFragment
import app.feedback.viewmodel.WalletReceiveError
import app.feedback.viewmodel.WalletReceiveEvent
import app.resetpassword2.Auth2FAVerificationState
import app.resetpassword2.ApiErrorMarker
import app.resetpassword2.ApiErrorState
import app.resetpassword2.CaptchaError
import app.resetpassword2.CaptchaRequiredState
import app.resetpassword2.ClearState
import app.resetpassword2.ClearStateBase
import app.resetpassword2.CodeAction
import app.resetpassword2.CodeInputState
import app.resetpassword2.CreateNewPasswordAction
import app.resetpassword2.CreateNewPasswordAction2
import app.resetpassword2.ErrorMarkerBase
import app.resetpassword2.ErrorState
import app.resetpassword2.CodeInputUiState as NavigationEvent
import app.resetpassword2.NetworkErrorState
import app.resetpassword2.NewPasswordAction
import app.resetpassword2.NewPasswordState
import app.resetpassword2.OpenVerifyPasswordReset2FAAction
import app.resetpassword2.ResetPasswordStep
import app.resetpassword2.ResetPasswordStepBase
import app.resetpassword2.ResetPasswordStepMarker
import app.resetpassword2.SubmitMarker
import app.resetpassword2.SubmitState
import app.resetpassword2.SubmitStateBase
import app.resetpassword2.ToastState
import app.resetpassword2.ResetPasswordStepMarkerBase as TwoFactorStep
import app.resetpassword2.VerifyCodeEvent
import app.resetpassword2.VerifyPasswordResetAction
import app.resetpassword2.VerifyPasswordResetInputs
import app.resetpassword2.VerifyResetPasswordAction
import app.ui.binding2.FormBinding
import app.ui.components2.formatTemplate
import app.ui4.ClickableTextItem
import coroutines.CoroutineLauncher
import app.ui4.FeedbackUtils
import app.ui4.showNetworkError
import app.ui4.FragmentNavController
import com.google.zxing.BarcodeFormat as CodeFormat
import com.google.zxing.EncodeHintType as EncodeOption
import app.blockchain.BlockchainType
import app.codeinput.CodeInputStyle
import androidx.core.content.ContextCompat as ContextColors
import androidx.core.content.ContextCompat as ContextDrawableResolver
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordReset2FAFragment
import com.velravik.wallet.feature.verification.password.verify.VerifyPasswordResetFragment
import com.google.zxing.MultiFormatWriter as CodeWriter
import java.util.EnumMap

// Bound callback; kind selects which observer of the receiver is run.
class StateObserver(private val kind: Int, @JvmField val fragment: Any) : Function1<Any?, Unit> {
    /**
     * Runs once per emitted value and returns Unit, so every branch works only through side
     * effects on the receiver.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 is the one branch whose receiver is a view model rather than a fragment,
                // and it forwards the value to emitEvent even when it is null.
                fragment as PinCreateViewModel
                fragment.emitEvent(p1 as mvi.MviAction?)
            }
            1 -> {
                // Navigation for the 2FA reset screen; a null value does nothing.
                if ((p1 as NavigationEvent?) != null) {
                    val frag = fragment as VerifyPasswordReset2FAFragment
                    if (p1 == SubmitMarker.instance) {
                        // popBackStack returns false when there is nothing to pop, so the
                        // activity's back handling is the fallback that still leaves the screen.
                        if (!FragmentNavController.findNavController(frag).popBackStack()) frag.requireActivity().onBackPressed()
                    } else if (p1 is NewPasswordAction) {
                        val tab = FragmentNavController.findNavController(frag)
                        val cmd = p1 as NewPasswordAction
                        // The reset token carried by the event is passed into the
                        // create-new-password destination.
                        CoroutineLauncher.navigate(tab, CreateNewPasswordAction2(cmd.resetPasswordToken))
                    } else {
                        val tab = FragmentNavController.findNavController(frag)
                        // Every other non-null value is cast to VerifyResetPasswordAction, and its
                        // email is passed on to the verify-reset destination.
                        p1 as VerifyResetPasswordAction
                        CoroutineLauncher.navigate(tab, VerifyPasswordResetAction(p1.email))
                    }
                }
            }
            2 -> {
                if ((p1 as ErrorMarkerBase?) != null) {
                    val frag = fragment as VerifyPasswordReset2FAFragment
                    // ApiErrorMarker values get the fragment's network-error display; any other
                    // error marker shows the notice built from the fixed string resource.
                    if (p1 is ApiErrorMarker) frag.showNetworkError()
                    else FeedbackUtils.showNotice(frag, 2132017637)
                }
            }
            3 -> {
                if ((p1 as Boolean?) != null) {
                    val frag = fragment as VerifyPasswordReset2FAFragment
                    // Only true starts SMS consent, with the receiver registered before consent
                    // starts; false leaves both untouched.
                    if ((p1 as Boolean)) {
                        frag.smsRetriever.registerReceiver()
                        frag.smsRetriever.startConsent()
                    }
                }
            }
            4 -> {
                if ((p1 as TwoFactorAuthMethod?) != null) {
                    val frag = fragment as VerifyPasswordReset2FAFragment
                    val binding = frag.binding as PinKeypadAltBinding
                    // The method is mapped to a local code from 1 to 3, which then picks the title
                    // resource; for example, SMS maps to 2 and uses the second getString. Any
                    // other method maps to 0, which matches no branch, so the title keeps its
                    // current text.
                    when (when (p1 as TwoFactorAuthMethod) {
                        TwoFactorAuthMethod.GA -> 1
                        TwoFactorAuthMethod.SMS -> 2
                        TwoFactorAuthMethod.EMAIL -> 3
                        else -> 0
                    }) {
                        1 -> binding.titleText.text = frag.getString(2132018785)
                        2 -> binding.titleText.text = frag.getString(2132018783)
                        3 -> binding.titleText.text = frag.getString(2132018784)
                    }
                }
            }
            5 -> {
                val frag = fragment as VerifyPasswordReset2FAFragment
                val button = (frag.binding as PinKeypadAltBinding).secondaryButton
                // Null and false both hide the secondary button, and GONE also removes it from
                // layout.
                button.visibility = if ((p1 as Boolean?) == true) View.VISIBLE else View.GONE
            }
            6 -> {
                val frag = fragment as VerifyPasswordReset2FAFragment
                val button = (frag.binding as PinKeypadAltBinding).secondaryButton
                // Null counts as false, and enabled and clickable always receive the same value.
                val enable = (p1 as Boolean?) == true
                button.isEnabled = enable
                button.isClickable = enable
            }
            7 -> {
                val frag = fragment as VerifyPasswordReset2FAFragment
                // Same rule as the previous kind, applied to the primary button of the 2FA screen.
                val button = (frag.binding as PinKeypadAltBinding).primaryButton
                val enable = (p1 as Boolean?) == true
                button.isEnabled = enable
                button.isClickable = enable
            }
            8 -> {
                p1 as TwoFactorStep?
                val frag = fragment as VerifyPasswordReset2FAFragment
                val binding = frag.binding as PinKeypadAltBinding
                // Status panel for the reset step; the idle marker hides the whole content view.
                if (p1 == ResetPasswordStepMarker.idle) {
                    binding.pinState.content.visibility = View.GONE
                } else if (p1 == ResetPasswordStepMarker.success) {
                    val ps = binding.pinState
                    ps.content.visibility = View.VISIBLE
                    ps.progress.visibility = View.VISIBLE
                    ps.icon.visibility = View.GONE
                    ps.label.visibility = View.VISIBLE
                    ps.label.setText(2132019332)
                    ps.label.setTextColor(ContextColors.getColor(ps.label.context, 2131100468))
                } else run {
                    // Because run is inline, the return below exits invoke itself, ending the call
                    // once the loading layout is applied.
                    if (p1 != ResetPasswordStepMarker.twoFactorRequired) {
                        if (p1 == ResetPasswordStepMarker.loading) {
                            val ps = binding.pinState
                            ps.content.visibility = View.VISIBLE
                            ps.progress.visibility = View.GONE
                            ps.icon.visibility = View.VISIBLE
                            ps.icon.background = ContextDrawableResolver.getDrawable(ps.icon.context, 2131231442)
                            ps.label.visibility = View.VISIBLE
                            ps.label.setText(2132019330)
                            ps.label.setTextColor(ContextColors.getColor(ps.label.context, 2131100499))
                            return
                        }
                        // A value matching none of the four markers, null included, hides the
                        // panel.
                        binding.pinState.content.visibility = View.GONE
                        return
                    }
                    // twoFactorRequired shows the icon like loading does, but with a different
                    // drawable, label text and colour.
                    val ps = binding.pinState
                    ps.content.visibility = View.VISIBLE
                    ps.progress.visibility = View.GONE
                    ps.icon.visibility = View.VISIBLE
                    ps.icon.background = ContextDrawableResolver.getDrawable(ps.icon.context, 2131231520)
                    ps.label.visibility = View.VISIBLE
                    ps.label.setText(2132019331)
                    ps.label.setTextColor(ContextColors.getColor(ps.label.context, 2131100460))
                }
            }
            9 -> {
                p1 as CodeInputState?
                val frag = fragment as VerifyPasswordReset2FAFragment
                val codeInput = (frag.binding as PinKeypadAltBinding).codeInput
                // dismissState sets SUCCESS and keeps the typed code. CodeAction fills in its code
                // and keeps the current style. instance and any unmatched value, null included,
                // reset the style to NORMAL and clear the code.
                if (p1 == ToastState.dismissState) codeInput.state = CodeInputStyle.SUCCESS
                else if (p1 == ToastState.instance) {
                    codeInput.state = CodeInputStyle.NORMAL
                    codeInput.code = null
                } else if (p1 is CodeAction) codeInput.code = (p1 as CodeAction).code
                else {
                    codeInput.state = CodeInputStyle.NORMAL
                    codeInput.code = null
                }
            }
            10 -> {
                if ((p1 as SubmitStateBase?) != null) {
                    val frag = fragment as VerifyPasswordResetFragment
                    // Same navigation scheme as kind 1, but for VerifyPasswordResetFragment; the
                    // SubmitState singleton leaves the screen.
                    if (p1 == SubmitState.instance) {
                        if (!FragmentNavController.findNavController(frag).popBackStack()) frag.requireActivity().onBackPressed()
                    } else if (p1 is Auth2FAVerificationState) {
                        val tab = FragmentNavController.findNavController(frag)
                        val state = p1 as Auth2FAVerificationState
                        // When 2FA is needed, the verification parameters from the state are
                        // forwarded to the 2FA destination.
                        CoroutineLauncher.navigate(tab, OpenVerifyPasswordReset2FAAction(state.verifyPassword2FaParams))
                    } else {
                        val tab = FragmentNavController.findNavController(frag)
                        // Any remaining non-null state is cast to NewPasswordState, and its token
                        // opens the create-new-password destination.
                        val state = p1 as NewPasswordState
                        CoroutineLauncher.navigate(tab, CreateNewPasswordAction(state.resetPasswordToken))
                    }
                }
            }
            11 -> {
                if ((p1 as ErrorState?) != null) {
                    val frag = fragment as VerifyPasswordResetFragment
                    // Errors are checked in order: network, then API, then captcha message, then
                    // captcha required. An error matching none of these does nothing.
                    if (p1 is NetworkErrorState) frag.showNetworkError()
                    else if (p1 is ApiErrorState) FeedbackUtils.showNotice(frag, 2132017637)
                    else if (p1 is CaptchaError) {
                        val message = (p1 as CaptchaError).message
                        // A blank message, whether empty or only whitespace, falls back to the
                        // fixed notice instead of showing empty text.
                        if (!message.isBlank()) {
                            FeedbackUtils.showTextMessage(frag, message, null)
                        } else {
                            FeedbackUtils.showNotice(frag, 2132017637)
                        }
                    } else {
                        // Only the CaptchaRequiredState singleton starts verification; any other
                        // error returns from invoke here.
                        if (p1 != CaptchaRequiredState.instance) return
                        // Two VerifyPasswordResetInputs callbacks bound to the same fragment, with
                        // kinds 2 and 3, are handed to the fragment's verification helper.
                        frag.geetestHelper.startVerification(
                            VerifyPasswordResetInputs(frag, 2),
                            VerifyPasswordResetInputs(frag, 3)
                        )
                    }
                }
            }
            12 -> {
                if ((p1 as String?) != null) {
                    val frag = fragment as VerifyPasswordResetFragment
                    val text = (frag.binding as PinKeypadTextBinding).messageText
                    // The received string and a string resource id go to formatTemplate, and its
                    // result becomes the message text.
                    text.text = formatTemplate(
                        frag.requireContext(),
                        p1 as String,
                        2132019386
                    )
                }
            }
            13 -> {
                val frag = fragment as VerifyPasswordResetFragment
                val button = (frag.binding as PinKeypadTextBinding).secondaryButton
                val enable = (p1 as Boolean?) == true
                button.isEnabled = enable
                button.isClickable = enable
            }
            14 -> {
                val frag = fragment as VerifyPasswordResetFragment
                val button = (frag.binding as PinKeypadTextBinding).primaryButton
                val enable = (p1 as Boolean?) == true
                button.isEnabled = enable
                button.isClickable = enable
            }
            15 -> {
                p1 as ResetPasswordStepBase?
                val frag = fragment as VerifyPasswordResetFragment
                val binding = frag.binding as PinKeypadTextBinding
                // Same panel logic as kind 8, but matched against ResetPasswordStep values and the
                // text-keypad binding, with the same non-local returns.
                if (p1 == ResetPasswordStep.idle) {
                    binding.pinState.content.visibility = View.GONE
                } else if (p1 == ResetPasswordStep.success) {
                    val ps = binding.pinState
                    ps.content.visibility = View.VISIBLE
                    ps.progress.visibility = View.VISIBLE
                    ps.icon.visibility = View.GONE
                    ps.label.visibility = View.VISIBLE
                    ps.label.setText(2132019332)
                    ps.label.setTextColor(ContextColors.getColor(ps.label.context, 2131100468))
                } else run {
                    if (p1 != ResetPasswordStep.twoFactorRequired) {
                        if (p1 == ResetPasswordStep.loading) {
                            val ps = binding.pinState
                            ps.content.visibility = View.VISIBLE
                            ps.progress.visibility = View.GONE
                            ps.icon.visibility = View.VISIBLE
                            ps.icon.background = ContextDrawableResolver.getDrawable(ps.icon.context, 2131231442)
                            ps.label.visibility = View.VISIBLE
                            ps.label.setText(2132019330)
                            ps.label.setTextColor(ContextColors.getColor(ps.label.context, 2131100499))
                            return
                        }
                        binding.pinState.content.visibility = View.GONE
                        return
                    }
                    val ps = binding.pinState
                    ps.content.visibility = View.VISIBLE
                    ps.progress.visibility = View.GONE
                    ps.icon.visibility = View.VISIBLE
                    ps.icon.background = ContextDrawableResolver.getDrawable(ps.icon.context, 2131231520)
                    ps.label.visibility = View.VISIBLE
                    ps.label.setText(2132019331)
                    ps.label.setTextColor(ContextColors.getColor(ps.label.context, 2131100460))
                }
            }
            16 -> {
                p1 as ClearStateBase?
                val frag = fragment as VerifyPasswordResetFragment
                val codeInput = (frag.binding as PinKeypadTextBinding).codeInput
                // Mirrors kind 9 using ClearState and VerifyCodeEvent: resetState sets SUCCESS,
                // VerifyCodeEvent supplies the code, and everything else resets and clears.
                if (p1 == ClearState.resetState) codeInput.state = CodeInputStyle.SUCCESS
                else if (p1 == ClearState.instance) {
                    codeInput.state = CodeInputStyle.NORMAL
                    codeInput.code = null
                } else if (p1 is VerifyCodeEvent) codeInput.code = (p1 as VerifyCodeEvent).code
                else {
                    codeInput.state = CodeInputStyle.NORMAL
                    codeInput.code = null
                }
            }
            17 -> {
                if ((p1 as WalletAddress?) != null) {
                    val frag = fragment as WalletReceiveAddressFragment
                    val binding = frag.binding as FormBinding
                    val bodyText = binding.bodyText
                    val code = p1.currencyCode
                    val blockchainType = p1.blockchainType
                    // The disclaimer depends on the currency code, and for USDT also on the
                    // network. USDT on TRC20 and on ERC20 get different texts, while USDT on any
                    // other network and any unlisted code get an empty string. Comparisons are
                    // exact and case-sensitive.
                    val disclaimer = if (code == "BTC") ClickableTextItem.parseHtml(frag.getString(2132019428))
                        else if (code == "ETH") ClickableTextItem.parseHtml(frag.getString(2132019432))
                        else if (code == "USDC") ClickableTextItem.parseHtml(frag.getString(2132019437))
                        else if (code == "USDT" && blockchainType == BlockchainType.TRC20) ClickableTextItem.parseHtml(frag.getString(2132019435))
                        else if (code == "USDT" && blockchainType == BlockchainType.ERC20) ClickableTextItem.parseHtml(frag.getString(2132019434))
                        else ""
                    bodyText.text = disclaimer

                    // The network name is chosen independently of the currency; an unlisted
                    // blockchain type yields an empty name, which is still formatted into the
                    // subtitle.
                    val displayName = when (blockchainType) {
                        BlockchainType.BTC_MAINNET -> frag.getString(2132019407)
                        BlockchainType.ERC20 -> frag.getString(2132019462)
                        BlockchainType.TRC20 -> frag.getString(2132019413)
                        else -> ""
                    }
                    binding.subtitleText.setText(binding.root.context.getString(2132018907, displayName))

                    // One dimension resource sets both the requested width and height of the QR
                    // code.
                    val size = frag.resources.getDimensionPixelSize(2131166058)
                    val format = CodeFormat.QR_CODE
                    val address = p1.address
                    // An empty address becomes null, so no encoding is attempted and the image is
                    // cleared.
                    val content = address.takeIf { it.isNotEmpty() }

                    val view = binding.icon
                    // Render the address as a black-on-white QR bitmap; null if encoding fails.
                    val bmp = if (content != null && content.isNotEmpty()) {
                        try {
                            var charsetName: String? = null
                            // The scan stops at the first character above code 255, and only then
                            // is UTF-8 requested. For example, an all-ASCII address is encoded
                            // with no hints and the writer's default character set.
                            for (ch in content) {
                                if (ch.code > 255) {
                                    charsetName = "UTF-8"
                                    break
                                }
                            }
                            var hints: EnumMap<EncodeOption, String>? = null
                            if (charsetName != null) {
                                hints = EnumMap(EncodeOption::class.java)
                                hints[EncodeOption.CHARACTER_SET] = charsetName
                            }
                            // Width and height are read back from the returned matrix rather than
                            // assumed to equal size, and the bitmap follows the matrix.
                            val matrix = CodeWriter().encode(content, format, size, size, hints)
                            val w = matrix.width
                            val h = matrix.height
                            // One ARGB int per module, so the array holds w * h entries.
                            val pixels = IntArray(w * h)
                            for (y in 0 until h) {
                                val offset = y * w
                                for (x in 0 until w) {
                                    // Row-major fill: pixel (x, y) lands at y * w + x, e.g. with w
                                    // = 300, (5, 2) goes to index 605. A set module becomes
                                    // -16777216 (opaque black) and a clear one becomes -1 (white).
                                    pixels[offset + x] = if (matrix.get(x, y)) -16777216 else -1
                                }
                            }
                            // setPixels with stride w copies the row-major array into a bitmap the
                            // size of the matrix.
                            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply {
                                setPixels(pixels, 0, w, 0, 0, w, h)
                            }
                        } catch (_: Exception) {
                            // Any exception from encoding or bitmap creation gives null instead of
                            // propagating.
                            null
                        }
                    } else null
                    // Passing null removes any previously shown bitmap.
                    view.setImageBitmap(bmp)
                    // The raw address is shown as text even when no QR image could be rendered.
                    binding.titleText.text = address
                }
            }
            18 -> {
                if ((p1 as CopyEvent?) != null) {
                    val frag = fragment as WalletReceiveAddressFragment
                    // Any non-null CopyEvent dismisses the fragment.
                    if (p1 is CopyEvent) frag.dismiss()
                }
            }
            19 -> {
                if ((p1 as WalletReceiveEvent?) != null) {
                    val frag = fragment as WalletReceiveAddressFragment
                    if (p1 is CopyAddressEvent) {
                        // lazyArgs is cast to ClipboardManager and given a plain-text clip that
                        // holds only the address, followed by a confirmation message.
                        val clipboard = frag.lazyArgs as ClipboardManager
                        val copyAddressEvent = p1 as CopyAddressEvent
                        clipboard.setPrimaryClip(ClipData.newPlainText("Coinvault", copyAddressEvent.cryptoAddress))
                        frag.showMessage(2132018733, null, false)
                    } else if (p1 is ShareAddressEvent) {
                        // Sharing builds an ACTION_SEND plain-text intent carrying the address and
                        // wraps it in a chooser titled by a string resource.
                        val intent = Intent("android.intent.action.SEND").apply {
                            type = "text/plain"
                            val shareAddressEvent = p1 as ShareAddressEvent
                            putExtra(Intent.EXTRA_TEXT, shareAddressEvent.cryptoAddress)
                        }
                        frag.startActivity(Intent.createChooser(intent, frag.getText(2132018743)))
                    } else {
                        // genericError shows the fixed notice, networkError shows a warning, and
                        // any other event is ignored.
                        if (p1 != WalletReceiveError.genericError) {
                            if (p1 == WalletReceiveError.networkError) {
                                FeedbackUtils.showWarning(frag, null, true)
                            }
                            return
                        }
                        FeedbackUtils.showNotice(frag, 2132017637)
                    }
                }
            }
            else -> {
                // Any kind outside 0 to 19 lands here as a loading flag for the receive screen;
                // null returns without changing anything.
                if ((p1 as Boolean?) == null) return
                val isLoading = p1 as Boolean
                val binding = (fragment as WalletReceiveAddressFragment).binding as FormBinding
                // The content group and the progress view are always set to opposite visibility,
                // so exactly one of them shows.
                binding.group.visibility = if (isLoading) View.GONE else View.VISIBLE
                binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }
    }
}
