package app.kyc

import backend.signIn
import backend.awaitOnMainLooper
import android.os.Looper
import app.errors.LocaleFactory
import app.errors.RequestFactory
import app.injection.FragmentComponentProvider
import app.injection.FragmentInjectorTwo
import app.injection.RootComponent
import backend.Backend
import backend.User
import backend.decideKyc
import androidx.lifecycle.viewModelScope
import app.ui.bindings2.VerificationHubViewModel
import com.velravik.wallet.R
import kotlinx.coroutines.launch
import state.StateLoadingBlock
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pinchange.ChangePinViewModel
import pinchange.ChangeSetupPinViewModel
import pinchange.ChangeVerifyPinViewModel
import pinchange.ChangeVerifyPinViewModelFactory
import pinchange.PinChangeEffect
import pinchange.PinChangeNavigation
import pinchange.PinEntryViewModel

/**
 * The verification jobs of a signed-in user, through the view models that the app's fragment
 * component hands the screens, against the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationJobsTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123")

    @After
    fun stop() = backend.stop()

    /** Signs in as the sign-in screen does, and returns the screens' component. */
    private fun signIn(): RootComponent = backend.signIn(user)

    /** Runs the main looper until [value] gives something, as the screen would wait for it. */
    private fun <T> await(value: () -> T?): T = awaitOnMainLooper(value = value)

    /** Loads the user's levels into the hub as the hub screen does on each resume. */
    private fun VerificationHubViewModel.load() {
        stateLoader.stateHolder = this
        stateLoader.viewModelScope.launch(block = StateLoadingBlock(stateLoader, this, null))
    }

    @Test
    fun hubShowsTheReportedLevelsAndTheLevelThatTheKycDecisionGives() {
        val root = signIn()
        val hub = root.createViewModelFactories().create(VerificationHubViewModel::class.java) as VerificationHubViewModel
        hub.load()
        // Nothing verified yet: the ID step is open, the address step waits for it.
        assertEquals(true to R.drawable.ic_arrow_forward, await { hub.identity.value }.let { it.isEnabled to it.endImageResource })
        assertEquals(false, await { hub.address.value }.isEnabled)

        user.kyc["id"] = "pending" // the ID documents were sent
        hub.load()
        await { hub.identity.value?.takeIf { it.endImageResource == R.drawable.ic_more && !it.isEnabled } }

        backend.decideKyc(user.username, "id", approved = true)
        hub.load()
        await { hub.identity.value?.takeIf { it.endImageResource == R.drawable.ic_check } }
        assertEquals(true to true, hub.idVerified.value to hub.address.value!!.isEnabled)
    }

    private fun PinEntryViewModel.type(pin: String) = pin.forEach { handleInputNumber(it.digitToInt()) }

    @Test
    fun aNewPinIsSetThenUnlocksWhereAWrongOneIsRefused() {
        val root = signIn()
        val setup = root.createViewModelFactories().create(ChangeSetupPinViewModel::class.java) as ChangeSetupPinViewModel
        setup.type("1357")
        val chosen = setup.navigateTo.value as PinChangeNavigation.VerifyPin

        // The confirm screen's view model, built as the screen builds it from what its injector hands in.
        val deps = (FragmentInjectorTwo(root, 0).provider.instance as ChangeVerifyPinViewModelFactory).dependencies
        val confirm = ChangeVerifyPinViewModel(deps.b.get(), chosen.pin, deps.c.get())
        confirm.type("1358")
        assertEquals(PinChangeEffect.PinsDoNotMatch to "", confirm.viewEffect.value to confirm.validPinCode.value)
        confirm.type("1357")
        await { confirm.navigateTo.value.takeIf { it === PinChangeNavigation.Done } }

        val check = root.createViewModelFactories().create(ChangePinViewModel::class.java) as ChangePinViewModel
        check.type("2468")
        await { check.viewEffect.value.takeIf { it === PinChangeEffect.WrongPin } }
        assertEquals(null, check.navigateTo.value)
        check.type("1357")
        await { check.navigateTo.value.takeIf { it === PinChangeNavigation.SetupPin } }
    }
}
