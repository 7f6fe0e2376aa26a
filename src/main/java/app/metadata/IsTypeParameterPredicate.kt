package app.metadata

import app.flow.Flexible
import app.text.TypeParameterType

internal data object IsTypeParameterPredicate : (Flexible) -> Boolean {

    /**
     * True only for TypeParameterType instances, including any subtypes.
     */
    override fun invoke(element: Flexible): Boolean {
        return element is TypeParameterType
    }
}
