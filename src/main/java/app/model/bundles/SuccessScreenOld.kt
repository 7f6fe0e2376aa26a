/*
 * Keeps a confirmation model and a SendoutOpenFrom value, and creates a SendoutSuccessFragment
 * holding both.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.navigation.FragmentSpec
import app.sendout.confirmation.SendoutSuccessFragment
import com.velravik.domain.features.sendout.models.SendoutOpenFrom
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel

data class SuccessScreenOld(
    val confirmModel: SendoutConfirmationModel,
    val openedFrom: SendoutOpenFrom
) : FragmentSpec {

    override fun createFragment(): Fragment {
        return SendoutSuccessFragment().apply {
            // Inside apply the bare names are the fragment's properties, so the labelled
            // this@SuccessScreenOld is needed to read the spec's values.
            confirmModel = this@SuccessScreenOld.confirmModel
            openedFrom = this@SuccessScreenOld.openedFrom
        }
    }

    override fun fragmentClassName(): String = SuccessScreenOld::class.java.name
}
