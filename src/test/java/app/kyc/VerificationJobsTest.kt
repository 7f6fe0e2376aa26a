package app.kyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioButton
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.platform.app.InstrumentationRegistry
import app.kyc.dialog.KycLevelCheckInProgressDialog
import app.kyc2.KycLevelCheckFragment
import app.kyc3.KycRejectionDialog
import app.verification3.InfoDialog
import backend.Backend
import backend.User
import backend.enterPin
import backend.idleFor
import backend.restartApp
import backend.signInOnScreens
import backend.startApp
import backend.startSignedIn
import backend.tapText
import backend.text
import backend.texts
import backend.typeInto
import backend.waitFor
import backend.waitForScreen
import backend.waitForText
import backend.waitUntil
import backend.setKycLevel
import backend.tapView
import backend.openTab
import backend.currentScreen
import backend.pushTap
import com.velravik.coreapplication.webview.WebViewFragment
import com.velravik.coreapplication.webview.WebViewHostFragment
import com.velravik.features.signin.SignInFragment
import com.velravik.wallet.feature.newverification.video.VideoVerificationFragment
import com.velravik.wallet.feature.newverification.video.preview.VideoPreviewFragment
import com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment
import com.velravik.wallet.feature.newverification.video.success.VideoVerificationSuccessFragment
import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment
import com.velravik.wallet.MainActivity
import com.velravik.wallet.R
import com.velravik.wallet.feature.account.status.AccountStatusFragment
import com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment
import com.velravik.wallet.feature.newverification.hub.VerificationHubFragment
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment
import com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment
import com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The verification jobs of a signed-in user (phone verified), from MainActivity's start by the
 * app's own screens against the stand-in backend; pushes arrive as the messaging service gets them.
 */
@RunWith(RobolectricTestRunner::class)
class VerificationJobsTest {
    private val backend = Backend().apply { start() }
    private val user = User(backend.newId(), "ana@example.com", "ana", "Secret-123").apply { phone = "+4915112345678" }

    @After
    fun stop() = backend.stop()

    /** A tap on an enabled view, and the 200 ms that the screens' click debounce waits. */
    private fun View.tap() {
        waitFor("an enabled $this") { isEnabled.takeIf { it } }
        performClick()
        idleFor(250)
    }

    /** The dialog of type [T] that [activity] shows. */
    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T = waitFor("the dialog ${T::class.java.simpleName}") {
        supportFragmentManager.fragments.firstNotNullOfOrNull { it as? T }?.takeIf { it.view != null }
    }

    /** A tap on the toolbar's back arrow. */
    private fun Toolbar.tapBack() = children.first { it is ImageButton }.tap()

    /** The level that the KYC push's dialog names, and what it says of it. */
    private fun InfoDialog.texts() = listOf(binding.header.title.toString(), binding.message.text.toString())

