/*
 * Hosts the nested reset-password navigation graph and hands its email argument down to it. In
 * onActivityCreated it finds the controller of the inner host view and inflates the reset graph.
 * It then sets that graph with a bundle holding the email under "email".
 */
package com.velravik.wallet.feature.verification.password.reset

import android.os.Bundle
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.velravik.wallet.R
import app.resetpassword.ResetPasswordHostFragmentArgs

class ResetPasswordHostFragment : BaseFragment(R.layout.fragment_reset_password_host) {

    // region Navigation ---------------------------------------------------------------------------

    private val navArgs by navArgs<ResetPasswordHostFragmentArgs>()

    // endregion

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Set the nested graph and pass args into it
        val hostNavController = requireActivity().findNavController(R.id.resetPasswordFragment)
        val graph = hostNavController.navInflater.inflate(R.navigation.reset_password_graph)
        val graphArgs = Bundle()
        graphArgs.putString("email", navArgs.email)
        // The bundle becomes the arguments of the graph's start destination, so that screen
        // receives the email.
        hostNavController.setGraph(graph, graphArgs)
    }
}
