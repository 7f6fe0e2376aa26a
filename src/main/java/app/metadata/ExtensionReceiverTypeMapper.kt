/*
 * Maps a callable descriptor to its extension receiver type, or null when it has no extension
 * receiver.
 */
package app.metadata

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor as CallableMember

internal data object ExtensionReceiverTypeMapper : (CallableMember) -> Any? {

    override fun invoke(element: CallableMember): Any? {
        return element.extensionReceiverParameter?.type
    }
}
