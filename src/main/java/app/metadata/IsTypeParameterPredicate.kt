package app.metadata

import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as Flexible
import kotlin.reflect.jvm.internal.impl.types.RawType

internal data object IsTypeParameterPredicate : (Flexible) -> Boolean {

    /**
     * True only for RawType instances, including any subtypes.
     */
    override fun invoke(element: Flexible): Boolean {
        return element is RawType
    }
}
