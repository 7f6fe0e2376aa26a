/*
 * Shows one checkable row for each custodian passed in the fragment arguments. Tapping a row
 * reports the choice through the injected callback and closes the dialog. Rows are rebuilt from
 * the argument list each time the view is created.
 */
package app.beneficiary2

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import app.args.FragmentArgsDelegate
import ui.base.BaseFragment
import com.velravik.featurewallet.R
import com.velravik.featurewallet.databinding.DialogSelectCustodianBinding
import com.velravik.featurewallet.databinding.SelectCustodianRowBinding
import javax.inject.Inject

/**
 * Select a custodian for sendout.
 */
class SelectCustodianFragment : BaseFragment<DialogSelectCustodianBinding>(bindingInflater = SelectCustodianBindingInflater) {

    @Inject
    lateinit var viewModelFactory: BeneficiaryCallback

    /**
     * Read from the fragment arguments, so it must be supplied when the fragment is created.
     */
    var custodians: List<Custodian> by FragmentArgsDelegate()

    override fun eventName() = "wallet_sendout_select_custodian"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes any children already in the container so that the only rows are the ones built
        // below.
        binding.content.removeAllViews()
        custodians.forEach { custodian ->
            val custodianBinding = SelectCustodianRowBinding.inflate(layoutInflater, null, false)
            custodianBinding.custodianOptionSelector.text =
                if (custodian.type == "OTHER") {
                    getString(R.string.custodian_other)
                } else {
                    custodian.type
                }
            custodianBinding.custodianOptionSelector.isChecked = custodian.isChecked
            custodianBinding.custodianOptionSelector.setOnClickListener {
                // Tapping an already-checked custodian sends null, which clears the selection;
                // tapping an unchecked one sends its type.
                val custodianType = if (custodian.isChecked) {
                    null
                } else {
                    custodian.type
                }

                viewModelFactory.invoke(custodianType)
                dismiss()
            }
            binding.content.addView(
                custodianBinding.root,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )
        }

        binding.header.onHeaderButtonClicked = {
            dismiss()
        }
    }

    companion object Factory {
        /**
         * The companion under the name and type that the Java callers read,
         * SelectCustodianFragment.Companion (R8's merged companion class).
         */
        @JvmField
        val Companion = io.sentry.hints.i_2(0)
    }
}
