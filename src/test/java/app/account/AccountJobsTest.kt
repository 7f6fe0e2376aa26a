package app.account

import backend.loginThroughGraph
import backend.signIn
import backend.awaitOnMainLooper
import accountactivity.AccountActivityError
import accountactivity.AccountActivityViewModel
import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.component.AppComponents
import app.component.ComponentFactory
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.EmailFragmentInjector
import app.injection.FragmentComponentProvider
import app.injection.RootComponent
import app.notificationpreferences.NotificationPreferencesViewModel
import app.notificationpreferences.PreferenceSection
import app.notificationpreferences.SubscribeUrl
import app.phoneverify.OpenUrlEvent
import app.phoneverify.PhoneNumberVerifyViewModel
import app.phoneverify.TwoFactorSetupHolder
import app.securityquestions.LoadedState
import app.securityquestions.SecurityQuestionsViewModel
import app.securityquestions.openQuestionSelectionDialog
import app.securityquestions.selectQuestion
import app.securityquestions.setAnswer
import app.securityquestions.validateQuestions
import android.content.Intent
import androidx.core.os.bundleOf
import com.velravik.designsystem.widget.VelravikEditText
import com.velravik.wallet.feature.account.email.UpdateEmailFragment
import com.velravik.wallet.feature.account.email.UpdateEmailHostFragment
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import backend.Backend
import backend.User
import backend.notify
import com.velravik.wallet.MainActivity
import com.velravik.wallet.feature.account.AccountFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import android.os.Bundle
import androidx.startup.AppInitializer
import com.velravik.wallet.OneSignalInitializer
import androidx.navigation.fragment.NavHostFragment
import core.AppComponent
import dagger.internal.Provider
import com.velravik.wallet.feature.phonenumber.verify.authErrorMapperFactory
import com.velravik.wallet.feature.phonenumber.verify.codeValidator
import com.velravik.wallet.feature.phonenumber.verify.sumSubProviderFactory
import com.velravik.wallet.feature.phonenumber.verify.sumSubUiProviderFactory
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import notifications.NotificationsViewModel
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import app.settings.theme.AppThemeSelectorFragment
import com.velravik.wallet.feature.account.currency.ChangePreferredCurrencyFragment
import kotlinx.coroutines.flow.toList
import theme.ThemeMode
import app.bindings.ButtonPairAltBinding
import app.dialog.ResMessage
import app.notificationpreferences.NotificationChannel
import app.notifications2.ConfirmSwitchingToSmsFragment
import com.velravik.wallet.feature.notificationpreferences.NotificationPreferencesFragment
import app.securityquestions.SecurityQuestionsDialogFragment
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment
import recycler.AnswerSlotItem
import security.EditableFieldHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import phone.number.setup.PhoneNumberSetupFragmentArgs
import phone.number.setup.PhoneNumberSetupViewModel
import phone.number.setup.ToPhoneNumberVerify
import retrofit2.Retrofit
import securityquestions.ResultState
import securityquestions.SecurityQuestionsAnswersViewModel
import securityquestions.WrongAnswersState

