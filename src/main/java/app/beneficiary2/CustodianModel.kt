/*
 * The custodian choices and the chosen name. Either may be null.
 */
package app.beneficiary2

data class CustodianModel(
    val list: List<String>?,
    val custodianName: String?
)
