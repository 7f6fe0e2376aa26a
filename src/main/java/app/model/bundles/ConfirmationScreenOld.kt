/*
 * Holds the confirmation model and the external-recipient flag as a navigation spec, and builds a
 * SendoutConfirmationFragment carrying both values each time createFragment is called.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.navigation.FragmentSpec
import app.parcelable.SendoutConfirmationFragment
import com.velravik.featurewallet.sendout.confirmation.SendoutConfirmationModel

data class ConfirmationScreenOld(
    val confirmModel: SendoutConfirmationModel,
    val isRecipientExternal: Boolean
) : FragmentSpec {


    override fun createFragment(): Fragment {
        return SendoutConfirmationFragment().apply {
            this.confirmModel = this@ConfirmationScreenOld.confirmModel
            this.isRecipientExternal = this@ConfirmationScreenOld.isRecipientExternal
        }
    }

    /**
     * Identifies this spec class rather than SendoutConfirmationFragment.
     */
    override fun fragmentClassName(): String = ConfirmationScreenOld::class.java.name
}