/**
 * The account screens' jobs for a signed-in user, through the view models that the app's fragment
 * component hands the screens, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() = backend.stop()

    /** Signs in as the sign-in screen does, and returns the screens' component. */
    private fun signIn(): RootComponent = backend.signIn(user)

    /** Runs the main looper until [value] gives something, as the screen would wait for it. */
    private fun <T> await(value: () -> T?): T = awaitOnMainLooper(value = value)

    @Test
    fun notificationsAreListedAndATappedOneIsMarkedRead() {
        val root = signIn()
        val older = backend.notify("ana", "trade", "Your trade started")
        val newer = backend.notify("ana", "deposit", "You received 0.1 BTC")
        val viewModel = root.createViewModelFactories().create(NotificationsViewModel::class.java) as NotificationsViewModel

        val rows = await { viewModel.notificationDataList.value }
        assertEquals(listOf(newer to "You received 0.1 BTC", older to "Your trade started"), rows.map { it.id to it.message })

        viewModel.emitAction(NotificationsViewModel.Action.OnNotificationClicked(rows[1]))
        await { user.notifications.first { it.id == older }.readAt }
        assertNull(user.notifications.first { it.id == newer }.readAt)
    }

    @Test
    fun phoneNumberIsChangedByTheCodeSentToIt() {
        val root = signIn()
        val setup = root.createViewModelFactories().create(PhoneNumberSetupViewModel::class.java) as PhoneNumberSetupViewModel
        val navigation = setup.navigation.apply { observeForever {} }
        val region = setup.selectedRegion.value!!.code
        setup.emitAction(PhoneNumberSetupViewModel.Action.OnPhoneChange(
            setup.phoneNumberUtil.getExampleNumberForType(region, PhoneNumberUtil.PhoneNumberType.MOBILE).nationalNumber.toString()))
        setup.emitAction(PhoneNumberSetupViewModel.Action.OnAddPhoneNumberClicked(PhoneNumberSetupFragmentArgs(false, null, false), false))
        val next = await { (navigation.value as? PhoneNumberSetupViewModel.Navigation.NavigateToOtpVerification)?.args as ToPhoneNumberVerify? }
        assertEquals(next.phoneNumber, user.pendingPhone)

        // The verify screen's view model, built as the screen builds it from what its injector hands in.
        val deps = (EmailFragmentInjector(root, 3).provider.instance as TwoFactorSetupHolder).setupData
        val verify = PhoneNumberVerifyViewModel(deps.sumSubProviderFactory.get(), deps.sumSubUiProviderFactory.get(),
            next.phoneNumber, null, deps.codeValidator.get(), deps.authErrorMapperFactory.get())
        // A wrong code changes nothing and asks for the code again, clearing what was typed.
        verify.verifyCode(if (user.sentCode == "000000") "111111" else "000000")
        assertEquals(OpenUrlEvent.Retry, await { verify.verifyEvent.value })
        assertEquals("" to null, verify.inputText.value to user.phone)

        verify.verifyCode(user.sentCode!!)
        assertEquals(next.phoneNumber, await { user.phone })
    }

    @Test
    fun securityQuestionsAreSetUpThenAnswered() {
        val root = signIn()
        val setup = root.createViewModelFactories().create(SecurityQuestionsViewModel::class.java) as SecurityQuestionsViewModel
        @Suppress("UNCHECKED_CAST")
        val groups = await { setup.questionGroups.value as List<List<SecurityQuestion>>? }
        val answers = groups.mapIndexed { i, group ->
            setup.openQuestionSelectionDialog(i)
            setup.selectQuestion(group[i])
            setup.setAnswer(i, "answer $i")
            group[i].questionText to "answer $i"
        }.toMap()
        assertEquals(true, setup.validationErrorsLive.value)
        // What the next button sends: each chosen question's id with its answer.
        val picked = groups.mapIndexed { i, group -> group[i].questionId to "answer $i" }.toMap()
        setup.viewModelScope.launch { validateQuestions(setup, picked) }
        await { setup.completed.value.takeIf { it === LoadedState.loaded } }

        val answering = root.createViewModelFactories().create(SecurityQuestionsAnswersViewModel::class.java) as SecurityQuestionsAnswersViewModel
        val first = await { answering.uiState.value as String? }
        val second = answering.errorState.value as String
        answering.onFirstAnswerChanged(answers.getValue(second))
        answering.onSecondAnswerChanged(answers.getValue(first))
        answering.submit()
        assertEquals(WrongAnswersState.INSTANCE, await { answering.wrongAnswerEvents.value })

        answering.onFirstAnswerChanged(answers.getValue(first))
        answering.onSecondAnswerChanged(answers.getValue(second))
        answering.submit()
        await { answering.navigationEvents.value.takeIf { it === ResultState.LOADED } }
        assertEquals(true, user.answeredQuestions)
    }

    @Test
    fun notificationChannelsAreSwitchedAndTelegramIsSubscribed() {
        val viewModel = signIn().createViewModelFactories().create(NotificationPreferencesViewModel::class.java) as NotificationPreferencesViewModel
        viewModel.viewModelScope.launch { viewModel.loadPreferences() }
        val items = await { viewModel.preferences.value }
        assertEquals(PreferenceSection.TELEGRAM, items[0].viewType)
        assertFalse(items[0].activeTelegram)
        val sold = items.single { it.title == "Crypto sold" }
        // No verified phone: SMS is offered switched off.
        assertTrue(sold.valueEmail && sold.valueApp && !sold.enabledSms)

        // A switched channel is sent with the whole list, as the screen's switch does.
        viewModel.updatePreferenceEnabled("Crypto sold", "email", false)
        viewModel.launchPendingUpdate()
        assertEquals(setOf("mobile", "web", "telegram"), await { user.notificationPrefs["crypto_sold"]?.takeIf { "email" !in it } })

        viewModel.viewModelScope.launch { viewModel.activateTelegram() }
        assertTrue(await { viewModel.channelState.value as? SubscribeUrl }.url.startsWith("https://t.me/"))
        assertTrue(user.telegramSubscribed && viewModel.preferences.value!![0].activeTelegram)
    }

    @Test
    fun activityLogShowsEachSignInAndOfflineAnError() {
        val root = signIn()
        val viewModel = root.createViewModelFactories().create(AccountActivityViewModel::class.java) as AccountActivityViewModel
        val shown = await { viewModel.activityUiState.value }
        assertEquals(listOf("login" to user.activity[0].first / 1000 * 1000), shown.map { it.action to it.timestamp })

        // Signed in again elsewhere: a pull to refresh shows both sign-ins.
        loginThroughGraph(user.email, user.password)
        viewModel.onSwipeToRefresh()
        val refreshed = await { viewModel.activityUiState.value?.takeIf { it.size == 2 } }
        assertEquals(user.activity.reversed().map { it.first / 1000 * 1000 }, refreshed.map { it.timestamp })

        // Offline, the screen shows a network error and keeps what it showed.
        val context = ApplicationProvider.getApplicationContext<Context>()
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        viewModel.onSwipeToRefresh()
        assertEquals(AccountActivityError.Network, await { viewModel.viewEffects.value })
        assertEquals(refreshed, viewModel.activityUiState.value)
    }

    @Test
    fun accountScreenShowsTheLoginTwoFactorMethodOfTheLoadedProfile() {
        onMainGraph(com.velravik.wallet.R.id.accountFragment, prepare = {
            user.twoFa["login"] = "ga"
        }) { controller, host ->
            // The account tab of the main graph, in the activity's navigation host.
            val screen = await { host.childFragmentManager.primaryNavigationFragment as? AccountFragment }
            val authenticator = screen.getString(2132017225)
            await { screen.binding.securityItem.endText?.takeIf { it == authenticator } }
        }
    }

    /**
     * The email change screen, opened by the account screen's email row with the account's email: it
     * shows that email, and its update button opens the support page; offline it says the network is lost.
     */
    @Test
    fun emailChangeScreenShowsTheEmailAndOpensTheSupportPage() {
        onMainGraph(com.velravik.wallet.R.id.accountFragment) { controller, host ->
            val account = await { host.childFragmentManager.primaryNavigationFragment as? AccountFragment }
            await { account.viewModel._account.value } // the loaded profile
            account.binding.emailRow.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) // the row's click debounce
            val screen = await {
                (host.childFragmentManager.primaryNavigationFragment as? UpdateEmailHostFragment)
                    ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment as? UpdateEmailFragment
            }
            assertEquals(user.email, (screen.binding.edEmail as VelravikEditText).value.toString())

            // A tap, and the 200 ms that the screen's click debounce waits.
            fun tap() = screen.binding.btnSave.performClick().also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
            tap()
            val page = await { shadowOf(controller.get()).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW to "https://wallet.example/support", page.action to page.dataString)

            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
            tap()
            assertEquals(screen.getString(com.velravik.wallet.R.string.dialog_network_lost_message), await { ShadowToast.getTextOfLatestToast() })
            assertNull(shadowOf(controller.get()).nextStartedActivity)
        }
    }

    /** The screen that [this] host's own navigation shows (a host screen's nested NavHostFragment is its primary one). */
    private val Fragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment

    /**
     * The user signed in ([prepare] then changes the backend's account), the app's activity started and
     * [destination] of the main graph opened in its navigation host; [check] gets the activity and host.
     */
    private fun onMainGraph(
        destination: Int, args: Bundle? = null, prepare: (RootComponent) -> Unit = {},
        check: (ActivityController<MainActivity>, NavHostFragment) -> Any?,
    ) {
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        prepare(signIn())
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(destination, args)
            check(controller, host)
        }
    }

    /** The preferred currency, changed by a tapped row of the currency screen that the main graph's action opens. */
    @Test
    fun preferredCurrencyIsChangedByATappedRow() {
        onMainGraph(com.velravik.wallet.R.id.changeCurrency, bundleOf("currencyId" to user.fiatCurrencyId), prepare = { root ->
            // The currencies that the splash screen stores at the start.
            runBlocking { root.appComponent.taxonomyProvider.get().observeTaxonomies().toList() }
        }) { controller, host ->
            val screen = await { host.shown?.shown?.shown as? ChangePreferredCurrencyFragment }
            val list = screen.binding.currenciesList
            await { list.adapter?.itemCount?.takeIf { it == backend.fiats.size } }
            list.scrollToPosition(1)
            await { list.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the row's click debounce
            await { screen.viewModel.currencyUiState.value?.single { it.isSelected }?.takeIf { it.code == "EUR" } }
            assertEquals(2L, user.fiatCurrencyId)
        }
    }

    /** The account screen's theme row opens the theme selector; the picked mode is stored, shown and applied. */
    @Test
    fun appThemePickedOnTheAccountScreenIsStoredAndApplied() {
        onMainGraph(com.velravik.wallet.R.id.accountFragment) { controller, host ->
            val screen = await { host.shown as? AccountFragment }
            screen.binding.appThemeItem.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the row's click debounce
            val selector = await { screen.childFragmentManager.fragments.firstOrNull { it is AppThemeSelectorFragment } }
            val options = selector.requireView() as RadioGroup
            assertTrue((options.getChildAt(0) as RadioButton).isChecked) // the system's, stored by default

            options.getChildAt(2).performClick() // dark
            await { (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES).takeIf { it } }
            assertEquals(ThemeMode.DARK, screen.viewModel.themeRepository.getThemeMode())
            assertEquals(ThemeMode.DARK, screen.viewModel.appThemeMode.value)
            assertFalse(selector.isAdded)
        }
    }

    /**
     * The notification preferences screen that the app shows by default (the older one, by channel
     * group): switching to SMS asks first and drops what SMS cannot carry; saved, the server sends
     * the rest by SMS too, and the screen says so.
     */
    @Test
    fun notificationsAreSwitchedToSmsAndSaved() {
        onMainGraph(com.velravik.wallet.R.id.changeNotificationPreferences, bundleOf("isPhoneConfirmed" to true), prepare = {
            user.phone = "+15551234567"
        }) { controller, host ->
            val screen = await { host.shown?.shown?.shown as? NotificationPreferencesFragment }
            val loaded = await { screen.viewModel.preferences.value }
            assertTrue(loaded.all { it.isSelected } && screen.viewModel.channel.value == NotificationChannel.MOBILE)

            // The SMS group, confirmed in the dialog that it opens (its confirming button is the one the dialog collects).
            screen.binding.secondMessageTypeToggleGroup.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the click debounce
            val confirm = await { screen.parentFragmentManager.fragments.firstOrNull { it is ConfirmSwitchingToSmsFragment } as ConfirmSwitchingToSmsFragment? }
            (confirm.binding as ButtonPairAltBinding).negativeButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            assertEquals(NotificationChannel.SMS, screen.viewModel.channel.value)
            assertTrue(screen.binding.saveButton.isShown)

            screen.binding.saveButton.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            await { screen.navHost?.messages?.value?.lastOrNull { it is ResMessage && it.titleRes == 2132018477 } }
            val bySms = user.notificationPrefs.filterValues { "sms" in it }.keys
            assertEquals(loaded.filter { NotificationChannel.SMS in it.supportedInGroups }.map { it.key }.toSet(), bySms)
            assertTrue(bySms.isNotEmpty() && bySms.size < loaded.size)
        }
    }

    /** A slot of the security questions setup, tapped, opens the question picker; a picked row fills the slot and closes the picker. */
    @Test
    fun securityQuestionIsPickedInThePickerDialog() {
        onMainGraph(com.velravik.wallet.R.id.action_securityQuestions_setup) { controller, host ->
            val setup = await { host.shown?.shown?.shown as? SecurityQuestionsSetupFragment }
            @Suppress("UNCHECKED_CAST")
            val groups = await { setup.viewModel.questionGroups.value as List<List<SecurityQuestion>>? }
            val slots = setup.binding.recyclerView
            await { slots.adapter?.itemCount?.takeIf { it == groups.size + 1 } }
            slots.scrollToPosition(1)
            await { slots.findViewHolderForAdapterPosition(1) as EditableFieldHolder? }.binding.second.performClick() // the first slot, under the heading
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val picker = await { setup.childFragmentManager.fragments.firstOrNull { it is SecurityQuestionsDialogFragment } as SecurityQuestionsDialogFragment? }
            val questions = picker.binding.recycler
            await { questions.adapter?.itemCount?.takeIf { it == groups[0].size } }
            questions.scrollToPosition(1)
            await { questions.findViewHolderForAdapterPosition(1)?.itemView }.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

            val first = (setup.viewModel.answerSlots.value as List<*>)[0] as AnswerSlotItem
            assertEquals(groups[0][1].questionId to groups[0][1].questionText, first.key to first.question)
            assertFalse(picker.isAdded)
        }
    }
}
