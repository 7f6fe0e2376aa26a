/*
 * One row of the custodian picker: a name and whether it is checked.
 */
package app.beneficiary2

data class Custodian(var type: String, var isChecked: Boolean)
