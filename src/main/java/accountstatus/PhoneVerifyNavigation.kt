/*
 * The phone verify screen's navigation: kind 2 of accountstatus.FragmentObserver (an R8-merged
 * observer whose other kinds stay out of the build), moved here as it stands. A passed check
 * leaves its result for the screen that opened the phone's setup and closes the phone's host.
 */
package accountstatus

import app.navigation.Back as NavigationDone
import app.navigation2.SecurityQuestionsSetup as SecurityQuestionsDestination
import app.phoneverify.AnswerSecurityQuestion
import app.phoneverify.PhoneVerifyEffect
import app.phoneverify.SecuritySetupSuccess
import app.phoneverify.SetupSecurityQuestion
import app.phoneverify.TwoFactorAction
import app.ui4.FragmentNavController
import app.ui4.ProfileComponents
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.wallet.feature.phonenumber.verify.PhoneNumberVerifyFragment
import coroutines.CoroutineLauncher
import phone.number.setup.TwoFactorSetupAction as AnswerSecurityQuestionDirections

/** Runs the verify screen's navigation events on [receiver]. */
class PhoneVerifyNavigation(val receiver: PhoneNumberVerifyFragment) : (TwoFactorAction?) -> Unit {

    override fun invoke(p1: TwoFactorAction?) {
        val action = p1 as TwoFactorAction?
        val f = receiver as PhoneNumberVerifyFragment
        if (action != null) {
            when (action) {
                // The KYC screen is opened and the activity's back handling runs only when
                // navigateUp() returns false. When it returns true nothing else happens here.
                PhoneVerifyEffect.Instance -> if (!FragmentNavController.navControllerOf(f).navigateUp()) {
                    f.openKycPhoneVerification()
                    f.requireActivity().onBackPressed()
                }
                is SetupSecurityQuestion -> CoroutineLauncher.launch(
                    FragmentNavController.navControllerOf(f),
                    SecurityQuestionsDestination(SecurityQuestionsArgsData(twoFactorSetupData = action.twoFactorSetupData)),
                )
                is AnswerSecurityQuestion -> CoroutineLauncher.launch(
                    FragmentNavController.navControllerOf(f),
                    AnswerSecurityQuestionDirections(action.twoFactorSetupData),
                )
                is SecuritySetupSuccess -> {
                    val data = action.twoFactorSetupData
                    // The result goes to a different target in each flow. With null data
                    // only a true flag is stored under PHONE_NUMBER_RESULT_KEY. Otherwise
                    // the data is stored under PHONE_NUMBER_RESULT_TWO_FA_KEY. In both
                    // flows the result is written before openKycPhoneVerification and the
                    // final navigation step.
                    if (f.viewModelDelegate.value.isRegistrationFlow) {
                        if (data == null) ProfileComponents.findNavController(f.requireActivity(), 2131362827)
                            .previousBackStackEntry?.savedStateHandle?.set("PHONE_NUMBER_RESULT_KEY", true)
                        else ProfileComponents.findNavController(f.requireActivity(), 2131362827)
                            .previousBackStackEntry?.savedStateHandle?.set("PHONE_NUMBER_RESULT_TWO_FA_KEY", data)
                        f.openKycPhoneVerification()
                        ProfileComponents.findNavController(f.requireActivity(), 2131362827).navigateUp()
                    } else {
                        if (data == null) f.sharedFactory.activity?.saveResult("PHONE_NUMBER_RESULT_KEY", true)
                        else ProfileComponents.findNavController(f.requireActivity(), 2131362827)
                            .previousBackStackEntry?.savedStateHandle?.set("PHONE_NUMBER_RESULT_TWO_FA_KEY", data)
                        f.openKycPhoneVerification()
                        f.sharedFactory.activity?.handleEvent(NavigationDone)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
