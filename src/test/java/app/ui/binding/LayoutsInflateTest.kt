package app.ui.binding

import android.content.pm.PackageManager
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.InvocationTargetException

/**
 * Every binding with an inflate(LayoutInflater, ViewGroup, boolean) that the build compiles
 * inflates its layout and finds each required view in it.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutsInflateTest {

    @Test
    fun everyBindingInflatesItsLayout() {
        // An activity's inflater, so that a FragmentContainerView naming its fragment can add it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(
            activity,
            com.google.android.material.R.style.Theme_MaterialComponents_DayNight_NoActionBar,
        )
        val inflater = activity.layoutInflater.cloneInContext(context)
        // The send screen's QR reader view needs a device with a camera.
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        val built = BINDINGS.map { Class.forName(it) }
        val failures = built.mapNotNull { binding ->
            val name = binding.name
            val inflate = binding.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType,
            )
            try {
                inflate.invoke(null, inflater, FrameLayout(context), false)
                null
            } catch (e: InvocationTargetException) {
                "$name: ${e.cause}"
            }
        }
        assertEquals(emptyList<String>(), failures)
    }

    private companion object {
        val BINDINGS = listOf(
            "app.binding.CreatePasswordBinding",
            "app.binding.FragmentWebViewBinding",
            "app.binding.FragmentWebViewHostBinding",
            "app.bindings.AccountActivityBinding",
            "app.bindings.AccountBinding",
            "app.bindings.AccountStatusBinding",
            "app.bindings.ChangePinBinding",
            "app.bindings.CreateNewPasswordBinding",
            "app.bindings.DialogConfirmVerificationSheetBinding",
            "app.bindings.FragmentAddressDetailsBinding",
            "app.bindings.FragmentChangePasswordBinding",
            "app.bindings.FragmentChangePreferredCurrencyBinding",
            "app.bindings.FragmentResetPasswordBinding",
            "app.bindings.FragmentSetupTwoFactorBinding",
            "app.bindings.FragmentTorleViaBinding",
            "app.bindings.FragmentUpdateUsernameBinding",
            "app.bindings.FragmentVideoPreviewBinding",
            "app.bindings.IssuingCountriesBinding",
            "app.bindings.ListBinding",
            "app.bindings.MainBinding",
            "app.bindings.NewNotificationPreferencesBinding",
            "app.bindings.NewPasswordSuccessBinding",
            "app.bindings.NotificationBinding",
            "app.bindings.NotificationExitWithoutSavingBinding",
            "app.bindings.NotificationPreferencesBinding",
            "app.bindings.PhoneNumberSetupBinding",
            "app.bindings.RecyclerListBinding",
            "app.bindings.ResetPasswordBinding",
            "app.bindings.SamplesBinding",
            "app.bindings.ScreenBinding",
            "app.bindings.SecurityQuestionsSetupBinding",
            "app.bindings.SetupPinBinding",
            "app.bindings.TelegramDeactivateBinding",
            "app.bindings.TurnOffConfirmationBinding",
            "app.bindings.VerificationAddressBinding",
            "app.bindings.VerificationIdBinding",
            "app.bindings.VerificationSamplesBinding",
            "app.bindings.VerifyPinBinding",
            "app.bindings.VerifyUploadedVideoBinding",
            "app.bindings.VideoVerificationErrorBinding",
            "app.ui.binding.ActiveTradesBinding",
            "app.ui.binding.ActiveTradesPagerBinding",
            "app.ui.binding.BottomSheetBinding",
            "app.ui.binding.CardLayoutBinding",
            "app.ui.binding.FragmentPublicProfileBinding",
            "app.ui.binding.FragmentUploadCardImagesBinding",
            "app.ui.binding.UserFeedbackBinding",
            "app.ui.binding2.CollapsingHeaderBinding",
            "app.ui.binding2.DialogHelpCustodianBinding",
            "app.ui.binding2.DialogWalletSelectionBottomSheetBinding",
            "app.ui.binding2.FragmentBeneficiaryDetailsBinding",
            "app.ui.binding2.FragmentHedgingConvertBinding",
            "app.ui.binding2.FragmentSendoutSendSuccessBinding",
            "app.ui.binding2.FragmentWalletMenuBottomSheetBinding",
            "app.ui.binding2.HedgingErrorBinding",
            "app.ui.binding2.LoadingListBinding",
            "bindings.FragmentUpdateEmailBinding",
            "bindings.OtmCampaignBinding",
            "bindings.SectionLimitsBinding",
            "bindings.SecurityQuestionsAnswersBinding",
            "bindings.VerificationHubBinding",
            "com.velravik.featuremarketplace.databinding.DialogCancelTradeBinding",
            "com.velravik.featuremarketplace.databinding.DialogDeleteGiftCardBinding",
            "com.velravik.featuremarketplace.databinding.DialogDeleteImageBinding",
            "com.velravik.featuremarketplace.databinding.DialogOfferChangeBinding",
            "com.velravik.featuremarketplace.databinding.DialogSaveGiftCardBinding",
            "com.velravik.featuremarketplace.databinding.DialogUnusedCardBinding",
            "com.velravik.featuremarketplace.databinding.DialogUserSpeaksBottomSheetBinding",
            "com.velravik.featuremarketplace.databinding.FragmentActiveOffersPagerBinding",
            "com.velravik.featuremarketplace.databinding.FragmentOfferViewBinding",
            "com.velravik.features.createaccount.databinding.CreateAccountHostFragmentBinding",
            "com.velravik.featurewallet.databinding.DialogSelectCustodianBinding",
            "com.velravik.featurewallet.databinding.DialogSendoutNetworksBinding",
            "com.velravik.featurewallet.databinding.DialogWalletReceiveCryptoCurrencyBinding",
            "com.velravik.featurewallet.databinding.FragmentSendoutConfirmationBinding",
            "com.velravik.featurewallet.databinding.FragmentTransactionDetailBottomSheetBinding",
            "com.velravik.featurewallet.databinding.SelectCustodianRowBinding",
            "com.velravik.featurewallet.databinding.ViewDynamicTransactionDetailsBinding",
            "com.velravik.wallet.databinding.DialogFragmentKycRejectionBinding",
            "com.velravik.wallet.databinding.DialogKycLevelCheckBinding",
            "com.velravik.wallet.databinding.DialogKycLevelInProgressBinding",
            "com.velravik.wallet.databinding.DialogKycLevelInfoBinding",
            "com.velravik.wallet.databinding.DialogUploadDifferentVideoBinding",
            "com.velravik.wallet.databinding.FragmentCancelUploadVideoDialogBinding",
            "com.velravik.wallet.databinding.FragmentChangeLanguageBinding",
            "com.velravik.wallet.databinding.FragmentCreateNewPasswordBinding",
            "com.velravik.wallet.databinding.FragmentDebugSettingsBinding",
            "com.velravik.wallet.databinding.FragmentFeatureFlagsBinding",
            "com.velravik.wallet.databinding.FragmentNewNotificationPreferencesBinding",
            "com.velravik.wallet.databinding.FragmentNotificationsBinding",
            "com.velravik.wallet.databinding.FragmentSecurityQuestionsSetupBinding",
            "com.velravik.wallet.databinding.FragmentSuccessBinding",
            "com.velravik.wallet.databinding.FragmentVerificationVideoBinding",
            "com.velravik.wallet.databinding.FragmentVerifyResetPasswordBinding",
            "com.velravik.wallet.databinding.FragmentVerifyUploadedVideoBinding",
            "com.velravik.wallet.databinding.SecurityQuestionsDialogBinding",
            "databinding.ActiveOffersPagerBinding",
            "databinding.CardSectionBinding",
            "databinding.DialogKycVerificationWarningBinding",
            "databinding.FragmentAccountBinding",
            "databinding.FragmentNewTradesBinding",
            "databinding.FragmentSendoutNewBinding",
            "databinding.FragmentVerifyEmailBinding",
            "databinding.FragmentWalletBinding",
            "databinding.Setup2FAAppBinding",
            "databinding.Setup2FABinding",
            "databinding.UsernameBinding",
            "databinding.VideoVerificationBinding",
            "databinding.ViewGiftCardItemBinding",
            "databinding.WebViewHostBinding",
            "featurebinding.FragmentHedgingSuccessBinding",
            "includes.IncludedViewBinding",
            "keyboardbinding.NumericKeyboardBinding",
            "viewbindings.BeneficiaryDetailsBinding",
            "viewbindings.EmailUpdateBinding",
            "walletbinding.FragmentSetup2faAppBinding",
        )
    }
}
