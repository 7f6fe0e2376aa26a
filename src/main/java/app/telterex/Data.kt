package app.telterex

/**
 * Both lists are mutable ArrayLists, so anyone holding the same reference sees later changes.
 */
internal data class Data(
    val popular: ArrayList<AdditionalActionData>,
    val all: ArrayList<AdditionalActionData>
) : LoadCountryRequirements()
