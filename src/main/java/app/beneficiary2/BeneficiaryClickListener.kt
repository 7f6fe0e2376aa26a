/*
 * Handles clicks on the beneficiary screen according to the action number it was built with.
 * Action 0 goes back and sends CANCEL under BENEFICIARY_RESULT_KEY. Action 1 asks for custodian
 * help. Any other value opens the custodian picker with its rows already checked.
 */
package app.beneficiary2

import navcommands.NavBackEntry

import android.view.View
import app.convert.result.CallbackResult

class BeneficiaryClickListener(private val fragment: BeneficiaryDetailsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(p0: View?) {
        when(action) {
            0 -> {
                val router = fragment.viewModel.bankRepository.first
                router.executeCommands(NavBackEntry())
                router.resultRegistry.sendResult("BENEFICIARY_RESULT_KEY", CallbackResult.CANCEL)
            }
            1 -> {
                fragment.viewModel.viewEffectLiveData.value = ShowHelpCustodian
            }
            else -> {
                // Nothing opens when the exposed model or its list is null.
                val selectCustodianModel = fragment.viewModel.custodiansExposed.value as CustodianModel?
                selectCustodianModel ?: return
                val list = selectCustodianModel.list ?: return
                val selectedCustodianName = (fragment.viewModel.custodiansLiveData.value as CustodianModel?)?.custodianName
                val newList = ArrayList<Custodian>().apply {
                    list.forEach { name ->
                        val custodianList = (fragment.viewModel.custodiansLiveData.value as CustodianModel?)?.list ?: listOf<String>()
                        // A row is checked if it matches the last search text or the chosen
                        // custodian. The "OTHER" row is checked when a chosen name is set but is
                        // not on the list. For example, with "Acme" chosen and not listed, only
                        // "OTHER" is checked.
                        add(
                            Custodian(type = name, isChecked = name == (fragment.viewModel.lastSearchText )
                                    || name == selectedCustodianName
                                    || name == "OTHER" && selectedCustodianName.isNullOrEmpty().not() && (selectedCustodianName in custodianList).not())
                        )
                    }
                }
                fragment.viewModel.viewEffectLiveData.value = SelectCustodianDialog(newList)
            }
        }
    }
}
