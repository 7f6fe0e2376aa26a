/*
 * Describes the beneficiary details screen as a data value and builds its fragment when asked,
 * copying the nullable crypto address onto it.
 */
package app.model.bundles

import androidx.fragment.app.Fragment
import app.beneficiary2.BeneficiaryDetailsFragment
import app.navigation.FragmentSpec

data class BeneficiaryDetailsScreen(val cryptoAddress: String?) : FragmentSpec {

    override fun createFragment(): Fragment {
        return BeneficiaryDetailsFragment().apply {
            cryptoAddress = this@BeneficiaryDetailsScreen.cryptoAddress
        }
    }

    override fun fragmentClassName(): String = BeneficiaryDetailsScreen::class.java.name
}
