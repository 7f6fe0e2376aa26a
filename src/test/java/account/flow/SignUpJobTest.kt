package account.flow

import backend.Backend
import backend.User
import backend.createPin
import backend.startApp
import backend.tapOnEntryScreen
import backend.tapListItem
import backend.tapText
import backend.text
import backend.typeAndLayOut
import backend.typeInto
import backend.typeIntoFieldBelow
import backend.waitForScreen
import backend.waitForText
import com.velravik.features.createaccount.input.email.EmailInputFragment
import com.velravik.features.createaccount.input.phone.PhoneInputFragment
import com.velravik.features.createaccount.password.CreatePasswordFragment
import com.velravik.features.createaccount.verification.email.SignUpEmailVerificationFragment
import com.velravik.features.createaccount.verification.phone.PhoneVerificationFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.main.MainFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A new user signs up on the screens, from MainActivity's entry screen: the e-mail, the password
 * (registered with the backend), the code mailed to the new address, the phone and its SMS code;
 * the account ends signed in, on its new PIN.
 */
@RunWith(RobolectricTestRunner::class)
class SignUpJobTest {
    private val backend = Backend().apply { start() }

    @After
    fun stop() = backend.stop()

    /** From the entry screen's Create account through the e-mail step with [email], to the password step, where [password] is typed twice and sent. */
    private fun signUpUpToPassword(email: String, password: String): MainActivity {
        val activity = backend.startApp().get()
        tapOnEntryScreen(activity, R.string.entry_create_account)
        activity.waitForScreen<EmailInputFragment>()
        typeInto(text(R.string.item_components_label), email)
        tapText(text(R.string.submit_text))
        activity.waitForScreen<CreatePasswordFragment>()
        typeIntoFieldBelow(text(R.string.label_password), password)
        typeIntoFieldBelow(text(R.string.label_repeat_password), password)
        tapText(text(R.string.action_change_pw))
        return activity
    }

    @Test
    fun aNewUserSignsUpThroughEachStepAndEndsSignedIn() {
        val activity = backend.startApp().get()
        tapOnEntryScreen(activity, R.string.entry_create_account)
        activity.waitForScreen<EmailInputFragment>()
        // An address that is not one is refused with its text.
        typeInto(text(R.string.item_components_label), "cy@")
        tapText(text(R.string.submit_text))
        waitForText(text(R.string.signup_common_email_invalid_message))
        typeInto(text(R.string.item_components_label), "cy@example.com")
        tapText(text(R.string.submit_text))

        // A repeat that differs is refused with its text; the same password twice registers the account.
        activity.waitForScreen<CreatePasswordFragment>()
        typeIntoFieldBelow(text(R.string.label_password), "Secret-456x")
        typeIntoFieldBelow(text(R.string.label_repeat_password), "Secret-456y")
        tapText(text(R.string.action_change_pw))
        waitForText(text(R.string.unequal_password))
        assertTrue(backend.users.isEmpty())
        typeIntoFieldBelow(text(R.string.label_repeat_password), "Secret-456x")
        tapText(text(R.string.action_change_pw))
        activity.waitForScreen<SignUpEmailVerificationFragment>()
        val cy = backend.users.single { it.email == "cy@example.com" }
        assertEquals("Secret-456x", cy.password)

        // The code mailed to the new address confirms it; a wrong one is refused with its text.
        val code = cy.sentCode!!
        backend.typeAndLayOut("", if (code == "000000") "111111" else "000000")
        waitForText(text(R.string.email_verification_error))
        backend.typeAndLayOut("", code)
        activity.waitForScreen<PhoneInputFragment>()
        assertTrue(cy.emailActivated)

        // The device's country gives the calling code; the number, typed into the field that its placeholder names, gets its SMS code, which verifies it.
        waitForText("+1")
        typeInto(text(R.string.phone_number_placeholder), "2015550123")
        tapText(text(R.string.country))
        activity.waitForScreen<PhoneVerificationFragment>()
        backend.typeAndLayOut("", cy.sentCode!!)

        createPin(activity, "1234")
        activity.waitForScreen<MainFragment>()
        assertEquals("12015550123", cy.phone)
        assertEquals(listOf(cy), backend.accessTokens.values.toList())
    }

    @Test
    fun aTakenEmailIsRefusedWithItsText() {
        backend.users += User(backend.newId(), "ana@example.com", "ana", "Secret-123")
        val activity = signUpUpToPassword("ana@example.com", "Secret-456x")
        waitForText(text(R.string.email_already_registered))
        assertTrue(activity.waitForScreen<CreatePasswordFragment>().isResumed)
        assertEquals(1, backend.users.size)
    }

    @Test
    fun theCountryRowPicksTheCallingCode() {
        signUpUpToPhone("dee@example.com")
        tapText("+1")
        tapListItem("Argentina (+54)")
        waitForText("+54")
    }

    /** A number typed in its national form with the trunk prefix, which the field takes, gets its SMS code as itself. */
    @Test
    fun aNumberTypedWithItsTrunkPrefixIsSentAsItself() {
        val activity = signUpUpToPhone("eve@example.com")
        waitForText("+1")
        typeInto(text(R.string.phone_number_placeholder), "1 201 555 0123")
        tapText(text(R.string.country))
        activity.waitForScreen<PhoneVerificationFragment>()
        assertEquals("12015550123", backend.users.single().pendingPhone)
    }

    /** Signs up as far as the phone's step, the new address confirmed by its mailed code. */
    private fun signUpUpToPhone(email: String): MainActivity {
        val activity = signUpUpToPassword(email, "Secret-456x")
        activity.waitForScreen<SignUpEmailVerificationFragment>()
        backend.typeAndLayOut("", backend.users.single().sentCode!!)
        activity.waitForScreen<PhoneInputFragment>()
        return activity
    }
}