    /** The system's video picker, that the video step opened, hands back [file] as the user picks it. */
    private fun MainActivity.pickVideo(file: java.io.File) {
        val picker = waitFor("the video picker") { shadowOf(this).nextStartedActivityForResult }
        shadowOf(this).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    /** The verification link ("account/verification") tapped in a push while the app runs: the KYC hub opens. */
    private fun MainActivity.openHub(): VerificationHubFragment {
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(this, pushTap("deepLink" to "exampleapp://account/verification"))
        return waitForScreen()
    }

    /** Taps [iso3]'s row in the issuing-country sheet shown in [sheet] (the backend's countries). */
    private fun pickCountry(sheet: NavHostFragment, iso3: String) {
        val countries = waitFor("the countries") { sheet.childFragmentManager.primaryNavigationFragment as? IssuingCountriesFragment }
        val index = waitFor("the countries") { countries.viewModelDelegate.countries.value }.indexOfFirst { it.isoCode == iso3 }
        val list = countries.binding.recyclerView
        // The sheet's rows are laid out on a frame of the looper's clock.
        waitFor("the row of $iso3") { list.findViewHolderForAdapterPosition(index)?.itemView.also { if (it == null) list.requestLayout() } }.tap()
    }

    @Test
    fun anIdEnteredOnItsStepGoesOnToPersonalInfoWhichSendsItToTheVerification() {
        val activity = backend.startSignedIn(user)
        tapText(text(R.string.home_verify_id_title))
        val screen = activity.waitForScreen<VerificationIdFragment>()
        // Each row and field of the ID step says what it picks or what goes in it: the type rows show once a country is chosen, the number once a type is.
        assertEquals(false, text(R.string.id_document_passport) in texts())
        tapText(text(R.string.address_document_issuing_country))
        pickCountry(screen.childFragmentManager.findFragmentById(R.id.document_issued_by_container) as NavHostFragment, "DEU")
        waitFor("Germany") { screen.binding.chooseDateIssued.text.takeIf { it == "Germany" } }
        assertEquals(listOf(true, false), listOf(R.string.id_document_passport, R.string.id_document_number).map { text(it) in texts() })
        tapText(text(R.string.id_document_passport))
        idleFor(250)
        typeInto(text(R.string.id_document_number), "C01X00T47")
        assertEquals(false, screen.binding.btnContinue.isEnabled)
        typeInto(text(R.string.id_expiry_date), "2031-05-31")
        screen.binding.btnContinue.tap()
        // Back from the personal info keeps the ID's number and expiry, and Continue goes on again.
        activity.waitForScreen<PersonalInfoFragment>().binding.topBar.tapBack()
        activity.waitForScreen<VerificationIdFragment>()
        assertEquals(listOf(true, true), listOf("C01X00T47", "2031-05-31").map { it in texts() })
        assertEquals(true, screen.binding.btnContinue.isEnabled)
        screen.binding.btnContinue.tap()

        // Each field of the personal info says what goes in it, its button what it does.
        val info = activity.waitForScreen<PersonalInfoFragment>()
        typeInto(text(R.string.personal_info_first_name), "Ana")
        typeInto(text(R.string.personal_info_middle_name), "Maria")
        assertEquals(false, info.binding.button.isEnabled)
        typeInto(text(R.string.personal_info_last_name), "Silva")
        idleFor(100)
        tapText(text(R.string.personal_info_submit))
        // The sheet asks before sending; its other button goes back to the details.
        waitForText(text(R.string.confirm_verification_title))
        assertEquals(true, text(R.string.confirm_verification_edit) in texts())
        tapText("Confirm")
        waitFor("the ID under review") { user.kyc["id"]?.takeIf { it == "pending" } }
        // The hub it goes back to is asked to reset its steps, which starts them again at the phone step.
        activity.waitForScreen<PhoneNumberHostFragment>()
    }

    @Test
    fun aPendingLevelsCheckDialogTurnsIntoTheRejectionThatTheKycPushTells() {
        user.kyc["id"] = "pending"
        val activity = backend.startSignedIn(user)
        // The ID under review: the home screen's row shows the levels to check, the ID's row its dialog.
        tapText(text(R.string.home_verify_id_title))
        val list = activity.dialog<KycLevelCheckFragment>().binding.levelsList
        val row = waitFor("the ID's row") { list.findViewHolderForAdapterPosition(0)?.itemView.also { if (it == null) list.requestLayout() } }
        ((row as ViewGroup).getChildAt(0)).tap()
        activity.dialog<KycLevelCheckInProgressDialog>()
        pushTap("verificationType" to "id", "verificationStatus" to "rejected", "attempts" to "2", "rejectReasons" to "Blurred photo")
        val rejection = activity.dialog<KycRejectionDialog>()
        assertEquals(true, rejection.binding.reasonsText.text.contains("Blurred photo"))
        // Attempts left: its buttons try again or close it.
        assertEquals(listOf(R.string.kyc_retry_choice_retry_dialog, R.string.close).map(::text),
            listOf(rejection.binding.primaryButton, rejection.binding.secondaryButton).map { it.text.toString() })
    }

    @Test
    fun aKycPushsTapOpensItsLevelsDialog() {
        val activity = backend.startSignedIn(user)
        val tap = pushTap("verificationType" to "id", "verificationStatus" to "verified", "limitAmount" to "10000", "currencyCode" to "USD")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, tap)
        assertEquals(listOf(R.string.screen_kyc_level_view_holder_3, R.string.screen_kyc_level_view_holder_2).map(::text), activity.dialog<InfoDialog>().texts())
    }

