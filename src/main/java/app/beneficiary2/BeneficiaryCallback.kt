package app.beneficiary2

import navcommands.NavBackEntry

import app.convert.result.CallbackResult

/**
 * Action 0 applies a picked custodian name. Any other action closes the screen with a CANCEL
 * result.
 */
class BeneficiaryCallback(private val fragment: BeneficiaryDetailsFragment, private val action: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when(action) {
            0 -> {
                // The picker gives null when its checked custodian is tapped again: the choice is cleared.
                val custodian = p1 as String? ?: ""
                fragment.viewModel.apply {
                    lastSearchText = custodian
                    val currentCustodians = custodiansLiveData.value as CustodianModel?
                    // Keeps the loaded list and replaces only the chosen name. Stays null if no
                    // model is set.
                    custodiansLiveData.value = currentCustodians?.copy(custodianName = custodian)
                    val newCustodians = custodiansLiveData.value as CustodianModel?
                    val value = newCustodians?.list ?: run { listOf<String>() }
                    // Only a custodian from the list (and not "OTHER") is kept in the form
                    val name = if (!value.contains(custodian) || custodian == "OTHER") "" else custodian
                    formState = formState.copy(walletCustodian = name)
                    validateInputs()
                }
            }
            else -> {
                val router = fragment.viewModel.bankRepository.first
                // Exits first, then sends the result, in the same order as the toolbar listener.
                router.executeCommands(NavBackEntry())
                router.resultRegistry.sendResult("BENEFICIARY_RESULT_KEY", CallbackResult.CANCEL)
            }
        }
    }
}
