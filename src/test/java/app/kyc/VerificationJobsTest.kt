package app.kyc

import backend.signIn
import backend.awaitOnMainLooper
import android.os.Looper
import android.view.View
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
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.startup.AppInitializer
import androidx.test.core.app.ApplicationProvider
import app.verification.ui.AccountVerificationConfirmationSheet
import com.velravik.wallet.MainActivity
import com.velravik.wallet.OneSignalInitializer
import com.velravik.wallet.feature.account.AccountFragment
import com.velravik.wallet.feature.newverification.IdVerificationData
import com.velravik.wallet.feature.newverification.IssuingCountryData
import com.velravik.wallet.feature.newverification.VerificationHostFragment
import com.velravik.wallet.feature.newverification.address.AddressVerificationMethodSelectionFragment
import com.velravik.wallet.feature.newverification.address.VerificationAddressFragment
import com.velravik.wallet.feature.newverification.addressdetails.AddressDetailsFragment
import com.velravik.wallet.feature.newverification.country.IssuingCountriesFragment
import com.velravik.wallet.feature.phonenumber.PhoneNumberHostFragment
import com.velravik.wallet.feature.newverification.video.progress.VideoVerificationInProgressFragment
import com.velravik.wallet.feature.newverification.video.verify.VerifyUploadedVideoFragment
import com.velravik.wallet.feature.newverification.video.VideoUploadData
import android.net.Uri
import com.velravik.wallet.feature.newverification.personal.PersonalInfoFragment
import app.kyc.CardMaterial
import app.kyc.IdDocumentType
import androidx.fragment.app.Fragment
import org.robolectric.Robolectric
import app.flow.builders.KycFragmentLauncher
import app.kyc.dialog.KycLevelCheckInProgressDialog
import app.kyc2.KycLevelCheckFragment
import app.kyc3.KycRejectionDialog
import com.google.firebase.messaging.RemoteMessage
import com.velravik.domain.features.mandatorykyccheck.KycLevelCheckModel
import com.velravik.domain.features.verification.models.KycLevelStatus
import com.velravik.domain.features.mandatorykyccheck.KycLevelOptionState
import android.view.ViewGroup
import com.velravik.domain.features.verification.models.KycLevelType
import com.velravik.wallet.feature.messaging.FCMService
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowAlertDialog
import com.velravik.wallet.feature.newverification.id.VerificationIdFragment
import java.time.Duration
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

    /** A tap, and the 200 ms that the screens' click debounce waits. */
    private fun View.tap() {
        performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
    }

    /** The screen of type [T] shown in [host]. */
    private inline fun <reified T : Fragment> shown(host: NavHostFragment): T =
        await { (host.childFragmentManager.primaryNavigationFragment as? T)?.takeIf { it.view != null } }

    /** Confirms the KYC confirmation sheet that [screen] shows. */
    private fun confirm(screen: Fragment) {
        val sheet = await { screen.parentFragmentManager.fragments.firstNotNullOfOrNull { it as? AccountVerificationConfirmationSheet }?.takeIf { it.view != null } }
        sheet.binding.confirmBtn.tap()
    }

    /**
     * Signs in, lets the account screen load the profile (which stores the user's id that the KYC
     * host checks), then opens the KYC host on its [step] ("start_destination": 0 phone, 1 address,
     * 2 ID, 3 video) and runs [block] with the host's own navigation host.
     */
    private fun inVerificationHost(step: Int, closeAfterFinish: Boolean = false, block: (MainActivity, NavHostFragment) -> Unit) {
        // The push service that the manifest's androidx.startup provider starts (Robolectric runs no provider).
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        val root = signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val main = controller.get().supportFragmentManager.findFragmentById(2131362827) as NavHostFragment
            main.navController.navigate(R.id.accountFragment)
            await { root.appComponent.repository().prefs.getString("userId", null) }
            main.navController.navigate(R.id.verificationHostFragment, bundleOf("start_destination" to step, "close_after_finish" to closeAfterFinish))
            val host = await { main.childFragmentManager.primaryNavigationFragment as? VerificationHostFragment }
            block(controller.get(), await { host.childFragmentManager.findFragmentById(R.id.nav_host) as? NavHostFragment })
        }
    }

    /** From the address method screen: the automated method, then the documents screen with [iso3]'s documents loaded. */
    private fun openAddressDocuments(steps: NavHostFragment, iso3: String): VerificationAddressFragment {
        val method = shown<AddressVerificationMethodSelectionFragment>(steps)
        method.binding.selectAutomatedDetail.tap()
        method.binding.btnContinue.tap()
        val documents = shown<VerificationAddressFragment>(steps)
        // The issuing countries of its sheet are the backend's; a tapped row is the pick.
        pickCountry(documents.childFragmentManager.findFragmentById(R.id.nav_sheet) as NavHostFragment, iso3)
        await { documents.viewModel.addressData }
        return documents
    }

    /** Taps [iso3]'s row in the issuing-country sheet shown in [sheet] (the backend's countries). */
    private fun pickCountry(sheet: NavHostFragment, iso3: String) {
        val countries = shown<IssuingCountriesFragment>(sheet)
        val index = await { countries.viewModelDelegate.countries.value }.indexOfFirst { it.isoCode == iso3 }
        val list = countries.binding.recyclerView
        // The sheet's rows are laid out on a frame of the looper's clock.
        await { list.findViewHolderForAdapterPosition(index)?.itemView.also { if (it == null) { list.requestLayout(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } } }.tap()
    }

    @Test
    fun idStepTakesTheIssuingCountryTheTypeAndTheNumberThenSaysItIsAlmostDone() {
        inVerificationHost(step = 2) { _, steps ->
            val screen = shown<VerificationIdFragment>(steps)
            screen.binding.chooseDateIssued.tap()
            pickCountry(screen.childFragmentManager.findFragmentById(R.id.document_issued_by_container) as NavHostFragment, "DEU")
            await { screen.binding.chooseDateIssued.text.takeIf { it == "Germany" } }
            screen.binding.radioPassport.tap()
            screen.binding.idNumber.setText("C01X00T47")
            assertEquals(false, screen.binding.btnContinue.isEnabled)
            screen.binding.expiryDate.setText("2031-05-31")
            assertEquals(true, screen.binding.btnContinue.isEnabled)
            screen.binding.btnContinue.tap()
            val dialog = await { ShadowAlertDialog.getLatestAlertDialog() }
            assertEquals(screen.getString(R.string.verification_almost_done_id), shadowOf(dialog).message.toString())
        }
    }

    @Test
    fun hostOpensTheAddressStepWhereTheAutomatedMethodLeadsToTheDocumentsAndTheManualOneToTheWebPage() {
        inVerificationHost(step = 1) { activity, steps ->
            val method = shown<AddressVerificationMethodSelectionFragment>(steps)
            method.binding.selectManualDetail.tap()
            method.binding.btnContinue.tap()
            val page = await { shadowOf(activity).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(true, page.dataString!!.contains("account/verification"))

            method.binding.selectAutomatedDetail.tap()
            method.binding.btnContinue.tap()
            shown<VerificationAddressFragment>(steps)
        }
    }

    @Test
    fun addressDocumentsLoadThePickedCountrysDocumentTypesAndGoOnWithTheChosenOne() {
        inVerificationHost(step = 1) { _, steps ->
            val documents = openAddressDocuments(steps, "DEU")
            assertEquals("Germany", documents.binding.selectIssuingCountryBox.title)
            assertEquals(listOf(IdDocumentType.UTILITY_BILL, IdDocumentType.BANK_STATEMENT), documents.viewModel.addressData.documentTypes.map { it.type })
            assertEquals(false, documents.binding.btnContinue.isEnabled)
            documents.binding.tbBankStatement.tap()
            documents.binding.btnContinue.tap()
            val data = shown<AddressDetailsFragment>(steps).viewModel.documentVerificationData
            assertEquals("DEU" to IdDocumentType.BANK_STATEMENT, data.country.isoCode to data.documentType)
        }
    }

    /** From the address step to its details screen for a bank statement from [iso3], with the address filled in. */
    private fun openAddressDetails(steps: NavHostFragment, iso3: String): AddressDetailsFragment {
        val documents = openAddressDocuments(steps, iso3)
        documents.binding.tbBankStatement.tap()
        documents.binding.btnContinue.tap()
        val details = shown<AddressDetailsFragment>(steps)
        // The screen's fields in order: region, city, first address line, second line, zip code.
        with(details.binding) {
            streetName.setText("Bavaria"); buildingNames.setText("Munich"); postalCode.setText("Main St 1"); stateProvince.setText("80331")
        }
        return details
    }

    @Test
    fun addressDetailsStartTheAddressVerificationAndTheScreenClosesWhenTheSdkEnds() {
        user.kyc["id"] = "verified"
        inVerificationHost(step = 1) { _, steps ->
            val details = openAddressDetails(steps, "DEU")
            details.binding.clearButton.tap()
            confirm(details)
            await { user.kyc["address"]?.takeIf { it == "pending" } }
            // The provider's SDK takes over; when it ends the screen goes back to the documents.
            shown<VerificationAddressFragment>(steps)
        }
    }

    @Test
    fun addressDetailsShowTheRefusalOfAnAddressBeforeTheIdIsVerified() {
        inVerificationHost(step = 1) { _, steps ->
            val details = openAddressDetails(steps, "DEU")
            details.binding.clearButton.tap()
            confirm(details)
            assertEquals("Verify id first", await { ShadowToast.getTextOfLatestToast() })
            assertEquals(null to false, user.kyc["address"] to (details.binding.progressBar.visibility == View.VISIBLE))
        }
    }

    @Test
    fun personalInfoStartsTheIdVerificationWithTheNamesAndReturnsToTheHubWhenTheSdkEnds() {
        inVerificationHost(step = 1) { _, steps ->
            val germany = IssuingCountryData("DEU", "Germany")
            val id = IdVerificationData(germany, IdDocumentType.PASSPORT, CardMaterial.PLASTIC, residenceCountry = germany,
                residenceState = null, residenceCity = "Munich", residenceZip = "80331", residenceAddressLine1 = "Main St 1", residenceAddressLine2 = null)
            steps.navController.navigate(R.id.personalInfoFragment, bundleOf("idVerificationData" to id))
            val screen = shown<PersonalInfoFragment>(steps)
            screen.binding.firstName.setText("Ana")
            assertEquals(false, screen.binding.button.isEnabled)
            screen.binding.middleName.setText("Maria")
            screen.binding.lastName.setText("Silva")
            shadowOf(Looper.getMainLooper()).idle()
            screen.binding.button.tap()
            confirm(screen)
            await { user.kyc["id"]?.takeIf { it == "pending" } }
            // The hub it goes back to is asked to reset its steps, which starts them again at the phone step.
            shown<PhoneNumberHostFragment>(steps)
        }
    }

    @Test
    fun videoInReviewFinishLeavesTheHostThatWasStartedToCloseAfterIt() {
        inVerificationHost(step = 3, closeAfterFinish = true) { activity, steps ->
            shown<VideoVerificationInProgressFragment>(steps).binding.primaryButton.tap()
            shown<AccountFragment>(activity.supportFragmentManager.findFragmentById(2131362827) as NavHostFragment)
        }
    }

    @Test
    fun anUploadedVideoGoesToTheVerificationOnceBothConsentsAreGiven() {
        user.kyc["id"] = "verified"
        user.kyc["address"] = "verified"
        inVerificationHost(step = 3) { _, steps ->
            // The recorded video, already put where the backend's upload url pointed.
            backend.files["video/${user.id}/clip-1.mp4"] = ByteArray(8)
            val video = VideoUploadData(Uri.parse("file:///clip.mp4"), "clip.mp4", "/clip.mp4", 1.5f, "clip-1.mp4")
            steps.navController.navigate(R.id.action_toVerifyUploadedVideo, bundleOf("videoUploadData" to video))
            val screen = shown<VerifyUploadedVideoFragment>(steps)
            screen.binding.checkFirst.isChecked = true
            assertEquals(false, screen.binding.primaryButton.isEnabled)
            screen.binding.checkSecond.isChecked = true
            screen.binding.primaryButton.tap()
            await { user.kyc["video"]?.takeIf { it == "pending" } }
            shown<VideoVerificationInProgressFragment>(steps)
        }
    }

    /** The dialog of type [T] that [activity] shows. */
    private inline fun <reified T : Fragment> dialogIn(activity: MainActivity): T =
        await { activity.supportFragmentManager.fragments.firstNotNullOfOrNull { it as? T }?.takeIf { it.view != null } }

    @Test
    fun aPendingLevelShowsItsCheckDialogThatTheKycPushTurnsIntoTheRejection() {
        user.kyc["id"] = "pending"
        AppInitializer.getInstance(ApplicationProvider.getApplicationContext()).initializeComponent(OneSignalInitializer::class.java)
        val root = signIn()
        Robolectric.buildActivity(MainActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            // The levels sheet as a KYC-limited action opens it, and its ID row tapped.
            KycFragmentLauncher(root.appComponent.activityHolderProvider.get()).showSheet(listOf(KycLevelCheckModel(KycLevelType.ID, KycLevelStatus.PENDING, 3, optionState = KycLevelOptionState.Required)))
            val list = dialogIn<KycLevelCheckFragment>(activity).binding.levelsList
            val row = await { list.findViewHolderForAdapterPosition(0)?.itemView.also { if (it == null) { list.requestLayout(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) } } }
            ((row as ViewGroup).getChildAt(0)).tap()
            dialogIn<KycLevelCheckInProgressDialog>(activity)
            // The push that tells of the decision, as the messaging service receives it.
            Robolectric.buildService(FCMService::class.java).create().get().onMessageReceived(RemoteMessage(bundleOf(
                "title" to "ID", "body" to "Rejected", "verificationType" to "id", "verificationStatus" to "rejected",
                "attempts" to "2", "rejectReasons" to "Blurred photo")))
            val rejection = dialogIn<KycRejectionDialog>(activity)
            assertEquals(true, rejection.binding.reasonsText.text.contains("Blurred photo"))
        }
    }
}