    /** Two KYC pushes before a tap: the first one's tap opens its own level's dialog, not the second's. */
    @Test
    fun theFirstOfTwoKycPushesOpensItsOwnLevelsDialog() {
        val activity = backend.startSignedIn(user)
        val first = pushTap("verificationType" to "id", "verificationStatus" to "verified", "limitAmount" to "10000", "currencyCode" to "USD")
        pushTap("verificationType" to "address", "verificationStatus" to "verified", "limitAmount" to "100000", "currencyCode" to "USD")
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, first)
        assertEquals(listOf(R.string.screen_kyc_level_view_holder_3, R.string.screen_kyc_level_view_holder_2).map(::text), activity.dialog<InfoDialog>().texts())
    }

    @Test
    fun aColdStartFromAPushOrALinkOpensItsScreenAfterThePinAndTheHubShowsEachLevelsStatus() {
        user.kyc["id"] = "verified"
        user.kyc["address"] = "pending"
        backend.startSignedIn(user, pin = "1357")
        val push = pushTap("verificationType" to "address", "verificationStatus" to "verified", "limitAmount" to "100000", "currencyCode" to "USD")

        val fromPush = backend.restartApp(push)
        enterPin("1357")
        assertEquals(listOf(R.string.screen_kyc_level_view_holder_7, R.string.screen_kyc_level_view_holder_2).map(::text), fromPush.dialog<InfoDialog>().texts())

        val fromLink = backend.restartApp(Intent(Intent.ACTION_VIEW).putExtra("deepLink", "exampleapp://account/verification"))
        enterPin("1357")
        val hub = fromLink.waitForScreen<VerificationHubFragment>().binding
        // The rows in order: the ID approved, the address under review, the video waiting for it.
        waitFor("the ID's status") { hub.addressButton.endImageResource?.takeIf { it == R.drawable.ic_check } }
        // Each row names its level.
        assertEquals(listOf(R.string.screen_kyc_level_view_holder_3, R.string.screen_kyc_level_view_holder_7, R.string.screen_kyc_level_view_holder_10).map(::text),
            listOf(hub.addressButton.title, hub.videoButton.title, hub.phoneButton.title))
        assertEquals(R.drawable.ic_more to false, hub.videoButton.endImageResource to hub.videoButton.isEnabled)
        assertEquals(true, hub.videoButton.subtitle!!.isNotEmpty())
        assertEquals(false, hub.phoneButton.isEnabled)
    }

    /**
     * A locked and a banned account's sign-ins (the code that the server mailed typed on the second
     * step) open the account status screen, each with its status: Close goes back to the sign-in,
     * Contact support opens the support pages.
     */
    @Test
    fun lockedAndBannedAccountsSignInsOpenTheStatusScreenWhoseButtonsGoBackOrOpenSupport() {
        val banned = User(backend.newId(), "bo@example.com", "bo", "Secret-456").apply { twoFa["login"] = "email"; this.banned = true }
        backend.users += listOf(user.apply { twoFa["login"] = "email"; locked = true }, banned)
        val activity = backend.startApp().get()
        signInOnScreens(activity, user.email, user.password)
        typeInto(text(R.string.login_2fa_code_label), waitFor("the mailed code") { user.sentCode })
        activity.waitForScreen<AccountStatusFragment>()
        waitForText(activity.getString(R.string.account_status_s_status_info, text(R.string.blocked)))
        tapText(text(R.string.close))

        activity.waitForScreen<SignInFragment>()
        typeInto(text(R.string.login_username_label), banned.email)
        typeInto(text(R.string.password_label), banned.password)
        tapText(text(R.string.login_sign_in_button))
        typeInto(text(R.string.login_2fa_code_label), waitFor("the mailed code") { banned.sentCode })
        activity.waitForScreen<AccountStatusFragment>()
        waitForText(activity.getString(R.string.account_status_s_status_info, text(R.string.banned)))
        tapText(text(R.string.account_status_contact_support))
        val web = activity.waitForScreen<WebViewHostFragment>()
        val page = (web.childFragmentManager.findFragmentById(R.id.webViewHostContainer) as WebViewFragment).binding.webView
        assertEquals("https://wallet.example/support?lang=en", waitFor("the page") { shadowOf(page).lastLoadedUrl })
    }

    /**
     * A user whose ID and address are verified and whose level has no limit left: the wallet menu's
     * Send is refused with the levels sheet, whose video row opens the video step: a video picked
     * after Record again goes through its preview to the stand-in, which puts it in review, and the
     * step runs to its success screen. Leaving while it uploads asks whether to cancel it; a
     * cancelled upload stores nothing and the step stays. Upload a different video asks before it
     * goes back to pick another. Back on the wallet, the levels are checked again.
     */
    @Test
    fun aUserPastTheLimitOfTheAddressLevelTapsSendAndPicksTheVideoStepToItsSuccessScreen() {
        backend.users += user
        backend.setKycLevel(user.username, 2, 0.0)
        backend.deposit(user.username, "BTC", "0.375")
        val activity = backend.startSignedIn(user)
        activity.openTab(R.id.navWallet)
        waitForText("0.375 BTC")
        activity.tapView(R.id.secondImage)
        tapText("Send BTC")
        // Several levels listed: no Continue, a row is the choice.
        val sheet = activity.dialog<KycLevelCheckFragment>().binding
        waitUntil("the levels") { (sheet.levelsList.adapter?.itemCount ?: 0) > 1 }
        assertEquals(View.GONE, sheet.actionButton.visibility)
        tapText(text(R.string.screen_kyc_level_view_holder_10))
        activity.waitForScreen<VideoVerificationInProgressFragment>()
        tapText(text(R.string.video_in_progress_record_again))
        val video = java.io.File.createTempFile("selfie", ".mp4").apply { writeBytes("a recorded video".toByteArray()) }
        /** [file] picked on the recording step and sent from its preview. */
        fun send(file: java.io.File) {
            activity.waitForScreen<VideoVerificationFragment>().binding.buttonOk.tap()
            activity.pickVideo(file)
            activity.waitForScreen<VideoPreviewFragment>()
            tapText(text(R.string.video_preview_send))
        }
        // While the stand-in holds the upload, the back arrow asks first: Close goes on, Yes cancels it and the arrow then leaves.
        synchronized(backend) {
            send(video)
            val record = activity.waitForScreen<VideoVerificationFragment>().binding
            waitUntil("the upload") { !record.buttonOk.isEnabled }
            record.toolbar.tapBack()
            tapText("Close")
            waitUntil("the dialog closed") { "Yes" !in texts() }
            record.toolbar.tapBack()
            tapText("Yes")
            waitUntil("the upload cancelled") { record.buttonOk.isEnabled && !record.progressBar.isVisible }
        }
        // Then the stand-in answers again: the cancelled upload sends it nothing, and the step stays.
        repeat(20) { idleFor(100); Thread.sleep(100) }
        assertEquals(VideoVerificationFragment::class.java to emptyMap<String, ByteArray>(), activity.currentScreen()?.javaClass to backend.files)
        activity.waitForScreen<VideoVerificationFragment>().binding.toolbar.tapBack()
        activity.waitForScreen<VideoVerificationInProgressFragment>()
        tapText(text(R.string.video_in_progress_record_again))
        send(video)
        // Upload a different video asks first; OK goes back to the recording step for another.
        activity.waitForScreen<VerifyUploadedVideoFragment>().binding.secondaryButton.tap()
        tapText("Ok")
        val other = java.io.File.createTempFile("selfie", ".mp4").apply { writeBytes("another recorded video".toByteArray()) }
        send(other)
        val verify = activity.waitForScreen<VerifyUploadedVideoFragment>().binding
        // The consents and the buttons say what each is.
        assertEquals(text(R.string.video_verify_upload_different), verify.secondaryButton.text.toString())
        tapText(text(R.string.video_verify_consent_gdpr))
        tapText(text(R.string.video_verify_consent_information))
        tapText(text(R.string.video_verify_send))
        waitFor("the video in review") { user.kyc["video"]?.takeIf { it == "pending" } }
        assertEquals(true, backend.files.values.any { it.contentEquals(other.readBytes()) })
        activity.waitForScreen<VideoVerificationInProgressFragment>()
        tapText(text(R.string.video_in_progress_done))
        activity.waitForScreen<VideoVerificationSuccessFragment>()
        waitForText(text(R.string.video_verification_success))
        // The levels sheet closed for the video step, and none came back over it.
        assertEquals(null, activity.supportFragmentManager.fragments.firstOrNull { it is KycLevelCheckFragment })
        // Back on the wallet, the send checks the levels again: the video in review keeps it refused.
        activity.findViewById<View>(R.id.video_success_button).tap()
        activity.waitForScreen<VerificationHubFragment>()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.dialog<KycLevelCheckFragment>()
    }

    /** From the hub's address row: the automated method, then the documents screen with [iso3]'s documents loaded. */
    private fun MainActivity.openAddressDocuments(iso3: String): VerificationAddressFragment {
        openHub().binding.videoButton.tap()
        val method = waitForScreen<AddressVerificationMethodSelectionFragment>()
        tapText(text(R.string.address_method_automated))
        idleFor(250)
        method.binding.btnContinue.tap()
        val documents = waitForScreen<VerificationAddressFragment>()
        // The issuing countries of its sheet are the backend's; a tapped row is the pick.
        pickCountry(documents.childFragmentManager.findFragmentById(R.id.nav_sheet) as NavHostFragment, iso3)
        waitFor("the documents") { documents.viewModel.addressData }
        return documents
    }

    @Test
    fun theAddressStepsManualMethodOpensTheWebPageAndTheAutomatedOneTheCountrysDocuments() {
        user.kyc["id"] = "verified"
        val activity = backend.startSignedIn(user)
        activity.openHub().binding.videoButton.tap()
        val method = activity.waitForScreen<AddressVerificationMethodSelectionFragment>()
        // Each method's row says which it is.
        tapText(text(R.string.address_method_manual))
        idleFor(250)
        method.binding.btnContinue.tap()
        val page = waitFor("the web page") { shadowOf(activity).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW to true, page.action to page.dataString!!.contains("account/verification"))

        method.binding.selectAutomatedDetail.tap()
        method.binding.btnContinue.tap()
        val documents = activity.waitForScreen<VerificationAddressFragment>()
        pickCountry(documents.childFragmentManager.findFragmentById(R.id.nav_sheet) as NavHostFragment, "DEU")
        waitFor("the documents") { documents.viewModel.addressData }
        assertEquals("Germany", documents.binding.selectIssuingCountryBox.title)
        assertEquals(listOf(IdDocumentType.UTILITY_BILL, IdDocumentType.BANK_STATEMENT), documents.viewModel.addressData.documentTypes.map { it.type })
        assertEquals(false, documents.binding.btnContinue.isEnabled)
        // Only the country's documents are listed, each row named for the document that it picks; the chosen one alone is marked.
        val names = listOf(R.string.address_document_credit_card_statement, R.string.address_document_aadhaar_card, R.string.address_document_utility_bill,
            R.string.address_document_bank_statement, R.string.address_document_phone_bill, R.string.address_document_tax_return).map(::text)
        assertEquals(listOf(text(R.string.address_document_utility_bill), text(R.string.address_document_bank_statement)), names.filter { it in texts() })
        val rows = with(documents.binding) { listOf(tbDrivingLicense, tbNationalIdentityCard, tbInternationalPassport, tbBankStatement, tbResidencyPermit, tbVoterCard) }
        mapOf(R.string.address_document_utility_bill to IdDocumentType.UTILITY_BILL, R.string.address_document_bank_statement to IdDocumentType.BANK_STATEMENT).forEach { (name, type) ->
            tapText(text(name))
            idleFor(250)
            assertEquals(type, documents.viewModel.documentType)
            assertEquals(listOf(text(name)), rows.filter { it.findViewById<RadioButton>(R.id.row_radio_button).isChecked }.map { it.title })
        }
    }

    @Test
    fun addressDetailsStartTheAddressVerificationAndTheScreenClosesWhenTheSdkEnds() {
        user.kyc["id"] = "verified"
        val activity = backend.startSignedIn(user)
        val documents = activity.openAddressDocuments("DEU")
        documents.binding.tbBankStatement.tap()
        documents.binding.btnContinue.tap()
        val details = activity.waitForScreen<AddressDetailsFragment>()
        assertEquals("DEU" to IdDocumentType.BANK_STATEMENT, details.viewModel.documentVerificationData.let { it.country.isoCode to it.documentType })
        // Each field says what goes in it.
        typeInto(text(R.string.address_details_region), "Bavaria")
        typeInto(text(R.string.address_details_city), "Munich")
        typeInto(text(R.string.address_details_line_1), "Main St 1")
        typeInto(text(R.string.address_details_zip_code), "80331")
        details.binding.clearButton.tap()
        tapText("Confirm")
        waitFor("the address under review") { user.kyc["address"]?.takeIf { it == "pending" } }
        // The provider's SDK takes over; when it ends the screen goes back to the documents.
        activity.waitForScreen<VerificationAddressFragment>()
    }

    @Test
    fun backFromTheAddressDocumentsReturnsToTheMethodScreenWhichStaysUntilBackAgainWithOrWithoutASubmit() {
        user.kyc["id"] = "verified"
        val activity = backend.startSignedIn(user)
        activity.openTab(R.id.navSettings)
        activity.tapView(R.id.verificationItem)
        activity.waitForScreen<VerificationHubFragment>().binding.videoButton.tap()
        activity.waitForScreen<AddressVerificationMethodSelectionFragment>().binding.selectAutomatedDetail.tap()
        /** Back from the documents: the method screen is shown again, and stays. */
        fun backToTheMethodScreen(): AddressVerificationMethodSelectionFragment {
            activity.onBackPressedDispatcher.onBackPressed()
            activity.waitForScreen<AddressVerificationMethodSelectionFragment>()
            idleFor(500) // shown again, it does not open the documents again
            assertEquals(AddressVerificationMethodSelectionFragment::class.java, activity.currentScreen()?.javaClass)
            return activity.currentScreen() as AddressVerificationMethodSelectionFragment
        }
        activity.waitForScreen<AddressVerificationMethodSelectionFragment>().binding.btnContinue.tap()
        activity.waitForScreen<VerificationAddressFragment>()
        backToTheMethodScreen().binding.btnContinue.tap()
        // Again the documents, and an address submitted from them.
        val documents = activity.waitForScreen<VerificationAddressFragment>()
        documents.binding.selectIssuingCountryBox.tap()
        pickCountry(documents.childFragmentManager.findFragmentById(R.id.nav_sheet) as NavHostFragment, "DEU")
        documents.binding.tbBankStatement.tap()
        documents.binding.btnContinue.tap()
        activity.waitForScreen<AddressDetailsFragment>()
        typeInto(text(R.string.address_details_region), "Bavaria")
        typeInto(text(R.string.address_details_city), "Munich")
        typeInto(text(R.string.address_details_line_1), "Main St 1")
        typeInto(text(R.string.address_details_zip_code), "80331")
        activity.waitForScreen<AddressDetailsFragment>().binding.clearButton.tap()
        tapText("Confirm")
        waitFor("the address under review") { user.kyc["address"]?.takeIf { it == "pending" } }
        activity.waitForScreen<VerificationAddressFragment>()
        backToTheMethodScreen()
        activity.onBackPressedDispatcher.onBackPressed()
        activity.waitForScreen<VerificationHubFragment>()
    }
}
