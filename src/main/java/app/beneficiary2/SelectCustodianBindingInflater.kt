/*
 * Exposes the generated inflate function of the custodian dialog binding as a function value for
 * the base fragment.
 */
package app.beneficiary2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.velravik.featurewallet.databinding.DialogSelectCustodianBinding

val SelectCustodianBindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogSelectCustodianBinding =
    DialogSelectCustodianBinding::inflate
