package app.account

import backend.signIn
import backend.awaitOnMainLooper
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.FragmentInjectorOne
import app.injection.FragmentInjectorSet
import app.injection.FragmentComponentProvider
import app.injection.ProvidingFragmentInjector
import app.injection.RootComponent
import app.injection.SwitchingProviderThree
import app.changepassword.ui.ChangePasswordViewModel
import app.twofactor.Enter2FACodeViewModelFactory
import app.username.UpdateUsernameRequest
import app.username.UserNameError
import app.username.UsernameAvailable
import app.username.UsernameResultHolder
import app.username.UsernameViewModel
import backend.Backend
import backend.User
import backend.totp
import com.velravik.domain.features.account.models.TwoFactorSetupData
import com.velravik.domain.features.usersettings.TwoFactorAuthMethod
import com.velravik.domain.features.usersettings.TwoFactorAuthType
import com.velravik.wallet.feature.changepassword.onSavePasswordClick
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import twofactor.RemoteMessageHolder
import twofactor.Setup2FAAppViewModel
import twofactor.TwoFactorSetupViewModel
import twofactor.VerificationState
import username.UpdateUsernameViewModelFactory
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.securityquestions.openQuestionSelectionDialog
import app.securityquestions.selectQuestion
import app.securityquestions.setAnswer
import com.velravik.wallet.MainActivity
import com.velravik.wallet.OneSignalInitializer
import com.velravik.wallet.R
import com.velravik.wallet.feature.account.twofactor.Enter2FACodeFragment
import com.velravik.wallet.feature.account.twofactor.Setup2FAAppFragment
import com.velravik.wallet.feature.account.twofactor.Setup2FAFragment
import com.velravik.wallet.feature.securityquestions.setup.SecurityQuestionsSetupFragment
import com.velravik.wallet.feature.securityquestions.setup.recycler.dialog.SecurityQuestion
import org.robolectric.Robolectric
import java.time.Duration

