package account.flow

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.auth.unlock.AuthorizedUnlocked
import app.component.AppComponents
import app.component.ComponentFactory
import app.createaccount.PasswordInput
import app.createaccount.PasswordNoOp
import app.createaccount.RegistrationViewModel
import app.createaccount.RepeatedPasswordInput
import app.emailinput.EmailInput
import app.emailinput.EmailInputClick
import app.emailinput.EmailInputViewModel
import app.viewmodel.EventViewModel
import backend.Backend
import com.velravik.features.createaccount.input.email.EmailInputFragment
import com.velravik.features.createaccount.password.CreatePasswordFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.OneSignalInitializer
import com.velravik.wallet.VelravikApplication
import core.AppComponent
import dagger.internal.Provider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import app.createaccount.EmailVerification as PasswordAccepted

/**
 * A new user signs up through the sign-up screens' view models: the e-mail step hands the address
 * to the sign-up flow, the password step registers it with the backend, and the user ends signed
 * in, on the e-mail verification step. The screens are injected by the app's own graph
 * (VelravikApplication's Scope2) and their view models live in MainActivity, as on the device.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    /** Lets the main looper run the view models' work until [viewModel] sends its next effect. */
    private fun <E> nextEffect(viewModel: EventViewModel<*, *, E>): E {
        repeat(1500) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.effectChannel.tryReceive().getOrNull()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no effect from ${viewModel.javaClass.simpleName}")
    }

    @Test
    fun newUserSignsUpAndEndsSignedIn() {
        val application = ApplicationProvider.getApplicationContext<VelravikApplication>()
        // Robolectric runs no manifest provider: the push service that the manifest's androidx.startup
        // provider starts on the device is started as it starts it.
        AppInitializer.getInstance(application).initializeComponent(OneSignalInitializer::class.java)
        backend.pointApp(application)
        val components = ComponentFactory.instance.component() as AppComponents
        // The graph is held in statics, so it outlives each test's app: each test starts signed out.
        val sessionStore = components.appComponent.biometricSource()
        runBlocking { sessionStore.clear() }
        val host = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = host.get()
        fun <T : ViewModel> model(factory: ViewModelProvider.Factory, type: Class<T>, email: String? = null): T {
            val extras = MutableCreationExtras(activity.defaultViewModelCreationExtras)
            if (email != null) extras[DEFAULT_ARGS_KEY] = bundleOf("email" to email)
            return ViewModelProvider.create(activity.viewModelStore, factory, extras)[type]
        }

        val emailScreen = EmailInputFragment().also { application.appComponent.inject(it) }
        val signUp = model(emailScreen.signUpViewModelFactory!!, SignupViewModel::class.java)
        val emailStep = model(emailScreen.viewModelFactory, EmailInputViewModel::class.java)
        emailStep.sendIntent(EmailInput("cy@example.com"))
        emailStep.sendIntent(EmailInputClick.Next)
        signUp.onEmailInputEvent(nextEffect(emailStep)!!)
        val toPassword = nextEffect(signUp) as CreatePassword
        assertEquals("cy@example.com", toPassword.email)

        val passwordScreen = CreatePasswordFragment().also { application.appComponent.inject(it) }
        val passwordStep = model(passwordScreen.viewModelFactory, RegistrationViewModel::class.java, toPassword.email)
        passwordStep.sendIntent(PasswordInput("Secret-456x"))
        passwordStep.sendIntent(RepeatedPasswordInput("Secret-456x"))
        passwordStep.sendIntent(PasswordNoOp.INSTANCE)
        val accepted = nextEffect(passwordStep) as PasswordAccepted
        signUp.emitEvent(VerifyEmailAction(accepted.email))
        assertEquals(EmailVerification("cy@example.com"), nextEffect(signUp))

        val session = sessionStore.sessionState.value as AuthorizedUnlocked
        val user = backend.accessTokens[session.accessToken]!!
        assertEquals("cy@example.com" to "Secret-456x", user.email to user.password)
        host.close()
    }
}
