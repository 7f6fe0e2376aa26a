/*
 * Maps a callable descriptor to its declared return type, passed back as Any? and possibly null.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as CallableMember

internal data object ReturnTypeMapper : (CallableMember) -> Any? {

    override fun invoke(element: CallableMember): Any? {
        return element.returnType
    }
}
