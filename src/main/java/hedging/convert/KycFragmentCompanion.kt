/*
 * Routes values pushed from several screens to the matching view or navigation update, with each
 * instance choosing one handler by its fixed `caseIndex`. The handlers drive the hedging convert
 * screen, the preferred-currency screen, the email update screen, the phone number setup screen,
 * the web view screen and the account status screen, and two of them forward to view models. Each
 * handler casts `receiver` to the screen or view model it serves and casts the incoming value to
 * the type it expects. Most handlers ignore a null value, and a few treat null like false.
 * Navigation handlers share one fallback: when the fragment's own back stack cannot pop, they ask
 * the hosting activity to go back.
 */
package hedging.convert

import accountstatus.AccountStatusNavigation
import accountstatus.CloseAccountStatus
import accountstatus.OpenWebView
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import com.velravik.coreapplication.webview.WebViewFragment
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment
import com.velravik.wallet.feature.account.email.UpdateEmailFragment
import com.velravik.wallet.feature.account.status.AccountStatusFragment
import com.velravik.wallet.feature.phonenumber.setup.PhoneNumberSetupFragment
import androidx.navigation.Navigation as ActivityNavigation
import app.ui4.FeedbackUtils
import androidx.navigation.fragment.NavHostFragment as FragmentNavigation
import coroutines.CoroutineLauncher as NavigationUtils
import app.verification.domain.CountryDomainModel
import app.flow6.PhoneCommand as CountryCodePickerAction
import app.flow6.CountryCodePickerViewModel
import currencychange.CloseScreenEvent
import currencychange.PreferredCurrencyError
import currencychange.PreferredCurrencyEvent
import currencychange.PreferredCurrencyHideKeyboard
import currencychange.PreferredCurrencyNoConnection
import currencychange.PreferredCurrencySaved
import account.email.update.EmailUpdateDismissEvent
import account.email.update.EmailUpdateEvent
import account.email.update.NoConnectionEvent
import account.email.update.WebPageDestination
import app.ui8.FlagEmoji
import app.ui.components2.KeyboardUtils
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import marketplace.filters.MarketplaceFiltersViewModel
import marketplace.filters.SettingsAction
import phone.number.setup.ApiErrorEvent
import phonesetup.CodeInputUiState
import phone.number.setup.IncorrectPhoneEvent
import phone.number.setup.LandLinePhoneEvent
import phone.number.setup.NetworkErrorEvent
import phone.number.setup.PhoneAlreadyExistsEvent
import phonesetup.PhoneNumberSavedEvent
import phonesetup.PhoneNumberSetupErrorEvent
import phonesetup.PhoneNumberSetupEvent
import phone.number.setup.TwoFactorSetupAction as SkipTwoFactorSetupAction
import phonesetup.SkipTwoFactorSetupEvent
import phone.number.setup.ToPhoneNumberVerify as TwoFactorSetupAction
import phonesetup.TwoFactorSetupRequiredEvent
import phone.number.setup.VoipPhoneEvent
import app.wallet3.CurrencySelectFragment
import weblink.OpenWebLink
import app.navigation2.ActionToWebView
import app.webview.LoadUrl
import app.webview.LoadUrlWithHeader
import webviewstate.NavigateBack
import app.webview.OpenUriInBrowser
import app.webview.WebViewCommand
import webviewstate.WebViewError
import webviewstate.WebViewNavigationEvent

/**
 * A one-argument callback whose `invoke` switches on `caseIndex`. `receiver` must be the object
 * type that the chosen case casts it to, or the cast throws. A command of the wrong type also
 * throws, while a null command passes every cast.
 */
