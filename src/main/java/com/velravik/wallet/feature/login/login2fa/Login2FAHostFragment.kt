/*
 * Sets up a nested navigation graph in this fragment's host, and passes its own loginParams
 * argument on to the graph's start destination under the same key.
 */
package com.velravik.wallet.feature.login.login2fa

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.velravik.navigation.args.Login2FAParams
import com.velravik.wallet.R
import app.login.Login2FAHostFragmentArgs
import java.io.Serializable

class Login2FAHostFragment : BaseFragment(R.layout.nav_host_fragment_login_2fa) {

    private val navArgsLazy: Login2FAHostFragmentArgs by navArgs()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val navController = requireActivity().findNavController(R.id.hostLogin2FAFragment)
        val startDestination = navController.navInflater.inflate(2131820555)
        val hostArgs = navArgsLazy
        // Arguments for the nested graph's start destination
        val startDestinationArgs = Bundle()
        val login2FAParams = hostArgs.loginParams
        // These checks test the class, not the value, so the same branch runs every time:
        // Parcelable first, then Serializable, and an UnsupportedOperationException when the class
        // is neither.
        if (Parcelable::class.java.isAssignableFrom(Login2FAParams::class.java)) {
            startDestinationArgs.putParcelable("loginParams", login2FAParams as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(Login2FAParams::class.java)) {
                throw UnsupportedOperationException(
                    Login2FAParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            startDestinationArgs.putSerializable("loginParams", login2FAParams as Serializable)
        }
        // Setting the graph together with these arguments is what delivers loginParams to the
        // start destination.
        navController.setGraph(startDestination, startDestinationArgs)
    }
}
