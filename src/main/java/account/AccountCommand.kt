package account

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.velravik.wallet.R

/** A screen the account settings open. */
abstract class AccountCommand {

    /**
     * Opens this command's screen from fragment. Closing pops the back stack, fingerprint
     * enrolment returns to the fragment with request code 2, and a link opens in the browser.
     * Targets with no screen in the graph do nothing.
     */
    open fun navigate(fragment: Fragment) {
        when (this) {
            AccountNavigation.close -> NavHostFragment.findNavController(fragment).popBackStack()
            AccountNavigation.openBiometric -> {
                val action = if (Build.VERSION.SDK_INT >= 28) "android.settings.FINGERPRINT_ENROLL"
                else "android.settings.SECURITY_SETTINGS"
                fragment.startActivityForResult(Intent(action), 2)
            }
            is Web -> fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            // The rest open the main graph's global actions.
            AccountNavigation.openPhone, AccountNavigation.openSecurity ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_phoneNumber)
            AccountNavigation.openLanguage -> NavHostFragment.findNavController(fragment).navigate(R.id.changeLanguage)
            AccountNavigation.openLoginAttempts ->
                NavHostFragment.findNavController(fragment).navigate(R.id.action_accountActivity)
            is NotificationsState ->
                NavHostFragment.findNavController(fragment).navigate(R.id.changeNotificationPreferences)
            is Email -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.update_email_new, bundleOf("initial_email" to email))
            is TwoFaState -> NavHostFragment.findNavController(fragment)
                .navigate(R.id.action_setup2faHost, bundleOf("authType" to authType))
            else -> {}
        }
    }
}
