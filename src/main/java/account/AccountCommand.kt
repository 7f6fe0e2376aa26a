package account

import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** A screen the account settings open. */
abstract class AccountCommand {

    /**
     * Opens this command's screen from fragment. Closing pops the back stack, fingerprint
     * enrolment returns to the fragment with request code 2, and a link opens in the browser.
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
            else -> {}
        }
    }
}
