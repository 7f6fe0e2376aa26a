/*
 * A view effect that tells the fragment to open the custodian picker with these rows.
 */
package app.beneficiary2

data class SelectCustodianDialog(
    val custodians: ArrayList<Custodian>
) : ViewEffect()