class KycFragmentCompanion constructor(arity: Int, val receiver: Any?, thisRef: Class<*>, methodCode: String, `interface`: String, name: Int, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(command: Any?) {
        when (this.caseIndex) {
            0 -> {
                // A null value falls to the else branch, so null locks both pickers just as false
                // does.
                val it = command as Boolean?
                val binding = (receiver as HedgingConvertFragment).binding
                if (it == true) {
                    // The end drawable is set by resource ID with intrinsic bounds. The else
                    // branch clears all four drawables with the bounds-based setter.
                    binding.fromCurrency.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231054, 0)
                    binding.toCurrency.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231054, 0)
                    binding.fromCurrency.setEnabled(true)
                    binding.toCurrency.setEnabled(true)
                } else {
                    binding.fromCurrency.setCompoundDrawables(null, null, null, null)
                    binding.toCurrency.setCompoundDrawables(null, null, null, null)
                    binding.fromCurrency.setEnabled(false)
                    binding.toCurrency.setEnabled(false)
                }
            }
            1 -> {
                val it = command as Boolean?
                val binding = (receiver as HedgingConvertFragment).binding
                val lottieView: LottieAnimationView = binding.loadingAnimation
                // Showing the view and starting playback go together, and cancelling precedes
                // hiding, so the animation never runs while hidden.
                val param0 = it == true
                if (param0) {
                    lottieView.setVisibility(0)
                    lottieView.playAnimation()
                } else {
                    lottieView.cancelAnimation()
                    lottieView.setVisibility(8)
                }
            }
            2 -> {
                val it = command as Pair<*, *>?
                val fragment = receiver as HedgingConvertFragment
                // The pair's first and second values fill the title format in that order. A null
                // pair leaves the current title unchanged.
                if (it != null)
                    fragment.binding.toolbar.setTitle(fragment.getString(2132017759, it.first, it.second))
            }
            3 -> {
                val it = command as AmountLimitState?
                val fragment = receiver as HedgingConvertFragment
                val binding = fragment.binding
                if (it != null) {
                    // Only the within-limit state hides the message. The other three states show
                    // it: the unavailable case shows fixed text, and both limit breaches show text
                    // formatted with the state's amount and code.
                    when (it) {
                        AmountWithinLimit -> binding.limitMessage.setVisibility(8)
                        AmountLimitUnavailable -> {
                            binding.limitMessage.setVisibility(0)
                            binding.limitMessage.setText(2132017762)
                        }
                        is ExceedMaxLimit -> {
                            binding.limitMessage.setVisibility(0)
                            binding.limitMessage.text = fragment.getString(2132017761, it.amount, it.code)
                        }
                        is LessThanMin -> {
                            binding.limitMessage.setVisibility(0)
                            binding.limitMessage.text = fragment.getString(2132017760, it.amount, it.code)
                        }
                    }
                }
            }
            4 -> {
                val it = command as HedgingAmountDataModel?
                val fragment = receiver as HedgingConvertFragment
                val binding = fragment.binding
                if (it != null) {
                    // Both watchers are detached before the texts change, because setText fires
                    // TextWatcher callbacks. Without this, writing the values back would look like
                    // user input.
                    binding.fromAmountInput.removeTextChangedListener(fragment.fromAmountWatcher)
                    binding.toAmountInput.removeTextChangedListener(fragment.toAmountWatcher)
                    binding.fromAmountInput.setText(it.from)
                    // This places the cursor after the last character, so from = "12.5" selects
                    // index 4.
                    binding.fromAmountInput.setSelection(it.from.length)
                    binding.toAmountInput.setText(it.to)
                    binding.toAmountInput.setSelection(it.to.length)
                    // The watchers are re-attached only after both fields hold their new text and
                    // cursor, so the next real edit is observed again.
                    fragment.addAmountWatchers()
                }
            }
            5 -> {
                val param1 = command as BalanceDataModel?
                val fragmentHedgingConvertBinding = (receiver as HedgingConvertFragment).binding
                if (param1 != null) {
                    // Both balances update together, and a null model leaves the previous balances
                    // showing.
                    fragmentHedgingConvertBinding.fromBalance.setText(param1.fromAmount)
                    fragmentHedgingConvertBinding.toBalance.setText(param1.toAmount)
                }
            }
            6 -> {
                val event: CurrencySelectorEvent? = command as CurrencySelectorEvent?
                val selectedBank = receiver as HedgingConvertFragment
                if (event != null) {
                    // Feedback values are compared by equality. The two selector events build an
                    // identical wallet dialog hosted in this fragment's child fragment manager,
                    // with no tag.
                    when (event) {
                        ConvertFeedback.SHOW_MESSAGE -> selectedBank.showSnackbar(2132018477, null, false)
                        is ConvertNoConnection -> selectedBank.showNoConnection()
                        is ConvertError -> FeedbackUtils.showError(selectedBank, 2132017637)
                        ConvertFeedback.CLEAR_SELECTION -> selectedBank.binding.quickAmountGroup.clearCheck()
                        is ShowCurrencySelectorFrom -> {
                            val wallets = event.wallets.toTypedArray()
                            val dialog = CurrencySelectFragment()
                            dialog.wallets = wallets
                            // The From selector passes 1 as the listener's last argument and the
                            // To selector passes 0. Apart from this, the two branches are the
                            // same.
                            dialog.onWalletSelected = CurrencySelectedListener(selectedBank, dialog, 1)
                            dialog.show(selectedBank.childFragmentManager, null)
                        }
                        is ShowCurrencySelectorTo -> {
                            val wallets = event.wallets.toTypedArray()
                            val dialog = CurrencySelectFragment()
                            dialog.wallets = wallets
                            dialog.onWalletSelected = CurrencySelectedListener(selectedBank, dialog, 0)
                            dialog.show(selectedBank.childFragmentManager, null)
                        }
                    }
                }
            }
            7 -> {
                val isNext = command as Boolean?
                val binding = (receiver as HedgingConvertFragment).binding
                // Exactly one of the two buttons is visible. A null value is not true, so null
                // shows the slide button.
                binding.nextButton.setVisibility(if (isNext == true) 0 else 8)
                binding.slideButton.setVisibility(if (isNext != true) 0 else 8)
                val slideBtn = binding.slideButton
                // Put the slide button back into its initial, unslid state.
                val slideViews = slideBtn.binding
                (slideViews.label as TextView).setAlpha(1.0f)
                // The reset runs whether or not the slide button is now visible, so it is already
                // unslid whenever it reappears.
                slideViews.doneIcon.setAlpha(0.0f)
                (slideViews.shimmerLayout as ShimmerFrameLayout).startShimmer()
                val label = slideViews.label as TextView
                // The label keeps its top, bottom and width and moves only horizontally to
                // `initialOffset`. With offset 16 and width 200, it spans 16 to 216.
                label.layout(slideBtn.initialOffset, label.top, label.width + slideBtn.initialOffset, label.bottom)
            }
            8 -> {
                val it = command as Boolean?
                val binding = (receiver as HedgingConvertFragment).binding
                // Null counts as not loading and hides the indicator.
                if (it == true) binding.slideButton.showLoading() else binding.slideButton.hideLoading()
            }
            9 -> {
                val launchDefaults = this.receiver as HedgingConvertFragment
                val binding2 = command as ConversionRateUiModel?
                if (binding2 != null) {
                    // The format arguments, in order, are the literal "1", the source currency,
                    // the target amount and the target currency. A null model leaves the old rate
                    // text.
                    launchDefaults.binding.rateText.text =
                            launchDefaults.getString(
                                    2132017767,
                                    "1",
                                    binding2.fromCryptoCurrency,
                                    binding2.toAmount,
                                    binding2.toCryptoCurrency
                            )
                }
            }
            10 -> {
                val changePreferredCurrencyFragment = receiver as ChangePreferredCurrencyFragment
                val binding = command as Boolean?
                changePreferredCurrencyFragment.binding.saveButton.setEnabled(binding == false)
            }
            11 -> {
                val event = command as CloseScreenEvent?
                val fragment = receiver as ChangePreferredCurrencyFragment

                if (event != null) {
                    when (event) {
                        CloseScreenEvent -> {
                            // The keyboard is hidden before leaving, so it does not stay open over
                            // the previous screen.
                            KeyboardUtils.hideKeyboard(fragment)
                            // popBackStack returns false when nothing can be popped. In that case
                            // the activity handles back instead.
                            if (!FragmentNavigation.findNavController(fragment).popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                    }
                }
            }
            12 -> {
                val fragment = receiver as ChangePreferredCurrencyFragment
                val event = command as PreferredCurrencyEvent?

                if (event != null) when (event) {
                    is PreferredCurrencyNoConnection -> fragment.showNoConnection()
                    is PreferredCurrencyError -> FeedbackUtils.showError(fragment, 2132017637)
                    is PreferredCurrencySaved -> fragment.showSnackbar(2132017352, null, false)
                    PreferredCurrencyHideKeyboard -> KeyboardUtils.hideKeyboard(fragment)
                }
            }
            // The adapter receives the list as given, null included.
            13 -> (receiver as ChangePreferredCurrencyFragment).currencyAdapter.submitList(command as List<*>?)
            14 -> (receiver as UpdateEmailFragment).binding.emailInput.value =
                    command as String?
            15 -> {
                val event = command as EmailUpdateEvent?
                val emailFragment = receiver as UpdateEmailFragment

                if (event != null) when (event) {
                    // Dismissal uses the same pop-or-activity-back fallback as the other screens
                    // here.
                    EmailUpdateDismissEvent.INSTANCE -> {
                        if (!FragmentNavigation.findNavController(emailFragment).popBackStack()) {
                            emailFragment.requireActivity().onBackPressed()
                        }
                    }
                    is WebPageDestination -> {
                        val dispatcher = emailFragment.webLinkHandler.dispatcher
                        // Without a dispatcher, the web page request is dropped and nothing is
                        // shown.
                        if (dispatcher != null) {
                            val url = event.data.url
                            dispatcher.dispatch(OpenWebLink(url))
                        }
                    }
                }
            }
            16 -> {
                val fragment = receiver as UpdateEmailFragment
                val event = command as NoConnectionEvent?

                if (event != null) {
                    // Every non-null event of this type shows the no-connection state, whatever it
                    // carries.
                    fragment.showNoConnection()
                }
            }
            17 -> {
                val success = command as Boolean?
                val binding = (receiver as UpdateEmailFragment).binding
                // The button is clickable and enabled only for an exact false, so true and null
                // both block it.
                val enabled = success == false
                binding.continueButton.isClickable = enabled
                binding.continueButton.setEnabled(enabled)
            }
            18 -> {
                val event = command as PhoneNumberSetupErrorEvent?
                val fragment = receiver as PhoneNumberSetupFragment
                if (event != null) when (event) {
                    is NetworkErrorEvent -> fragment.showNoConnection()
                    is ApiErrorEvent -> FeedbackUtils.showError(fragment, 2132017637)
                    is IncorrectPhoneEvent -> FeedbackUtils.showMessage(fragment, fragment.getString(2132017369))
                    is PhoneAlreadyExistsEvent -> FeedbackUtils.showMessage(fragment, fragment.getString(2132017371))
                    is LandLinePhoneEvent -> FeedbackUtils.showMessage(fragment, fragment.getString(2132017370))
                    is VoipPhoneEvent -> FeedbackUtils.showMessage(fragment, fragment.getString(2132017372))
                }

            }
            19 -> {
                val fragment = this.receiver as PhoneNumberSetupFragment
                val event = command as PhoneNumberSetupEvent?

                if (event != null) when (event) {
                    PhoneNumberSavedEvent -> {
                        // The callback is removed before popping, so the fallback onBackPressed
                        // below is not handled by it.
                        fragment.backPressedCallback?.remove()
                        KeyboardUtils.hideKeyboard(fragment)
                        // Results are written to the previous back stack entry through the
                        // activity's nav controller before popping, because after the pop that
                        // entry is no longer the previous one. If no previous entry exists, the
                        // safe calls skip the write.
                        ActivityNavigation.findNavController(fragment.requireActivity(), 2131362827)
                                .previousBackStackEntry?.savedStateHandle?.set(
                                        value = true,
                                        key = "PHONE_NUMBER_BACK_RESULT_KEY"
                                )
                        // The verification type is reported only when the arguments do not ask to
                        // skip it. The back-result flag above is always set to true.
                        if (!fragment.args.skipVerificationResult)
                            ActivityNavigation.findNavController(fragment.requireActivity(), 2131362827)
                                    .previousBackStackEntry?.savedStateHandle?.set(
                                            value = KycLevelType.Phone,
                                            key = "VERIFICATION_TYPE"
                                    )
                        if (!FragmentNavigation.findNavController(fragment).popBackStack())
                            fragment.requireActivity().onBackPressed()
                    }
                    is TwoFactorSetupRequiredEvent -> {
                        val navController = FragmentNavigation.findNavController(fragment)
                        // The navigation carries the registration-flow flag and two-factor data
                        // from this screen's arguments, and the phone number from the event.
                        NavigationUtils.navigateSafely(
                                navController,
                                TwoFactorSetupAction(
                                        fragment.args.isRegistrationFlow,
                                        event.phoneNumber,
                                        fragment.args.twoFactorSetupData
                                )
                        )
                    }
                    is SkipTwoFactorSetupEvent -> {
                        val navController = FragmentNavigation.findNavController(fragment)
                        // The skip path navigates with a null argument, in place of the phone and
                        // setup data used above.
                        NavigationUtils.navigateSafely(navController, SkipTwoFactorSetupAction(null))
                    }
                }

            }
            20 -> {
                val success = command as Boolean?
                val binding = (receiver as PhoneNumberSetupFragment).binding
                // The progress view shows only for an exact true.
                binding.progressView.setVisibility(if (success == true) 0 else 8)
            }
            21 -> {
                val success = command as Boolean?
                val binding = (receiver as PhoneNumberSetupFragment).binding
                // Unlike the email screen and the currency screen, this continue button is enabled
                // by true, not by false.
                binding.continueButton.setEnabled(success == true)
            }
            22 -> {
                val state = command as CodeInputUiState?
                val fragment = receiver as PhoneNumberSetupFragment
                // Any state other than ERROR, null included, clears the field error.
                if (state == CodeInputUiState.ERROR) {
                    fragment.binding.phoneNumberLayout.setError(fragment.getString(2132017369))
                } else {
                    fragment.binding.phoneNumberLayout.setError(null)
                }
            }
            23 -> {
                val it = command as CountryDomainModel?
                val fragment = receiver as PhoneNumberSetupFragment
                if (it != null) {
                    val dialCode = fragment.dialCodeProvider.getDialCode(it.code)
                    val flag = FlagEmoji.pairToFlag(it.code)
                    // The flag and dial code are joined with a plus sign, so a dial code of "44"
                    // reads as the flag followed by "+44".
                    fragment.binding.countryCodeText.text = "$flag+$dialCode"
                }
            }
            24 -> {
                val fragment = receiver as PhoneNumberSetupFragment
                // The text is replaced directly, and a null value goes to setText as is.
                fragment.binding.phoneNumberInput.setText(command as String?)
            }
            25 -> {
                val event = command as WebViewNavigationEvent?
                val fragment = receiver as WebViewFragment
                if (event != null) {
                    if (event == NavigateBack) {
                        // Web history is consumed first. The isAdded check comes before reading
                        // the web view, and only when there is no page to go back to does the
                        // screen leave.
                        if (fragment.isAdded && fragment.binding.webView.canGoBack()) {
                            fragment.binding.webView.goBack()
                        } else if (!FragmentNavigation.findNavController(fragment).popBackStack()) {
                            // The callback is removed only on the activity fallback path, so it
                            // does not handle the activity back that follows.
                            fragment.backPressedCallback?.remove()
                            fragment.requireActivity().onBackPressed()
                        }
                    } else if (event is OpenUriInBrowser) {
                        val intent = Intent(Intent.ACTION_VIEW, event.uri)
                        try {
                            // If no installed app handles ACTION_VIEW for the URI, the exception
                            // is caught and a message is shown instead of crashing.
                            fragment.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            FeedbackUtils.showMessage(fragment, fragment.getString(2132019473))
                        }
                    }
                }
            }
            26 -> {
                val event = command as WebViewCommand?
                val fragment = receiver as WebViewFragment

                if (event != null) {
                    // Commands are checked in order. URLs load with or without extra headers, the
                    // two error values are matched by equality, and any other command is ignored.
                    if (event is LoadUrl) {
                        fragment.binding.webView.loadUrl(event.url)
                    } else if (event is LoadUrlWithHeader) {
                        fragment.binding.webView.loadUrl(event.url, event.additionalHeaders)
                    } else if (event == WebViewError.NO_CONNECTION) {
                        fragment.showNoConnection()
                    } else if (event == WebViewError.UNEXPECTED) {
                        FeedbackUtils.showError(fragment, 2132017637)
                    }
                }
            }
            // The value is passed on as an intent to the view model. This case does no view work.
            27 -> (receiver as CountryCodePickerViewModel).sendIntent(command as CountryCodePickerAction?)
            28 -> (receiver as MarketplaceFiltersViewModel).sendIntent(command as SettingsAction?)
            else -> {
                // Every caseIndex outside 0 to 28 reaches this branch, including negative ones.
                val event = command as AccountStatusNavigation?
                val fragment = receiver as AccountStatusFragment

                if (event != null)
                    when (event) {
                        CloseAccountStatus -> {
                            // The callback is removed before the pop-or-back fallback, as on the
                            // phone setup screen.
                            fragment.backPressedCallback?.remove()
                            if (!FragmentNavigation.findNavController(fragment).popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        is OpenWebView -> {
                            // The web view destination is reached through the activity's nav
                            // controller, not the fragment's, with the event's URL as the
                            // argument.
                            val navController = ActivityNavigation.findNavController(
                                    fragment.requireActivity(),
                                    2131362827
                            )
                            NavigationUtils.navigateSafely(navController, ActionToWebView(event.url))
                        }
                    }
            }
        }
    }
}
