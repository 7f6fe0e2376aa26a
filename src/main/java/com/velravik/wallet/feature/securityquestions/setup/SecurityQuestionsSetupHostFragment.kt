/*
 * Hosts the setup flow in a nested navigation container and starts it with the arguments this
 * fragment received. Once the activity is created, it inflates the setup graph and packs the args
 * payload into a Bundle under the key "data". It then sets that graph on the nested controller, so
 * the graph's start destination receives the payload.
 */
package com.velravik.wallet.feature.securityquestions.setup

import android.os.Bundle
import android.os.Parcelable
import app.base.BaseFragment
import com.velravik.domain.features.securityquestions.models.SecurityQuestionsArgsData
import com.velravik.wallet.R
import java.io.Serializable
import androidx.navigation.NavArgsLazy as ViewModelDelegate
import androidx.navigation.Navigation.findNavController
import app.securityquestions.SecurityQuestionsSetupArgs

class SecurityQuestionsSetupHostFragment : BaseFragment(R.layout.fragment_security_questions_setup) {

    private val viewModelDelegate = ViewModelDelegate(SecurityQuestionsSetupArgs::class) { requireArguments() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val navController = findNavController(requireActivity(), R.id.fragment_sq_nav_host_fragment)
        val graph = navController.navInflater.inflate(R.navigation.nav_security_questions_setup)
        val args = viewModelDelegate.value
        val bundle = Bundle()
        // The type check picks how the payload is stored: as Parcelable if
        // SecurityQuestionsArgsData implements it, otherwise as Serializable.
        if (Parcelable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java)) {
            bundle.putParcelable("data", args.args as Parcelable?)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SecurityQuestionsArgsData::class.java)) {
                // A type with neither interface cannot go into a Bundle, so this throws
                // UnsupportedOperationException.
                throw UnsupportedOperationException(
                    SecurityQuestionsArgsData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("data", args.args as Serializable?)
        }
        navController.setGraph(graph, bundle)
    }
}
