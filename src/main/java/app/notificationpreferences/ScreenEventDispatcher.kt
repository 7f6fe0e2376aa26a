/*
 * Turns values emitted by observed screen streams into UI work on fragments and dialogs. The
 * single invoke method uses handlerId to pick one branch. That branch casts the bound receiver to
 * the screen type it expects and the value to its own type, then updates views, shows messages or
 * dialogs, or navigates. Each handlerId must be paired with a receiver of the matching screen
 * type, or the cast throws a ClassCastException. Ids are grouped by screen, and any id without its
 * own branch falls to the exchange summary text handler.
 */
package app.notificationpreferences

import account.AccountClickListener
import account.AccountEvent
import account.AccountNavigation
import account.AccountResultListener
import account.AccountState
import account.BiometricsState
import accountactivity.AccountActivityError
import accountactivity.AccountActivityNavigation
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.lifecycle.coroutineScope
import appearance.NightMode
import callbacks.BiometricResultCallback
import clicks.ThrottledClicks
import com.velravik.features.convert.convert.ConvertAction
import com.velravik.features.convert.convert.ConvertFragment
import com.velravik.wallet.feature.account.AccountFragment
import com.velravik.wallet.feature.account.accountactivity.AccountActivityFragment
import com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment
import com.velravik.wallet.feature.notifications.NotificationFragment
import compat.ColorCompat
import compat.ExecutorCompat
import destinations.AboutDestination
import destinations.AccountActivityDestination
import destinations.ChangePhoneNumberDestination
import destinations.CurrencyDestination
import destinations.LanguageDestination
import destinations.LimitsDestination
import destinations.NotificationPreferencesDestination
import destinations.SecurityQuestionsAnswersDestination
import destinations.SecurityQuestionsSetupDestination
import destinations.TwoFactorDestination
import destinations.UpdateEmailDestination
import destinations.UpdateUsernameDestination
import destinations.VerificationDestination
import destinations.WebDestination
import exchange.ExchangeSummary
import exchange.ExchangeSummaryFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import listeners.ThemeSelectionListener
import listpicker.ListPickerDialog
import listpicker.ListPickerEvent
import notificationdialogs.ConfirmSwitchingToMobileAppDialog
import notificationdialogs.ConfirmSwitchingToSmsDialog
import notificationdialogs.PermissionSettingsDialog
import notificationevents.NotificationsErrorEvent
import notificationevents.NotificationsNavigationEvent
import payment.PaymentAction
import payment.PaymentFragment
import selection.SelectionData
import selectiondialog.SelectionDialog
import selectiondialog.SelectionDialogError
import selectiondialog.SelectionDialogEvent
import selectiondialog.SelectionSheet
import selectiondialog.SelectionSheetEvent
import theme.ThemeMode as AppTheme
import themeselector.ThemeSelectorDialog
import trade.TradeAction
import trade.TradeFragment
import app.trade2.FragmentMessages
import app.trade2.FragmentNavigation
import app.ui4.showNetworkError
import views.ViewVisibility
import walletflow.WalletAction
import walletflow.WalletFragment

/**
 * Bound function reference that forwards observed values to a screen handler;
 * [handlerId] selects which handler runs.
 */
class ScreenEventDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val handlerId: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Unit> {

