/*
 * Inflates the custodian help dialog's layout into its binding. HelpCustodianFragment receives
 * this object through its base class constructor.
 */
package app.beneficiary2

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding2.DialogHelpCustodianBinding

object HelpCustodianBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogHelpCustodianBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogHelpCustodianBinding {
        return DialogHelpCustodianBinding.inflate(inflater, parent, attachToParent)
    }
}
