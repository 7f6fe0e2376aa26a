/*
 * Inflates the beneficiary details layout into its binding. The fragment hands this object to its
 * ViewBindingScreen base class to build its view.
 */
package app.beneficiary2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.FragmentBeneficiaryDetailsBinding

internal object BeneficiaryDetailsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentBeneficiaryDetailsBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentBeneficiaryDetailsBinding {
        return FragmentBeneficiaryDetailsBinding.inflate(inflater, parent, attachToParent)
    }
}