    /**
     * Runs exactly one branch per call. The receiver is the object bound through
     * FunctionReferenceImpl, so one class serves many screens. Example: handlerId 5 with value
     * true makes the notifications swipe-refresh spinner show; with null it stops.
     */
    override fun invoke(value: Any?) {
        when (handlerId) {
            // Handlers 0 and 1 serve the notification preferences screen; 0 reacts to one-off
            // events.
            0 -> {
                // The nullable cast lets null through, and null is then skipped below; a value of
                // any other type throws at this cast.
                val event = value as NotificationPreferencesEvent?
                val fragment = receiver as NotificationPreferencesFragment
                if (event != null) {
                    when (event) {
                        // The resource ids handed to showMessage and showError are passed through
                        // unchanged, along with the null and false arguments.
                        NotificationPreferencesEvent.SettingsSaved -> fragment.showMessage(2132018477, null, false)
                        is NotificationPreferencesEvent.NetworkError -> fragment.showNetworkError()
                        is NotificationPreferencesEvent.GenericError -> FragmentMessages.showError(fragment, 2132017637)
                        // Each confirmation dialog gets a NotificationDialogListener bound to the
                        // fragment, with its own index: 2 here, 0 for SMS and 3 for permission
                        // settings. Each index must stay paired with its dialog. These dialogs are
                        // shown on the parent fragment manager, not the child one.
                        NotificationPreferencesEvent.ConfirmMobileApp -> {
                            val dialog = ConfirmSwitchingToMobileAppDialog()
                            dialog.onResult = NotificationDialogListener(fragment, 2)
                            dialog.show(fragment.parentFragmentManager, null)
                        }
                        NotificationPreferencesEvent.ConfirmSms -> {
                            val dialog = ConfirmSwitchingToSmsDialog()
                            dialog.onResult = NotificationDialogListener(fragment, 0)
                            dialog.show(fragment.parentFragmentManager, null)
                        }
                        NotificationPreferencesEvent.OpenPermissionSettings -> {
                            val dialog = PermissionSettingsDialog()
                            dialog.onResult = NotificationDialogListener(fragment, 3)
                            dialog.show(fragment.parentFragmentManager, null)
                        }
                    }
                }
            }
            // Null and false both select the second string; only an explicit true selects the
            // first.
            1 -> {
                val enabled = value as Boolean?
                val fragment = receiver as NotificationPreferencesFragment
                fragment.binding.permissionStatus.text =
                    if (enabled == true) fragment.getString(2132018467) else fragment.getString(2132018466)
            }
            // The convert, trade, payment and wallet handlers forward the action to the fragment's
            // handleAction, null included, so that method decides what null means.
            2 -> {
                val action = value as ConvertAction?
                (receiver as ConvertFragment).handleAction(action)
            }
            3 -> {
                val action = value as TradeAction?
                (receiver as TradeFragment).handleAction(action)
            }
            // Handlers 4 to 7 serve the notifications list screen. Here a null list leaves the
            // adapter's current items in place rather than clearing them.
            4 -> {
                val list = value as List<*>?
                val fragment = receiver as NotificationFragment
                if (list != null) {
                    fragment.adapter.setItems(list)
                }
            }
            5 -> {
                // Comparing with true maps null to false, so a missing value stops the spinner.
                val refreshing = value as Boolean?
                (receiver as NotificationFragment).binding.swipeRefresh.isRefreshing = refreshing == true
            }
            6 -> {
                val event = value as NotificationsErrorEvent?
                val fragment = receiver as NotificationFragment
                if (event != null) {
                    when (event) {
                        NotificationsErrorEvent.NetworkError -> fragment.showNetworkError()
                        NotificationsErrorEvent.GenericError -> FragmentMessages.showError(fragment, 2132017637)
                    }
                }
            }
            7 -> {
                val event = value as NotificationsNavigationEvent?
                val fragment = receiver as NotificationFragment
                // Null navigation events are dropped; Back is the only case handled.
                if (event != null) {
                    when (event) {
                        NotificationsNavigationEvent.Back -> {
                            // If popBackStack reports that nothing was popped, the activity's
                            // onBackPressed runs instead, so Back still leaves the screen when it
                            // is the first destination.
                            if (!FragmentNavigation.navController(fragment).popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                    }
                }
            }
            8 -> {
                val action = value as PaymentAction?
                (receiver as PaymentFragment).handleAction(action)
            }
            // Handlers 9 to 12 serve the selection dialog and 13 to 14 the selection sheet; both
            // render SelectionData the same way.
            9 -> {
                val data = value as SelectionData?
                val fragment = receiver as SelectionDialog
                if (data != null) {
                    // selectedId is written before the options are submitted, so the selection is
                    // already current when the new list arrives.
                    fragment.viewModel.selectedId = data.selectedId
                    fragment.viewModel.options.submit(data.options)
                }
            }
            10 -> {
                val event = value as SelectionDialogEvent?
                val fragment = receiver as SelectionDialog
                if (event != null) {
                    // Selected only hands the value to the onSelected callback and does not
                    // dismiss; only a Dismiss event closes the dialog.
                    when (event) {
                        is SelectionDialogEvent.Selected -> fragment.onSelected.invoke(event.value)
                        SelectionDialogEvent.Dismiss -> fragment.dismiss()
                    }
                }
            }
            11 -> {
                val error = value as SelectionDialogError?
                val fragment = receiver as SelectionDialog
                if (error != null) {
                    // The network case goes through FragmentMessages.showNetworkError with null
                    // and true, unlike the other screens, which call the fragment's
                    // showNetworkError.
                    when (error) {
                        is SelectionDialogError.Network -> FragmentMessages.showNetworkError(fragment, null, true)
                        is SelectionDialogError.Generic -> FragmentMessages.showError(fragment, 2132017637)
                    }
                }
            }
            12 -> {
                // Null or false sets GONE, which also removes the progress view's space from the
                // layout.
                val loading = value as Boolean?
                (receiver as SelectionDialog).binding.progress.visibility =
                    if (loading == true) View.VISIBLE else View.GONE
            }
            13 -> {
                val data = value as SelectionData?
                val fragment = receiver as SelectionSheet
                if (data != null) {
                    fragment.viewModel.selectedId = data.selectedId
                    fragment.viewModel.options.submit(data.options)
                }
            }
            14 -> {
                val event = value as SelectionSheetEvent?
                val fragment = receiver as SelectionSheet
                // Same split as the dialog: Selected calls onSelected, and Dismiss closes the
                // sheet.
                if (event != null) {
                    when (event) {
                        is SelectionSheetEvent.Selected -> fragment.onSelected.invoke(event.value)
                        SelectionSheetEvent.Dismiss -> fragment.dismiss()
                    }
                }
            }
            // Handlers 15 to 20 serve the account screen; 15 redraws all rows from one
            // AccountState, and a null state leaves every row untouched.
            15 -> {
                val state = value as AccountState?
                val fragment = receiver as AccountFragment
                if (state != null) {
                    val user = state.user
                    // A verified email disables its row and sets no subtitle. An unverified one
                    // enables the row and sets a subtitle. The end icon and its tint switch on the
                    // same flag.
                    val emailVerified = user.emailVerified
                    val emailRow = fragment.binding.emailRow
                    emailRow.isEnabled = !emailVerified
                    if (!emailVerified) {
                        emailRow.setSubtitle(emailRow.context.getString(2132017216))
                    }
                    emailRow.setEndImageResource(if (emailVerified) 2131231073 else 2131231112)
                    val context = fragment.requireContext()
                    emailRow.setEndDrawableTintColor(
                        ColorCompat.getColor(context, if (emailVerified) 2131100460 else 2131100467)
                    )

                    val phoneRow = fragment.binding.phoneRow
                    // The phone subtitle is set on every state. The description and end icon are
                    // only set when the phone is editable, which also enables the row.
                    phoneRow.setSubtitle(user.phone)
                    val phoneEditable = user.phoneEditable
                    phoneRow.isEnabled = phoneEditable
                    if (phoneEditable) {
                        phoneRow.setDescription(phoneRow.context.getString(2132017214))
                        phoneRow.setEndImageResource(2131231112)
                    }

                    val addressRow = fragment.binding.addressRow
                    val address = user.address
                    // The address row follows the phone pattern, but its value and editable flag
                    // come from user.address.
                    addressRow.setSubtitle(address.value)
                    val addressEditable = address.editable
                    addressRow.isEnabled = addressEditable
                    if (addressEditable) {
                        addressRow.setDescription(addressRow.context.getString(2132017200))
                        addressRow.setEndImageResource(2131231112)
                    }

                    fragment.binding.languageRow.setLabelText(state.language)
                    fragment.binding.currencyRow.setLabelText(state.currency)

                    val bio = user.bio
                    // An empty bio text puts a placeholder in the label; any other text goes into
                    // the subtitle instead.
                    if (bio.text.isEmpty()) {
                        fragment.binding.bioRow.setLabelText(fragment.getString(2132017206))
                    } else {
                        fragment.binding.bioRow.setSubtitle(bio.text)
                    }

                    val verificationRow = fragment.binding.verificationRow
                    // This uses the email row's icons in reverse. An available verification gets
                    // the icon and tint the email row uses when unverified. An unavailable one
                    // gets the pair used for a verified email.
                    val verificationAvailable = user.verificationAvailable
                    verificationRow.isEnabled = verificationAvailable
                    verificationRow.setEndImageResource(if (verificationAvailable) 2131231112 else 2131231073)
                    verificationRow.setEndDrawableTintColor(
                        ColorCompat.getColor(fragment.requireContext(), if (!verificationAvailable) 2131100460 else 2131100467)
                    )

                    // The login, withdrawal and trade rows share one pattern. The fragment's
                    // twoFactorLabel gives the label text, and AccountFragment.twoFactorBadge
                    // gives the type badge, each computed from that row's method.
                    val loginTwoFactorRow = fragment.binding.loginTwoFactorRow
                    val twoFactor = user.twoFactor
                    loginTwoFactorRow.setLabelText(fragment.twoFactorLabel(twoFactor.loginMethod))
                    loginTwoFactorRow.setTypeTextLabel(AccountFragment.twoFactorBadge(twoFactor.loginMethod))

                    val withdrawalTwoFactorRow = fragment.binding.withdrawalTwoFactorRow
                    val withdrawalMethod = twoFactor.withdrawalMethod
                    withdrawalTwoFactorRow.setLabelText(fragment.twoFactorLabel(withdrawalMethod))
                    withdrawalTwoFactorRow.setTypeTextLabel(AccountFragment.twoFactorBadge(withdrawalMethod))

                    val tradeTwoFactorRow = fragment.binding.tradeTwoFactorRow
                    val tradeMethod = twoFactor.tradeMethod
                    tradeTwoFactorRow.setLabelText(fragment.twoFactorLabel(tradeMethod))
                    tradeTwoFactorRow.setTypeTextLabel(AccountFragment.twoFactorBadge(tradeMethod))
                }
            }
            16 -> {
                val state = value as BiometricsState?
                val fragment = receiver as AccountFragment
                // biometricsRow is checked for null, and when it is null the state is ignored
                // entirely.
                val biometricsRow = fragment.binding.biometricsRow
                if (biometricsRow != null) {
                    when (state) {
                        is BiometricsState.Available -> {
                            ViewVisibility.setVisible(biometricsRow, true)
                            biometricsRow.setSwitchChecked(state.enabled)
                        }
                        BiometricsState.Disabled -> {
                            ViewVisibility.setVisible(biometricsRow, true)
                            biometricsRow.setSwitchChecked(false)
                        }
                        BiometricsState.Unavailable -> {
                            ViewVisibility.setVisible(biometricsRow, false)
                            biometricsRow.setSwitchChecked(false)
                        }
                        // A null state changes nothing and leaves the row as it was.
                        null -> {}
                    }
                }
            }
            17 -> {
                val navigation = value as AccountNavigation?
                val fragment = receiver as AccountFragment
                // navigator is read as nullable everywhere below, so while it is null every
                // navigation in this block is skipped without error.
                if (navigation != null) {
                    when (navigation) {
                        AccountNavigation.Close -> {
                            // The back callback is removed first, so the onBackPressed fallback
                            // below is not handled by that callback again.
                            fragment.backCallback?.remove()
                            if (!FragmentNavigation.navController(fragment).popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                        AccountNavigation.ChangePhoneNumber ->
                            fragment.navigatorHolder.navigator?.navigate(ChangePhoneNumberDestination(0, false))
                        is AccountNavigation.UpdateUsername -> {
                            // The result listener is registered before navigating, so it is in
                            // place when the destination reports back. The AccountResultListener
                            // index differs per result key: 0 for username, 3 for security
                            // question setup and 2 for answers.
                            fragment.navigatorHolder.navigator?.setResultListener(
                                fragment, "UPDATE_USERNAME_RESULT_KEY", AccountResultListener(fragment, 0)
                            )
                            fragment.navigatorHolder.navigator?.navigate(UpdateUsernameDestination(navigation.username))
                        }
                        is AccountNavigation.UpdateEmail ->
                            fragment.navigatorHolder.navigator?.navigate(UpdateEmailDestination(navigation.email))
                        AccountNavigation.OpenLanguage ->
                            fragment.navigatorHolder.navigator?.navigate(LanguageDestination)
                        AccountNavigation.OpenCurrency ->
                            fragment.navigatorHolder.navigator?.navigate(CurrencyDestination)
                        is AccountNavigation.OpenLink ->
                            fragment.navigatorHolder.navigator?.navigate(WebDestination(navigation.url))
                        is AccountNavigation.OpenTwoFactor ->
                            fragment.navigatorHolder.navigator?.navigate(TwoFactorDestination(navigation.method))
                        AccountNavigation.OpenNotificationPreferences ->
                            fragment.navigatorHolder.navigator?.navigate(NotificationPreferencesDestination)
                        is AccountNavigation.ShowBiometricPrompt -> {
                            val title = fragment.getString(navigation.titleRes)
                            val negativeText = fragment.getString(2132017325)
                            val executor = ExecutorCompat.mainExecutor(fragment.requireContext())
                            // The prompt's callbacks run on the main executor from ExecutorCompat,
                            // and the callback carries the request from the event together with
                            // the fragment.
                            val callback = BiometricResultCallback(navigation.request, 3, fragment)
                            fragment.biometricPromptHelper.authenticate(
                                title, negativeText, executor, fragment, navigation.cryptoObject, callback
                            )
                        }
                        AccountNavigation.OpenFingerprintSettings -> {
                            // On API 28 and later this opens fingerprint enrollment directly;
                            // older versions fall back to the general security settings. Request
                            // code 2 identifies this launch when the result comes back.
                            val action = if (Build.VERSION.SDK_INT >= 28) "android.settings.FINGERPRINT_ENROLL"
                            else "android.settings.SECURITY_SETTINGS"
                            fragment.startActivityForResult(Intent(action), 2)
                        }
                        AccountNavigation.OpenAccountActivity ->
                            fragment.navigatorHolder.navigator?.navigate(AccountActivityDestination())
                        AccountNavigation.SetupSecurityQuestions -> {
                            fragment.navigatorHolder.navigator?.setResultListener(
                                fragment, "SECURITY_QUESTIONS_SETUP_RESULT_KEY", AccountResultListener(fragment, 3)
                            )
                            fragment.navigatorHolder.navigator?.navigate(SecurityQuestionsSetupDestination(null))
                        }
                        AccountNavigation.AnswerSecurityQuestions -> {
                            fragment.navigatorHolder.navigator?.setResultListener(
                                fragment, "SECURITY_QUESTIONS_ANSWERS_RESULT_KEY", AccountResultListener(fragment, 2)
                            )
                            fragment.navigatorHolder.navigator?.navigate(SecurityQuestionsAnswersDestination)
                        }
                        is AccountNavigation.OpenVerification ->
                            fragment.navigatorHolder.navigator?.navigate(VerificationDestination(navigation.level))
                        AccountNavigation.OpenAbout ->
                            fragment.navigatorHolder.navigator?.navigate(AboutDestination)
                        is AccountNavigation.OpenLimits ->
                            fragment.navigatorHolder.navigator?.navigate(LimitsDestination(navigation.limits))
                    }
                }
            }
            18 -> {
                val event = value as AccountEvent?
                val fragment = receiver as AccountFragment
                if (event != null) {
                    when (event) {
                        // Updated and Notice differ only in the message resource they show.
                        AccountEvent.Updated -> fragment.showMessage(2132019359, null, false)
                        AccountEvent.Notice -> fragment.showMessage(2132017375, null, false)
                        AccountEvent.NetworkError -> fragment.showNetworkError()
                        AccountEvent.GenericError -> FragmentMessages.showError(fragment, 2132017637)
                        is AccountEvent.SelectTheme -> {
                            val theme = event.theme
                            val dialog = ThemeSelectorDialog()
                            dialog.selectedTheme = theme
                            dialog.onThemeSelected = ThemeSelectionListener(2, fragment, dialog)
                            dialog.show(fragment.childFragmentManager, null)
                        }
                    }
                }
            }
            19 -> {
                val visible = value as Boolean?
                val fragment = receiver as AccountFragment
                // Only true shows the theme row and the display row's divider; null or false hides
                // both, with the row set to GONE.
                if (visible == true) {
                    fragment.binding.displayRow.setDividerVisible(true)
                    val themeRow: View = fragment.binding.themeRow
                    themeRow.visibility = View.VISIBLE
                    // The listener is attached each time true is observed. Its throttled
                    // collection is bound to the view lifecycle scope, which is cancelled when
                    // that lifecycle is destroyed.
                    ThrottledClicks.setOnClick(themeRow, fragment.viewLifecycleOwner.lifecycle.coroutineScope, AccountClickListener(fragment, 12))
                } else {
                    fragment.binding.displayRow.setDividerVisible(false)
                    fragment.binding.themeRow.visibility = View.GONE
                }
            }
            20 -> {
                val theme = value as AppTheme?
                val fragment = receiver as AccountFragment
                // Null theme values are ignored. Each theme relabels the row and passes its night
                // mode value to NightMode.setDefault, so the label and the applied mode change
                // together.
                if (theme != null) {
                    // Night mode values: -1 follows the system, 1 is light, 2 is dark
                    when (theme) {
                        AppTheme.SYSTEM -> {
                            fragment.binding.themeRow.setLabelText(fragment.getString(2132017194))
                            NightMode.setDefault(-1)
                        }
                        AppTheme.DARK -> {
                            fragment.binding.themeRow.setLabelText(fragment.getString(2132017191))
                            NightMode.setDefault(2)
                        }
                        AppTheme.LIGHT -> {
                            fragment.binding.themeRow.setLabelText(fragment.getString(2132017193))
                            NightMode.setDefault(1)
                        }
                    }
                }
            }
            21 -> {
                val action = value as WalletAction?
                (receiver as WalletFragment).handleAction(action)
            }
            // Handlers 22 to 25 serve the account activity screen; null refresh values stop the
            // spinner, as on the notifications screen.
            22 -> {
                val refreshing = value as Boolean?
                (receiver as AccountActivityFragment).binding.swipeRefresh.isRefreshing = refreshing == true
            }
            23 -> {
                val event = value as AccountActivityNavigation?
                val fragment = receiver as AccountActivityFragment
                if (event != null) {
                    when (event) {
                        AccountActivityNavigation.Back -> {
                            // Same fallback as the other Back events: if nothing is popped, the
                            // activity's back handling runs.
                            if (!FragmentNavigation.navController(fragment).popBackStack()) {
                                fragment.requireActivity().onBackPressed()
                            }
                        }
                    }
                }
            }
            24 -> {
                val error = value as AccountActivityError?
                val fragment = receiver as AccountActivityFragment
                if (error != null) {
                    when (error) {
                        is AccountActivityError.Network -> fragment.showNetworkError()
                        is AccountActivityError.Generic -> FragmentMessages.showError(fragment, 2132017637)
                    }
                }
            }
            // Unlike the notifications list handler, a null list here is passed straight to
            // setItems.
            25 -> {
                val list = value as List<*>?
                (receiver as AccountActivityFragment).adapter.setItems(list)
            }
            // Handlers 26 and 27 serve the list picker dialog.
            26 -> {
                val event = value as ListPickerEvent?
                val fragment = receiver as ListPickerDialog
                if (event != null) {
                    // The picked item is delivered to onItemPicked before the dialog closes;
                    // closeDialog receives false for all three flags.
                    fragment.onItemPicked.invoke(event.item)
                    fragment.closeDialog(false, false, false)
                }
            }
            27 -> {
                val list = value as List<*>?
                val fragment = receiver as ListPickerDialog
                if (list != null) {
                    // After the items are set, the adapter is told the whole data set changed. The
                    // empty view's visibility follows the list size. Example: an empty list shows
                    // emptyView, and a list of three items hides it.
                    fragment.adapter.setItems(list)
                    fragment.adapter.notifyDataSetChanged()
                    ViewVisibility.setVisible(fragment.binding.emptyView, list.isEmpty())
                }
            }
            // Handler 28 and the fallback branch serve the exchange summary screen.
            28 -> {
                val pair = value as Pair<*, *>?
                val fragment = receiver as ExchangeSummaryFragment
                if (pair != null) {
                    // Both pair elements are read as Number and converted to Int image resources:
                    // first sets the from icon and second the to icon. A non-Number element throws
                    // here.
                    fragment.binding.fromIcon.setImageResource((pair.first as Number).toInt())
                    fragment.binding.toIcon.setImageResource((pair.second as Number).toInt())
                }
            }
            else -> {
                // Every handlerId not matched above, including any value past 28, lands here and
                // treats the value as an ExchangeSummary.
                val summary = value as ExchangeSummary?
                val fragment = receiver as ExchangeSummaryFragment
                if (summary != null) {
                    fragment.binding.fromLabel.text = summary.fromText
                    fragment.binding.toLabel.text = summary.toText
                }
            }
        }
    }
}