/**
 * The account's security jobs for a signed-in user (username, two-factor setup, password change),
 * through the view models that the app's fragment injectors hand the screens, against the stand-in
 * backend.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class SecurityJobsTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() = backend.stop()

    /** Signs in as the sign-in screen does, and returns the screens' component. */
    private fun signIn(): RootComponent = backend.signIn(user)

    private fun <T> await(value: () -> T?): T = awaitOnMainLooper(value = value)

    @Test
    fun usernameIsChangedUnlessAnotherUserHasIt() {
        val root = signIn()
        backend.users += User(backend.newId(), "bo@example.com", "bo_taken", "pw")
        // Built as UpdateUsernameFragment builds it from what its injector hands in.
        val holder = ProvidingFragmentInjector(root, 6).provider.body as UsernameResultHolder
        val p = UpdateUsernameViewModelFactory(holder).providers
        val viewModel = UsernameViewModel(p.optionsFactory.get(), p.uploadService.get(), p.usernameValidator.get(), p.resourceProvider.get(), p.dispatchers.get())
        assertEquals("ana", await { viewModel.username.value as String? })

        // What the submit button launches once the name passed the screen's checks.
        viewModel.viewModelScope.launch { UpdateUsernameRequest(viewModel, "bo_taken").invoke(this) }
        assertTrue(await { viewModel.events.value } is UserNameError)
        assertEquals("ana", user.username)

        viewModel.viewModelScope.launch { UpdateUsernameRequest(viewModel, "ana_new").invoke(this) }
        assertEquals(UsernameAvailable.SUCCESS, await { viewModel.submitState.value })
        assertEquals("ana_new", user.username)
    }

    @Test
    fun authenticatorAppIsSetUpForLoginByItsCode() {
        val root = signIn()
        val setupData = TwoFactorSetupData(TwoFactorAuthType.LOGIN, TwoFactorAuthMethod.NONE, TwoFactorAuthMethod.GA)
        // The app step, built as Setup2FAAppFragment builds it: fetches the secret, then goes on with it.
        val p = (FragmentInjectorSet(root, 4).provider.instance as RemoteMessageHolder).providers
        val app = Setup2FAAppViewModel(setupData, p.a.get(), p.b.get(), (p.c as SwitchingProviderThree).component.accountRepository(), p.d.get())
        val secret = await { app.secretCode.value.ifEmpty { null } }
        assertEquals(user.pendingSecret, secret)
        val going = app.viewModelScope.async(start = CoroutineStart.UNDISPATCHED) { app.navigation.first() }
        app.onClickNextButton()
        val next = await { going.takeIf { it.isCompleted }?.getCompleted() } as Setup2FAAppViewModel.Navigation.EnterCode

        // The code step, built as Enter2FACodeFragment builds it.
        val d = (FragmentInjectorOne(root, 1).provider.instance as Enter2FACodeViewModelFactory).setupDependencies(root).providers
        val enter = TwoFactorSetupViewModel(next.setupData, next.secretCode, (d.accountComponentProvider as SwitchingProviderThree).component.accountRepository(),
            d.verifyCodeProvider.get(), d.resendCodeProvider.get(), d.clipboardProvider.get(), d.errorHandlerProvider.get())
        val done = enter.viewModelScope.launch(start = CoroutineStart.UNDISPATCHED) { enter.navigation.first { it is TwoFactorSetupViewModel.Navigation.Done } }
        // A wrong code is refused and leaves 2FA off.
        val right = totp(secret)
        enter.onCodeReceived(if (right == "000000") "111111" else "000000")
        await { (enter.mutableViewState.value != VerificationState.loading).takeIf { it } }
        assertEquals(null, user.twoFa["login"])

        enter.onCodeReceived(totp(secret))
        await { done.isCompleted.takeIf { it } }
        assertEquals("ga", user.twoFa["login"])
        assertEquals(secret, user.gaSecret)
    }

    @Test
    fun aWrongCurrentPasswordIsShownAndTheRightOneChangesIt() {
        val viewModel = signIn().createViewModelFactories().create(ChangePasswordViewModel::class.java) as ChangePasswordViewModel

        viewModel.onSavePasswordClick("Wrong-123", "Better-456")
        await { viewModel.passwordErrorEvent.value as? ChangePasswordViewModel.Navigation.CurrentPasswordError }
        assertEquals("Secret-123", user.password)

        viewModel.onSavePasswordClick("Secret-123", "Better-456")
        assertEquals(ChangePasswordViewModel.ViewEffect.PasswordSaved, await { viewModel.passwordSavedView.value })
        assertEquals("Better-456", user.password)
    }

    /** The screen that [this] host's own navigation shows (a host screen's nested NavHostFragment is its primary one). */
    private val Fragment.shown: Fragment? get() = childFragmentManager.primaryNavigationFragment

    @Test
    fun authenticatorForLoginAsksForSecurityQuestionsFirst() {
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            // The login 2FA methods, as the account screen's security row opens them.
            host.navController.navigate(R.id.action_setup2faHost, bundleOf("authType" to TwoFactorAuthType.LOGIN))
            val methods = await { host.shown?.shown?.shown as? Setup2FAFragment }
            await { methods.viewModel.methodFrom }
            methods.viewModel.onAuthMethodClicked(TwoFactorAuthMethod.GA)

            // With no security questions yet, the activity's graph opens their setup first.
            await { host.navController.currentDestination?.id?.takeIf { it == R.id.securityQuestionsSetupHost } }
            val setup = await { host.shown?.shown?.shown as? SecurityQuestionsSetupFragment }
            @Suppress("UNCHECKED_CAST")
            val groups = await { setup.viewModel.questionGroups.value as List<List<SecurityQuestion>>? }
            groups.forEachIndexed { i, group ->
                setup.viewModel.openQuestionSelectionDialog(i)
                setup.viewModel.selectQuestion(group[i])
                setup.viewModel.setAnswer(i, "answer $i")
            }
            setup.binding.nextButton.performClick()

            // Saved, the setup closes back onto the 2FA methods, which go on to the authenticator step.
            await { host.navController.currentDestination?.id?.takeIf { it == R.id.setup2faHost } }
            assertEquals(groups.mapIndexed { i, group -> group[i].questionId }.toSet(), user.securityAnswers.keys)
            val app = await { host.shown?.shown?.shown as? Setup2FAAppFragment }
            val secret = await { app.binding.secretCode.text.toString().ifEmpty { null } }
            assertEquals(user.pendingSecret, secret)
            await { app.binding.buttonNext.isEnabled.takeIf { it } }
            app.binding.buttonNext.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the button's 200 ms debounce

            // The code from the authenticator turns it on, and the setup returns to the methods, reloaded.
            val enter = await { host.shown?.shown?.shown as? Enter2FACodeFragment }
            enter.viewModel.onCodeReceived(totp(secret))
            assertEquals(methods, await { host.shown?.shown?.shown as? Setup2FAFragment })
            await { methods.viewModel.methodFrom?.takeIf { it == TwoFactorAuthMethod.GA } }
            assertEquals("ga", user.twoFa["login"])
            assertEquals(secret, user.gaSecret)
        }
    }

    @Test
    fun authenticatorIsTurnedOffForLoginByItsCode() {
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        signIn()
        user.twoFa["login"] = "ga"
        user.gaSecret = "JBSWY3DPEHPK3PXP"
        user.securityAnswers["1"] = "rex" // set up before, so the questions are not asked first
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val host = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            host.navController.navigate(R.id.action_setup2faHost, bundleOf("authType" to TwoFactorAuthType.LOGIN))
            val methods = await { host.shown?.shown?.shown as? Setup2FAFragment }
            await { methods.viewModel.methodFrom?.takeIf { it == TwoFactorAuthMethod.GA } }
            methods.viewModel.onAuthMethodClicked(TwoFactorAuthMethod.NONE)

            // Turning it off is confirmed with the authenticator's code; the methods reload without it.
            val enter = await { host.shown?.shown?.shown as? Enter2FACodeFragment }
            enter.viewModel.onCodeReceived(totp(user.gaSecret!!))
            assertEquals(methods, await { host.shown?.shown?.shown as? Setup2FAFragment })
            await { methods.viewModel.methodFrom?.takeIf { it == TwoFactorAuthMethod.NONE } }
            assertEquals(null, user.twoFa["login"])
        }
    }
}
