package routing

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.twofactor.ui.TwoFactorTurnOffDialog
import com.velravik.wallet.R
import com.velravik.wallet.feature.account.twofactor.Setup2FAFragment
import twofactor.Disable2FA
import twofactor.DoneStep
import twofactor.EnterCode
import twofactor.OpenEnter2FACode
import twofactor.OpenSetupAppAuth
import twofactor.Setup2FAViewModel
import twofactor.SetupApp
import twofactor.SetupPhone
import twofactor.SetupQuestions

/**
 * Opens the screens that the 2FA method screen's steps lead to: the authenticator setup and code
 * entry in its own graph, the phone number and security questions flows in the activity's graph,
 * and the turn-off sheet over the screen.
 */
class ScreenRouter {

    fun navigate(fragment: Fragment, navigation: Setup2FAViewModel.Navigation) {
        when (val step = navigation.step) {
            // At its own graph's start, the setup closes in the activity's graph (back to the screen that opened it).
            DoneStep.done -> if (!fragment.findNavController().navigateUp() && !activityNavController(fragment).navigateUp()) fragment.requireActivity().finish()
            is SetupApp -> fragment.findNavController().navigate(OpenSetupAppAuth(step.twoFactorSetupData))
            is EnterCode -> fragment.findNavController().navigate(OpenEnter2FACode(step.twoFactorSetupData, null))
            is SetupPhone -> activityNavController(fragment)
                .navigate(R.id.action_phoneNumber, bundleOf("twofactor" to step.twoFactorSetupData))
            is SetupQuestions -> activityNavController(fragment)
                .navigate(R.id.action_securityQuestions_setup, bundleOf("data" to step.twoFactorSetupData))
            // The turn-off sheet names the method in use; its turn-off answer closes it and goes to the screen's handler.
            is Disable2FA -> TwoFactorTurnOffDialog().apply {
                state = step.twoFactorSetupData.methodFrom
                dispatchFn = { dismiss(); (fragment as Setup2FAFragment).viewModel.onTurnOffDialogResult(it) }
            }.show(fragment.childFragmentManager, null)
        }
    }

    private fun activityNavController(fragment: Fragment) =
        Navigation.findNavController(fragment.requireActivity(), ACTIVITY_NAV_HOST)

    private companion object {
        /** The activity's navigation host, as the 2FA screens look it up. */
        const val ACTIVITY_NAV_HOST = 2131362827
    }
}
